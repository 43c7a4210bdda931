/*
 * Fills AuthLoginActivity's three @Inject fields. The constructor, or create, keeps one Provider
 * per field, and injectMembers takes a value from each provider and passes it to the matching
 * static setter. The setters assign the fields directly, so the fields must stay non-private and
 * reachable from this package.
 */
package com.pelbera.payapp.ui.login;

import com.pelbera.payapp.model.imp.sv.LoginSv;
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
    "KotlinInternalInJava"
})
public final class AuthLoginActivity_MembersInjector implements MembersInjector<AuthLoginActivity> {
  private final Provider<LoginSv> loginSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public AuthLoginActivity_MembersInjector(Provider<LoginSv> loginSvProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider) {
    this.loginSvProvider = loginSvProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  // Static factory that does the same as the constructor, taking the providers in the same order:
  // loginSv, accountInfo, mySharedPref.
  public static MembersInjector<AuthLoginActivity> create(Provider<LoginSv> loginSvProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider) {
    return new AuthLoginActivity_MembersInjector(loginSvProvider, accountInfoProvider, mySharedPrefProvider);
  }

  @Override
  public void injectMembers(AuthLoginActivity instance) {
    // Each provider is asked once per injection, so whether the activity shares an instance with
    // other classes depends on that provider's scope.
    injectLoginSv(instance, loginSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
  }

  // InjectedFieldSignature names the field this setter writes. Each setter can also be called on
  // its own to set one field to a chosen value.
  @InjectedFieldSignature("com.pelbera.payapp.ui.login.AuthLoginActivity.loginSv")
  public static void injectLoginSv(AuthLoginActivity instance, LoginSv loginSv) {
    instance.loginSv = loginSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.login.AuthLoginActivity.accountInfo")
  public static void injectAccountInfo(AuthLoginActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.login.AuthLoginActivity.mySharedPref")
  public static void injectMySharedPref(AuthLoginActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }
}
