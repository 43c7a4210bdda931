// Stand-in for the app's server, used for local runs and tests (not the real service).
// Day/month sales (putPayDailyCount, putPayMonthlyList) and settlement (sellerPacCalendar, sellerPacCalendarDetail,
// pacPayList), all computed from the stored payments.
//
// Settlement rule of the stand-in: a payment settles on its pay date + N calendar days and a cancel is deducted on
// its cancel date + N days, N = the seller's config accounts "<way>day" ("D+3"; cardday when missing). The fee is
// ratio% of the amount (accounts "<way>ratio", commsup) plus 10% VAT on the fee (commtax); the settled amount
// (pacprice) is amount - fee - VAT, negative for a cancel. A day counts as settled (adjust) once it is not after today.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SettlementCommands {

    /** Pay-type code → {fee ratio key, settlement day key} in the seller's config accounts (others: cardratio, cardday). */
    static final Map<Integer, String[]> KEYS = new java.util.HashMap<>();

    static {
        for (String e : ("4 offcardratio cardday,2 mobileratio mobileday,11 mobileratio mobileday,12 mobileratio mobileday,6 rbankratio rbankday,"
                + "7 vbankratio vbankday,14 tossratio tossday,15 kakaopayratio kakaoday,16 naverpayratio naverpayday,20 cardratio zeropayday,"
                + "21 smilepayratio cardday,22 wechatratio cardday,23 applepayratio cardday,24 myaccountratio cardday,25 tosspayratio cardday").split(",")) {
            String[] k = e.split(" ");
            KEYS.put(Integer.parseInt(k[0]), new String[]{k[1], k[2]});
        }
    }
    static final String[] CALENDAR = {"1", "2", "11", "12", "6", "7", "14", "15", "16", "17", "20", "21", "22", "23", "24", "25"};
    static final String[] DETAIL = {"1", "11", "12", "3", "4", "6", "7", "14", "15", "16", "17", "20", "21", "22", "23", "24", "25"};

    static void register(StubServer s) {
        s.command("putPayDailyCount", SettlementCommands::dailyCount);
        s.command("putPayMonthlyList", SettlementCommands::monthlyList);
        s.command("sellerPacCalendar", SettlementCommands::calendar);
        s.command("sellerPacCalendarDetail", SettlementCommands::calendarDetail);
        s.command("pacPayList", SettlementCommands::pacPayList);
    }

    static JsonNode accounts(ObjectNode seller) {
        return seller.path("config").path("accounts");
    }

    static double ratio(ObjectNode seller, int type) {
        return accounts(seller).path(KEYS.getOrDefault(type, new String[]{"cardratio"})[0]).asDouble();
    }

    static String pacdate(ObjectNode seller, int type, String date) {
        String d = accounts(seller).path(KEYS.getOrDefault(type, new String[]{"", "cardday"})[1]).asText(accounts(seller).path("cardday").asText("D+3"));
        return LocalDate.parse(date.substring(0, 10)).plusDays(PaymentCommands.num(d.substring(d.indexOf('+') + 1))).toString();
    }

    /** True when the payment's settlement day has come (a refund then needs the seller's deposit). */
    static boolean settled(ObjectNode seller, JsonNode p) {
        String paydate = p.path("paydate").asText();
        return !paydate.isEmpty() && pacdate(seller, p.path("paytype").asInt(), paydate).compareTo(LocalDate.now().toString()) <= 0;
    }

    /** One settlement entry: a payment (kind 16) or a cancel (kind 32). */
    static class Ev {
        JsonNode p;
        int type, kind;
        long price, comm, tax;
        String pacdate;
        boolean usd;

        long pac() {
            return price - comm - tax;
        }
    }

    static List<Ev> events(Req r) {
        List<Ev> list = new ArrayList<>();
        for (JsonNode p : r.store.list("payments")) {
            if (!DashboardCommands.mine(r, p, "seller_subno")) continue;
            if (!p.path("paydate").asText().isEmpty() && p.path("cancelParentNo").asText().isEmpty()) {
                list.add(ev(r.seller, p, 16, p.path("paidprice").asLong(p.path("goodprice").asLong()), p.path("paydate").asText()));
            }
            if (p.path("cancelprice").asLong() > 0) list.add(ev(r.seller, p, 32, p.path("cancelprice").asLong(), p.path("canceldate").asText()));
        }
        list.sort((a, b) -> b.pacdate.compareTo(a.pacdate));
        return list;
    }

    static Ev ev(ObjectNode seller, JsonNode p, int kind, long price, String date) {
        Ev e = new Ev();
        e.p = p;
        e.type = p.path("paytype").asInt();
        e.kind = kind;
        e.price = price;
        e.comm = Math.round(price * ratio(seller, e.type) / 100);
        e.tax = Math.round(e.comm / 10.0);
        e.pacdate = pacdate(seller, e.type, date);
        e.usd = "usd".equalsIgnoreCase(p.path("munit").asText());
        return e;
    }

    /** PayDailyCount: paid payments (usingstate 4) of the day `spaydate` in `sMunit`. */
    static void dailyCount(Req r, ObjectNode out) {
        long count = 0, amt = 0;
        for (JsonNode p : paid(r, r.get("spaydate"))) {
            count++;
            amt += p.path("goodprice").asLong();
        }
        out.put("total_count", count).put("total_amt", amt);
    }

    static List<JsonNode> paid(Req r, String datePrefix) {
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode p : r.store.list("payments")) {
            if (DashboardCommands.mine(r, p, "seller_subno") && p.path("usingstate").asInt() == 4 && !datePrefix.isEmpty()
                    && p.path("paydate").asText().startsWith(datePrefix) && p.path("munit").asText().equalsIgnoreCase(r.get("sMunit").isEmpty() ? "krw" : r.get("sMunit"))) {
                list.add(p);
            }
        }
        return list;
    }

    /** PayMonthlyData: the month `spaydate` (yyyy-MM) as {"DD": {cnt, amount, day}} plus totals. */
    static void monthlyList(Req r, ObjectNode out) {
        ObjectNode days = out.putObject("list");
        long count = 0, amt = 0;
        for (JsonNode p : paid(r, r.get("spaydate"))) {
            String d = p.path("paydate").asText().substring(8, 10);
            ObjectNode day = days.has(d) ? (ObjectNode) days.get(d) : days.putObject(d).put("cnt", 0).put("amount", 0).put("day", d);
            day.put("cnt", day.path("cnt").asLong() + 1).put("amount", day.path("amount").asLong() + p.path("goodprice").asLong());
            count++;
            amt += p.path("goodprice").asLong();
        }
        out.put("total_count", count).put("total_amt", amt);
    }

    /** PacCalendarContainer: settled KRW amounts of the month of `sPacDate` per day and pay type (strings). */
    static void calendar(Req r, ObjectNode out) {
        String month = r.get("sPacDate").length() >= 7 ? r.get("sPacDate").substring(0, 7) : LocalDate.now().toString().substring(0, 7);
        ObjectNode cal = out.putObject("dataCalendar");
        for (Ev e : events(r)) {
            if (e.usd || !e.pacdate.startsWith(month)) continue;
            String d = e.pacdate.substring(8, 10);
            if (!cal.has(d)) {
                ObjectNode o = cal.putArray(d).addObject();
                for (String k : CALENDAR) o.put(k, "0");
                o.put("sumprice", "0").put("adjust", e.pacdate.compareTo(LocalDate.now().toString()) <= 0);
            }
            ObjectNode o = (ObjectNode) cal.get(d).get(0);
            String k = e.type == 4 ? "1" : String.valueOf(e.type);
            long v = e.kind == 16 ? e.pac() : -e.pac();
            if (o.has(k)) o.put(k, String.valueOf(Long.parseLong(o.get(k).asText()) + v));
            o.put("sumprice", String.valueOf(Long.parseLong(o.get("sumprice").asText()) + v));
        }
        out.put("useDpg", "0");
    }

    /** PacCalendarDetailContainer for `summaryDate`: per pay type payments "16" and cancels "32", and the sum table. */
    static void calendarDetail(Req r, ObjectNode out) {
        ObjectNode list = out.putObject("list");
        for (String k : DETAIL) list.putObject(k).put("munit", k.equals("3") ? "usd" : "krw");
        list.putObject("sumprice").put("munit", "krw");
        long[][] sum = new long[2][4];   // [krw, usd][pay, cancel, comm, tax] (comm/tax: payments minus cancels)
        for (Ev e : events(r)) {
            if (!e.pacdate.equals(r.get("summaryDate"))) continue;
            String k = e.type == 2 ? "11" : String.valueOf(e.type);
            for (String key : new String[]{k, e.usd ? "" : "sumprice"}) {
                if (!list.has(key)) continue;
                ObjectNode t = (ObjectNode) list.get(key), o = t.has("" + e.kind) ? (ObjectNode) t.get("" + e.kind) : t.putObject("" + e.kind);
                o.put("count", String.valueOf(o.path("count").asLong() + 1));
                if (e.usd) {   // stored in cents, sent in dollars
                    o.put("totalprice", (Math.round(o.path("totalprice").asDouble() * 100) + e.price) / 100.0)
                            .put("totalcomm", (Math.round(o.path("totalcomm").asDouble() * 100) + e.comm + e.tax) / 100.0);
                } else {
                    o.put("totalprice", o.path("totalprice").asLong() + e.price).put("totalcomm", o.path("totalcomm").asLong() + e.comm + e.tax);
                }
            }
            long[] s = sum[e.usd ? 1 : 0];
            int sign = e.kind == 16 ? 1 : -1;
            s[e.kind == 16 ? 0 : 1] += e.price;
            s[2] += sign * e.comm;
            s[3] += sign * e.tax;
        }
        ObjectNode t = out.putObject("sumTable");
        String[] names = {"pay", "cancel", "commsup", "commtax", "targetprice", "pacprice"};
        for (int i = 0; i < names.length; i++) {
            ObjectNode o = t.putObject(names[i]);
            for (int c = 0; c < 2; c++) {
                long[] s = sum[c];
                long v = i < 4 ? s[i] : i == 4 ? s[0] - s[1] : s[0] - s[1] - s[2] - s[3];
                o.put(c == 0 ? "krw" : "usd", c == 0 ? String.valueOf(v) : String.format("%.2f", v / 100.0));
            }
        }
        out.put("useDpg", "0");
    }

    /** AdjustListDataContainer: settlement entries with pacdate in [sDateS, sDateE], newest first (cancels negative). */
    static void pacPayList(Req r, ObjectNode out) {
        List<JsonNode> items = new ArrayList<>();
        for (Ev e : events(r)) {
            if (!PaymentCommands.between(e.pacdate, r.get("sDateS"), r.get("sDateE"))) continue;
            int sign = e.kind == 16 ? 1 : -1;
            items.add(out.objectNode().put("paytype", e.type).put("reqno", e.p.path("reqno").asText())
                    .put("pay_list_regdate", e.p.path("regdate").asText()).put("goodname", e.p.path("goodname").asText())
                    .put("pacprice", sign * e.pac()).put("pacdate", e.pacdate).put("goodprice", sign * e.price));
        }
        PaymentCommands.page(out, items, (int) PaymentCommands.num(r.get("page")));
    }
}
