/*
 * Fills the activity's kioskSv field from a Provider. injectMembers asks the provider for an
 * instance with get() and hands it to the static injectKioskSv, which writes the package-visible
 * field directly.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import com.pelbera.payapp.model.imp.sv.KioskSv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskGoodsMngActivity_MembersInjector implements MembersInjector<KioskGoodsMngActivity> {
  private final Provider<KioskSv> kioskSvProvider;

  public KioskGoodsMngActivity_MembersInjector(Provider<KioskSv> kioskSvProvider) {
    this.kioskSvProvider = kioskSvProvider;
  }

  public static MembersInjector<KioskGoodsMngActivity> create(Provider<KioskSv> kioskSvProvider) {
    return new KioskGoodsMngActivity_MembersInjector(kioskSvProvider);
  }

  @Override
  public void injectMembers(KioskGoodsMngActivity instance) {
    // get() is called at each injection, so the instance comes from whatever scope the provider
    // uses.
    injectKioskSv(instance, kioskSvProvider.get());
  }

  public static void injectKioskSv(KioskGoodsMngActivity instance, KioskSv kioskSv) {
    instance.kioskSv = kioskSv;
  }
}
