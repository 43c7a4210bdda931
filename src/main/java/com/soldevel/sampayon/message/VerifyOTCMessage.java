/*
 * Carries a 16-byte OTC at bytes 17–32 and a 16-byte RC at bytes 33–48, directly after the common
 * header. The getters copy into a caller array of at least 16 bytes.
 */
package com.soldevel.sampayon.message;

public class VerifyOTCMessage extends MessageStorage {
	
	public VerifyOTCMessage() {
		super();
		this.setMessageNumber(MessageStorage.VERIFY_OTC_MESSAGE);
	}
	
	public void getOTC(byte[] otc) {
		if(otc == null || otc.length < 16) {
			throw new IllegalArgumentException("Length of parameter is too short.");
		}
		System.arraycopy(this.buffer, 17, otc, 0, 16);
	}
	
	public void getRC(byte[] rc) {
		if(rc == null || rc.length < 16)
			throw new IllegalArgumentException("Length of parameter is too short.");
		System.arraycopy(this.buffer, 33, rc, 0, 16);
	}
	
	/**
	 * Only the first 16 bytes of otc are copied, and a shorter array is rejected before the buffer
	 * changes.
	 */
	public void setOTC(byte[] otc) {
		if(otc == null || otc.length < 16) {
			throw new IllegalArgumentException("Length of parameter is too short.");
		}
		System.arraycopy(otc, 0, this.buffer, 17, 16);
	}
	
	public void setRC(byte[] rc) {
		if(rc == null || rc.length < 16)
			throw new IllegalArgumentException("Length of parameter is too short.");
		System.arraycopy(rc, 0, this.buffer, 33, 16);
	}
}
