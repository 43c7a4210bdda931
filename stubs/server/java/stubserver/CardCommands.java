// Stand-in for the app's server, used for local runs and tests (not the real service).
// Plain-form card endpoints E1–E3 (cardManualPayment, cardManualPaymentSt, kcpCardPayment): form fields in clear,
// reply `k=urlenc(v)&…` (CardAccountResult). Also the signature/card-image upload (E8) at /sign/upload and at the path of the app's resource sign_upload (/api/signUpload.html).
// Error codes: 0000 approved, 9000 not logged in, 9010 invalid field, 9020 pay way not enabled, 9050 declined.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.YearMonth;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class CardCommands {

    /** String resource `aes_md5` (card field key seed); this literal until strings.xml holds it. */
    static String aesMd5 = "aes-md5-StandIn-2026";

    interface Handler {
        Map<String, String> run(Store st, Map<String, String> f);
    }

    static void register(StubServer s) {
        try {
            Matcher m = Pattern.compile("<string\\s+name=\"aes_md5\"[^>]*>(.*?)</string>")
                    .matcher(Files.readString(Paths.get("src/main/res/values/strings.xml")));
            if (m.find()) aesMd5 = m.group(1);
        } catch (Exception ignored) {
        }
        s.route("/api/appCardPay.html", ex -> plain(s, ex, CardCommands::manual));
        s.route("/api/appCardst.html", ex -> plain(s, ex, CardCommands::sendReceipt));
        s.route("/api/rapiCardReaderPay.html", ex -> plain(s, ex, CardCommands::kcp));
        s.route("/sign/upload", ex -> signUpload(s, ex));
        s.route("/api/signUpload.html", ex -> signUpload(s, ex));
    }

    static void plain(StubServer s, HttpExchange ex, Handler h) throws java.io.IOException {
        Map<String, String> f = StubServer.parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, String> res;
        synchronized (s.store) {
            res = h.run(s.store, f);
        }
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : res.entrySet()) {
            b.append(b.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        System.out.println("stubserver: " + f.get("command") + " -> state " + res.get("state") + " " + res.get("errorMessage"));
        StubServer.reply(ex, 200, "text/plain; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> result(String state, String code, String message, String... more) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("errorCode", code);
        m.put("errorMessage", message);
        for (int i = 0; i + 1 < more.length; i += 2) m.put(more[i], more[i + 1]);
        return m;
    }

    static boolean luhn(String n) {
        if (!n.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /** AesPadding.decrypt: AES/ECB/PKCS5Padding, key = first 16 bytes of md5hex(aes_md5[0..16]), Base64. */
    static String decrypt(String b64) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(aesMd5.substring(0, Math.min(16, aesMd5.length())).getBytes());
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new BigInteger(1, md5).toString(16).substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
    }

    /** E1 cardManualPayment: decrypts card number and expiry (MMYY) and approves or declines. */
    static Map<String, String> manual(Store st, Map<String, String> f) {
        String cardno, exp, authnum = "", cardpwd = "";
        try {
            cardno = decrypt(f.getOrDefault("cardno", ""));
            exp = decrypt(f.getOrDefault("expdate", ""));
            if ("1".equals(f.get("authpay"))) {
                authnum = decrypt(f.getOrDefault("authnum", ""));
                cardpwd = decrypt(f.getOrDefault("cardpwd", ""));
            }
        } catch (Exception e) {
            return result("0", "9010", "The card data could not be read.");
        }
        if ("1".equals(f.get("authpay")) && (!authnum.matches("\\d{6}|\\d{10}") || !cardpwd.matches("\\d{2}"))) {
            return result("0", "9010", "Check the card password and birth date / business number.");
        }
        String in = f.getOrDefault("payintype", "2");
        return approve(st, f, cardno, exp, in.equals("2") || in.equals("4"), in.equals("3") ? 1 : 4,
                in.equals("3") ? 17 : in.equals("4") ? 130 : in.equals("1") ? 1 : 32);
    }

    /** Checks seller, amount, card number (Luhn), expiry (MMYY) and installments; stores an approved, paid payment.
     *  cardno null: no card data (an OTC message), only the other checks. */
    static Map<String, String> approve(Store st, Map<String, String> f, String cardno, String exp, boolean keyIn, int paytype, int paypath) {
        ObjectNode seller = st.seller(f.getOrDefault("userid", ""));
        String subno = f.getOrDefault("seller_subno", "");
        if (seller == null || !subno.isEmpty() && Store.sub(seller, subno) == null) return result("0", "9000", "Please log in again.");
        long price = PaymentCommands.num(f.getOrDefault("price", ""));
        int inst = (int) PaymentCommands.num(f.getOrDefault("cardinst", "0"));
        if (price < 1000) return result("0", "9010", "The minimum card amount is 1,000 KRW.");
        if (f.getOrDefault("goodname", "").isBlank()) return result("0", "9010", "Enter the goods name.");
        if (keyIn && "1".equals(seller.path("sellerFlags").path(0).path(6).asText())) return result("0", "9020", "Key-in payment is not enabled for this seller.");
        if (cardno != null && !luhn(cardno)) return result("0", "9010", "Check the card number.");
        if (cardno != null && !exp.matches("(0[1-9]|1[0-2])\\d{2}")) return result("0", "9010", "Check the expiry date (MMYY).");
        if (cardno != null && YearMonth.of(2000 + Integer.parseInt(exp.substring(2)), Integer.parseInt(exp.substring(0, 2))).isBefore(YearMonth.now())) {
            return result("0", "9050", "The card has expired.");
        }
        int max = seller.path("config").path("accounts").path("maxinst").asInt(12);
        if (inst > max) return result("0", "9010", "Installments are allowed up to " + max + " months.");
        if (cardno == null) return approved(st, seller, subno, f, price, inst, "OTC", "", paytype, paypath);
        String brand = cardno.startsWith("4") ? "VISA" : cardno.startsWith("5") ? "MASTER" : cardno.startsWith("34") || cardno.startsWith("37") ? "AMEX"
                : cardno.startsWith("35") ? "JCB" : "LOCAL CARD";
        return approved(st, seller, subno, f, price, inst, brand, cardno.substring(0, 6) + "******" + cardno.substring(cardno.length() - 4), paytype, paypath);
    }

    static Map<String, String> approved(Store st, ObjectNode seller, String subno, Map<String, String> f, long price, int inst,
                                        String brand, String masked, int paytype, int paypath) {
        ObjectNode p = PaymentCommands.newPayment(st, seller.path("userid").asText(), subno, f, price);
        String no = p.path("reqno").asText(), auth = String.format("%08d", (Long.parseLong(no) * 7919 + System.nanoTime()) % 100000000);
        String cardinst = String.format("%02d", inst <= 1 ? 0 : inst), url = PaymentCommands.base() + "/receipt/" + no;
        p.put("cardinst", cardinst).put("card_name", brand).put("card_num", masked).put("card_quota", inst <= 1 ? "Lump sum" : inst + " months")
                .put("payauthcode", auth).put("tid", "T" + no).put("CSTURL", url);
        PaymentCommands.paid(st, p, paytype, paypath);
        st.save();
        return result("1", "0000", "Approved", "CSTURL", url, "mul_no", no, "Amt", String.valueOf(price), "cardinst", cardinst,
                "ccname", brand, "ccnumb", masked, "trdt", p.path("paydate").asText(), "tid", "T" + no, "cardauthnum", auth,
                "goodname", p.path("goodname").asText());
    }

    /** E2 cardManualPaymentSt: sends the receipt link of a payment to `hpno` (SMS) or `email` via the outbox. */
    static Map<String, String> sendReceipt(Store st, Map<String, String> f) {
        ObjectNode p = PaymentCommands.byNo(st, f.getOrDefault("mul_no", ""));
        if (p == null || !p.path("userid").asText().equals(f.get("userid"))) return result("0", "9010", "No such payment.");
        String phone = f.getOrDefault("hpno", ""), email = f.getOrDefault("email", "");
        if (phone.isEmpty() && email.isEmpty()) return result("0", "9010", "Enter a phone number or an e-mail address.");
        if (!phone.isEmpty() && !PaymentCommands.phoneOk(phone)) return result("0", "9010", "Check the phone number.");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return result("0", "9010", "Check the e-mail address.");
        String text = "Receipt of " + p.path("goodname").asText() + ": " + PaymentCommands.base() + "/receipt/" + p.path("reqno").asText();
        if (!phone.isEmpty()) PaymentCommands.outbox(st, "sms", phone, text, p.path("reqno").asText());
        if (!email.isEmpty()) PaymentCommands.outbox(st, "email", email, text, p.path("reqno").asText());
        st.save();
        return result("1", "0000", "The receipt was sent.");
    }

    /** E3 kcpCardPayment: records a reader-app payment from its return URI (`paydata`: tno; amount = org_amt + duty_amt + tax_amt…); a tno only once. */
    static Map<String, String> kcp(Store st, Map<String, String> f) {
        ObjectNode seller = st.seller(f.getOrDefault("userid", ""));
        String subno = f.getOrDefault("seller_subno", "");
        if (seller == null || !subno.isEmpty() && Store.sub(seller, subno) == null) return result("0", "9000", "Please log in again.");
        String data = f.getOrDefault("paydata", "");
        Map<String, String> q = StubServer.parseForm(data.contains("?") ? data.substring(data.indexOf('?') + 1) : "");
        String tno = q.getOrDefault("tno", "");
        // the reader app's org_amt (supply), duty_amt (tax-free) and tax_amt (VAT) add up to the amount paid
        long price = PaymentCommands.num(f.getOrDefault("amount_taxable", "")) + PaymentCommands.num(f.getOrDefault("amount_taxfree", ""))
                + PaymentCommands.num(f.getOrDefault("amount_vat", ""));
        if (tno.isEmpty()) return result("0", "9010", "The reader result has no transaction number.");
        if (price <= 0) return result("0", "9010", "The reader result has no amount.");
        for (JsonNode p : st.list("payments")) {
            if (tno.equals(p.path("tno").asText())) return result("0", "9050", "This reader payment was already recorded (" + p.path("reqno").asText() + ").");
        }
        Map<String, String> m = approved(st, seller, subno, f, price, (int) PaymentCommands.num(q.getOrDefault("quota", "0")),
                q.getOrDefault("card_name", "CARD"), q.getOrDefault("card_no", ""), 1, 17);
        PaymentCommands.byNo(st, m.get("mul_no")).put("tno", tno);
        st.save();
        return m;
    }

    /** E8: multipart with part `no` (= mul_no) and the images; the body is kept as signs/<no>.multipart beside the data file. */
    static void signUpload(StubServer s, HttpExchange ex) throws java.io.IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("name=\"no\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)").matcher(text);
        synchronized (s.store) {
            ObjectNode p = m.find() ? PaymentCommands.byNo(s.store, m.group(1).trim()) : null;
            if (p == null) {
                StubServer.reply(ex, 404, "text/plain", "0".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path file = s.store.file.toAbsolutePath().resolveSibling("signs").resolve(p.path("reqno").asText() + ".multipart");
            Files.createDirectories(file.getParent());
            Files.write(file, body);
            p.put("signfile", file.toString());
            for (String part : new String[]{"signatureImg", "cardImg", "fullCardImg"}) if (text.contains("name=\"" + part + "\"")) p.put("has_" + part, 1);
            s.store.save();
        }
        StubServer.reply(ex, 200, "text/plain", "1".getBytes(StandardCharsets.UTF_8));
    }
}
