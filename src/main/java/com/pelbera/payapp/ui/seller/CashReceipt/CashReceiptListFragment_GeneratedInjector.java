/*
 * Declares the single method through which a CashReceiptListFragment receives its dependencies.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

public interface CashReceiptListFragment_GeneratedInjector {
  void injectCashReceiptListFragment(CashReceiptListFragment cashReceiptListFragment);
}
