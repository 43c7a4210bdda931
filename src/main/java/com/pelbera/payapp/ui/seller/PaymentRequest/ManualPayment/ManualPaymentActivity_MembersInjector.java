/*
 * Fills the five @Inject fields of ManualPaymentActivity from Dagger providers. create wraps the
 * constructor, and injectMembers reads each provider once per call and assigns the value through a
 * static per-field method. The static methods can also be called on their own to set a single
 * field. Because they assign the activity's fields directly, those fields must stay non-private
 * and in this package. Whether get() returns a new or shared object depends on each binding's
 * scope.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment;

import com.pelbera.payapp.model.PaymentRequestService;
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
    "rawtypes"
})
public final class ManualPaymentActivity_MembersInjector implements MembersInjector<ManualPaymentActivity> {
  // The five providers are stored unread until injectMembers; each has a distinct type, so the
  // constructor and create reject misordered arguments at compile time.
  private final Provider<PaymentRequestService> paymentRequestServiceProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<PaymentSv> paymentSvProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  public ManualPaymentActivity_MembersInjector(
      Provider<PaymentRequestService> paymentRequestServiceProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentSv> paymentSvProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    this.paymentRequestServiceProvider = paymentRequestServiceProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.paymentSvProvider = paymentSvProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
  }

  public static MembersInjector<ManualPaymentActivity> create(
      Provider<PaymentRequestService> paymentRequestServiceProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentSv> paymentSvProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    // create only forwards its providers, in the same order, to the constructor.
    return new ManualPaymentActivity_MembersInjector(paymentRequestServiceProvider, accountInfoProvider, mySharedPrefProvider, paymentSvProvider, paymentDataSingletonProvider);
  }

  @Override
  public void injectMembers(ManualPaymentActivity instance) {
    injectPaymentRequestService(instance, paymentRequestServiceProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectPaymentSv(instance, paymentSvProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
  }

  // The annotation names the exact activity field this method writes; renaming that field means
  // changing this string too.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity.paymentRequestService")
  public static void injectPaymentRequestService(ManualPaymentActivity instance,
      PaymentRequestService paymentRequestService) {
    // A plain field write, so it replaces any value already held.
    instance.paymentRequestService = paymentRequestService;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity.accountInfo")
  public static void injectAccountInfo(ManualPaymentActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity.mySharedPref")
  public static void injectMySharedPref(ManualPaymentActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity.paymentSv")
  public static void injectPaymentSv(ManualPaymentActivity instance, PaymentSv paymentSv) {
    instance.paymentSv = paymentSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity.paymentDataSingleton")
  public static void injectPaymentDataSingleton(ManualPaymentActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }
}
