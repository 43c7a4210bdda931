package com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment;

import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet",
    "androidx.hilt.lifecycle.ViewModelInject"
})
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalTapFragment_MembersInjector implements MembersInjector<GlobalTapFragment> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<PaymentSv> paymentSvProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  public GlobalTapFragment_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentSv> paymentSvProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.paymentSvProvider = paymentSvProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
  }

  public static MembersInjector<GlobalTapFragment> create(
      Provider<AccountInfo> accountInfoProvider, Provider<PaymentSv> paymentSvProvider,
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    return new GlobalTapFragment_MembersInjector(accountInfoProvider, paymentSvProvider, mySharedPrefProvider, paymentDataSingletonProvider);
  }

  @Override
  public void injectMembers(GlobalTapFragment instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectPaymentSv(instance, paymentSvProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.GlobalTapFragment.accountInfo")
  public static void injectAccountInfo(GlobalTapFragment instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.GlobalTapFragment.paymentSv")
  public static void injectPaymentSv(GlobalTapFragment instance, PaymentSv paymentSv) {
    instance.paymentSv = paymentSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.GlobalTapFragment.mySharedPref")
  public static void injectMySharedPref(GlobalTapFragment instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.GlobalTapFragment.paymentDataSingleton")
  public static void injectPaymentDataSingleton(GlobalTapFragment instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }
}
