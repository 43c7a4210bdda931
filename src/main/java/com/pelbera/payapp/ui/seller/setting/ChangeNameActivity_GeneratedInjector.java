/*
 * Declares the single method Hilt uses to inject ChangeNameActivity's fields.
 */
package com.pelbera.payapp.ui.seller.setting;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface ChangeNameActivity_GeneratedInjector {
  void injectChangeNameActivity(ChangeNameActivity changeNameActivity);
}
