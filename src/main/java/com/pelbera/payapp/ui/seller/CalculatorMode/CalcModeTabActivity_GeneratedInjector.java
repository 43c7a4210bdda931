/*
 * Declares the method that injects a CalcModeTabActivity's members.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

public interface CalcModeTabActivity_GeneratedInjector {
  void injectCalcModeTabActivity(CalcModeTabActivity calcModeTabActivity);
}
