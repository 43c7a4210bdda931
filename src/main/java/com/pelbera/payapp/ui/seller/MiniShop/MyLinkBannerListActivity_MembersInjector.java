/*
 * Dagger members injector for MyLinkBannerListActivity. injectMembers takes a MyLinkSv from its
 * provider and writes it straight into the activity's myLinkSv field.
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
public final class MyLinkBannerListActivity_MembersInjector implements MembersInjector<MyLinkBannerListActivity> {
  private final Provider<MyLinkSv> myLinkSvProvider;

  public MyLinkBannerListActivity_MembersInjector(Provider<MyLinkSv> myLinkSvProvider) {
    this.myLinkSvProvider = myLinkSvProvider;
  }

  public static MembersInjector<MyLinkBannerListActivity> create(Provider<MyLinkSv> myLinkSvProvider) {
    return new MyLinkBannerListActivity_MembersInjector(myLinkSvProvider);
  }

  @Override
  public void injectMembers(MyLinkBannerListActivity instance) {
    // Asks the provider on each call, so whether activities share one MyLinkSv depends on that
    // provider's scope.
    injectMyLinkSv(instance, myLinkSvProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MiniShop.MyLinkBannerListActivity.myLinkSv")
  public static void injectMyLinkSv(MyLinkBannerListActivity instance, MyLinkSv myLinkSv) {
    instance.myLinkSv = myLinkSv;
  }
}
