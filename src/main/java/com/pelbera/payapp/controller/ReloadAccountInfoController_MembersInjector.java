/*
 * Fills ReloadAccountInfoController's two @Inject fields. injectMembers asks each provider once
 * and writes the values through the static inject methods, which the factory also calls directly.
 * The fields have package access, so they can be assigned here from the same package.
 */
package com.pelbera.payapp.controller;

import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReloadAccountInfoController_MembersInjector implements MembersInjector<ReloadAccountInfoController> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<SellerSv> sellerSvProvider;

  public ReloadAccountInfoController_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<SellerSv> sellerSvProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.sellerSvProvider = sellerSvProvider;
  }

  public static MembersInjector<ReloadAccountInfoController> create(
      Provider<AccountInfo> accountInfoProvider, Provider<SellerSv> sellerSvProvider) {
    return new ReloadAccountInfoController_MembersInjector(accountInfoProvider, sellerSvProvider);
  }

  @Override
  public void injectMembers(ReloadAccountInfoController instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectSellerSv(instance, sellerSvProvider.get());
  }

  /**
   * Overwrites the field on every call. Injecting the same instance twice replaces its
   * AccountInfo.
   */
  public static void injectAccountInfo(ReloadAccountInfoController instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectSellerSv(ReloadAccountInfoController instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }
}
