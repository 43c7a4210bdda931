/*
 * Hilt entry point in the activity component that declares the method used to inject
 * CalculateStateActivity's fields.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CalculateStateActivity.class
)
public interface CalculateStateActivity_GeneratedInjector {
  void injectCalculateStateActivity(CalculateStateActivity calculateStateActivity);
}
