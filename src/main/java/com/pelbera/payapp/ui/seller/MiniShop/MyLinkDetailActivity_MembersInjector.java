/*
 * Dagger members injector for MyLinkDetailActivity. injectMembers pulls a MyLinkSv from its
 * provider on each call and stores it in the activity's myLinkSv field.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import com.pelbera.payapp.model.imp.sv.MyLinkSv;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyLinkDetailActivity_MembersInjector implements MembersInjector<MyLinkDetailActivity> {
  private final Provider<MyLinkSv> myLinkSvProvider;

  public MyLinkDetailActivity_MembersInjector(Provider<MyLinkSv> myLinkSvProvider) {
    this.myLinkSvProvider = myLinkSvProvider;
  }

  public static MembersInjector<MyLinkDetailActivity> create(Provider<MyLinkSv> myLinkSvProvider) {
    return new MyLinkDetailActivity_MembersInjector(myLinkSvProvider);
  }

  @Override
  public void injectMembers(MyLinkDetailActivity instance) {
    injectMyLinkSv(instance, myLinkSvProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MiniShop.MyLinkDetailActivity.myLinkSv")
  public static void injectMyLinkSv(MyLinkDetailActivity instance, MyLinkSv myLinkSv) {
    instance.myLinkSv = myLinkSv;
  }
}
