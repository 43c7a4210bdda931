/*
 * Hilt entry point installed in the activity component, through whose injectContractNotiActivity
 * the component fills ContractNotiActivity's @Inject fields.
 */
package com.pelbera.payapp.ui.seller;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContractNotiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContractNotiActivity_GeneratedInjector {
  void injectContractNotiActivity(ContractNotiActivity contractNotiActivity);
}
