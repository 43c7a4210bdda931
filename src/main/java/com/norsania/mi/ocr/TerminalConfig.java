package com.norsania.mi.ocr;

/**
 * Terminal values for an EMV transaction: the five TLVs Appposw sends after the amounts, and the
 * plain values DefaultTerminalConfig sets.
 */
public class TerminalConfig {
	public String a, b, c, d, e, f, g;
	public e6 capabilities;
	public e6 additionalCapabilities;
	public e6 countryCode;
	public e6 currencyCode;
	public e6 terminalType;
}
