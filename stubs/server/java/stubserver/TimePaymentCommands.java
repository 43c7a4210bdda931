// Stand-in for the app's server, used for local runs and tests (not the real service).
// Recurring (time) payments RebillAuth* with their states (0 requested → 1 active → 8 stopped / 4 terminated;
// the buyer's first payment at payurl, GET /rebill/<no>?pay=1, activates one) and bill keys billKey*.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TimePaymentCommands {

    static final String[] REBILL_FIELDS = {"goodname", "recvphone", "recvemail", "rebillPayTime", "memo", "rebillCycleType",
            "rebillCycleMonth", "rebillCycleWeek", "rebillExpire", "rebillFirstPay", "taxflag", "usepaytype"};
    /** state → the app's label resource (the detail screen compares state_str with it); English until strings.xml has it. */
    static final Map<Integer, String[]> STATES = Map.of(0, new String[]{"str_request_fixed_payment_period", "Requested"},
            1, new String[]{"str_confirm_fixed_payment_period", "Active"}, 2, new String[]{"str_error_fixed_payment_period", "Error"},
            4, new String[]{"str_termination_fixed_payment_period", "Terminated"}, 8, new String[]{"str_stoppage_fixed_payment_period", "Stopped"});

    static void register(StubServer s) {
        s.command("RebillAuthRequest", TimePaymentCommands::request);
        s.command("RebillAuthList", TimePaymentCommands::list);
        s.command("RebillAuthDetail", (r, out) -> {
            ObjectNode b = rebill(r, out);
            if (b != null) out.set("data", view(b));
        });
        s.command("RebillAuthCancel", (r, out) -> change(r, out, "0 1 8", 4, "Terminated by the seller"));
        s.command("RebillAuthStop", (r, out) -> change(r, out, "1", 8, "Stopped by the seller"));
        s.command("RebillAuthStart", (r, out) -> change(r, out, "8", 1, "Restarted by the seller"));
        s.command("RebillAuthDelete", (r, out) -> {
            ObjectNode b = rebill(r, out);
            if (b != null && b.path("state").asInt() == 1) Req.fail(out, "An active recurring payment cannot be deleted.");
            else if (b != null) LinkCommands.removeItem(r.store.list("rebills"), b);
            r.store.save();
        });
        s.route("/rebill/", ex -> {
            String no = ex.getRequestURI().getPath().replaceAll(".*/", ""), msg;
            synchronized (s.store) {
                msg = "Unknown recurring payment";
                for (JsonNode n : s.store.list("rebills")) {
                    ObjectNode b = (ObjectNode) n;
                    if (!b.path("rebillAuthNo").asText().equals(no)) continue;
                    if (String.valueOf(ex.getRequestURI().getQuery()).contains("pay=1") && b.path("state").asInt() == 0) {
                        b.put("state", 1).put("paytype", 1).put("cardname", "Stand-in Card").put("cardno", "9410-****-****-1234");
                        log(b, "1", "First payment made; the recurring payment is active.");
                        storePayment(s.store, b.path("userid").asText(), b.path("seller_subno").asText(), Map.of("goodname", b.path("goodname").asText(),
                                "memo", b.path("memo").asText()), b.path("goodprice").asLong(), b.path("recvphone").asText(), 1, "Stand-in Card", "9410-****-****-1234");
                    }
                    msg = b.path("goodname").asText() + " " + b.path("goodprice").asText() + " KRW: " + label(b.path("state").asInt());
                }
            }
            StubServer.reply(ex, 200, "text/html; charset=utf-8", ("<html><body>" + msg + " <a href=\"?pay=1\">Pay</a></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        s.command("billKeyList", TimePaymentCommands::billList);
        s.command("billKeyRegist", TimePaymentCommands::billRegist);
        s.command("billKeyPay", TimePaymentCommands::billPay);
        s.command("billKeyDelete", (r, out) -> {
            if (!LinkCommands.removeItem(r.store.list("billkeys"), LinkCommands.find(r, "billkeys", "no", r.get("no")))) Req.fail(out, "The member does not exist.");
            r.store.save();
        });
    }

    /** A paid payment (paypath 64) with its push-history item, through the payment part's helpers. */
    static String storePayment(Store st, String userid, String subno, Map<String, String> f, long price, String phone, int paytype,
                               String cardName, String cardNum) {
        ObjectNode p = PaymentCommands.newPayment(st, userid, subno, f, price).put("phone", phone).put("card_name", cardName).put("card_num", cardNum);
        PaymentCommands.paid(st, p, paytype, 64);
        st.save();
        return p.path("reqno").asText();
    }

    static String label(int state) {
        return label(STATES.getOrDefault(state, new String[]{"", ""}));
    }

    /** {resource name, English}: the resource's text in strings.xml, else the English. */
    static String label(String[] l) {
        try {
            Matcher m = Pattern.compile("<string\\s+name=\"" + l[0] + "\"[^>]*>(.*?)</string>")
                    .matcher(Files.readString(Paths.get("src/main/res/values/strings.xml")));
            if (m.find()) return m.group(1);
        } catch (Exception e) {
            // no strings.xml: the English label
        }
        return l[1];
    }

    /** A log entry (type: the state code it led to); its keys also in lower case, the names Jackson gives the bean getters getLDate etc. without the Kotlin module. */
    static void log(ObjectNode b, String type, String message) {
        String no = String.valueOf(b.path("log").size() + 1);
        b.withArray("log").addObject().put("no", no).put("rebillAuthNo", b.path("rebillAuthNo").asText())
                .put("lDate", LinkCommands.now()).put("lType", type).put("lMessage", message)
                .put("ldate", LinkCommands.now()).put("ltype", type).put("lmessage", message);
        b.put("lastUpdateDateTime", LinkCommands.now());
    }

    static ObjectNode rebill(Req r, ObjectNode out) {
        ObjectNode b = LinkCommands.find(r, "rebills", "rebillAuthNo", r.get("rebillAuthNo"));
        if (b == null || !DashboardCommands.mine(r, b, "seller_subno")) { Req.fail(out, "The recurring payment does not exist."); return null; }
        return b;
    }

    static ObjectNode view(ObjectNode b) {
        ObjectNode v = b.deepCopy();
        v.put("state_str", label(b.path("state").asInt()));
        return v;
    }

    static void request(Req r, ObjectNode out) {
        long price = LinkCommands.toInt(r.get("goodprice"));
        if (r.get("goodname").isEmpty() || r.get("recvphone").isEmpty() || price < 1000) {
            Req.fail(out, "Enter the goods name, the phone number and a price of at least 1,000 KRW.");
            out.put("errno", "E001");
            return;
        }
        String no = LinkCommands.nextNo(r.store, "rebills", "rebillAuthNo"), payurl = LinkCommands.base + "/rebill/" + no;
        ObjectNode b = r.store.list("rebills").addObject().put("rebillAuthNo", no).put("userid", r.userid()).put("seller_subno", r.subno());
        LinkCommands.copy(r, b, false, REBILL_FIELDS);
        int bits = Integer.parseInt("0" + r.get("usepaytype").replaceAll("[^01]", ""), 2);
        b.put("goodprice", String.valueOf(price)).put("state", 0).put("regdate", LinkCommands.now()).put("paytype", 0)
                .put("usepaytype_str", ((bits & 2) != 0 ? "Card" : "") + ((bits & 3) == 3 ? "<br>" : "") + ((bits & 1) != 0 ? "Phone" : ""))
                .put("cardname", "").put("cardno", "").put("payurl", payurl).putArray("log");
        log(b, "0", "Recurring payment requested");
        if (!"n".equalsIgnoreCase(r.get("smsuse"))) LinkCommands.outbox(r, r.get("recvphone"), "Recurring payment " + r.get("goodname") + ": " + payurl, "rebill");
        out.put("rebill_no", no).put("payurl", payurl).put("errno", "");
        r.store.save();
    }

    /** Filters: sbuyer (phone/e-mail part), sprice_s/e, scycletype, sstate ("" or 10 = all), sregdate_s/e, spaytype. */
    static void list(Req r, ObjectNode out) {
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode b : LinkCommands.mine(r, "rebills")) {
            String st = r.get("sstate"), regdate = b.path("regdate").asText().substring(0, 10);
            long price = b.path("goodprice").asLong();
            if (!DashboardCommands.mine(r, b, "seller_subno")
                    || !(b.path("recvphone").asText() + " " + b.path("recvemail").asText()).contains(r.get("sbuyer"))
                    || (!r.get("sprice_s").isEmpty() && price < LinkCommands.toInt(r.get("sprice_s")))
                    || (!r.get("sprice_e").isEmpty() && price > LinkCommands.toInt(r.get("sprice_e")))
                    || (!r.get("scycletype").isEmpty() && !r.get("scycletype").equalsIgnoreCase(b.path("rebillCycleType").asText()))
                    || (!st.isEmpty() && !st.equals("10") && LinkCommands.toInt(st) != b.path("state").asInt())
                    || (!r.get("sregdate_s").isEmpty() && regdate.compareTo(r.get("sregdate_s")) < 0)
                    || (!r.get("sregdate_e").isEmpty() && regdate.compareTo(r.get("sregdate_e")) > 0)
                    || (!r.get("spaytype").isEmpty() && LinkCommands.toInt(r.get("spaytype")) != b.path("paytype").asInt())) continue;
            ObjectNode v = view(b);
            v.remove("log");
            items.add(0, v);
        }
        LinkCommands.page(out, "list", items, r.get("page"));
    }

    static void change(Req r, ObjectNode out, String from, int to, String message) {
        ObjectNode b = rebill(r, out);
        if (b == null) return;
        if (!(" " + from + " ").contains(" " + b.path("state").asInt() + " ")) {
            Req.fail(out, "Not possible in the state " + label(b.path("state").asInt()) + ".");
            return;
        }
        b.put("state", to);
        log(b, String.valueOf(to), message);
        r.store.save();
    }

    static void billList(Req r, ObjectNode out) {
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode m : LinkCommands.mine(r, "billkeys")) {
            String day = m.path("regDate").asText().substring(0, 10);
            if (!DashboardCommands.mine(r, m, "seller_subno") || !m.path("buyerPhone").asText().contains(r.get("sbuyerphone"))
                    || !m.path("cardNo").asText().replace("-", "").contains(r.get("spaycard").replace("-", ""))
                    || !m.path("buyerId").asText().contains(r.get("sbuyerid")) || !m.path("buyerName").asText().contains(r.get("sbuyername"))
                    || (!r.get("sregdate_s").isEmpty() && day.compareTo(r.get("sregdate_s")) < 0)
                    || (!r.get("sregdate_e").isEmpty() && day.compareTo(r.get("sregdate_e")) > 0)) continue;
            ObjectNode v = m.deepCopy();
            v.remove("userid");
            v.remove("seller_subno");
            items.add(0, v);
        }
        LinkCommands.page(out, "resultList", items, r.get("page"));
        out.put("errno", "");
    }

    /** Stores the member with a masked card number only (no expiry, password or birth date). */
    static void billRegist(Req r, ObjectNode out) {
        String card = r.get("cardNo").replaceAll("[^0-9]", "");
        int month = LinkCommands.toInt(r.get("expMonth")), year = LinkCommands.toInt(r.get("expYear"));
        if (year < 100) year += 2000;
        if (card.length() < 14 || month < 1 || month > 12 || LocalDate.of(year, month, 1).plusMonths(1).isBefore(LocalDate.now())) {
            Req.fail(out, "The card number or expiry date is not valid.");
            return;
        }
        if (r.get("buyerPhone").isEmpty() || r.get("buyerName").isEmpty() || r.get("cardPw").length() != 2) {
            Req.fail(out, "Enter the buyer's phone, name and the card password.");
            return;
        }
        ObjectNode m = r.store.list("billkeys").addObject().put("no", LinkCommands.nextNo(r.store, "billkeys", "no"))
                .put("userid", r.userid()).put("seller_subno", r.subno());
        LinkCommands.copy(r, m, false, "buyerPhone", "buyerName", "buyerId", "inPath");
        m.put("cardNo", card.substring(0, 4) + "-****-****-" + card.substring(card.length() - 4)).put("cardName", "Stand-in Card")
                .put("regDate", LinkCommands.now());
        r.store.save();
    }

    /** A charge on a stored card: a paid payment (pay type 17 bill) in the history. */
    static void billPay(Req r, ObjectNode out) {
        ObjectNode m = LinkCommands.find(r, "billkeys", "no", r.get("billNo"));
        long price = LinkCommands.toInt(r.get("price"));
        if (m == null) Req.fail(out, "The member does not exist.");
        else if (r.get("goodname").isEmpty() || price < 1000) Req.fail(out, "Enter the goods name and a price of at least 1,000 KRW.");
        else {
            String phone = r.get("recvphone").isEmpty() ? m.path("buyerPhone").asText() : r.get("recvphone");
            out.put("mul_no", storePayment(r.store, r.userid(), r.subno(), r.f, price, phone, 17, m.path("cardName").asText(), m.path("cardNo").asText()));
        }
    }
}
