/*
 * Supplies MyLinkRegModActivity with its MyLinkSv: create wraps a provider, and injectMembers asks
 * that provider for an instance on each call and hands it to injectMyLinkSv, which assigns the
 * activity's package-visible myLinkSv field. Every server call the activity makes depends on
 * injectMembers having run first.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import com.pelbera.payapp.model.imp.sv.MyLinkSv;

import dagger.MembersInjector;
import dagger.hilt.codegen.OriginatingElement;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@OriginatingElement(
    topLevelClass = MyLinkRegModActivity.class
)
public final class MyLinkRegModActivity_MembersInjector implements MembersInjector<MyLinkRegModActivity> {
  private final Provider<MyLinkSv> myLinkSvProvider;

  public MyLinkRegModActivity_MembersInjector(Provider<MyLinkSv> myLinkSvProvider) {
    this.myLinkSvProvider = myLinkSvProvider;
  }

  public static MembersInjector<MyLinkRegModActivity> create(Provider<MyLinkSv> myLinkSvProvider) {
    return new MyLinkRegModActivity_MembersInjector(myLinkSvProvider);
  }

  @Override
  public void injectMembers(MyLinkRegModActivity instance) {
    injectMyLinkSv(instance, myLinkSvProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MiniShop.MyLinkRegModActivity.myLinkSv")
  public static void injectMyLinkSv(MyLinkRegModActivity instance, MyLinkSv myLinkSv) {
    instance.myLinkSv = myLinkSv;
  }
}
