/*
 * Hilt entry point that declares injection into KioskOrderModeTabActivity.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

public interface KioskOrderModeTabActivity_GeneratedInjector {
  void injectKioskOrderModeTabActivity(KioskOrderModeTabActivity kioskOrderModeTabActivity);
}
