package com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment;

public interface RemotePaymentActivity_GeneratedInjector {
  /**
   * Injects the members of the given {@link RemotePaymentActivity}.
   */
  void injectRemotePaymentActivity(RemotePaymentActivity activity);
}
