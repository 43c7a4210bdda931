/*
 * Declares the hook through which Hilt injects dependencies into KioskGoodsMngActivity.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

public interface KioskGoodsMngActivity_GeneratedInjector {
  void injectKioskGoodsMngActivity(KioskGoodsMngActivity kioskGoodsMngActivity);
}
