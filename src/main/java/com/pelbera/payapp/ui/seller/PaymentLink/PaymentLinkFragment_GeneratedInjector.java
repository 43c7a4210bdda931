/*
 * Hilt component hook that injects a PaymentLinkFragment's @Inject fields.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

public interface PaymentLinkFragment_GeneratedInjector {
  void injectPaymentLinkFragment(PaymentLinkFragment paymentLinkFragment);
}
