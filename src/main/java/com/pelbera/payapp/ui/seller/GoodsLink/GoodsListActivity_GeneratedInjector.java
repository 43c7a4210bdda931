/*
 * Hilt entry point installed in ActivityComponent; Hilt calls its single method to inject
 * GoodsListActivity's @Inject field when the activity is created.
 */
package com.pelbera.payapp.ui.seller.GoodsLink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoodsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GoodsListActivity_GeneratedInjector {
  void injectGoodsListActivity(GoodsListActivity goodsListActivity);
}
