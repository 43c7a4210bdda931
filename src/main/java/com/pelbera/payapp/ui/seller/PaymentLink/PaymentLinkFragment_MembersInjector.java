/*
 * Fills PaymentLinkFragment's single @Inject field, linkGoodsSv, through Dagger's MembersInjector
 * contract. create, or the constructor, stores the provider. Each injectMembers call asks the
 * provider for a value and assigns it through the static setter, which must run before getPageData
 * or any send uses the service.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLinkFragment_MembersInjector implements MembersInjector<PaymentLinkFragment> {
  private final Provider<LinkGoodsSv> linkGoodsSvProvider;

  public PaymentLinkFragment_MembersInjector(Provider<LinkGoodsSv> linkGoodsSvProvider) {
    this.linkGoodsSvProvider = linkGoodsSvProvider;
  }

  public static MembersInjector<PaymentLinkFragment> create(
      Provider<LinkGoodsSv> linkGoodsSvProvider) {
    return new PaymentLinkFragment_MembersInjector(linkGoodsSvProvider);
  }

  @Override
  public void injectMembers(PaymentLinkFragment instance) {
    injectLinkGoodsSv(instance, linkGoodsSvProvider.get());
  }

  public static void injectLinkGoodsSv(PaymentLinkFragment instance, LinkGoodsSv linkGoodsSv) {
    instance.linkGoodsSv = linkGoodsSv;
  }
}
