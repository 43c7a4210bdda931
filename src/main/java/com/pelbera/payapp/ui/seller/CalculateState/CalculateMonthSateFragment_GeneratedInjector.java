/*
 * Hilt entry point in the fragment component that declares the method used to inject
 * CalculateMonthSateFragment's fields.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CalculateMonthSateFragment.class
)
public interface CalculateMonthSateFragment_GeneratedInjector {
  void injectCalculateMonthSateFragment(CalculateMonthSateFragment calculateMonthSateFragment);
}
