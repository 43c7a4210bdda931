/*
 * Hilt field injection for ChangePhoneActivity. The constructor registers a listener that calls
 * inject() when the context is available, and inject() passes the activity to the injector from
 * the component manager.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ChangePhoneActivity extends BaseJWActivity implements GeneratedComponentManagerHolder {
  /**
   * Created with this activity; generatedComponent() delegates to it for the component that
   * inject() casts to the injector.
   */
  private final ActivityComponentManager componentManager = new ActivityComponentManager(this);
  private boolean injected = false;

  Hilt_ChangePhoneActivity() {
    super();
    // Added in the constructor, so it is in place before the context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so injection runs only once per instance.
      injected = true;
      ((ChangePhoneActivity_GeneratedInjector) generatedComponent()).injectChangePhoneActivity(UnsafeCasts.<ChangePhoneActivity>unsafeCast(this));
    }
  }
}
