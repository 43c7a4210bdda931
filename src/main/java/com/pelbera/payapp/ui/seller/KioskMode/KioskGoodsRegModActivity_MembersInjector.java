/*
 * Dagger members injector that fills the @Inject fields of KioskGoodsRegModActivity from two
 * providers. On each call, injectMembers draws one instance from each provider, accountInfo first
 * and then kioskSv, and writes them through the static helpers.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import com.pelbera.payapp.model.imp.sv.KioskSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskGoodsRegModActivity_MembersInjector implements MembersInjector<KioskGoodsRegModActivity> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<KioskSv> kioskSvProvider;

  public KioskGoodsRegModActivity_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<KioskSv> kioskSvProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.kioskSvProvider = kioskSvProvider;
  }

  public static MembersInjector<KioskGoodsRegModActivity> create(
      Provider<AccountInfo> accountInfoProvider, Provider<KioskSv> kioskSvProvider) {
    return new KioskGoodsRegModActivity_MembersInjector(accountInfoProvider, kioskSvProvider);
  }

  @Override
  public void injectMembers(KioskGoodsRegModActivity instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectKioskSv(instance, kioskSvProvider.get());
  }

  // Assigns the field directly, which is why the activity declares its injected fields without
  // private.
  public static void injectAccountInfo(KioskGoodsRegModActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectKioskSv(KioskGoodsRegModActivity instance, KioskSv kioskSv) {
    instance.kioskSv = kioskSv;
  }
}
