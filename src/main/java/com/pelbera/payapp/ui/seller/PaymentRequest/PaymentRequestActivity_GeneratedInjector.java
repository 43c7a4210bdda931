/*
 * Declares the Hilt component method that injects a PaymentRequestActivity.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest;

public interface PaymentRequestActivity_GeneratedInjector {
  void injectPaymentRequestActivity(PaymentRequestActivity paymentRequestActivity);
}
