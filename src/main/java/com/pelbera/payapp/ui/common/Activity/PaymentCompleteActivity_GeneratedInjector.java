/*
 * Hilt entry point that performs field injection on a PaymentCompleteActivity.
 */
package com.pelbera.payapp.ui.common.Activity;

public interface PaymentCompleteActivity_GeneratedInjector {
  void injectPaymentCompleteActivity(PaymentCompleteActivity paymentCompleteActivity);
}
