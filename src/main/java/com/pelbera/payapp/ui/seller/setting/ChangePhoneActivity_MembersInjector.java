/*
 * Fills ChangePhoneActivity's two @Inject fields from providers. injectMembers takes one value
 * from each provider when called and assigns sellerSv first, then accountInfo. It does this
 * through static helpers that write the package-private fields directly, which requires this class
 * to be in the activity's package.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<SellerSv> sellerSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public ChangePhoneActivity_MembersInjector(Provider<SellerSv> sellerSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.sellerSvProvider = sellerSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  // Static factory that is equivalent to the constructor; the provider order is sellerSv, then
  // accountInfo.
  public static MembersInjector<ChangePhoneActivity> create(Provider<SellerSv> sellerSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new ChangePhoneActivity_MembersInjector(sellerSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    injectSellerSv(instance, sellerSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  // Each helper sets a single field and can be used on its own.
  public static void injectSellerSv(ChangePhoneActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }

  public static void injectAccountInfo(ChangePhoneActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
