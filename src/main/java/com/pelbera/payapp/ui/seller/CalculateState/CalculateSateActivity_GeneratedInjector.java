/*
 * Declares the single method through which Hilt injects the fields of a CalculateSateActivity
 * instance.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

public interface CalculateSateActivity_GeneratedInjector {
  void injectCalculateSateActivity(CalculateSateActivity activity);
}
