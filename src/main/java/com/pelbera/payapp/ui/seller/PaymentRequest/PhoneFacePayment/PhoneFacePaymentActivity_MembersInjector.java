/*
 * Fills the four injected fields of PhoneFacePaymentActivity from Providers. The constructor, or
 * create, stores one Provider per dependency. injectMembers then calls get on each Provider and
 * passes the result to a static setter, which writes the activity field directly.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment;

import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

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
    "KotlinInternalInJava",
    "cast"
})
public final class PhoneFacePaymentActivity_MembersInjector implements MembersInjector<PhoneFacePaymentActivity> {
  // Kept for the life of the injector; get is called on these only when injectMembers runs, never
  // at construction.
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<PaymentSv> paymentSvProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  // Only stores the providers; no value is fetched here.
  public PhoneFacePaymentActivity_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<PaymentSv> paymentSvProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.paymentSvProvider = paymentSvProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
  }

  // Static factory that does exactly what the constructor does, taking the providers in the same
  // order.
  public static MembersInjector<PhoneFacePaymentActivity> create(
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentSv> paymentSvProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    return new PhoneFacePaymentActivity_MembersInjector(accountInfoProvider, mySharedPrefProvider, paymentSvProvider, paymentDataSingletonProvider);
  }

  // Fetches and assigns in the order accountInfo, mySharedPref, paymentSv, paymentDataSingleton.
  // Calling it again fetches from each provider again and overwrites the fields.
  @Override
  public void injectMembers(PhoneFacePaymentActivity instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectPaymentSv(instance, paymentSvProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
  }

  // The annotation names the target field in full. The direct assignment below works only because
  // the activity declares its injected fields package-private and this class shares the package.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity.accountInfo")
  public static void injectAccountInfo(PhoneFacePaymentActivity instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity.mySharedPref")
  public static void injectMySharedPref(PhoneFacePaymentActivity instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity.paymentSv")
  public static void injectPaymentSv(PhoneFacePaymentActivity instance, PaymentSv paymentSv) {
    instance.paymentSv = paymentSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity.paymentDataSingleton")
  public static void injectPaymentDataSingleton(PhoneFacePaymentActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }
}
