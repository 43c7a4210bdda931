/*
 * Fills CalculateStateActivity's two @Inject fields from Dagger Providers. The providers are
 * stored at construction or through create(). injectMembers takes one instance from each provider
 * per call and assigns it through the static helpers. The helpers write package-private fields
 * directly, so this class must stay in the activity's package.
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
public final class CalculateStateActivity_MembersInjector implements MembersInjector<CalculateStateActivity> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public CalculateStateActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  // Factory equivalent of the constructor; it stores the same two providers.
  public static MembersInjector<CalculateStateActivity> create(
      Provider<MySharedPref> mySharedPrefProvider, Provider<AccountInfo> accountInfoProvider) {
    return new CalculateStateActivity_MembersInjector(mySharedPrefProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(CalculateStateActivity instance) {
    // The shared preferences field is set before the account field; each value comes from a fresh
    // provider get.
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  // The annotation records the fully qualified name of the field this helper assigns.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.CalculateState.CalculateStateActivity.mySharedPref")
  public static void injectMySharedPref(CalculateStateActivity instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.CalculateState.CalculateStateActivity.accountInfo")
  public static void injectAccountInfo(CalculateStateActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
