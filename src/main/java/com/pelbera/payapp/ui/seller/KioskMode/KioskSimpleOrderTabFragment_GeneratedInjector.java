/*
 * Declares the hook that Hilt calls to inject the fragment's @Inject field.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = KioskSimpleOrderTabFragment.class
)
public interface KioskSimpleOrderTabFragment_GeneratedInjector {
  void injectKioskSimpleOrderTabFragment(KioskSimpleOrderTabFragment kioskSimpleOrderTabFragment);
}
