/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * AppPasswdActivity receives its injected fields.
 */
package com.pelbera.payapp.ui.common.Activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppPasswdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppPasswdActivity_GeneratedInjector {
  void injectAppPasswdActivity(AppPasswdActivity appPasswdActivity);
}
