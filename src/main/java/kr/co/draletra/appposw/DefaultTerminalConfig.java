package kr.co.draletra.appposw;

import com.norsania.mi.ocr.Dj;
import com.norsania.mi.ocr.e6;
import com.norsania.mi.ocr.oR;
import com.norsania.mi.ocr.p30;

public class DefaultTerminalConfig extends p30 {

    public static String defaultTerminalId = "1001";

    /**
     * Fixed values for the p30 fields. k is built from the static defaultTerminalId, so changing
     * it before construction changes k.
     */
    public DefaultTerminalConfig() {
        a = "";
        b = "KOIFPAPPPOSW";
        c = "1001";
        d = "00K161100001";
        e = "####KOIFRR01";
        f = "1001";
        g = "00K161100001";
        h = new e6(Dj.a1, oR.g("05 10"));
        i = new e6(Dj.E0, oR.g("04 10"));
        j = new e6(Dj.Z, oR.g("04 10"));
        k = new e6(Dj.q0, oR.g(defaultTerminalId));
        l = new e6(Dj.I0, oR.g("00 00 00 00 00 00 00 00"));
    }
}
