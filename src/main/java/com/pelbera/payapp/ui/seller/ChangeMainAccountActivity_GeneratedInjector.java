/*
 * Hilt entry point installed in the activity component, which implements it so
 * ChangeMainAccountActivity gets its @Inject fields filled through
 * injectChangeMainAccountActivity.
 */
package com.pelbera.payapp.ui.seller;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeMainAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeMainAccountActivity_GeneratedInjector {
  void injectChangeMainAccountActivity(ChangeMainAccountActivity changeMainAccountActivity);
}
