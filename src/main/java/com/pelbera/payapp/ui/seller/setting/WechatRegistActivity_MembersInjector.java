/*
 * Fills the seller service, other service and account info fields of a WechatRegistActivity from
 * Dagger providers. create wraps the three providers in a new injector. injectMembers then takes
 * one instance from each provider and passes it to the matching static setter, which assigns the
 * activity's field directly.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.model.imp.sv.EtcSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatRegistActivity_MembersInjector implements MembersInjector<WechatRegistActivity> {
  private final Provider<SellerSv> sellerSvProvider;

  private final Provider<EtcSv> etcSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public WechatRegistActivity_MembersInjector(Provider<SellerSv> sellerSvProvider,
      Provider<EtcSv> etcSvProvider, Provider<AccountInfo> accountInfoProvider) {
    this.sellerSvProvider = sellerSvProvider;
    this.etcSvProvider = etcSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<WechatRegistActivity> create(Provider<SellerSv> sellerSvProvider,
      Provider<EtcSv> etcSvProvider, Provider<AccountInfo> accountInfoProvider) {
    return new WechatRegistActivity_MembersInjector(sellerSvProvider, etcSvProvider, accountInfoProvider);
  }

  /**
   * Fields are filled in a fixed order: seller service, then the other service, then account info.
   * Whether each get call returns a fresh or shared object depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(WechatRegistActivity instance) {
    injectSellerSv(instance, sellerSvProvider.get());
    injectEtcSv(instance, etcSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  /**
   * The static setters let a caller inject one field with a ready value and no provider; each only
   * assigns, with no null check.
   */
  public static void injectSellerSv(WechatRegistActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }

  public static void injectEtcSv(WechatRegistActivity instance, EtcSv etcSv) {
    instance.etcSv = etcSv;
  }

  public static void injectAccountInfo(WechatRegistActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
