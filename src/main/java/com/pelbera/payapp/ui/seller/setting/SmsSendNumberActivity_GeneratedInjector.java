/*
 * Declares the single hook Hilt uses to inject SmsSendNumberActivity.
 */
package com.pelbera.payapp.ui.seller.setting;

public interface SmsSendNumberActivity_GeneratedInjector {
  void injectSmsSendNumberActivity(SmsSendNumberActivity smsSendNumberActivity);
}
