/*
 * Creates UrlOpenController instances for Dagger. create stores the two providers, and get pulls
 * an AccountInfo and an EtcSv from them and hands both to newInstance, which calls the injected
 * constructor.
 */
package com.pelbera.payapp.controller;

import com.pelbera.payapp.model.imp.sv.EtcSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlOpenController_Factory implements Factory<UrlOpenController> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<EtcSv> etcSvProvider;

  public UrlOpenController_Factory(Provider<AccountInfo> accountInfoProvider,
      Provider<EtcSv> etcSvProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.etcSvProvider = etcSvProvider;
  }

  @Override
  public UrlOpenController get() {
    // The providers are read at each get, not when the factory is built, so dependencies are
    // resolved only when a controller is requested.
    return newInstance(accountInfoProvider.get(), etcSvProvider.get());
  }

  public static UrlOpenController_Factory create(Provider<AccountInfo> accountInfoProvider,
      Provider<EtcSv> etcSvProvider) {
    return new UrlOpenController_Factory(accountInfoProvider, etcSvProvider);
  }

  public static UrlOpenController newInstance(AccountInfo accountInfo, EtcSv etcSv) {
    return new UrlOpenController(accountInfo, etcSv);
  }
}
