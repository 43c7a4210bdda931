/*
 * Hilt entry-point interface whose method performs injection on a SignPadActivity.
 */
package com.pelbera.payapp.ui.common.Activity;

public interface SignPadActivity_GeneratedInjector {
  void injectSignPadActivity(SignPadActivity signPadActivity);
}
