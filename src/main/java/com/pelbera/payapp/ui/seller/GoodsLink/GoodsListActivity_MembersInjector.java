/*
 * Dagger MembersInjector that sets the linkGoodsSv field of GoodsListActivity. injectMembers asks
 * the provider for a value on every call and passes it to the static injectLinkGoodsSv, which
 * assigns the package-private field directly. create is a factory that wraps the provider. The
 * activity must get its value through this class before it makes any service call.
 */
package com.pelbera.payapp.ui.seller.GoodsLink;

import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class GoodsListActivity_MembersInjector implements MembersInjector<GoodsListActivity> {
  /**
   * Kept as a Provider rather than a value, so the scoping of LinkGoodsSv decides whether each
   * injection gets the same instance.
   */
  private final Provider<LinkGoodsSv> linkGoodsSvProvider;

  public GoodsListActivity_MembersInjector(Provider<LinkGoodsSv> linkGoodsSvProvider) {
    this.linkGoodsSvProvider = linkGoodsSvProvider;
  }

  public static MembersInjector<GoodsListActivity> create(
      Provider<LinkGoodsSv> linkGoodsSvProvider) {
    return new GoodsListActivity_MembersInjector(linkGoodsSvProvider);
  }

  @Override
  public void injectMembers(GoodsListActivity instance) {
    injectLinkGoodsSv(instance, linkGoodsSvProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.GoodsLink.GoodsListActivity.linkGoodsSv")
  public static void injectLinkGoodsSv(GoodsListActivity instance, LinkGoodsSv linkGoodsSv) {
    instance.linkGoodsSv = linkGoodsSv;
  }
}
