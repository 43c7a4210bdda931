/*
 * Holds one fixed 128-byte protocol message exchanged with the server. Byte 0 is the message
 * number, bytes 1–8 the BCD transaction number, byte 9 the status code, and bytes 10–16 a BCD
 * timestamp. Subclasses keep their payload from byte 17 onward. The constructor stamps the current
 * time, and each subclass writes its own message number.
 */
package com.soldevel.sampayon.message;

import java.util.Calendar;

public class MessageStorage {
	
	/**
	 * These values go in byte 0 and identify the message type.
	 */
	public final static byte TRANSACTION_NUMBER_MESSAGE = (byte) 1;
	public final static byte REQUEST_SECTOR_KEY_0_MESSAGE = (byte) 2;
	public final static byte VERIFY_OTC_MESSAGE = (byte) 3;
	public final static byte VERIFY_APP_MESSAGE = (byte) 4;
	
	/**
	 * These values go in the status byte at index 9.
	 */
	public final static byte OK = (byte) 1;
	public final static byte FAIL = (byte) 2;
	public final static byte IO_EXCEPTION = (byte) 3;
	
	public final static byte SAMSUNG_PAY_READ_OK = (byte) 3;
	public final static byte SAMSUNG_PAY_READ_FAILED = (byte) 4;
	public final static byte PAYWAVE_PAY_READ_OK = (byte) 5;
	public final static byte PAYWAVE_PAY_READ_FAILED = (byte) 6;
	public final static byte PAYPASS_PAY_READ_OK = (byte) 7;
	public final static byte PAYPASS_PAY_READ_FAILED = (byte) 8;
	public final static byte CARD_READ_FAILED = (byte) 16;
	public final static byte ISO_FAILED = (byte) 17;
	public final static byte LGPAY_READ_OK = (byte) 18;
	public final static byte LGPAY_READ_FAILED = (byte) 19;
	public final static byte QUICKPAY_READ_OK = (byte) 20;
	public final static byte QUICKPAY_READ_FAILED = (byte) 21;
	
	public final static int NONE = 0;
	public final static int SAMSUNGPAY = 1;
	public final static int PAYON = 2;
	public final static int PAYWAVE = 3;
	public final static int PAYPASS = 4;
	public final static int LGPAY = 5;
	public final static int QUICKPAY = 6;
	
	/**
	 * Every message has this fixed size, and setMessage requires at least this many bytes.
	 */
	public final static int MESSAGE_LENGTH = 128;
	
	protected byte buffer[];
		
	public MessageStorage() {
		super();
		this.buffer = new byte[MessageStorage.MESSAGE_LENGTH]; // message number (1), transaction number (8), status code (1), date-time (7), reserved (111)
		this.setDateTime(System.currentTimeMillis());
	}
	
	public int getLength() {
		return this.buffer.length;
	}
	
	/**
	 * The live buffer is returned, so writes to the result change this message.
	 */
	public byte[] getMessage() {
		return this.buffer;
	}
		
	public byte getMessageNumber() {
		return this.buffer[0];
	}
		
	public byte getStatusCode() {
		return this.buffer[9];
	}
	
	/**
	 * The raw BCD bytes are copied out unchanged into the caller's array, which must hold at least
	 * 8 bytes.
	 */
	public void getTransactionNumber(byte[] transactionNumber) {
		if(transactionNumber == null || transactionNumber.length < 8)
			throw new IllegalArgumentException("Length of parameter is too short.");
		System.arraycopy(this.buffer, 1, transactionNumber, 0, 8);
	}
		
	/**
	 * Only the first 128 bytes are copied, and any extra input is ignored.
	 */
	public void setMessage(byte[] message) {
		if(message == null || message.length < this.getLength())
			throw new IllegalArgumentException("Parameter message is too short.");
		System.arraycopy(message, 0, this.buffer, 0, this.buffer.length);		
	}
	
	public void setMessageNumber(byte messageNumber) {
		this.buffer[0] = messageNumber;
	}
		
	/**
	 * The last two decimal digits become two nibbles, for example 45 gives (4<<4)+5 = 0x45.
	 * Hundreds are lost through % 100.
	 */
	public static byte decimalToBCD(byte src) {
		return (src = (byte)((byte)((byte)(src % 100 / 10) << 4) + (byte)(src % 10)));
	}
	
	public void setDateTime(long timeInMillis) {
		Calendar timeInstance = Calendar.getInstance();
		timeInstance.setTimeInMillis(timeInMillis);
		// The year is split into century and two-digit year so each part fits one BCD byte.
		this.buffer[10] = decimalToBCD((byte) (timeInstance.get(Calendar.YEAR) / 100));
		this.buffer[11] = decimalToBCD((byte) (timeInstance.get(Calendar.YEAR) % 100));
		// One is added because Calendar.MONTH counts from 0.
		this.buffer[12] = decimalToBCD((byte) (timeInstance.get(Calendar.MONTH) + 1));
		this.buffer[13] = decimalToBCD((byte) (timeInstance.get(Calendar.DAY_OF_MONTH)));
		this.buffer[14] = decimalToBCD((byte) (timeInstance.get(Calendar.HOUR_OF_DAY)));
		this.buffer[15] = decimalToBCD((byte) (timeInstance.get(Calendar.MINUTE)));
		this.buffer[16] = decimalToBCD((byte) (timeInstance.get(Calendar.SECOND)));
	}
	
	/**
	 * The 17 bytes cover the number, transaction, status and timestamp fields, and the payload is
	 * left untouched.
	 */
	public void setHeader(byte[] header) {
		if(header == null || header.length < 17)
			throw new IllegalArgumentException("Parameter header is too short.");
		System.arraycopy(header, 0, this.buffer, 0, 17);
	}
	
	public void setStatusCode(byte statusCode) {
		this.buffer[9] = statusCode;
	}
	
	/**
	 * This writes 16 decimal digits, two per byte, most significant first. For example, 1234
	 * leaves bytes 1–6 at 0 and sets byte 7 to 0x12 and byte 8 to 0x34. Digits beyond 16 are
	 * dropped by % 100.
	 */
	public void setTransactionNumber(long number) {
		for(int i = 1; i <= 8; i++) {
			
			byte d = (byte) ((number / (long) Math.pow(100, 8 - i) % 100));
			this.buffer[i] = MessageStorage.decimalToBCD(d);
		}
	}
	
	/**
	 * The already-encoded BCD bytes are copied directly, with no reconversion.
	 */
	public void setTransactionNumber(MessageStorage message) {
		System.arraycopy(message.getMessage(), 1, this.buffer, 1, 8);
	}
}
