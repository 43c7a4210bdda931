/*
 * Dagger member injector that fills the activity's three @Inject fields from providers. create
 * wraps the three providers in a new injector. injectMembers takes one value from each provider,
 * in the order service, shared preferences, account info, and hands each to a static inject
 * method. Those methods write the fields directly from the same package, which is possible only
 * because the fields are not private.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import com.pelbera.payapp.model.imp.sv.TimePaymentSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimePaymentDetailActivity_MembersInjector implements MembersInjector<TimePaymentDetailActivity> {
  private final Provider<TimePaymentSv> timePaymentSvProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public TimePaymentDetailActivity_MembersInjector(Provider<TimePaymentSv> timePaymentSvProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<AccountInfo> accountInfoProvider) {
    this.timePaymentSvProvider = timePaymentSvProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<TimePaymentDetailActivity> create(
      Provider<TimePaymentSv> timePaymentSvProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new TimePaymentDetailActivity_MembersInjector(timePaymentSvProvider, mySharedPrefProvider, accountInfoProvider);
  }

  // Must finish before getData runs, because getData dereferences accountInfo and timePaymentSv.
  @Override
  public void injectMembers(TimePaymentDetailActivity instance) {
    injectTimePaymentSv(instance, timePaymentSvProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  public static void injectTimePaymentSv(TimePaymentDetailActivity instance,
      TimePaymentSv timePaymentSv) {
    instance.timePaymentSv = timePaymentSv;
  }

  public static void injectMySharedPref(TimePaymentDetailActivity instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectAccountInfo(TimePaymentDetailActivity instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
