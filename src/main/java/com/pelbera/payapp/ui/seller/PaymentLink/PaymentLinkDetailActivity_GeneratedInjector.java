/*
 * Declares the entry point that injects PaymentLinkDetailActivity's fields.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

public interface PaymentLinkDetailActivity_GeneratedInjector {
  void injectPaymentLinkDetailActivity(PaymentLinkDetailActivity paymentLinkDetailActivity);
}
