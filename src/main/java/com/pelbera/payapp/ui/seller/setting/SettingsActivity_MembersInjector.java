/*
 * Copies four dependencies from their providers into a SettingsActivity's fields so that Dagger
 * can fill them in after the activity exists. The constructor or create stores one Provider per
 * field. injectMembers then calls get on each provider and passes the result to a matching static
 * setter, which assigns the field. The static setters can also be called alone to set just one
 * field.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<LoginSv> loginSvProvider;

  private final Provider<UrlOpenController> urlOpenContProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public SettingsActivity_MembersInjector(Provider<LoginSv> loginSvProvider,
      Provider<UrlOpenController> urlOpenContProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.loginSvProvider = loginSvProvider;
    this.urlOpenContProvider = urlOpenContProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<LoginSv> loginSvProvider,
      Provider<UrlOpenController> urlOpenContProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new SettingsActivity_MembersInjector(loginSvProvider, urlOpenContProvider, mySharedPrefProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The fields are filled in a fixed order: login service, URL controller, shared preferences,
    // then account info. Each provider is asked once per injection.
    injectLoginSv(instance, loginSvProvider.get());
    injectUrlOpenCont(instance, urlOpenContProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  public static void injectLoginSv(SettingsActivity instance, LoginSv loginSv) {
    // This assigns the field directly, so the field must not be private in SettingsActivity or
    // this line would not compile.
    instance.loginSv = loginSv;
  }

  public static void injectUrlOpenCont(SettingsActivity instance,
      UrlOpenController urlOpenCont) {
    instance.urlOpenCont = urlOpenCont;
  }

  public static void injectMySharedPref(SettingsActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectAccountInfo(SettingsActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
