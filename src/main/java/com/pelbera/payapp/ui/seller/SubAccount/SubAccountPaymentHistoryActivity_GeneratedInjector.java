/*
 * Hilt entry point installed in the activity component whose single method injects the @Inject
 * fields of SubAccountPaymentHistoryActivity.
 */
package com.pelbera.payapp.ui.seller.SubAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubAccountPaymentHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubAccountPaymentHistoryActivity_GeneratedInjector {
  /**
   * Receives the payment history activity whose subAccountSv and accountInfo fields are set.
   */
  void injectSubAccountPaymentHistoryActivity(
      SubAccountPaymentHistoryActivity subAccountPaymentHistoryActivity);
}
