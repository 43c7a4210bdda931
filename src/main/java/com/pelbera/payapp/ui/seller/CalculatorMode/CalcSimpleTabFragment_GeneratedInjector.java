/*
 * Declares the single entry point for injecting a CalcSimpleTabFragment's fields.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

public interface CalcSimpleTabFragment_GeneratedInjector {
  void injectCalcSimpleTabFragment(CalcSimpleTabFragment calcSimpleTabFragment);
}
