package com.pelbera.payapp;

import dagger.hilt.codegen.OriginatingElement;

/**
 * A collection of all entry point interfaces in all component or subcomponents from the {@link
 * SingletonComponent} root of this component tree.
 */
@OriginatingElement(
    topLevelClass = MyApplication.class
)
public final class MyApplication_ComponentTreeDeps {
}
