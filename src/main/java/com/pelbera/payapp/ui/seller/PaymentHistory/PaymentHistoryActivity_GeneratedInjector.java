/*
 * Hilt entry point installed in ActivityComponent. Through it, the component injects the @Inject
 * fields of PaymentHistoryActivity.
 */
package com.pelbera.payapp.ui.seller.PaymentHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentHistoryActivity_GeneratedInjector {
  void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity);
}
