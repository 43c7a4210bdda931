/*
 * Builds ReloadAccountInfoController objects for Dagger. The constructor takes only the Context;
 * AccountInfo and SellerSv are written into the new object's fields afterwards through the members
 * injector's static methods. get() asks all three providers on each call. create wraps them in a
 * factory. newInstance runs the constructor alone and leaves the injected fields empty.
 */
package com.pelbera.payapp.controller;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadAccountInfoController_Factory implements Factory<ReloadAccountInfoController> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<SellerSv> sellerSvProvider;

  public ReloadAccountInfoController_Factory(Provider<Context> contextProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<SellerSv> sellerSvProvider) {
    this.contextProvider = contextProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.sellerSvProvider = sellerSvProvider;
  }

  @Override
  public ReloadAccountInfoController get() {
    // Both fields are set before the instance is returned, so callers never see it without its
    // SellerSv and AccountInfo.
    ReloadAccountInfoController instance = newInstance(contextProvider.get());
    ReloadAccountInfoController_MembersInjector.injectAccountInfo(instance, accountInfoProvider.get());
    ReloadAccountInfoController_MembersInjector.injectSellerSv(instance, sellerSvProvider.get());
    return instance;
  }

  public static ReloadAccountInfoController_Factory create(Provider<Context> contextProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<SellerSv> sellerSvProvider) {
    return new ReloadAccountInfoController_Factory(contextProvider, accountInfoProvider, sellerSvProvider);
  }

  public static ReloadAccountInfoController newInstance(Context context) {
    return new ReloadAccountInfoController(context);
  }
}
