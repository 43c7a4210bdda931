package com.norsania.mi.ocr;

import java.io.ByteArrayOutputStream;

/**
 * One EMV TLV: a one- or two-byte tag from EmvTags, a one-byte length and the value.
 */
public class EmvTlv {
	public final int tag;
	public final byte[] value;

	public EmvTlv(int tag, byte[] value) {
		this.tag = tag;
		this.value = value;
	}

	public byte[] encode() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (tag > 0xFF) {
			out.write(tag >> 8);
		}
		out.write(tag & 0xFF);
		out.write(value.length);
		out.write(value, 0, value.length);
		return out.toByteArray();
	}
}
