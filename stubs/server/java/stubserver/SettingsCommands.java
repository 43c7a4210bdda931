// Stand-in for the app's server, used for local runs and tests (not the real service).
// Seller settings: business info (sellerInfo, sellerChange, getBizKind), password and phone changes (the SMS code goes
// to the outbox), SMS number, pay-method config, master seller, WeChat registration, notices, push history, and the
// e-contract token (E9, GET /ucansign/<userid>).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

class SettingsCommands {

    static final String[] BIZKIND = {"Retail", "Wholesale", "Restaurant", "Service", "Manufacturing", "Online shop"};
    static final String[] CHANGE_FIELDS = {"bizkind", "homepage", "zipcode", "addr1", "addr2", "email", "compaddr", "compbank",
            "compbanknum", "compbankname", "sellername", "sellername_en_US"};
    static final String[] INFO_FIELDS = {"userid", "masterid", "sellername", "sellername_en_US", "bizkind", "usertype", "username",
            "compname", "compregno", "zipcode", "compaddr", "addr1", "addr2", "compbank", "compbanknum", "compbankname", "email",
            "homepage", "paytype", "reqaddr"};
    static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        s.route("/ucansign/", ex -> {   // E9: GET <u_can_sign_server><userid>, header x-payapp-ucansign-key
            ObjectNode o = s.store.json.createObjectNode();
            synchronized (s.store) {
                ObjectNode seller = s.store.seller(ex.getRequestURI().getPath().replaceAll(".*/", ""));
                String key = String.valueOf(ex.getRequestHeaders().getFirst("x-payapp-ucansign-key"));
                if (seller == null) o.put("msg", "No such user").put("code", 1059);
                else if (key.isEmpty() || key.equals("null")) o.put("msg", "The API key is missing.").put("code", 401);
                else o.put("msg", "success").put("code", 0).put("accessToken", "at-" + RANDOM.nextLong()).put("refreshToken", "rt-" + RANDOM.nextLong());
            }
            StubServer.reply(ex, 200, "application/json; charset=utf-8", s.store.json.writeValueAsBytes(o));
        });
        s.command("sellerInfo", (r, out) -> {
            ObjectNode info = out.putObject("info");
            for (String k : INFO_FIELDS) info.put(k, r.seller.path(k).asText());
            info.put("biztype1", r.seller.path("biztype").asText()).put("biztype2", r.seller.path("biztype2").asText())
                    .put("info_change", r.sub == null ? "Y" : "N").set("accounts", r.seller.path("accounts").deepCopy());
        });
        s.command("getBizKind", (r, out) -> {
            ArrayNode a = out.putArray("bizkind");
            for (String k : BIZKIND) a.add(k);
        });
        s.command("sellerChange", (r, out) -> {
            if (main(r, out) && r.f.containsKey("sellername") && r.get("sellername").trim().isEmpty()) Req.fail(out, "Enter the name.");
            else if (out.path("state").asText().equals("1")) LinkCommands.copy(r, r.seller, true, CHANGE_FIELDS);
            r.store.save();
        });
        s.command("sellerChangePassword", (r, out) -> {
            if (!main(r, out)) return;
            if (!r.seller.path("password").asText().equals(r.get("userpwd"))) Req.fail(out, "The current password is not correct.");
            else if (r.get("newuserpwd").length() < 8) Req.fail(out, "The new password needs at least 8 characters.");
            else r.seller.put("password", r.get("newuserpwd"));
            r.store.save();
        });
        s.command("phoneSMSAuthReq", (r, out) -> {
            String phone = r.get("phone").replaceAll("[^0-9]", ""), code = String.format("%06d", RANDOM.nextInt(1000000));
            if (!phone.matches("01\\d{8,9}")) { Req.fail(out, "The phone number is not valid."); return; }
            r.store.obj("smsauth").putObject(r.hash).put("phone", phone).put("code", code).put("ok", false).put("time", LinkCommands.now());
            LinkCommands.outbox(r, phone, "Verification code: " + code, "phoneAuth");
        });
        s.command("phoneSMSAuthCheck", (r, out) -> {
            JsonNode a = r.store.obj("smsauth").path(r.hash);
            if (!a.path("phone").asText().equals(r.get("phone").replaceAll("[^0-9]", "")) || !a.path("code").asText().equals(r.get("smsnumber"))) {
                Req.fail(out, "The verification code is not correct.");
            } else {
                ((ObjectNode) a).put("ok", true);
            }
            r.store.save();
        });
        s.command("sellerChangePhone", (r, out) -> {
            JsonNode a = r.store.obj("smsauth").path(r.hash);
            String phone = r.get("newphone").replaceAll("[^0-9]", "");
            if (!a.path("ok").asBoolean() || !a.path("phone").asText().equals(phone)) {
                Req.fail(out, "Verify the new phone number first.");
            } else if (main(r, out)) {
                r.seller.put("phone", phone);
                r.store.obj("smsauth").remove(r.hash);
            }
            r.store.save();
        });
        s.command("setUseExtPhone", (r, out) -> {
            if (main(r, out)) r.seller.put("useextphone", "1".equals(r.get("useextphone")) ? "1" : "0");
            r.store.save();
        });
        s.command("setUsePayTypeConfig", (r, out) -> {
            if (!main(r, out)) return;
            int paytype = LinkCommands.toInt(r.get("paytype")), reqaddr = LinkCommands.toInt(r.get("reqaddr"));
            r.seller.with("config").put("paytype", paytype).put("reqaddr", reqaddr);
            r.seller.put("paytype", String.valueOf(paytype)).put("reqaddr", String.valueOf(reqaddr));
            r.store.save();
        });
        s.command("sellerMasterID", (r, out) -> {
            ObjectNode m = r.store.seller(r.get("masterid"));
            if (m == null || m == r.seller) Req.fail(out, "No seller with this id.");
            else out.put("masterid", m.path("userid").asText()).put("sellername", m.path("sellername").asText()).put("compregno", m.path("compregno").asText());
        });
        s.command("setMasterID", (r, out) -> {
            ObjectNode m = r.store.seller(r.get("masterid"));
            if (main(r, out) && !r.get("masterid").isEmpty() && (m == null || m == r.seller)) Req.fail(out, "No seller with this id.");
            else if (out.path("state").asText().equals("1")) r.seller.put("masterid", r.get("masterid"));
            r.store.save();
        });
        s.command("SellerWechatRegist", (r, out) -> {
            if (!main(r, out)) return;
            // A business gives its registration number; a person the ID image.
            boolean business = "2".equals(r.seller.path("usertype").asText());
            if (r.get("mchNicknm").isEmpty() || r.get("mcc").isEmpty() || r.get(business ? "userRegno" : "certMediaIdFileEncode").isEmpty()) {
                Req.fail(out, business ? "Enter the nickname, MCC and the registration number." : "Enter the nickname, MCC and the ID image.");
                return;
            }
            ObjectNode w = r.seller.putObject("wechat");
            LinkCommands.copy(r, w, false, "mchNicknm", "userRegno", "mcc", "certMediaIdFileType", "certMediaIdFileName");
            w.put("image", LinkCommands.image(r, r.get("certMediaIdFileEncode"))).put("regdate", LinkCommands.now());
            r.seller.with("config").put("requireWechatRegist", "0");
            r.store.save();
        });
        s.command("noticeList", (r, out) -> {
            List<JsonNode> items = new ArrayList<>();
            r.store.list("notices").forEach(n -> items.add(0, n));
            LinkCommands.page(out, "list", items, r.get("page"));
        });
        s.command("getNotifiedList", (r, out) -> {
            List<JsonNode> items = new ArrayList<>();
            for (JsonNode p : r.store.list("pushes")) if (DashboardCommands.mine(r, p, "subno")) items.add(0, p);
            LinkCommands.page(out, "data", items, r.get("page"));
        });
        s.command("getNotifiedRead", (r, out) -> {
            ObjectNode p = push(r, out);
            if (p != null) p.put("isread", 1);
            r.store.save();
        });
        s.command("getNotifiedDeleteOne", (r, out) -> {
            LinkCommands.removeItem(r.store.list("pushes"), push(r, out));
            r.store.save();
        });
        s.command("getNotifiedDeleteAll", (r, out) -> {
            ArrayNode all = r.store.list("pushes");
            for (int i = all.size() - 1; i >= 0; i--) if (DashboardCommands.mine(r, all.get(i), "subno")) all.remove(i);
            r.store.save();
        });
    }

    /** Seller-level settings: the main account only. */
    static boolean main(Req r, ObjectNode out) {
        if (r.sub == null) return true;
        Req.fail(out, "Only the main account may change this.");
        return false;
    }

    static ObjectNode push(Req r, ObjectNode out) {
        for (JsonNode p : r.store.list("pushes")) {
            if (p.path("id").asText().equals(r.get("id")) && DashboardCommands.mine(r, p, "subno")) return (ObjectNode) p;
        }
        Req.fail(out, "The notification does not exist.");
        return null;
    }
}
