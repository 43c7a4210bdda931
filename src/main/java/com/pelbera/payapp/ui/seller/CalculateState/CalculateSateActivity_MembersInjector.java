/*
 * Implements Dagger's MembersInjector for CalculateSateActivity. It holds one Provider for each
 * injected field, and injectMembers takes a value from each provider and assigns it directly to
 * the activity's mySharedPref and accountInfo fields. The static inject methods set each field on
 * its own, and create builds the injector from the two providers.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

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
    "rawtypes"
})
public final class CalculateSateActivity_MembersInjector implements MembersInjector<CalculateSateActivity> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public CalculateSateActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<CalculateSateActivity> create(
      Provider<MySharedPref> mySharedPrefProvider, Provider<AccountInfo> accountInfoProvider) {
    return new CalculateSateActivity_MembersInjector(mySharedPrefProvider, accountInfoProvider);
  }

  // Fields are set in a fixed order, mySharedPref then accountInfo. If the first provider throws,
  // accountInfo is left unset.
  @Override
  public void injectMembers(CalculateSateActivity instance) {
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  // Direct assignment works only because this class shares the activity's package and the field is
  // not private.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.CalculateState.CalculateSateActivity.mySharedPref")
  public static void injectMySharedPref(CalculateSateActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.CalculateState.CalculateSateActivity.accountInfo")
  public static void injectAccountInfo(CalculateSateActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
