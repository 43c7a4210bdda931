/*
 * Declares the hook that injects an AppSettingActivity's fields.
 */
package com.pelbera.payapp.ui.seller.setting;

public interface AppSettingActivity_GeneratedInjector {
  void injectAppSettingActivity(AppSettingActivity settingModeActivity);
}
