/*
 * Declares the hook that Hilt calls to inject the activity's @Inject fields.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = KioskShoppingListActivity.class
)
public interface KioskShoppingListActivity_GeneratedInjector {
  void injectKioskShoppingListActivity(KioskShoppingListActivity kioskShoppingListActivity);
}
