/*
 * Hilt field injection for SubAccountOneRegistFragment. onAttach calls inject(), which takes the
 * component from the fragment's component manager and gives the fragment to the generated
 * injector, once per instance.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import android.content.Context;

import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SubAccountOneRegistFragment extends BaseJWFragment implements GeneratedComponentManagerHolder {
  /**
   * Created with this fragment; generatedComponent() returns its component.
   */
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach comes first, so the fragment is attached before injection.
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
      // Flipped before the injector call, so injection happens only on the first attach.
      injected = true;
      ((SubAccountOneRegistFragment_GeneratedInjector) generatedComponent()).injectSubAccountOneRegistFragment(UnsafeCasts.<SubAccountOneRegistFragment>unsafeCast(this));
    }
  }
}
