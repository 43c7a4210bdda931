/*
 * Declares the hook through which Hilt injects dependencies into KioskGoodsOrderTabFragment.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

public interface KioskGoodsOrderTabFragment_GeneratedInjector {
  void injectKioskGoodsOrderTabFragment(KioskGoodsOrderTabFragment kioskGoodsOrderTabFragment);
}
