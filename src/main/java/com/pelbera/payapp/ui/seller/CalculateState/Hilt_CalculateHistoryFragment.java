/*
 * Hilt injection layer for CalculateHistoryFragment, passing its item type T through to
 * BaseJWPeriodSearchListViewFragment. Each onAttach calls inject(). inject() asks the fragment
 * component manager for the component, casts it to the class's injector and injects this fragment.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import android.content.Context;

import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWPeriodSearchListViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CalculateHistoryFragment<T> extends BaseJWPeriodSearchListViewFragment<T> implements GeneratedComponentManagerHolder {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first, so the fragment holds its host context before the
    // component is requested; repeat attaches do nothing because of the injected flag.
    super.onAttach(context);
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CalculateHistoryFragment_GeneratedInjector) generatedComponent()).injectCalculateHistoryFragment(UnsafeCasts.<CalculateHistoryFragment>unsafeCast(this));
    }
  }
}
