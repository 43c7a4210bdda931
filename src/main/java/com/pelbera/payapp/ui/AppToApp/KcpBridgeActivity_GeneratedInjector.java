/*
 * Declares the one method that fills a KcpBridgeActivity's injected fields.
 */
package com.pelbera.payapp.ui.AppToApp;

public interface KcpBridgeActivity_GeneratedInjector {
  void injectKcpBridgeActivity(KcpBridgeActivity kcpBridgeActivity);
}
