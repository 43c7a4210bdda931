/*
 * Declares the Hilt component method that injects a BluetoothListActivity.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest;

public interface BluetoothListActivity_GeneratedInjector {
  void injectBluetoothListActivity(BluetoothListActivity bluetoothListActivity);
}
