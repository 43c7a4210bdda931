package com.norsania.mi.ocr;

/**
 * EMV tags of the terminal config (DefaultTerminalConfig).
 */
public class EmvTags {
	/** Terminal Capabilities */
	public static final int TERMINAL_CAPABILITIES = 0x9F33;
	/** Additional Terminal Capabilities */
	public static final int ADDITIONAL_TERMINAL_CAPABILITIES = 0x9F40;
	/** Terminal Country Code */
	public static final int TERMINAL_COUNTRY_CODE = 0x9F1A;
	/** Transaction Currency Code */
	public static final int TRANSACTION_CURRENCY_CODE = 0x5F2A;
	/** Terminal Type */
	public static final int TERMINAL_TYPE = 0x9F35;
}
