package kr.co.draletra.appposw;

import com.norsania.mi.ocr.Dj;
import com.norsania.mi.ocr.e6;
import com.norsania.mi.ocr.oR;
import com.norsania.mi.ocr.TerminalConfig;

public class DefaultTerminalConfig extends TerminalConfig {

    public static String defaultTerminalId = "1001";

    /**
     * Fixed values for the TerminalConfig fields. currencyCode is built from the static
     * defaultTerminalId, so changing it before construction changes currencyCode.
     */
    public DefaultTerminalConfig() {
        a = "";
        b = "KOIFPAPPPOSW";
        c = "1001";
        d = "00K161100001";
        e = "####KOIFRR01";
        f = "1001";
        g = "00K161100001";
        capabilities = new e6(Dj.a1, oR.g("05 10"));
        additionalCapabilities = new e6(Dj.E0, oR.g("04 10"));
        countryCode = new e6(Dj.Z, oR.g("04 10"));
        currencyCode = new e6(Dj.q0, oR.g(defaultTerminalId));
        terminalType = new e6(Dj.I0, oR.g("00 00 00 00 00 00 00 00"));
    }
}
