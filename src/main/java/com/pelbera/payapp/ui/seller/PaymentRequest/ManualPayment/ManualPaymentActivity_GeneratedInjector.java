/*
 * Declares the Hilt component method that injects a ManualPaymentActivity.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment;

public interface ManualPaymentActivity_GeneratedInjector {
  void injectManualPaymentActivity(ManualPaymentActivity manualPaymentActivity);
}
