/*
 * Hilt entry point installed in the activity component whose single method injects
 * SubStateManagerActivity.
 */
package com.pelbera.payapp.ui.seller.SubAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubStateManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubStateManagerActivity_GeneratedInjector {
  /**
   * Receives the state manager activity that is injected.
   */
  void injectSubStateManagerActivity(SubStateManagerActivity subStateManagerActivity);
}
