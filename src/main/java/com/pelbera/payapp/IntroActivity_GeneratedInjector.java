/*
 * Declares the Hilt hook that injects IntroActivity's fields.
 */
package com.pelbera.payapp;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = IntroActivity.class
)
public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
