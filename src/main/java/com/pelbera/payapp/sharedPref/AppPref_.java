/*
 * Declares a PrefHelper subclass with no members of its own, plus a nested editor class
 * parameterised with its own type.
 */
package com.pelbera.payapp.sharedPref;

import com.norsania.mi.ocr.PrefEditorHelper;
import com.norsania.mi.ocr.PrefHelper;

public final class AppPref_ extends PrefHelper {

  public final static class AppPrefEditor_ extends PrefEditorHelper<AppPrefEditor_> {

  }

}
