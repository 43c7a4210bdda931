/*
 * Fills the six @Inject fields of KioskShoppingListActivity from providers. One provider per field
 * is stored at construction. injectMembers asks each provider for a value and passes it to a
 * static helper that assigns the field directly. This works because those fields are
 * package-private and this class is in the same package. Whether get() returns a shared or a fresh
 * instance is up to each provider.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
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
public final class KioskShoppingListActivity_MembersInjector implements MembersInjector<KioskShoppingListActivity> {
  // Providers are kept rather than values, so each injectMembers call fetches values from them
  // again.
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<UrlOpenController> urlOpenContProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<PaymentSv> paymentSvProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public KioskShoppingListActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<UrlOpenController> urlOpenContProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<PaymentSv> paymentSvProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.apiInitializationProvider = apiInitializationProvider;
    this.urlOpenContProvider = urlOpenContProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.paymentSvProvider = paymentSvProvider;
  }

  // Static factory that is the same as calling the constructor with the same arguments in the same
  // order.
  public static MembersInjector<KioskShoppingListActivity> create(
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<UrlOpenController> urlOpenContProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<PaymentSv> paymentSvProvider) {
    return new KioskShoppingListActivity_MembersInjector(mySharedPrefProvider, apiInitializationProvider, urlOpenContProvider, accountInfoProvider, paymentDataSingletonProvider, paymentSvProvider);
  }

  @Override
  public void injectMembers(KioskShoppingListActivity instance) {
    // Fields are set in a fixed order, from mySharedPref to paymentSv. Each provider's get() runs
    // once per injectMembers call.
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectApiInitialization(instance, apiInitializationProvider.get());
    injectUrlOpenCont(instance, urlOpenContProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectPaymentSv(instance, paymentSvProvider.get());
  }

  // The annotation names the target field by its fully qualified path. The body is a plain
  // assignment that replaces any earlier value.
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.KioskMode.KioskShoppingListActivity.mySharedPref")
  public static void injectMySharedPref(KioskShoppingListActivity instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.KioskMode.KioskShoppingListActivity.apiInitialization")
  public static void injectApiInitialization(KioskShoppingListActivity instance,
      ApiInitialization apiInitialization) {
    instance.apiInitialization = apiInitialization;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.KioskMode.KioskShoppingListActivity.urlOpenCont")
  public static void injectUrlOpenCont(KioskShoppingListActivity instance,
      UrlOpenController urlOpenCont) {
    instance.urlOpenCont = urlOpenCont;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.KioskMode.KioskShoppingListActivity.accountInfo")
  public static void injectAccountInfo(KioskShoppingListActivity instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.KioskMode.KioskShoppingListActivity.paymentDataSingleton")
  public static void injectPaymentDataSingleton(KioskShoppingListActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    // The activity and KioskSimpleOrderTabFragment both inject PaymentDataSingleton; they see the
    // same basket only if this provider hands out one instance.
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.KioskMode.KioskShoppingListActivity.paymentSv")
  public static void injectPaymentSv(KioskShoppingListActivity instance, PaymentSv paymentSv) {
    instance.paymentSv = paymentSv;
  }
}
