/*
 * Fills the activityMoveCont field of a DialogBottomActionSheetAdapterView from a Provider, acting
 * as a Dagger MembersInjector. create wraps the provider, and injectMembers delegates to the
 * static helper, so the assignment can also be done without an injector instance.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import com.pelbera.payapp.controller.ActivityMoveController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogBottomActionSheetAdapterView_MembersInjector
    implements MembersInjector<DialogBottomActionSheetAdapterView> {
  private final Provider<ActivityMoveController> activityMoveContProvider;

  public DialogBottomActionSheetAdapterView_MembersInjector(
      Provider<ActivityMoveController> activityMoveContProvider) {
    this.activityMoveContProvider = activityMoveContProvider;
  }

  public static MembersInjector<DialogBottomActionSheetAdapterView> create(
      Provider<ActivityMoveController> activityMoveContProvider) {
    return new DialogBottomActionSheetAdapterView_MembersInjector(activityMoveContProvider);
  }

  @Override
  public void injectMembers(DialogBottomActionSheetAdapterView instance) {
    // The provider is asked for a value on every injectMembers call, so whether instances share a
    // controller depends on the provider's scope.
    injectActivityMoveCont(instance, activityMoveContProvider.get());
  }

  public static void injectActivityMoveCont(
      DialogBottomActionSheetAdapterView instance, ActivityMoveController activityMoveCont) {
    instance.activityMoveCont = activityMoveCont;
  }
}
