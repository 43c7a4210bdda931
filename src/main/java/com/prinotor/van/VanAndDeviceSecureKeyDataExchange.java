/*
 * Runs a secure key data exchange for one merchant, terminal and device.
 */
package com.prinotor.van;

import com.prinotor.data.CrpData;

public interface VanAndDeviceSecureKeyDataExchange {
	public CrpData.InitTranResultValues secureKeyDataExchangeTran(String merchantId, String terminalId, String deviceId); 
}
