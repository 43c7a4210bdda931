/*
 * Fills ChangeNameActivity's two @Inject fields from providers. injectMembers asks each provider
 * for a value at call time and assigns it through the static helpers, sellerSv first and then
 * accountInfo. The helpers write the fields directly, which works because those fields are
 * package-private and this class is in the same package.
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
public final class ChangeNameActivity_MembersInjector implements MembersInjector<ChangeNameActivity> {
  private final Provider<SellerSv> sellerSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public ChangeNameActivity_MembersInjector(Provider<SellerSv> sellerSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.sellerSvProvider = sellerSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  // Static factory that is equivalent to calling the constructor with the same two providers.
  public static MembersInjector<ChangeNameActivity> create(Provider<SellerSv> sellerSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new ChangeNameActivity_MembersInjector(sellerSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(ChangeNameActivity instance) {
    injectSellerSv(instance, sellerSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  public static void injectSellerSv(ChangeNameActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }

  public static void injectAccountInfo(ChangeNameActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
