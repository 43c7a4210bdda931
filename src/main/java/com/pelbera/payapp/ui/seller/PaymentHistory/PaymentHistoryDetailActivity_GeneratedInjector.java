/*
 * Hilt entry point installed in ActivityComponent. Through it, the component injects the @Inject
 * fields of PaymentHistoryDetailActivity.
 */
package com.pelbera.payapp.ui.seller.PaymentHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentHistoryDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentHistoryDetailActivity_GeneratedInjector {
  void injectPaymentHistoryDetailActivity(PaymentHistoryDetailActivity paymentHistoryDetailActivity);
}
