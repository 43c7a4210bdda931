package com.prinotor.util;

/**
 * Hex dumps for the VAN logs; hands on to the platform's HexDump.
 */
public class HexDump {
	public static String dumpHexString(byte[] array) {
		return com.android.internal.util.HexDump.dumpHexString(array);
	}

	public static String dumpHexString(byte[] array, int offset, int length) {
		return com.android.internal.util.HexDump.dumpHexString(array, offset, length);
	}
}
