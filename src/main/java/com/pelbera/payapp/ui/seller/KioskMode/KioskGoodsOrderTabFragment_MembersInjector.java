/*
 * Fills the fragment's mySharedPref and kioskSv fields from two Providers. injectMembers pulls one
 * instance from each with get() and passes it to the matching static inject method, which assigns
 * the package-visible field directly. Those static methods can also be called alone to set a
 * single field.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import com.pelbera.payapp.model.imp.sv.KioskSv;
import com.pelbera.payapp.sharedPref.MySharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskGoodsOrderTabFragment_MembersInjector implements MembersInjector<KioskGoodsOrderTabFragment> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<KioskSv> kioskSvProvider;

  public KioskGoodsOrderTabFragment_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<KioskSv> kioskSvProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.kioskSvProvider = kioskSvProvider;
  }

  public static MembersInjector<KioskGoodsOrderTabFragment> create(
      Provider<MySharedPref> mySharedPrefProvider, Provider<KioskSv> kioskSvProvider) {
    return new KioskGoodsOrderTabFragment_MembersInjector(mySharedPrefProvider, kioskSvProvider);
  }

  @Override
  public void injectMembers(KioskGoodsOrderTabFragment instance) {
    // Each provider is asked once per injection, and the two fields do not depend on each other,
    // so their order carries no dependency.
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectKioskSv(instance, kioskSvProvider.get());
  }

  public static void injectMySharedPref(KioskGoodsOrderTabFragment instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectKioskSv(KioskGoodsOrderTabFragment instance, KioskSv kioskSv) {
    instance.kioskSv = kioskSv;
  }
}
