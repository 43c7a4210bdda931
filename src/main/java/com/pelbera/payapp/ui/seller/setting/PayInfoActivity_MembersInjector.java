/*
 * Fills the two injected fields of PayInfoActivity. It holds one provider per dependency; when
 * injectMembers is called, it takes an instance from each provider and writes it straight into the
 * activity's field. The static inject methods assign the fields directly, which is why accountInfo
 * and sellerSv in PayInfoActivity are package-private rather than private.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayInfoActivity_MembersInjector implements MembersInjector<PayInfoActivity> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<SellerSv> sellerSvProvider;

  // Only stores the providers; no instance is requested until injectMembers runs.
  public PayInfoActivity_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<SellerSv> sellerSvProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.sellerSvProvider = sellerSvProvider;
  }

  public static MembersInjector<PayInfoActivity> create(Provider<AccountInfo> accountInfoProvider,
      Provider<SellerSv> sellerSvProvider) {
    return new PayInfoActivity_MembersInjector(accountInfoProvider, sellerSvProvider);
  }

  @Override
  public void injectMembers(PayInfoActivity instance) {
    // Account info is assigned before the seller service. Each call to injectMembers asks both
    // providers again.
    injectAccountInfo(instance, accountInfoProvider.get());
    injectSellerSv(instance, sellerSvProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.setting.PayInfoActivity.accountInfo")
  public static void injectAccountInfo(PayInfoActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.setting.PayInfoActivity.sellerSv")
  public static void injectSellerSv(PayInfoActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }
}
