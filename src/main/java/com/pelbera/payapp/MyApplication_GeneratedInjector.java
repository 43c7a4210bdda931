/*
 * Declares the Hilt hook that injects MyApplication's members.
 */
package com.pelbera.payapp;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyApplication.class
)
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
