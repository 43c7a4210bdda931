/*
 * Declares one method that takes a CalculateHistoryFragment so its fields can be injected.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

public interface CalculateHistoryFragment_GeneratedInjector {
  void injectCalculateHistoryFragment(CalculateHistoryFragment calculateHistoryFragment);
}
