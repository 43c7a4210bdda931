/*
 * Hilt entry point that declares injection into KioskGoodsRegModActivity.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

public interface KioskGoodsRegModActivity_GeneratedInjector {
  void injectKioskGoodsRegModActivity(KioskGoodsRegModActivity kioskGoodsRegModActivity);
}
