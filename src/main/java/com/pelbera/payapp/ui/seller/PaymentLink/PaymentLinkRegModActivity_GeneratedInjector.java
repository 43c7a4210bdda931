/*
 * Hilt component hook that injects a PaymentLinkRegModActivity's @Inject fields.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

public interface PaymentLinkRegModActivity_GeneratedInjector {
  void injectPaymentLinkRegModActivity(PaymentLinkRegModActivity paymentLinkRegModActivity);
}
