/*
 * Hilt entry interface whose single method injects the dependencies of a PushHistoryActivity
 * instance.
 */
package com.pelbera.payapp.ui.seller;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface PushHistoryActivity_GeneratedInjector {
  void injectPushHistoryActivity(PushHistoryActivity pushHistoryActivity);
}
