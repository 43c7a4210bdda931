// Stand-in for the app's server, used for local runs and tests (not the real service).
// The cipher the app's lib.Aes2 uses on rapi.html, and the TOTP check of sellerSignInOTP.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {

    /** String resources `key` and `iv`; these literals are used until strings.xml holds them. */
    static String key = "k3y-StandIn-2026";
    static String loginIv = "iv-StandIn-2026!";

    /** Reads `key` and `iv` from the app's strings.xml when the file exists. */
    static void load(Path stringsXml) {
        try {
            String xml = Files.readString(stringsXml);
            key = resource(xml, "key", key);
            loginIv = resource(xml, "iv", loginIv);
        } catch (Exception e) {
            System.out.println("stubserver: " + stringsXml + " not readable, using built-in key/iv");
        }
    }

    private static String resource(String xml, String name, String dflt) {
        Matcher m = Pattern.compile("<string\\s+name=\"" + name + "\"[^>]*>(.*?)</string>", Pattern.DOTALL).matcher(xml);
        if (!m.find()) return dflt;
        return m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&").replaceAll("\\\\(.)", "$1");
    }

    /** AES/CBC/PKCS5Padding, key and IV as UTF-8 bytes, Base64 out (standard, no newlines). */
    static String encrypt(String plain, String iv) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String b64, String iv) throws Exception {
        byte[] data = Base64.getDecoder().decode(b64.replaceAll("\\s", ""));
        return new String(cipher(Cipher.DECRYPT_MODE, iv).doFinal(data), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String iv) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    /** RFC 6238 TOTP (HMAC-SHA1, 30 s, 6 digits) of a base32 secret; one step of clock drift is accepted. */
    static boolean totpOk(String base32Secret, String code, long nowMillis) throws Exception {
        long step = nowMillis / 30000;
        for (long s = step - 1; s <= step + 1; s++) {
            if (totp(base32Secret, s).equals(code)) return true;
        }
        return false;
    }

    static String totp(String base32Secret, long counter) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(base32(base32Secret), "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(counter).array());
        int o = h[h.length - 1] & 0xf;
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%06d", bin % 1000000);
    }

    private static byte[] base32(String s) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int buf = 0, bits = 0;
        for (char ch : s.toUpperCase().replaceAll("[\\s=]", "").toCharArray()) {
            buf = (buf << 5) | alphabet.indexOf(ch);
            bits += 5;
            if (bits >= 8) {
                out.write((buf >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }
}
