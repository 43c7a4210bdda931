package com.pelbera.payapp.ui.seller;

import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.imp.sv.PushSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider;

  private final Provider<LoginSv> loginSvProvider;

  private final Provider<SellerSv> sellerSvProvider;

  private final Provider<PaymentSv> paymentSvProvider;

  private final Provider<PushSv> pushSvProvider;

  private final Provider<UrlOpenController> urlOpenContProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public MainActivity_MembersInjector(
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider,
      Provider<LoginSv> loginSvProvider, Provider<SellerSv> sellerSvProvider,
      Provider<PaymentSv> paymentSvProvider, Provider<PushSv> pushSvProvider,
      Provider<UrlOpenController> urlOpenContProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.reloadAccountInfoControllerProvider = reloadAccountInfoControllerProvider;
    this.loginSvProvider = loginSvProvider;
    this.sellerSvProvider = sellerSvProvider;
    this.paymentSvProvider = paymentSvProvider;
    this.pushSvProvider = pushSvProvider;
    this.urlOpenContProvider = urlOpenContProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider,
      Provider<LoginSv> loginSvProvider, Provider<SellerSv> sellerSvProvider,
      Provider<PaymentSv> paymentSvProvider, Provider<PushSv> pushSvProvider,
      Provider<UrlOpenController> urlOpenContProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new MainActivity_MembersInjector(paymentDataSingletonProvider, reloadAccountInfoControllerProvider, loginSvProvider, sellerSvProvider, paymentSvProvider, pushSvProvider, urlOpenContProvider, accountInfoProvider, mySharedPrefProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectReloadAccountInfoController(instance, reloadAccountInfoControllerProvider.get());
    injectLoginSv(instance, loginSvProvider.get());
    injectSellerSv(instance, sellerSvProvider.get());
    injectPaymentSv(instance, paymentSvProvider.get());
    injectPushSv(instance, pushSvProvider.get());
    injectUrlOpenCont(instance, urlOpenContProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MainActivity.paymentDataSingleton")
  public static void injectPaymentDataSingleton(MainActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MainActivity.reloadAccountInfoController")
  public static void injectReloadAccountInfoController(MainActivity instance,
      ReloadAccountInfoController reloadAccountInfoController) {
    instance.reloadAccountInfoController = reloadAccountInfoController;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MainActivity.loginSv")
  public static void injectLoginSv(MainActivity instance, LoginSv loginSv) {
    instance.loginSv = loginSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MainActivity.sellerSv")
  public static void injectSellerSv(MainActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MainActivity.paymentSv")
  public static void injectPaymentSv(MainActivity instance, PaymentSv paymentSv) {
    instance.paymentSv = paymentSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MainActivity.pushSv")
  public static void injectPushSv(MainActivity instance, PushSv pushSv) {
    instance.pushSv = pushSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MainActivity.urlOpenCont")
  public static void injectUrlOpenCont(MainActivity instance, UrlOpenController urlOpenCont) {
    instance.urlOpenCont = urlOpenCont;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MainActivity.accountInfo")
  public static void injectAccountInfo(MainActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MainActivity.mySharedPref")
  public static void injectMySharedPref(MainActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }
}
