// Stand-in for the app's server, used for local runs and tests (not the real service).
// NFC endpoints: E4 GET /napi/transactionNumber → {"transactionNum": Base64 of a 128-byte transaction-number message
// issued by the SAM stand-in}; E5 POST /napi/pwPayMessage (PAYWAVE, PAYPASS), E6 POST /napi/otcMessage (PAYON: a
// VerifyOTC message, checked with the SAM), E7 POST /napi/ssPayMessage (SAMSUNGPAY, LGPAY): JSON PostOtcMessage in,
// {"message": Base64 128-byte answer (status 1 OK / 2 FAIL), "accountResult": CardAccountResult} out; an approved
// card is stored as a paid payment.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class NfcCommands {

    /** Key seed of the PAYWAVE/PAYPASS message (NfcCardReadLib: SdkAes2, md5(seed)[0..16], read here as AES/ECB). */
    static final String SEED = "YOUR_AES_KEY_SEED";

    static void register(StubServer s) {
        s.route("/napi/transactionNumber", ex -> {
            byte[] b = s.sam.newTransaction();
            StubServer.reply(ex, 200, "application/json", ("{\"transactionNum\":\"" + Base64.getEncoder().encodeToString(b) + "\"}").getBytes(StandardCharsets.UTF_8));
        });
        s.route("/napi/pwPayMessage", ex -> message(s, ex, 0));
        s.route("/napi/otcMessage", ex -> message(s, ex, 1));
        s.route("/napi/ssPayMessage", ex -> message(s, ex, 2));
    }

    /** kind 0: "cardno_expiry" encrypted or clear; 1: Base64 VerifyOTC message, the SAM gives the card's "cardno_mmyy"; 2: "cardno_date[_token]" in clear. */
    static void message(StubServer s, HttpExchange ex, int kind) throws java.io.IOException {
        JsonNode m = s.store.json.readTree(ex.getRequestBody().readAllBytes());
        String msg = m.path("message").asText(), card = msg;
        byte[] sent = {3, 0, 0, 0, 0, 0, 0, 0, 0};
        Map<String, String> res;
        try {
            if (kind == 0 && !msg.matches("\\d+_\\d+")) {   // encrypted (AES/ECB, key md5hex(SEED)[0..16]) or in clear
                byte[] md5 = MessageDigest.getInstance("MD5").digest(SEED.getBytes());
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new BigInteger(1, md5).toString(16).substring(0, 16).getBytes(), "AES"));
                card = new String(c.doFinal(Base64.getMimeDecoder().decode(msg)), StandardCharsets.UTF_8);
            } else if (kind == 1) {
                sent = Base64.getMimeDecoder().decode(msg);
                card = s.sam.verify(sent);
            }
        } catch (Exception e) {
            card = null;
        }
        Map<String, String> f = new HashMap<>();
        f.put("userid", m.path("payappID").asText());
        f.put("seller_subno", m.path("seller_subno").asText());
        f.put("hpno", m.path("recvphone").asText());
        f.put("cardinst", m.path("installment").asText());
        for (String k : new String[]{"price", "goodname", "amount_taxable", "amount_taxfree", "amount_vat", "goodinfo", "var1", "var2"}) f.put(k, m.path(k).asText());
        java.util.regex.Matcher cm = java.util.regex.Pattern.compile("(\\d{13,19})_(\\d{4})").matcher(card == null ? "" : card);
        synchronized (s.store) {
            if (card == null) {
                res = kind == 1 ? CardCommands.result("0", "9030", "The one-time card code could not be verified.")
                        : CardCommands.result("0", "9010", "The card message could not be read.");
            } else if (!cm.find()) {
                res = CardCommands.result("0", "9010", "The card message holds no card number.");
            } else {
                String exp = cm.group(2);
                if (Integer.parseInt(exp.substring(0, 2)) > 12) exp = exp.substring(2) + exp.substring(0, 2);   // YYMM → MMYY
                res = CardCommands.approve(s.store, f, cm.group(1), exp, false, 1, kind == 1 ? 129 : 128);
            }
        }
        ObjectNode out = s.store.json.createObjectNode();
        out.put("message", Base64.getEncoder().encodeToString(SamServer.reply(sent, "1".equals(res.get("state")) ? SamServer.OK : SamServer.FAIL)));
        ObjectNode acc = out.putObject("accountResult");
        res.forEach(acc::put);
        System.out.println("stubserver: nfc " + ex.getRequestURI().getPath() + " -> state " + res.get("state") + " " + res.get("errorMessage"));
        StubServer.reply(ex, 200, "application/json; charset=utf-8", s.store.json.writeValueAsBytes(out));
    }
}
