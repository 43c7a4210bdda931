package com.norsania.mi.ocr;

/**
 * Bytes to upper-case hex text for the reader logs.
 */
public class HexUtils {
	public static String toHex(byte[] data) {
		return toHex(data, 0, data.length);
	}

	public static String toHex(byte[] data, int offset, int length) {
		StringBuilder sb = new StringBuilder(length * 2);
		for (int i = offset; i < offset + length; i++) {
			sb.append(String.format("%02X", data[i] & 0xFF));
		}
		return sb.toString();
	}
}
