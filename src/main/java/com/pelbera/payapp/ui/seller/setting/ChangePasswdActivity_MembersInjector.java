/*
 * Fills ChangePasswdActivity's three @Inject fields from providers. injectMembers takes one value
 * from each provider at call time and assigns accountInfo, then sellerSv, then subAccountSv
 * through the static helpers. The helpers set the package-private fields directly from this same
 * package. Each field is written once per injectMembers call, so the activity holds whatever
 * instance its provider returned at that moment.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswdActivity_MembersInjector implements MembersInjector<ChangePasswdActivity> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<SellerSv> sellerSvProvider;

  private final Provider<SubAccountSv> subAccountSvProvider;

  public ChangePasswdActivity_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<SellerSv> sellerSvProvider, Provider<SubAccountSv> subAccountSvProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.sellerSvProvider = sellerSvProvider;
    this.subAccountSvProvider = subAccountSvProvider;
  }

  // Static factory that builds the injector from the same three providers, in the same parameter
  // order as the constructor.
  public static MembersInjector<ChangePasswdActivity> create(
      Provider<AccountInfo> accountInfoProvider, Provider<SellerSv> sellerSvProvider,
      Provider<SubAccountSv> subAccountSvProvider) {
    return new ChangePasswdActivity_MembersInjector(accountInfoProvider, sellerSvProvider, subAccountSvProvider);
  }

  @Override
  public void injectMembers(ChangePasswdActivity instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectSellerSv(instance, sellerSvProvider.get());
    injectSubAccountSv(instance, subAccountSvProvider.get());
  }

  // Each static helper assigns one field and can be called alone to set just that field.
  public static void injectAccountInfo(ChangePasswdActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectSellerSv(ChangePasswdActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }

  public static void injectSubAccountSv(ChangePasswdActivity instance, SubAccountSv subAccountSv) {
    instance.subAccountSv = subAccountSv;
  }
}
