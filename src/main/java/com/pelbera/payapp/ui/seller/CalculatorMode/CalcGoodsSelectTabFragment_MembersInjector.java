/*
 * Fills the @Inject field of a CalcGoodsSelectTabFragment. create() or the constructor stores a
 * Provider, and injectMembers() takes one LinkGoodsSv from it on each call and assigns it straight
 * to the package-private field through the static injectLinkGoodsSv.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalcGoodsSelectTabFragment_MembersInjector implements MembersInjector<CalcGoodsSelectTabFragment> {
  private final Provider<LinkGoodsSv> linkGoodsSvProvider;

  public CalcGoodsSelectTabFragment_MembersInjector(Provider<LinkGoodsSv> linkGoodsSvProvider) {
    this.linkGoodsSvProvider = linkGoodsSvProvider;
  }

  public static MembersInjector<CalcGoodsSelectTabFragment> create(
      Provider<LinkGoodsSv> linkGoodsSvProvider) {
    return new CalcGoodsSelectTabFragment_MembersInjector(linkGoodsSvProvider);
  }

  @Override
  public void injectMembers(CalcGoodsSelectTabFragment instance) {
    // get() is called on every injection, so whether fragments share one LinkGoodsSv depends on
    // the provider's binding.
    injectLinkGoodsSv(instance, linkGoodsSvProvider.get());
  }

  public static void injectLinkGoodsSv(CalcGoodsSelectTabFragment instance, LinkGoodsSv linkGoodsSv) {
    instance.linkGoodsSv = linkGoodsSv;
  }
}
