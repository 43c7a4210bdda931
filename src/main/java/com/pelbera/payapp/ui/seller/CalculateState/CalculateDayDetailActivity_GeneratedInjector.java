/*
 * Declares one method that takes a CalculateDayDetailActivity so its fields can be injected.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

public interface CalculateDayDetailActivity_GeneratedInjector {
  void injectCalculateDayDetailActivity(CalculateDayDetailActivity calculateDayDetailActivity);
}
