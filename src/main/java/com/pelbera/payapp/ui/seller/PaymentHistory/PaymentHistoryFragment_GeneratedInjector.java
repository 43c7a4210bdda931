/*
 * Declares the entry point the dependency graph uses to inject PaymentHistoryFragment's fields.
 */
package com.pelbera.payapp.ui.seller.PaymentHistory;

public interface PaymentHistoryFragment_GeneratedInjector {
  void injectPaymentHistoryFragment(PaymentHistoryFragment paymentHistoryFragment);
}
