/*
 * Declares the hook through which Hilt injects a PayappWebView.
 */
package com.pelbera.payapp.ui;

public interface PayappWebView_GeneratedInjector {
  void injectPayappWebView(PayappWebView payappWebView);
}
