/*
 * Hilt entry point installed in ActivityComponent; Hilt calls its single method to inject
 * KioskCategoryMngActivity's @Inject field when the activity is created.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KioskCategoryMngActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KioskCategoryMngActivity_GeneratedInjector {
  void injectKioskCategoryMngActivity(KioskCategoryMngActivity kioskCategoryMngActivity);
}
