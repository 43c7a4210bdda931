package com.norsania.mi.ocr;

import java.util.Arrays;

/**
 * Clears buffers that held card data.
 */
public class ByteWiper {
	public static void wipe(byte[] data) {
		if (data != null) {
			Arrays.fill(data, (byte) 0);
		}
	}
}
