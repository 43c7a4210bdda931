/*
 * Holds one shared ApiInitialization_ built from the application context. That context goes both
 * to the superclass constructor and, through init, to the inherited rootContext field, alongside
 * the AccountInfo_ singleton.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.norsania.mi.ocr.InjectionScope;
import com.pelbera.payapp.singleton.AccountInfo_;

public final class ApiInitialization_ extends ApiInitialization  {
  private Context context;

  private ApiInitialization_(Context context) {
    super(context);
    this.context = context;
  }

  private static ApiInitialization_ instance;

  /**
   * Only the first call builds the object; the context passed on every later call is ignored.
   */
  public static ApiInitialization_ getInstance(Context context) {
    if (instance == null) {
      // Clear the current scope while the bean is built, then restore it
      InjectionScope previousScope = InjectionScope.replace(null);
      instance = new ApiInitialization_(context.getApplicationContext());
      instance.init();
      InjectionScope.replace(previousScope);
    }
    return instance;
  }

  private void init() {
    accountInfo = AccountInfo_.getInstance(context);
    rootContext = context;
  }

}
