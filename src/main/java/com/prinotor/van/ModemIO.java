/*
 * Adds modem control to the device channel: raw commands, status, dialing and hanging up.
 */
package com.prinotor.van;

public interface ModemIO extends ExternalIO {
	public boolean command(String cmd) throws Exception;
	public int getStatus() throws Exception;
	public boolean connect(String phoneNumber) throws Exception;
	public boolean disconnect() throws Exception;
}
