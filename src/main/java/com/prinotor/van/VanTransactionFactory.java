/*
 * Creates VanTransaction clients by VAN identifier and reports the factory's version.
 */
package com.prinotor.van;

public interface VanTransactionFactory {

	public int getVersionCode();
	public String getVersionName();
	
	public VanTransaction make(String vanId);
}
