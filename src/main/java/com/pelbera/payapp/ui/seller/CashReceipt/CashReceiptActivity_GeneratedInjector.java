/*
 * Declares the Hilt component method that injects a CashReceiptActivity's fields.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

public interface CashReceiptActivity_GeneratedInjector {
  void injectCashReceiptActivity(CashReceiptActivity cashReceiptActivity);
}
