/*
 * Fills six fields of a CalcShoppingListActivity from six providers. The constructor or the static
 * create factory captures the providers. injectMembers then calls get on each provider once per
 * call, in a fixed order, and hands each result to the matching static inject method, which
 * assigns a single field. Because the static inject methods take the value directly, a caller can
 * set one field without any provider. The fields are written straight onto the instance, so the
 * activity must declare them non-private in this package.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalcShoppingListActivity_MembersInjector implements MembersInjector<CalcShoppingListActivity> {
  /**
   * The providers are kept instead of their values, so each injectMembers call asks them again for
   * the objects to assign.
   */
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<UrlOpenController> urlOpenContProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<PaymentSv> paymentSvProvider;

  /**
   * Stores the six providers in the same order as the fields; none of them is called here.
   */
  public CalcShoppingListActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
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

  /**
   * Does the same as calling the constructor, but returns the object as the MembersInjector
   * interface.
   */
  public static MembersInjector<CalcShoppingListActivity> create(
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<UrlOpenController> urlOpenContProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<PaymentSv> paymentSvProvider) {
    return new CalcShoppingListActivity_MembersInjector(mySharedPrefProvider, apiInitializationProvider, urlOpenContProvider, accountInfoProvider, paymentDataSingletonProvider, paymentSvProvider);
  }

  @Override
  public void injectMembers(CalcShoppingListActivity instance) {
    // Assignments run in declaration order, so a provider that throws leaves the fields before it
    // already set and the fields after it untouched.
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectApiInitialization(instance, apiInitializationProvider.get());
    injectUrlOpenCont(instance, urlOpenContProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectPaymentSv(instance, paymentSvProvider.get());
  }

  /**
   * Assigns the value as given, null included, with no check.
   */
  public static void injectMySharedPref(CalcShoppingListActivity instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectApiInitialization(CalcShoppingListActivity instance,
      ApiInitialization apiInitialization) {
    instance.apiInitialization = apiInitialization;
  }

  public static void injectUrlOpenCont(CalcShoppingListActivity instance,
      UrlOpenController urlOpenCont) {
    instance.urlOpenCont = urlOpenCont;
  }

  public static void injectAccountInfo(CalcShoppingListActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectPaymentDataSingleton(CalcShoppingListActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  public static void injectPaymentSv(CalcShoppingListActivity instance, PaymentSv paymentSv) {
    instance.paymentSv = paymentSv;
  }
}
