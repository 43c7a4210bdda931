/*
 * Assigns the three @Inject fields of CalcModeTabActivity from Providers given to create() or the
 * constructor. injectMembers() takes one value from each provider on each call, in the order
 * shared preferences, payment data, account info, and passes each to a static setter that writes
 * the package-private field directly. Each setter can also be called alone to set a single field.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalcModeTabActivity_MembersInjector implements MembersInjector<CalcModeTabActivity> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public CalcModeTabActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<CalcModeTabActivity> create(Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new CalcModeTabActivity_MembersInjector(mySharedPrefProvider, paymentDataSingletonProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(CalcModeTabActivity instance) {
    // Each get() runs on every injection; whether this activity and CalcShoppingListActivity share
    // one PaymentDataSingleton depends on how it is bound, not on this class.
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  public static void injectMySharedPref(CalcModeTabActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectPaymentDataSingleton(CalcModeTabActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  public static void injectAccountInfo(CalcModeTabActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
