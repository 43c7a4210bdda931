/*
 * Hilt entry point installed in the activity component whose single method injects the @Inject
 * fields of SubAccountModifyActivity.
 */
package com.pelbera.payapp.ui.seller.SubAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubAccountModifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubAccountModifyActivity_GeneratedInjector {
  /**
   * Receives the activity whose subAccountSv and accountInfo fields are set.
   */
  void injectSubAccountModifyActivity(SubAccountModifyActivity subAccountModifyActivity);
}
