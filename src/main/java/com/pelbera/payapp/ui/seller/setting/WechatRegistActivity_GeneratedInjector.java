/*
 * Declares the single hook Hilt uses to inject WechatRegistActivity.
 */
package com.pelbera.payapp.ui.seller.setting;

public interface WechatRegistActivity_GeneratedInjector {
  void injectWechatRegistActivity(WechatRegistActivity wechatRegistActivity);
}
