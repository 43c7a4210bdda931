/*
 * Declares the hook that injects an AppPasswdSettingActivity's fields.
 */
package com.pelbera.payapp.ui.seller.setting;

public interface AppPasswdSettingActivity_GeneratedInjector {
  void injectAppPasswdSettingActivity(AppPasswdSettingActivity passwdSettingActivity);
}
