/*
 * Fills the four @Inject fields of SubAccountLoginActivity from Dagger providers. injectMembers
 * calls get() once on each provider and hands the value to a matching static inject method, which
 * writes the activity's package-private field directly; those static methods can also be called
 * alone for a single field. Because a provider is asked on every injectMembers call, whether two
 * activities share an instance depends on the binding's scope, not on this class.
 */
package com.pelbera.payapp.ui.login;

import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.SimpleObserverSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SubAccountLoginActivity_MembersInjector implements MembersInjector<SubAccountLoginActivity> {
  // Providers are held unresolved; no instance is fetched until injectMembers runs.
  private final Provider<SimpleObserverSingleton> simpleObserverSingletonProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<LoginSv> loginSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public SubAccountLoginActivity_MembersInjector(
      Provider<SimpleObserverSingleton> simpleObserverSingletonProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<LoginSv> loginSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.simpleObserverSingletonProvider = simpleObserverSingletonProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.loginSvProvider = loginSvProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<SubAccountLoginActivity> create(
      Provider<SimpleObserverSingleton> simpleObserverSingletonProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<LoginSv> loginSvProvider,
      Provider<AccountInfo> accountInfoProvider) {
    // Only wraps the same four providers; it performs no injection itself.
    return new SubAccountLoginActivity_MembersInjector(simpleObserverSingletonProvider, mySharedPrefProvider, loginSvProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(SubAccountLoginActivity instance) {
    // Fields are set in declaration order, so a provider that throws leaves the later fields
    // unassigned.
    injectSimpleObserverSingleton(instance, simpleObserverSingletonProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectLoginSv(instance, loginSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  public static void injectSimpleObserverSingleton(SubAccountLoginActivity instance,
      SimpleObserverSingleton simpleObserverSingleton) {
    instance.simpleObserverSingleton = simpleObserverSingleton;
  }

  public static void injectMySharedPref(SubAccountLoginActivity instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectLoginSv(SubAccountLoginActivity instance, LoginSv loginSv) {
    instance.loginSv = loginSv;
  }

  public static void injectAccountInfo(SubAccountLoginActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
