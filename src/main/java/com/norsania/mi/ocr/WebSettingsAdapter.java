/*
 * Wraps a platform WebSettings in a CompatWebSettings by asking the converter for its boundary
 * object and casting that to WebSettingsBoundaryInterface; each call makes a new wrapper.
 */
package com.norsania.mi.ocr;

import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebSettingsAdapter {
  public final WebkitToCompatConverterBoundaryInterface converter;
  
  public WebSettingsAdapter(WebkitToCompatConverterBoundaryInterface converter) {
    this.converter = converter;
  }
  
  public CompatWebSettings toCompat(WebSettings settings) {
    return new CompatWebSettings((WebSettingsBoundaryInterface)BoundaryProxies.castTo(WebSettingsBoundaryInterface.class, this.converter.convertSettings(settings)));
  }
}
