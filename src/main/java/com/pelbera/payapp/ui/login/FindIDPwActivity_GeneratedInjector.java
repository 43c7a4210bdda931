/*
 * Declares the entry point through which Hilt's activity component injects FindIDPwActivity.
 * OriginatingElement ties it to that class, and InstallIn places it in ActivityComponent.
 */
package com.pelbera.payapp.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindIDPwActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FindIDPwActivity_GeneratedInjector {
  void injectFindIDPwActivity(FindIDPwActivity findIDPwActivity);
}
