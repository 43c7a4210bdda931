/*
 * Copies shared preferences and account info into a PaymentLinkTabActivity through Dagger's
 * MembersInjector contract. The constructor, or create, keeps one Provider for each. injectMembers
 * resolves both providers and writes the fields through the static setters. Both values must be in
 * place before onCreate passes them to showCheckContrectActivity.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLinkTabActivity_MembersInjector implements MembersInjector<PaymentLinkTabActivity> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public PaymentLinkTabActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<PaymentLinkTabActivity> create(
      Provider<MySharedPref> mySharedPrefProvider, Provider<AccountInfo> accountInfoProvider) {
    return new PaymentLinkTabActivity_MembersInjector(mySharedPrefProvider, accountInfoProvider);
  }

  // Preferences are set before account info; each get() call goes to the provider again, so
  // repeated injection may yield new instances depending on scope.
  @Override
  public void injectMembers(PaymentLinkTabActivity instance) {
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  public static void injectMySharedPref(PaymentLinkTabActivity instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectAccountInfo(PaymentLinkTabActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
