package com.norsania.mi.ocr;

/**
 * Hex text to bytes, as HexCodec.decode.
 */
public class oR {
	public static byte[] g(String hex) {
		return HexCodec.decode(hex);
	}
}
