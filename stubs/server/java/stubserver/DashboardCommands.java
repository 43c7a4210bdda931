// Stand-in for the app's server, used for local runs and tests (not the real service).
// Dashboard figures: sellerListCount (today's and this month's totals from stored payments), getNotifiedCount;
// POST /noti (userid, memo) plays the operator posting a popup notice (appContents getData=noti).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;

class DashboardCommands {

    /** paygroup_summary group of each pay-type code (B.6); USD payments go to "usd" in cents. */
    static final Map<Integer, String> GROUP = Map.ofEntries(Map.entry(1, "card"), Map.entry(4, "card"),
            Map.entry(2, "phone"), Map.entry(11, "phone"), Map.entry(12, "phone"), Map.entry(6, "rbank"),
            Map.entry(7, "vbank"), Map.entry(14, "toss"), Map.entry(15, "kakaopay"), Map.entry(16, "naverpay"),
            Map.entry(17, "bill"), Map.entry(21, "smilepay"), Map.entry(22, "wechat"), Map.entry(23, "applepay"),
            Map.entry(24, "myaccount"), Map.entry(25, "tosspay"));

    static void register(StubServer s) {
        s.command("sellerListCount", DashboardCommands::sellerListCount);
        s.command("getNotifiedCount", DashboardCommands::notifiedCount);
        s.route("/noti", ex -> {
            Map<String, String> f = StubServer.parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (s.store) {
                ObjectNode seller = s.store.seller(f.getOrDefault("userid", ""));
                if (seller == null || f.getOrDefault("memo", "").isEmpty()) {
                    StubServer.reply(ex, 400, "text/plain", "userid of a seller and memo needed".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                ArrayNode noti = seller.path("noti").isArray() ? (ArrayNode) seller.get("noti") : seller.putArray("noti");
                noti.addObject().put("memo", f.get("memo")).put("regdate", PaymentCommands.now().substring(0, 10));
                s.store.save();
                StubServer.reply(ex, 200, "application/json", s.store.json.writeValueAsBytes(noti));
            }
        });
    }

    /** True for an item of this seller, and of this sub account when it is one without the manager bit (2). */
    static boolean mine(Req r, JsonNode item, String subnoKey) {
        if (!item.path("userid").asText().equals(r.userid())) return false;
        return r.sub == null || (r.sub.path("substate").asInt() & 2) != 0 || item.path(subnoKey).asText().equals(r.subno());
    }

    /** Paid payments (usingstate 4) by paydate: today's amounts per pay group, this month's per pay-type code. */
    static void sellerListCount(Req r, ObjectNode out) {
        ObjectNode today = out.putObject("paygroup_summary"), month = out.putObject("pay_month_summary");
        today.put("usd", 0.0);
        for (String g : GROUP.values()) today.put(g, 0);
        for (String code : "1 2 3 4 5 6 7 8 9 10 11 12 14 15 16 17 21 22 23 24 25".split(" ")) month.put(code, 0L);
        String day = LocalDate.now().toString(), mon = day.substring(0, 7);
        for (JsonNode p : r.store.list("payments")) {
            if (!mine(r, p, "seller_subno") || p.path("usingstate").asInt() != 4) continue;
            String paydate = p.path("paydate").asText();
            boolean usd = "usd".equalsIgnoreCase(p.path("munit").asText());
            long price = p.path("goodprice").asLong();
            if (paydate.startsWith(mon)) {
                String code = usd ? "3" : p.path("paytype").asText();
                month.put(code, month.path(code).asLong() + price);
            }
            String group = usd ? "usd" : GROUP.get(p.path("paytype").asInt());
            if (paydate.startsWith(day) && group != null) {
                if (usd) today.put("usd", today.path("usd").asDouble() + price);
                else today.put(group, today.path(group).asInt() + (int) price);
            }
        }
    }

    /** PushCnt {total, unread} (strings) over the push history items of this account. */
    static void notifiedCount(Req r, ObjectNode out) {
        int total = 0, unread = 0;
        for (JsonNode p : r.store.list("pushes")) {
            if (!mine(r, p, "subno")) continue;
            total++;
            if (p.path("isread").asInt() == 0) unread++;
        }
        out.put("total", String.valueOf(total)).put("unread", String.valueOf(unread));
    }
}
