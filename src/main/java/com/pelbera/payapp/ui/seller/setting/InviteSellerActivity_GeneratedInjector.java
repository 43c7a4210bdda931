/*
 * Hilt-generated entry point in the activity component, through which InviteSellerActivity is
 * handed over for injection; the activity itself declares no @Inject fields.
 */
package com.pelbera.payapp.ui.seller.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteSellerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InviteSellerActivity_GeneratedInjector {
  void injectInviteSellerActivity(InviteSellerActivity inviteSellerActivity);
}
