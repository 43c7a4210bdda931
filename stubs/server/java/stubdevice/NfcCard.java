// Stand-in for a contactless EMV card (or a phone paying as one) held to the reader; not a real card. It answers the
// reader's ISO 7816 APDUs (what an IsoDep tag would carry) in plain EMV BER-TLV, built from the card data given:
// SELECT PPSE → FCI listing its one application; SELECT AID → FCI with a PDOL; GET PROCESSING OPTIONS → AIP and
// either track 2 (Visa style, tag 57 in the reply) or an AFL of one record (others); READ RECORD → track 2, PAN, expiry.
// A card made with no application (aid null) answers every SELECT with 6A82 (not found).
package stubdevice;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class NfcCard {

    static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes();
    static final byte[] OK = {(byte) 0x90, 0x00};
    /** PDOL: TTQ (9F66, 4), amount (9F02, 6), unpredictable number (9F37, 4), currency (5F2A, 2). */
    static final byte[] PDOL = hex("9F66049F02069F37045F2A02");
    static final int PDOL_LENGTH = 16;

    final byte[] aid;
    final String pan, yymm;
    final String label;
    final boolean track2InGpo;
    boolean selected;

    /** aid in hex (e.g. A0000000031010 Visa, A0000000041010 Mastercard) or null; pan digits; expiry as YYMM. */
    public NfcCard(String aid, String pan, String yymm) {
        this.aid = aid == null ? null : hex(aid);
        this.pan = pan;
        this.yymm = yymm;
        this.label = aid == null ? "" : aid.startsWith("A000000003") ? "VISA" : aid.startsWith("A000000004") ? "MASTERCARD" : "CARD";
        this.track2InGpo = aid != null && aid.startsWith("A000000003");
    }

    /** One command APDU in, its response (data and status word) out. */
    public byte[] transceive(byte[] apdu) {
        int ins = apdu.length >= 4 ? apdu[1] & 0xFF : -1;
        if (ins == 0xA4 && apdu.length >= 5) {
            byte[] name = Arrays.copyOfRange(apdu, 5, Math.min(apdu.length, 5 + (apdu[4] & 0xFF)));
            if (aid != null && Arrays.equals(name, PPSE)) {
                selected = false;
                return reply(tlv("6F", tlv("84", PPSE), tlv("A5", tlv("BF0C", tlv("61", tlv("4F", aid), tlv("50", label.getBytes()), tlv("87", new byte[] {1}))))));
            }
            if (aid != null && Arrays.equals(name, aid)) {
                selected = true;
                return reply(tlv("6F", tlv("84", aid), tlv("A5", tlv("50", label.getBytes()), tlv("9F38", PDOL))));
            }
            return hex("6A82");
        }
        if (!selected) return hex("6985");
        if (ins == 0xA8 && (apdu[0] & 0xFF) == 0x80) {
            if (apdu.length < 7 || apdu[5] != (byte) 0x83 || (apdu[6] & 0xFF) != PDOL_LENGTH) return hex("6700");
            byte[] aip = hex(track2InGpo ? "2000" : "1980");
            return reply(track2InGpo ? tlv("77", tlv("82", aip), tlv("57", track2()))
                    : tlv("77", tlv("82", aip), tlv("94", hex("08010100"))));
        }
        if (ins == 0xB2) {
            if (track2InGpo || apdu[2] != 1 || apdu[3] != 0x0C) return hex("6A83");
            return reply(tlv("70", tlv("57", track2()), tlv("5A", hex(pad(pan))), tlv("5F24", hex(yymm + "31"))));
        }
        return hex("6D00");
    }

    /** Track 2 equivalent data: PAN, D, YYMM, service code 201, discretionary data, F-padded to whole bytes. */
    byte[] track2() {
        return hex(pad(pan + "D" + yymm + "201" + "0000012345"));
    }

    static String pad(String digits) {
        return digits.length() % 2 == 0 ? digits : digits + "F";
    }

    static byte[] reply(byte[] data) {
        byte[] r = Arrays.copyOf(data, data.length + 2);
        r[data.length] = OK[0];
        r[data.length + 1] = OK[1];
        return r;
    }

    static byte[] tlv(String tag, byte[]... values) {
        ByteArrayOutputStream v = new ByteArrayOutputStream();
        for (byte[] b : values) v.write(b, 0, b.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] t = hex(tag);
        out.write(t, 0, t.length);
        if (v.size() > 127) out.write(0x81);
        out.write(v.size());
        out.write(v.toByteArray(), 0, v.size());
        return out.toByteArray();
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
