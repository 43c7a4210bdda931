/*
 * Fills the dependency fields of a KoreaTapFragment for Dagger. The constructor, or the static
 * create factory, stores one Provider per dependency. injectMembers then asks each provider for a
 * value with get() and hands it to the matching static inject method, which writes it straight
 * into the fragment's field. Those fields must stay non-private and the fragment must stay in this
 * package for the direct writes to compile. The static inject methods can also be called on their
 * own to set a single field.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment;

import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KoreaTapFragment_MembersInjector implements MembersInjector<KoreaTapFragment> {
  // Each provider is kept rather than its value, so every injectMembers call runs a fresh get();
  // whether that returns a new object depends on how the dependency is bound.
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<PaymentSv> paymentSvProvider;

  private final Provider<AppToAppController> appToAppControllerProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<SellerSv> sellerSvProvider;

  public KoreaTapFragment_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<PaymentSv> paymentSvProvider,
      Provider<AppToAppController> appToAppControllerProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<SellerSv> sellerSvProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.paymentSvProvider = paymentSvProvider;
    this.appToAppControllerProvider = appToAppControllerProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.sellerSvProvider = sellerSvProvider;
  }

  // Static factory taking the same arguments in the same order as the constructor; it adds nothing
  // but lets callers hold the result as a MembersInjector.
  public static MembersInjector<KoreaTapFragment> create(
      Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<PaymentSv> paymentSvProvider,
      Provider<AppToAppController> appToAppControllerProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<SellerSv> sellerSvProvider) {
    return new KoreaTapFragment_MembersInjector(accountInfoProvider, paymentDataSingletonProvider, paymentSvProvider, appToAppControllerProvider, mySharedPrefProvider, sellerSvProvider);
  }

  // Fields are set in a fixed order, account info first and seller service last. Each step only
  // assigns, so no field depends on another being set first, but a provider that throws leaves the
  // later fields unset.
  @Override
  public void injectMembers(KoreaTapFragment instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectPaymentSv(instance, paymentSvProvider.get());
    injectAppToAppController(instance, appToAppControllerProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectSellerSv(instance, sellerSvProvider.get());
  }

  // Plain field write with no null check, so passing null leaves the fragment's field null.
  public static void injectAccountInfo(KoreaTapFragment instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectPaymentDataSingleton(KoreaTapFragment instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  public static void injectPaymentSv(KoreaTapFragment instance, PaymentSv paymentSv) {
    instance.paymentSv = paymentSv;
  }

  public static void injectAppToAppController(KoreaTapFragment instance,
      AppToAppController appToAppController) {
    instance.appToAppController = appToAppController;
  }

  public static void injectMySharedPref(KoreaTapFragment instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectSellerSv(KoreaTapFragment instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }
}
