package com.pelbera.payapp.ui.seller.CashReceipt;

import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashReceiptActivity_MembersInjector implements MembersInjector<CashReceiptActivity> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<AppToAppController> appToAppControllerProvider;

  public CashReceiptActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AppToAppController> appToAppControllerProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.appToAppControllerProvider = appToAppControllerProvider;
  }

  public static MembersInjector<CashReceiptActivity> create(
      Provider<MySharedPref> mySharedPrefProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AppToAppController> appToAppControllerProvider) {
    return new CashReceiptActivity_MembersInjector(mySharedPrefProvider, accountInfoProvider, paymentDataSingletonProvider, appToAppControllerProvider);
  }

  @Override
  public void injectMembers(CashReceiptActivity instance) {
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectAppToAppController(instance, appToAppControllerProvider.get());
  }

  public static void injectMySharedPref(CashReceiptActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectAccountInfo(CashReceiptActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectPaymentDataSingleton(CashReceiptActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  public static void injectAppToAppController(CashReceiptActivity instance,
      AppToAppController appToAppController) {
    instance.appToAppController = appToAppController;
  }
}
