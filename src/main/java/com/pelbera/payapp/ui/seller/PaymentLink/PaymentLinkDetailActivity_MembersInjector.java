/*
 * Copies three dependencies into a PaymentLinkDetailActivity's fields through Dagger's
 * MembersInjector contract. The constructor, or create, stores one Provider per dependency.
 * injectMembers then calls get() on each provider and passes the value to the matching static
 * setter, which assigns the activity field directly. Injection has to finish before the activity
 * reads linkGoodsSv, mySharedPref or accountInfo.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLinkDetailActivity_MembersInjector implements MembersInjector<PaymentLinkDetailActivity> {
  // Each provider is asked again on every injectMembers call, so whether two activities share an
  // instance depends on the provider's scope, not on this class.
  private final Provider<LinkGoodsSv> linkGoodsSvProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public PaymentLinkDetailActivity_MembersInjector(Provider<LinkGoodsSv> linkGoodsSvProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<AccountInfo> accountInfoProvider) {
    this.linkGoodsSvProvider = linkGoodsSvProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<PaymentLinkDetailActivity> create(
      Provider<LinkGoodsSv> linkGoodsSvProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new PaymentLinkDetailActivity_MembersInjector(linkGoodsSvProvider, mySharedPrefProvider, accountInfoProvider);
  }

  // Fields are filled in this order: link-goods service, shared preferences, account info. If a
  // provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(PaymentLinkDetailActivity instance) {
    injectLinkGoodsSv(instance, linkGoodsSvProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  public static void injectLinkGoodsSv(PaymentLinkDetailActivity instance, LinkGoodsSv linkGoodsSv) {
    instance.linkGoodsSv = linkGoodsSv;
  }

  public static void injectMySharedPref(PaymentLinkDetailActivity instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectAccountInfo(PaymentLinkDetailActivity instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
