/*
 * Declares the hook that injects a ChangeInfoActivity's fields.
 */
package com.pelbera.payapp.ui.seller.setting;

public interface ChangeInfoActivity_GeneratedInjector {
  void injectChangeInfoActivity(ChangeInfoActivity changeInfoActivity);
}
