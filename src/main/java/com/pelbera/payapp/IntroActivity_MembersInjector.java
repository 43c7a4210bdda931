package com.pelbera.payapp;

import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<LoginSv> loginSvProvider;

  private final Provider<SellerSv> sellerSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider;

  public IntroActivity_MembersInjector(Provider<LoginSv> loginSvProvider,
      Provider<SellerSv> sellerSvProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider) {
    this.loginSvProvider = loginSvProvider;
    this.sellerSvProvider = sellerSvProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.reloadAccountInfoControllerProvider = reloadAccountInfoControllerProvider;
  }

  public static MembersInjector<IntroActivity> create(Provider<LoginSv> loginSvProvider,
      Provider<SellerSv> sellerSvProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider) {
    return new IntroActivity_MembersInjector(loginSvProvider, sellerSvProvider, accountInfoProvider, mySharedPrefProvider, reloadAccountInfoControllerProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    injectLoginSv(instance, loginSvProvider.get());
    injectSellerSv(instance, sellerSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectReloadAccountInfoController(instance, reloadAccountInfoControllerProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.IntroActivity.loginSv")
  public static void injectLoginSv(IntroActivity instance, LoginSv loginSv) {
    instance.loginSv = loginSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.IntroActivity.sellerSv")
  public static void injectSellerSv(IntroActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.IntroActivity.accountInfo")
  public static void injectAccountInfo(IntroActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.IntroActivity.mySharedPref")
  public static void injectMySharedPref(IntroActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.IntroActivity.reloadAccountInfoController")
  public static void injectReloadAccountInfoController(IntroActivity instance,
      ReloadAccountInfoController reloadAccountInfoController) {
    instance.reloadAccountInfoController = reloadAccountInfoController;
  }
}
