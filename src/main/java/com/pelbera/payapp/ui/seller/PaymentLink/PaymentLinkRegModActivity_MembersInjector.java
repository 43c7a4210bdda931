/*
 * Copies account info, the link-goods service and shared preferences into a
 * PaymentLinkRegModActivity through Dagger's MembersInjector contract. The constructor, or create,
 * keeps one Provider per dependency. injectMembers resolves each provider and passes the value to
 * a static setter that writes the activity field directly. The setters can also be called alone to
 * place a chosen instance.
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
public final class PaymentLinkRegModActivity_MembersInjector implements MembersInjector<PaymentLinkRegModActivity> {
  // Providers are resolved on every injectMembers call, not cached here, so instance sharing
  // follows each provider's own scope.
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<LinkGoodsSv> linkGoodsSvProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public PaymentLinkRegModActivity_MembersInjector(Provider<AccountInfo> accountInfoProvider,
      Provider<LinkGoodsSv> linkGoodsSvProvider, Provider<MySharedPref> mySharedPrefProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.linkGoodsSvProvider = linkGoodsSvProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  public static MembersInjector<PaymentLinkRegModActivity> create(
      Provider<AccountInfo> accountInfoProvider, Provider<LinkGoodsSv> linkGoodsSvProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new PaymentLinkRegModActivity_MembersInjector(accountInfoProvider, linkGoodsSvProvider, mySharedPrefProvider);
  }

  // Fields are filled in this order: account info, link-goods service, shared preferences. A
  // provider that throws leaves the fields after it unset.
  @Override
  public void injectMembers(PaymentLinkRegModActivity instance) {
    injectAccountInfo(instance, accountInfoProvider.get());
    injectLinkGoodsSv(instance, linkGoodsSvProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
  }

  public static void injectAccountInfo(PaymentLinkRegModActivity instance,
      AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectLinkGoodsSv(PaymentLinkRegModActivity instance,
      LinkGoodsSv linkGoodsSv) {
    instance.linkGoodsSv = linkGoodsSv;
  }

  public static void injectMySharedPref(PaymentLinkRegModActivity instance,
      MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }
}
