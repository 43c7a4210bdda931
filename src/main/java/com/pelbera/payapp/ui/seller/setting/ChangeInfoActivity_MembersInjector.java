/*
 * Fills ChangeInfoActivity's accountInfo, sellerSv and loginSv fields from three Providers passed
 * to the constructor or to create. injectMembers fetches one value per provider and passes each to
 * its static setter.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeInfoActivity_MembersInjector implements MembersInjector<ChangeInfoActivity> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<SellerSv> sellerSvProvider;

  private final Provider<LoginSv> loginSvProvider;

  public ChangeInfoActivity_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<SellerSv> sellerSvProvider, Provider<LoginSv> loginSvProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.sellerSvProvider = sellerSvProvider;
    this.loginSvProvider = loginSvProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ChangeInfoActivity> create(Provider<AccountInfo> accountInfoProvider,
      Provider<SellerSv> sellerSvProvider, Provider<LoginSv> loginSvProvider) {
    return new ChangeInfoActivity_MembersInjector(accountInfoProvider, sellerSvProvider, loginSvProvider);
  }

  @Override
  public void injectMembers(ChangeInfoActivity instance) {
    // Fields are set in this order, each from a fresh provider call for every injected instance.
    injectAccountInfo(instance, accountInfoProvider.get());
    injectSellerSv(instance, sellerSvProvider.get());
    injectLoginSv(instance, loginSvProvider.get());
  }

  public static void injectAccountInfo(ChangeInfoActivity instance, AccountInfo accountInfo) {
    // Each static setter assigns a package-private field directly, which works because both
    // classes are in one package.
    instance.accountInfo = accountInfo;
  }

  public static void injectSellerSv(ChangeInfoActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }

  public static void injectLoginSv(ChangeInfoActivity instance, LoginSv loginSv) {
    instance.loginSv = loginSv;
  }
}
