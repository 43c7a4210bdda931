package com.norsania.mi.ocr;

/**
 * Terminal values for an EMV transaction: the five TLVs Appposw sends after the amounts, and the
 * plain values DefaultTerminalConfig sets.
 */
public class TerminalConfig {
	public String a, b, c, d, e, f, g;
	public EmvTlv capabilities;
	public EmvTlv additionalCapabilities;
	public EmvTlv countryCode;
	public EmvTlv currencyCode;
	public EmvTlv terminalType;
}
