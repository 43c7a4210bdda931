/*
 * Entry point in the activity component whose injectBaseAppToAppActivity call fills a
 * BaseAppToAppActivity's @Inject fields.
 */
package com.pelbera.payapp.ui.AppToApp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseAppToAppActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseAppToAppActivity_GeneratedInjector {
  void injectBaseAppToAppActivity(BaseAppToAppActivity baseAppToAppActivity);
}
