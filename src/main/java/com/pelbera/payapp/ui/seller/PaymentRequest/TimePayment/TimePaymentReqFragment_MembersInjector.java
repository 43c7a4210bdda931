/*
 * Dagger member injector for TimePaymentReqFragment, which fills its five @Inject fields from one
 * Provider each. The constructor keeps the providers, and every injectMembers call asks each
 * provider for a value and assigns it to the matching package-private field through a static
 * helper. Whether a call gets a shared or a new instance depends on how each binding is scoped.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.model.imp.sv.TimePaymentSv;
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
public final class TimePaymentReqFragment_MembersInjector implements MembersInjector<TimePaymentReqFragment> {
  // One final provider per injected field, fixed at construction and never reassigned.
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<TimePaymentSv> timePaymentSvProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AppToAppController> appToAppControllerProvider;

  // Stores the five providers in the same order as the fragment's injected fields.
  public TimePaymentReqFragment_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<TimePaymentSv> timePaymentSvProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<AppToAppController> appToAppControllerProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.timePaymentSvProvider = timePaymentSvProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.appToAppControllerProvider = appToAppControllerProvider;
  }

  // Static factory that forwards its providers unchanged to the constructor.
  public static MembersInjector<TimePaymentReqFragment> create(
      Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<TimePaymentSv> timePaymentSvProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<AppToAppController> appToAppControllerProvider) {
    return new TimePaymentReqFragment_MembersInjector(accountInfoProvider, paymentDataSingletonProvider, timePaymentSvProvider, mySharedPrefProvider, appToAppControllerProvider);
  }

  // Fills the fields in a fixed order, with one provider get per field on each call.
  @Override
  public void injectMembers(TimePaymentReqFragment instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectTimePaymentSv(instance, timePaymentSvProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAppToAppController(instance, appToAppControllerProvider.get());
  }

  // Writes the account info straight into the fragment's package-private field.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentReqFragment.accountInfo")
  public static void injectAccountInfo(TimePaymentReqFragment instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  // Assigns the payment data holder that the fragment's form reads and resets.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentReqFragment.paymentDataSingleton")
  public static void injectPaymentDataSingleton(TimePaymentReqFragment instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  // Assigns the service the fragment uses to send the payment request.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentReqFragment.timePaymentSv")
  public static void injectTimePaymentSv(TimePaymentReqFragment instance,
      TimePaymentSv timePaymentSv) {
    instance.timePaymentSv = timePaymentSv;
  }

  // Assigns the shared preferences helper to the fragment's field.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentReqFragment.mySharedPref")
  public static void injectMySharedPref(TimePaymentReqFragment instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  // Assigns the controller that returns results to an app-to-app or app-link caller.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentReqFragment.appToAppController")
  public static void injectAppToAppController(TimePaymentReqFragment instance,
      AppToAppController appToAppController) {
    instance.appToAppController = appToAppController;
  }
}
