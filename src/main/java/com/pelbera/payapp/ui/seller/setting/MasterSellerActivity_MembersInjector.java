/*
 * Dagger-generated injector that fills MasterSellerActivity's package-visible sellerSv field.
 * create wraps a provider; injectMembers asks that provider for an instance on each call and
 * passes it to injectSellerSv, which assigns the field directly. The field therefore cannot be
 * made private without breaking this assignment.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.model.imp.sv.SellerSv;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MasterSellerActivity_MembersInjector implements MembersInjector<MasterSellerActivity> {
  private final Provider<SellerSv> sellerSvProvider;

  public MasterSellerActivity_MembersInjector(Provider<SellerSv> sellerSvProvider) {
    this.sellerSvProvider = sellerSvProvider;
  }

  public static MembersInjector<MasterSellerActivity> create(Provider<SellerSv> sellerSvProvider) {
    return new MasterSellerActivity_MembersInjector(sellerSvProvider);
  }

  @Override
  public void injectMembers(MasterSellerActivity instance) {
    injectSellerSv(instance, sellerSvProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.setting.MasterSellerActivity.sellerSv")
  public static void injectSellerSv(MasterSellerActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }
}
