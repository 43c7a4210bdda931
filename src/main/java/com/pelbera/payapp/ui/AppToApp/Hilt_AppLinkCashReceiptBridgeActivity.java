/*
 * Base for AppLinkCashReceiptBridgeActivity. Its constructor adds a listener that injects the
 * activity's dependencies once a Context becomes available.
 */
package com.pelbera.payapp.ui.AppToApp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AppLinkCashReceiptBridgeActivity extends BaseAppToAppActivity {
  /**
   * Guards inject, which can be reached from the listener and from other callers. Only the first
   * call injects, and later calls do nothing.
   */
  private boolean injected = false;

  Hilt_AppLinkCashReceiptBridgeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppLinkCashReceiptBridgeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppLinkCashReceiptBridgeActivity(UnsafeCasts.<AppLinkCashReceiptBridgeActivity>unsafeCast(this));
    }
  }
}
