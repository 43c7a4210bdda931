/*
 * Declares the Hilt component method that injects a CashReceiptDetailActivity's fields.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

public interface CashReceiptDetailActivity_GeneratedInjector {
  void injectCashReceiptDetailActivity(CashReceiptDetailActivity cashReceiptDetailActivity);
}
