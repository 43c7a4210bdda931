/*
 * Hilt component hook that injects a PaymentLinkTabActivity's @Inject fields.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

public interface PaymentLinkTabActivity_GeneratedInjector {
  void injectPaymentLinkTabActivity(PaymentLinkTabActivity paymentLinkTabActivity);
}
