// Stand-in for the app's server, used for local runs and tests (not the real service).
// Login commands: sellerSignIn, sellerSignInAuto, sellerSubid, sellerSignInOTP, sellerRemove.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class LoginCommands {

    /** Seller keys kept on the server only. */
    static final Set<String> PRIVATE = Set.of("password", "otpsecret", "config", "noti", "subs");

    /** SellerSubIdData fields taken from the main seller. */
    static final String[] SUB_LIST_FIELDS = {"userid", "usertype", "phone", "extphone", "useextphone", "masterid",
            "sellername", "biztype", "compname", "compregno", "compaddr", "compbank", "compbanknum", "compbankname",
            "email", "paytype", "reqaddr", "username", "docuauth"};

    static void register(StubServer s) {
        s.openCommand("sellerSignIn", LoginCommands::signIn);
        s.openCommand("sellerSubid", LoginCommands::subid);
        s.command("sellerSignInAuto", LoginCommands::signInAuto);
        s.command("sellerSignInOTP", LoginCommands::signInOtp);
        s.command("sellerRemove", LoginCommands::remove);
    }

    /** LoginResult: the seller's profile, the sub account (if any) and the session hash. */
    static void loginReply(ObjectNode seller, ObjectNode sub, String hash, ObjectNode out) {
        seller.fields().forEachRemaining(e -> {
            if (!PRIVATE.contains(e.getKey())) out.set(e.getKey(), e.getValue().deepCopy());
        });
        out.put("subno", sub == null ? "" : sub.path("subno").asText());
        out.put("subid", sub == null ? "" : sub.path("subid").asText());
        out.put("subname", sub == null ? "" : sub.path("subname").asText());
        out.put("substate", sub == null ? 0 : sub.path("substate").asInt());
        if (sub != null && sub.has("otpuse")) out.set("otpuse", sub.get("otpuse"));
        // The app crashes without these (B.8 item 2).
        if (!out.path("otpuse").isTextual()) out.put("otpuse", "0");
        if (!out.path("otpstate").isTextual()) out.put("otpstate", "0");
        if (!out.path("accounts").isObject()) out.putObject("accounts");
        if (out.path("sellerFlags").path(0).size() == 0) {
            ArrayNode flags = out.putArray("sellerFlags").addArray();
            for (int i = 0; i < 17; i++) flags.add("0");
        }
        out.put("hash", hash);
    }

    /** Main account by userid + userpwd; sub account (usermode=subid) by userid + subno, with its password
     *  or, when userpwd is empty, listed for this device (ah) by sellerSubid before. */
    static void signIn(Req r, ObjectNode out) {
        ObjectNode seller = r.store.seller(r.get("userid"));
        ObjectNode sub = null;
        if ("subid".equals(r.get("usermode"))) {
            sub = seller == null ? null : Store.sub(seller, r.get("subno"));
            String pwd = r.get("userpwd");
            boolean ok = sub != null && (pwd.isEmpty()
                    ? r.store.listed.getOrDefault(r.get("ah"), Set.of()).contains(r.get("userid") + "/" + r.get("subno"))
                    : pwd.equals(sub.path("subpwd").asText()));
            if (!ok) {
                Req.fail(out, "The sub account or its password is not correct.");
                return;
            }
            if ((sub.path("substate").asInt() & 1) == 0) {
                Req.fail(out, "This sub account may not log in.");
                return;
            }
            sub.put("lastlogin", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        } else if (seller == null || !seller.path("password").asText().equals(r.get("userpwd"))) {
            Req.fail(out, "The ID or password is not correct.");
            return;
        }
        String hash = r.store.newSession(seller.path("userid").asText(), sub == null ? "" : sub.path("subno").asText(), r.get("ah"));
        r.store.save();
        loginReply(seller, sub, hash, out);
    }

    /** Login by the stored hash; userid (and seller_subno for a sub account) must be the session's. */
    static void signInAuto(Req r, ObjectNode out) {
        boolean subMode = "subid".equals(r.get("usermode"));
        if (!r.get("userid").equals(r.userid()) || subMode != (r.sub != null) || (subMode && !r.get("seller_subno").equals(r.subno()))) {
            Req.fail(out, "Your login has expired. Please log in again.");
            out.put("errno", "401");
            return;
        }
        loginReply(r.seller, r.sub, r.hash, out);
    }

    /** Sub accounts for subid (a phone number) + subpwd; with an empty subpwd, those with that phone
     *  number, or all of the main seller whose id it is. */
    static void subid(Req r, ObjectNode out) {
        String id = r.get("subid"), pwd = r.get("subpwd");
        ArrayNode list = out.putArray("seller_list");
        Set<String> seen = r.store.listed.computeIfAbsent(r.get("ah"), k -> new HashSet<>());
        for (JsonNode seller : r.store.list("sellers")) {
            boolean wholeSeller = pwd.isEmpty() && seller.path("userid").asText().equals(id);
            for (JsonNode sub : seller.path("subs")) {
                boolean match = wholeSeller || (sub.path("subid").asText().equals(id)
                        && (pwd.isEmpty() || pwd.equals(sub.path("subpwd").asText())));
                if (!match) continue;
                ObjectNode item = list.addObject();
                for (String k : SUB_LIST_FIELDS) item.put(k, seller.path(k).asText());
                item.put("subno", sub.path("subno").asText()).put("subid", sub.path("subid").asText())
                        .put("subname", sub.path("subname").asText()).put("substate", sub.path("substate").asInt());
                seen.add(seller.path("userid").asText() + "/" + sub.path("subno").asText());
            }
        }
        if (list.size() == 0 && !pwd.isEmpty()) Req.fail(out, "The sub account or its password is not correct.");
        out.put("current_page", 1).put("total_page", 1).put("total_count", list.size());
    }

    /** Second factor: a TOTP code of the seller's secret. */
    static void signInOtp(Req r, ObjectNode out) throws Exception {
        String secret = r.seller.path("otpsecret").asText();
        if (secret.isEmpty() || !Crypto.totpOk(secret, r.get("otp"), System.currentTimeMillis())) {
            Req.fail(out, "The verification code is not correct.");
        }
    }

    /** Withdraw: removes the logged-in account (a sub account, or the seller with its subs) and its sessions. */
    static void remove(Req r, ObjectNode out) {
        ArrayNode from = r.sub != null ? (ArrayNode) r.seller.get("subs") : r.store.list("sellers");
        JsonNode gone = r.sub != null ? r.sub : r.seller;
        for (int i = 0; i < from.size(); i++) {
            if (from.get(i) == gone) from.remove(i);
        }
        for (Iterator<Map.Entry<String, JsonNode>> it = r.store.obj("sessions").fields(); it.hasNext(); ) {
            JsonNode s = it.next().getValue();
            if (s.path("userid").asText().equals(r.userid()) && (r.sub == null || s.path("subno").asText().equals(r.subno()))) {
                it.remove();
            }
        }
        r.store.save();
    }
}
