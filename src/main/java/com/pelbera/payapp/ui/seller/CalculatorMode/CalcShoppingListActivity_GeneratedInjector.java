/*
 * Declares the method that injects a CalcShoppingListActivity's members.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

public interface CalcShoppingListActivity_GeneratedInjector {
  void injectCalcShoppingListActivity(CalcShoppingListActivity calcShoppingListActivity);
}
