/*
 * Hilt entry point that injects dependencies into TimePaymentDetailActivity within the activity
 * component.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TimePaymentDetailActivity_GeneratedInjector {
  void injectTimePaymentDetailActivity(TimePaymentDetailActivity timePaymentDetailActivity);
}
