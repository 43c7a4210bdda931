/*
 * Declares the method that injects a CalcGoodsSelectTabFragment's members.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

public interface CalcGoodsSelectTabFragment_GeneratedInjector {
  void injectCalcGoodsSelectTabFragment(CalcGoodsSelectTabFragment calcGoodsSelectTabFragment);
}
