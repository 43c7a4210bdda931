/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * CountrySelectActivity receives its injected EtcSv field.
 */
package com.pelbera.payapp.ui.common.Activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountrySelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountrySelectActivity_GeneratedInjector {
  void injectCountrySelectActivity(CountrySelectActivity countrySelectActivity);
}
