/*
 * Fills LoginActivity's four @Inject fields. The constructor, or create, keeps one Provider per
 * field. injectMembers asks each provider for a value in field order and hands it to a static
 * setter that assigns the package-private field directly. LoginActivity uses loginSv in onCreate
 * for its rooting check, so the fields must be set by then.
 */
package com.pelbera.payapp.ui.login;

import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.sharedPref.MySharedPref;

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
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginSv> loginSvProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<UrlOpenController> urlOpenControllerProvider;

  private final Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider;

  // Only stores the providers; no value is produced until injectMembers runs.
  public LoginActivity_MembersInjector(Provider<LoginSv> loginSvProvider,
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<UrlOpenController> urlOpenControllerProvider,
      Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider) {
    this.loginSvProvider = loginSvProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.urlOpenControllerProvider = urlOpenControllerProvider;
    this.reloadAccountInfoControllerProvider = reloadAccountInfoControllerProvider;
  }

  // Static factory that does the same as the constructor, with the providers in the same order.
  public static MembersInjector<LoginActivity> create(Provider<LoginSv> loginSvProvider,
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<UrlOpenController> urlOpenControllerProvider,
      Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider) {
    return new LoginActivity_MembersInjector(loginSvProvider, mySharedPrefProvider, urlOpenControllerProvider, reloadAccountInfoControllerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each provider is asked once per call, so calling injectMembers again replaces every field
    // with whatever the providers return that time.
    injectLoginSv(instance, loginSvProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectUrlOpenController(instance, urlOpenControllerProvider.get());
    injectReloadAccountInfoController(instance, reloadAccountInfoControllerProvider.get());
  }

  // Each static setter writes the one field named in its InjectedFieldSignature and can be called
  // on its own to set that field to a chosen value.
  @InjectedFieldSignature("com.pelbera.payapp.ui.login.LoginActivity.loginSv")
  public static void injectLoginSv(LoginActivity instance, LoginSv loginSv) {
    instance.loginSv = loginSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.login.LoginActivity.mySharedPref")
  public static void injectMySharedPref(LoginActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.login.LoginActivity.urlOpenController")
  public static void injectUrlOpenController(LoginActivity instance,
      UrlOpenController urlOpenController) {
    instance.urlOpenController = urlOpenController;
  }

  // The controller set here is the one LoginActivity resets on every sign-in response.
  @InjectedFieldSignature("com.pelbera.payapp.ui.login.LoginActivity.reloadAccountInfoController")
  public static void injectReloadAccountInfoController(LoginActivity instance,
      ReloadAccountInfoController reloadAccountInfoController) {
    instance.reloadAccountInfoController = reloadAccountInfoController;
  }
}
