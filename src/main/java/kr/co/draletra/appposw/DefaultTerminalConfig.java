/*
 * Supplies a TerminalConfig whose inherited fields are filled with fixed values in the
 * constructor: seven single-letter string fields, plus five EMV TLV entries built from hex strings
 * through HexCodec.
 */
package kr.co.draletra.appposw;

import com.norsania.mi.ocr.EmvTags;
import com.norsania.mi.ocr.EmvTlv;
import com.norsania.mi.ocr.HexCodec;
import com.norsania.mi.ocr.TerminalConfig;

public class DefaultTerminalConfig extends TerminalConfig {

    public static String defaultTerminalId = "1001";

    /**
     * Fixed values for the TerminalConfig fields. The country and the transaction currency are
     * both Korea's code, 0410 (KRW).
     */
    public DefaultTerminalConfig() {
        a = "";
        b = "KOIFPAPPPOSW";
        c = "1001";
        d = "00K161100001";
        e = "####KOIFRR01";
        f = "1001";
        g = "00K161100001";
        // Each EmvTlv pairs a tag constant with bytes decoded from a space-separated hex string:
        // two bytes for each of the first four entries and eight bytes for the terminal type.
        capabilities = new EmvTlv(EmvTags.TERMINAL_CAPABILITIES, HexCodec.decode("05 10"));
        additionalCapabilities = new EmvTlv(EmvTags.ADDITIONAL_TERMINAL_CAPABILITIES, HexCodec.decode("04 10"));
        countryCode = new EmvTlv(EmvTags.TERMINAL_COUNTRY_CODE, HexCodec.decode("04 10"));
        currencyCode = new EmvTlv(EmvTags.TRANSACTION_CURRENCY_CODE, HexCodec.decode("04 10"));
        terminalType = new EmvTlv(EmvTags.TERMINAL_TYPE, HexCodec.decode("00 00 00 00 00 00 00 00"));
    }
}
