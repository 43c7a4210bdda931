/*
 * Hilt-generated entry point in the activity component, through which MasterSellerActivity is
 * handed over so its @Inject field can be filled.
 */
package com.pelbera.payapp.ui.seller.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterSellerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MasterSellerActivity_GeneratedInjector {
  void injectMasterSellerActivity(MasterSellerActivity masterSellerActivity);
}
