/*
 * Declares the hook through which Hilt injects a CommonWebViewActivity.
 */
package com.pelbera.payapp.ui;

public interface CommonWebViewActivity_GeneratedInjector {
  void injectCommonWebViewActivity(CommonWebViewActivity commonWebViewActivity);
}
