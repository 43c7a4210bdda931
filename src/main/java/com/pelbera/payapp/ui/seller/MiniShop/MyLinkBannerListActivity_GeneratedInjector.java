/*
 * Declares the method through which Hilt's ActivityComponent, where @InstallIn places it, fills
 * the @Inject fields of MyLinkBannerListActivity, the class @OriginatingElement names.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyLinkBannerListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyLinkBannerListActivity_GeneratedInjector {
  void injectMyLinkBannerListActivity(MyLinkBannerListActivity activity);
}
