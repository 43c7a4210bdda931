/*
 * Sets the two injected fields of AppposGuideActivity. The constructor, or create, keeps one
 * Provider per field, and injectMembers fetches each value and writes it through a static setter
 * into the package-private field.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment;

import com.pelbera.payapp.sharedPref.MySharedPref;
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
    "KotlinInternalInJava",
    "cast"
})
public final class AppposGuideActivity_MembersInjector implements MembersInjector<AppposGuideActivity> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public AppposGuideActivity_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  public static MembersInjector<AppposGuideActivity> create(
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider) {
    return new AppposGuideActivity_MembersInjector(accountInfoProvider, mySharedPrefProvider);
  }

  // The order is accountInfo then mySharedPref, the reverse of the activity's declarations;
  // closeBtnAction needs both.
  @Override
  public void injectMembers(AppposGuideActivity instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
  }

  // Static and public, so a caller already holding an AccountInfo can set the field without going
  // through a Provider.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.AppposGuideActivity.accountInfo")
  public static void injectAccountInfo(AppposGuideActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.AppposGuideActivity.mySharedPref")
  public static void injectMySharedPref(AppposGuideActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }
}
