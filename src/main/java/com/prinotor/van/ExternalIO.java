/*
 * Abstracts a byte channel to an external device: open with implementation-specific arguments,
 * exchange bytes, close, under a millisecond timeout.
 */
package com.prinotor.van;

public interface ExternalIO {
	public boolean open(Object...args) throws Exception;
	public boolean close() throws Exception;
	public boolean send(byte[] buf, int ofs, int len) throws Exception;
	public byte[] recv(int maxsize) throws Exception;
	public byte[] transmit(int maxsize, byte[] sendBuf) throws Exception;
	public int  getTimeout();
	public void setTimeout(int timeoutInMillis);
}
