/*
 * Declares the single method Hilt uses to inject ChangePhoneActivity's two fields.
 */
package com.pelbera.payapp.ui.seller.setting;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface ChangePhoneActivity_GeneratedInjector {
  void injectChangePhoneActivity(ChangePhoneActivity changePhoneActivity);
}
