/*
 * Fills the three injected fields of ReaderPaymentActivity. One Provider is kept per field, and
 * injectMembers fetches each value and hands it to a static setter that assigns the field
 * directly.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment;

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
public final class ReaderPaymentActivity_MembersInjector implements MembersInjector<ReaderPaymentActivity> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  // Stores the providers only; values are fetched later, in injectMembers.
  public ReaderPaymentActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
  }

  public static MembersInjector<ReaderPaymentActivity> create(
      Provider<MySharedPref> mySharedPrefProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    return new ReaderPaymentActivity_MembersInjector(mySharedPrefProvider, accountInfoProvider, paymentDataSingletonProvider);
  }

  // The order is mySharedPref, accountInfo, paymentDataSingleton. Each call fetches from the
  // providers again and overwrites the fields.
  @Override
  public void injectMembers(ReaderPaymentActivity instance) {
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
  }

  // The annotation records the full name of the target field. The assignment works because the
  // field is package-private and this class shares its package.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.ReaderPaymentActivity.mySharedPref")
  public static void injectMySharedPref(ReaderPaymentActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.ReaderPaymentActivity.accountInfo")
  public static void injectAccountInfo(ReaderPaymentActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.ReaderPaymentActivity.paymentDataSingleton")
  public static void injectPaymentDataSingleton(ReaderPaymentActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }
}
