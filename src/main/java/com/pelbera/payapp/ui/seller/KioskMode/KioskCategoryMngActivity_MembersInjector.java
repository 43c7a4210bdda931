/*
 * Dagger MembersInjector that sets the kioskSv field of KioskCategoryMngActivity. injectMembers
 * asks the provider for a value on every call and passes it to the static injectKioskSv, which
 * assigns the package-private field directly. create is a factory that wraps the provider. The
 * activity needs this step to finish before any category call.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import com.pelbera.payapp.model.imp.sv.KioskSv;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class KioskCategoryMngActivity_MembersInjector implements MembersInjector<KioskCategoryMngActivity> {
  /**
   * Kept as a Provider rather than a value, so the scoping of KioskSv decides whether each
   * injection gets the same instance.
   */
  private final Provider<KioskSv> kioskSvProvider;

  public KioskCategoryMngActivity_MembersInjector(Provider<KioskSv> kioskSvProvider) {
    this.kioskSvProvider = kioskSvProvider;
  }

  public static MembersInjector<KioskCategoryMngActivity> create(
      Provider<KioskSv> kioskSvProvider) {
    return new KioskCategoryMngActivity_MembersInjector(kioskSvProvider);
  }

  @Override
  public void injectMembers(KioskCategoryMngActivity instance) {
    injectKioskSv(instance, kioskSvProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.KioskMode.KioskCategoryMngActivity.kioskSv")
  public static void injectKioskSv(KioskCategoryMngActivity instance, KioskSv kioskSv) {
    instance.kioskSv = kioskSv;
  }
}
