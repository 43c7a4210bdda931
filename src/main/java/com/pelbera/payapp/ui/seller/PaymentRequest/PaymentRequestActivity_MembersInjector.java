/*
 * Fills the six @Inject fields of PaymentRequestActivity from Dagger providers. create wraps the
 * constructor, and injectMembers reads each provider once per call and hands the value to a
 * matching static method that writes one field. The static methods can also be used alone to set a
 * single field. Direct assignment needs those fields to stay non-private and in this package.
 * Whether each get() returns a fresh or shared object is decided by the scope of that binding, not
 * here.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest;

import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.model.PaymentRequestService;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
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
public final class PaymentRequestActivity_MembersInjector implements MembersInjector<PaymentRequestActivity> {
  // Providers are kept unread until injectMembers; all six have distinct types, so a misordered
  // constructor or create argument fails to compile.
  private final Provider<PaymentSv> paymentSvProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<PaymentRequestService> paymentRequestServiceProvider;

  private final Provider<AppToAppController> appToAppControllerProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  public PaymentRequestActivity_MembersInjector(Provider<PaymentSv> paymentSvProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<PaymentRequestService> paymentRequestServiceProvider,
      Provider<AppToAppController> appToAppControllerProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<ApiInitialization> apiInitializationProvider) {
    // The constructor only stores its providers; nothing is resolved until injectMembers.
    this.paymentSvProvider = paymentSvProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.paymentRequestServiceProvider = paymentRequestServiceProvider;
    this.appToAppControllerProvider = appToAppControllerProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.apiInitializationProvider = apiInitializationProvider;
  }

  public static MembersInjector<PaymentRequestActivity> create(
      Provider<PaymentSv> paymentSvProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<PaymentRequestService> paymentRequestServiceProvider,
      Provider<AppToAppController> appToAppControllerProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<ApiInitialization> apiInitializationProvider) {
    // create forwards its providers in the same order to the constructor.
    return new PaymentRequestActivity_MembersInjector(paymentSvProvider, paymentDataSingletonProvider, paymentRequestServiceProvider, appToAppControllerProvider, accountInfoProvider, apiInitializationProvider);
  }

  @Override
  public void injectMembers(PaymentRequestActivity instance) {
    injectPaymentSv(instance, paymentSvProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectPaymentRequestService(instance, paymentRequestServiceProvider.get());
    injectAppToAppController(instance, appToAppControllerProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectApiInitialization(instance, apiInitializationProvider.get());
  }

  // Each annotation names the exact activity field its method writes; renaming that field requires
  // changing the string.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity.paymentSv")
  public static void injectPaymentSv(PaymentRequestActivity instance, PaymentSv paymentSv) {
    // A plain field write, so a second injection replaces the earlier value.
    instance.paymentSv = paymentSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity.paymentDataSingleton")
  public static void injectPaymentDataSingleton(PaymentRequestActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity.paymentRequestService")
  public static void injectPaymentRequestService(PaymentRequestActivity instance,
      PaymentRequestService paymentRequestService) {
    instance.paymentRequestService = paymentRequestService;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity.appToAppController")
  public static void injectAppToAppController(PaymentRequestActivity instance,
      AppToAppController appToAppController) {
    // Same pattern: the value is assigned straight to the activity's appToAppController field.
    instance.appToAppController = appToAppController;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity.accountInfo")
  public static void injectAccountInfo(PaymentRequestActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity.apiInitialization")
  public static void injectApiInitialization(PaymentRequestActivity instance,
      ApiInitialization apiInitialization) {
    // Last field written by injectMembers; after this the activity holds all six values.
    instance.apiInitialization = apiInitialization;
  }
}
