package com.norsania.mi.ocr;

/**
 * EMV tags of the terminal config (DefaultTerminalConfig).
 */
public class Dj {
	/** Terminal Capabilities */
	public static final int a1 = 0x9F33;
	/** Additional Terminal Capabilities */
	public static final int E0 = 0x9F40;
	/** Terminal Country Code */
	public static final int Z = 0x9F1A;
	/** Transaction Currency Code */
	public static final int q0 = 0x5F2A;
	/** Terminal Type */
	public static final int I0 = 0x9F35;
}
