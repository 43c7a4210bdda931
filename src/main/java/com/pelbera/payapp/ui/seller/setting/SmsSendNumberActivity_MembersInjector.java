/*
 * Fills the sellerSv field of a SmsSendNumberActivity from its provider. create or the constructor
 * stores the provider. injectMembers calls get once per injection and hands the result to
 * injectSellerSv, which assigns the non-private field directly.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.model.imp.sv.SellerSv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsSendNumberActivity_MembersInjector implements MembersInjector<SmsSendNumberActivity> {
  private final Provider<SellerSv> sellerSvProvider;

  public SmsSendNumberActivity_MembersInjector(Provider<SellerSv> sellerSvProvider) {
    this.sellerSvProvider = sellerSvProvider;
  }

  public static MembersInjector<SmsSendNumberActivity> create(Provider<SellerSv> sellerSvProvider) {
    return new SmsSendNumberActivity_MembersInjector(sellerSvProvider);
  }

  @Override
  public void injectMembers(SmsSendNumberActivity instance) {
    injectSellerSv(instance, sellerSvProvider.get());
  }

  public static void injectSellerSv(SmsSendNumberActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }
}
