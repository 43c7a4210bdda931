/*
 * Dagger members injector for MyLinkListFragment. It holds one provider per injected field, and
 * injectMembers pulls a MyLinkSv and an ActivityMoveController and assigns each to the fragment.
 * Both static inject methods write the fields directly, so those fields must stay non-private for
 * this class in the same package.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.model.imp.sv.MyLinkSv;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyLinkListFragment_MembersInjector implements MembersInjector<MyLinkListFragment> {
  // Queried once per injectMembers call, so instance sharing depends on the provider's scope.
  private final Provider<MyLinkSv> myLinkSvProvider;

  private final Provider<ActivityMoveController> activityMoveContProvider;

  public MyLinkListFragment_MembersInjector(Provider<MyLinkSv> myLinkSvProvider,
      Provider<ActivityMoveController> activityMoveContProvider) {
    this.myLinkSvProvider = myLinkSvProvider;
    this.activityMoveContProvider = activityMoveContProvider;
  }

  public static MembersInjector<MyLinkListFragment> create(Provider<MyLinkSv> myLinkSvProvider,
      Provider<ActivityMoveController> activityMoveContProvider) {
    return new MyLinkListFragment_MembersInjector(myLinkSvProvider, activityMoveContProvider);
  }

  @Override
  public void injectMembers(MyLinkListFragment instance) {
    // Sets myLinkSv first, then activityMoveCont. Both are set before injectMembers returns.
    injectMyLinkSv(instance, myLinkSvProvider.get());
    injectActivityMoveCont(instance, activityMoveContProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment.myLinkSv")
  public static void injectMyLinkSv(MyLinkListFragment instance, MyLinkSv myLinkSv) {
    instance.myLinkSv = myLinkSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment.activityMoveCont")
  public static void injectActivityMoveCont(MyLinkListFragment instance,
      ActivityMoveController activityMoveCont) {
    // @InjectedFieldSignature names activityMoveCont as the target, and the assignment fills the
    // field that myLinkRegistBtnAction uses for navigation.
    instance.activityMoveCont = activityMoveCont;
  }
}
