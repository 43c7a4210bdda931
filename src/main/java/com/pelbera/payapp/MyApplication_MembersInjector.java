/*
 * Fills the application object's reloadAccountInfoController field, taking a value from the
 * provider on each injectMembers call.
 */
package com.pelbera.payapp;

import com.pelbera.payapp.controller.ReloadAccountInfoController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  // Held as a provider so the controller is resolved when injection runs, not when this injector
  // is built.
  private final Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider;

  public MyApplication_MembersInjector(
      Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider) {
    this.reloadAccountInfoControllerProvider = reloadAccountInfoControllerProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider) {
    return new MyApplication_MembersInjector(reloadAccountInfoControllerProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectReloadAccountInfoController(instance, reloadAccountInfoControllerProvider.get());
  }

  // Writes the field directly, so MyApplication must keep it accessible from this package;
  // callable without an injector instance.
  public static void injectReloadAccountInfoController(MyApplication instance,
      ReloadAccountInfoController reloadAccountInfoController) {
    instance.reloadAccountInfoController = reloadAccountInfoController;
  }
}
