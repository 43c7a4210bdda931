// Stand-in for the app's server, used for local runs and tests (not the real service).
// Payment requests, history, detail, cancel: putPayReq, putPayReqDirect, payRequestRegist, putPayList, putPayDetail,
// putPayCancel, putPayCancelReq, checkRecvConfirmSMS; the buyer's pay page /pay/<reqno> (its QR image ?qr=1), receipts /receipt/<reqno>
// and the SMS/e-mail outbox GET /outbox. Shared payment helpers for the card, NFC, cash-receipt and settlement parts.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

class PaymentCommands {

    /** Request pay-way bit (usepaytype) → {pay-type code once paid, seller config bit that must be on}. */
    static final int[][] WAYS = {{0x1, 2, 2}, {0x2, 1, 1}, {0x10, 6, 8}, {0x20, 7, 16}, {0x80, 25, 524288},
            {0x1000, 15, 1024}, {0x2000, 16, 4096}, {0x4000, 1, 131072}, {0x10000, 24, 262144}, {0x20000, 21, 16384},
            {0x40000, 22, 32768}, {0x80000, 23, 65536}};
    static final int PAGE = 20;
    static StubServer server;

    static void register(StubServer s) {
        server = s;
        s.command("putPayReq", (r, out) -> request(r, out, false));
        s.command("putPayReqDirect", (r, out) -> request(r, out, true));
        s.command("payRequestRegist", PaymentCommands::requestUsd);
        s.command("putPayList", PaymentCommands::list);
        s.command("putPayDetail", PaymentCommands::detail);
        s.command("putPayCancel", (r, out) -> cancel(r, out, false));
        s.command("putPayCancelReq", (r, out) -> cancel(r, out, true));
        s.command("checkRecvConfirmSMS", PaymentCommands::recvConfirmSms);
        s.route("/pay/", PaymentCommands::payPage);
        s.route("/receipt/", PaymentCommands::receiptPage);
        s.route("/outbox", ex -> {
            synchronized (s.store) {
                ObjectNode o = s.store.json.createObjectNode();
                o.set("outbox", s.store.list("outbox"));
                StubServer.reply(ex, 200, "application/json; charset=utf-8", s.store.json.writeValueAsBytes(o));
            }
        });
    }

    static String base() {
        return "http://127.0.0.1:" + server.port();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** "15000.0" → 15000; "" or junk → 0. */
    static long num(String s) {
        try {
            return Math.round(Double.parseDouble(s.trim()));
        } catch (Exception e) {
            return 0;
        }
    }

    static String nextNo(Store st, String list, String key, long first) {
        long n = first;
        for (JsonNode p : st.list(list)) n = Math.max(n, p.path(key).asLong() + 1);
        return String.valueOf(n);
    }

    /** A payment of this login (sub accounts without the manager bit see their own only), or null. */
    static ObjectNode find(Req r, String reqno) {
        for (JsonNode p : r.store.list("payments")) {
            if (p.path("reqno").asText().equals(reqno) && DashboardCommands.mine(r, p, "seller_subno")) return (ObjectNode) p;
        }
        return null;
    }

    static ObjectNode byNo(Store st, String reqno) {
        for (JsonNode p : st.list("payments")) if (p.path("reqno").asText().equals(reqno)) return (ObjectNode) p;
        return null;
    }

    /** A new unpaid payment (usingstate 1) from the request fields, added to `payments`. */
    static ObjectNode newPayment(Store st, String userid, String subno, Map<String, String> f, long price) {
        ObjectNode p = st.list("payments").addObject();
        p.put("reqno", nextNo(st, "payments", "reqno", 1001)).put("userid", userid).put("seller_subno", subno)
                .put("goodname", f.getOrDefault("goodname", "")).put("goodprice", price).put("munit", "krw")
                .put("phone", f.getOrDefault("recvphone", f.getOrDefault("hpno", ""))).put("usingstate", 1)
                .put("paytype", 0).put("paypath", 1).put("cardinst", "00").put("regdate", now()).put("paydate", "")
                .put("canceldate", "");
        for (String k : new String[]{"goodinfo", "memo", "reqaddr", "amount_taxable", "amount_taxfree", "amount_vat", "var1", "var2", "feedbackurl"}) {
            p.put(k, f.getOrDefault(k, ""));
        }
        p.putArray("cancelChildNo");
        p.put("cancelParentNo", "");
        return p;
    }

    /** Marks a payment paid (usingstate 4) and adds the payComplete push-history item. */
    static void paid(Store st, ObjectNode p, int paytype, int paypath) {
        p.put("usingstate", 4).put("paytype", paytype).put("paypath", paypath).put("paydate", now())
                .put("paidprice", p.path("goodprice").asLong());
        push(st, p, "payComplete", "Payment complete");
    }

    static void push(Store st, ObjectNode p, String command, String title) {
        ObjectNode seller = st.seller(p.path("userid").asText());
        ObjectNode sub = seller == null ? null : Store.sub(seller, p.path("seller_subno").asText());
        String body = p.path("goodname").asText() + " " + p.path("goodprice").asLong() + " " + p.path("munit").asText().toUpperCase();
        ObjectNode item = st.list("pushes").addObject();
        item.put("id", nextNo(st, "pushes", "id", 1)).put("userid", p.path("userid").asText())
                .put("subno", p.path("seller_subno").asText()).put("subid", sub == null ? "" : sub.path("subid").asText())
                .put("isread", 0).put("created_at", now());
        item.putObject("message").put("reqno", p.path("reqno").asText()).put("goodname", p.path("goodname").asText())
                .put("goodprice", p.path("goodprice").asText()).put("munit", p.path("munit").asText()).put("memo", p.path("memo").asText())
                .put("userphone", p.path("phone").asText()).put("command", command).put("custommsg", body).put("tts", title + ". " + body)
                .put("title", title).put("body", body).put("userid", p.path("userid").asText());
    }

    /** One SMS or e-mail "sent" by the server: kept in the data file's `outbox`, read by GET /outbox. */
    static void outbox(Store st, String kind, String to, String text, String reqno) {
        st.list("outbox").addObject().put("kind", kind).put("to", to).put("text", text).put("reqno", reqno).put("date", now());
    }

    static boolean phoneOk(String s) {
        return s.matches("01\\d{8,9}");
    }

    /** putPayReq / putPayReqDirect: stores the request with its pay URL; SMS into the outbox when smsuse=y. */
    static void request(Req r, ObjectNode out, boolean direct) {
        long price = num(r.get("price"));
        int bits = 0;
        try {
            bits = Integer.parseInt(r.get("usepaytype"), 2);
        } catch (NumberFormatException ignored) {
        }
        boolean sms = "y".equalsIgnoreCase(r.get("smsuse"));
        if (r.get("goodname").isBlank()) { Req.fail(out, "Enter the goods name."); return; }
        if (price < 1000) { Req.fail(out, "The minimum amount is 1,000 KRW."); return; }
        if (sms && !phoneOk(r.get("recvphone").replaceAll("[^0-9]", ""))) { Req.fail(out, "Check the buyer's phone number."); return; }
        if (direct) {
            int[] way = null;
            for (int[] w : WAYS) if (w[0] == bits) way = w;
            if (way == null) { Req.fail(out, "Choose one pay way."); return; }
            if ((r.seller.path("config").path("paytype").asInt() & way[2]) == 0) { Req.fail(out, "This pay way is turned off for the seller."); return; }
        }
        ObjectNode p = newPayment(r.store, r.userid(), r.subno(), r.f, price);
        p.put("usepaytype", bits);
        String url = base() + "/pay/" + p.path("reqno").asText();
        p.put("payurl", url).put("qr_url", url + "?qr=1");
        if (sms) outbox(r.store, "sms", r.get("recvphone"), r.seller.path("sellername").asText() + ": please pay "
                + price + " KRW for " + r.get("goodname") + " at " + url, p.path("reqno").asText());
        r.store.save();
        out.put("mul_no", p.path("reqno").asText()).put("payurl", url).put("recvphone", r.get("recvphone"))
                .put("qrurl", url + "?qr=1").put("directurl", direct ? url + "?way=" + bits : "");
    }

    /** payRequestRegist (USD): price in dollars, stored in cents (munit usd); SMS and/or e-mail into the outbox. */
    static void requestUsd(Req r, ObjectNode out) {
        double usd;
        try {
            usd = Double.parseDouble(r.get("price"));
        } catch (NumberFormatException e) {
            usd = 0;
        }
        if (r.get("goodname").isBlank()) { Req.fail(out, "Enter the goods name."); return; }
        if (usd < 10) { Req.fail(out, "The minimum amount is 10 USD."); return; }
        if (r.get("recvphone").isEmpty() && r.get("recvemail").isEmpty()) { Req.fail(out, "Enter the buyer's phone number or e-mail."); return; }
        ObjectNode p = newPayment(r.store, r.userid(), r.subno(), r.f, Math.round(usd * 100));
        String url = base() + "/pay/" + p.path("reqno").asText();
        p.put("munit", "usd").put("usepaytype", 0x2).put("payurl", url).put("qr_url", url)
                .put("recvcountry", r.get("recvcountry")).put("recvemail", r.get("recvemail"));
        String text = "Please pay " + r.get("price") + " USD for " + r.get("goodname") + " at " + url;
        if (!r.get("recvphone").isEmpty()) outbox(r.store, "sms", r.get("recvcountry") + " " + r.get("recvphone"), text, p.path("reqno").asText());
        if (!r.get("recvemail").isEmpty()) outbox(r.store, "email", r.get("recvemail"), text, p.path("reqno").asText());
        r.store.save();
    }

    /** usingstate → the app's label resource (the detail screen compares usingstate_str with str_payment_ready); English until strings.xml has it. */
    static final Map<Integer, String[]> STATES = Map.of(1, new String[]{"str_bottom_menu_request", "Requested"},
            4, new String[]{"paySuccess", "Paid"}, 10, new String[]{"str_payment_ready", "Waiting for deposit"});

    static String stateStr(int s) {
        return TimePaymentCommands.label(STATES.getOrDefault(s, new String[]{"payCancel", "Cancelled"}));
    }

    static boolean isCancelled(int s) {
        return s == 8 || s == 9 || s == 16 || s == 32 || s == 64;
    }

    static boolean between(String date, String from, String to) {
        String d = date.length() >= 10 ? date.substring(0, 10) : "";
        return (from.isEmpty() || (!d.isEmpty() && d.compareTo(from) >= 0)) && (to.isEmpty() || (!d.isEmpty() && d.compareTo(to) <= 0));
    }

    /** Shared paging: {list: items of this page, current_page, total_page, total_count}. */
    static ArrayNode page(ObjectNode out, java.util.List<JsonNode> all, int page) {
        page = Math.max(page, 1);
        out.put("current_page", page).put("total_page", (all.size() + PAGE - 1) / PAGE).put("total_count", all.size());
        ArrayNode list = out.putArray("list");
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) list.add(all.get(i));
        return list;
    }

    /** putPayList: PayListDataContainer, newest first, with the search fields of PayListSearchData. */
    static void list(Req r, ObjectNode out) {
        String st = r.get("sState");
        java.util.List<JsonNode> all = new java.util.ArrayList<>();
        java.util.List<JsonNode> payments = new java.util.ArrayList<>();
        r.store.list("payments").forEach(payments::add);
        payments.sort(java.util.Comparator.comparing(p -> p.path("regdate").asText())); // newest last, so first below
        for (int i = payments.size() - 1; i >= 0; i--) {
            ObjectNode p = (ObjectNode) payments.get(i);
            int u = p.path("usingstate").asInt();
            if (!DashboardCommands.mine(r, p, "seller_subno")) continue;
            if (st.equals("1") && u != 1 && u != 10 || st.equals("4") && u != 4 || st.equals("9") && !isCancelled(u)) continue;
            if (!r.get("sMunit").isEmpty() && !r.get("sMunit").equalsIgnoreCase(p.path("munit").asText())) continue;
            if (!p.path("phone").asText().contains(r.get("sPhone")) || !p.path("pay_phone").asText().contains(r.get("sPayPhone"))
                    || !p.path("card_num").asText().contains(r.get("sPayCard"))) continue;
            if (!r.get("sPayType").isEmpty() && !r.get("sPayType").equals("0") && !r.get("sPayType").equals(p.path("paytype").asText())) continue;
            if (!between(p.path("regdate").asText(), r.get("sregdate_s"), r.get("sregdate_e"))
                    || (st.equals("4") || st.equals("9")) && !between(p.path("paydate").asText(), r.get("spaydate_s"), r.get("spaydate_e"))
                    || st.equals("9") && !between(p.path("canceldate").asText(), r.get("scanceldate_s"), r.get("scanceldate_e"))) continue;
            ObjectNode sub = Store.sub(r.seller, p.path("seller_subno").asText());
            if (!subMatches(r, sub)) continue;
            all.add(listItem(p, sub));
        }
        page(out, all, (int) num(r.get("page")));
    }

    /** The sub-account filters (sSubid, sSubname, sSubetc1..3 ("0" = any), sSubjtype, sSubstateenable "1"/"0" = login bit on/off). */
    static boolean subMatches(Req r, ObjectNode sub) {
        boolean any = !r.get("sSubid").isEmpty() || !r.get("sSubname").isEmpty() || !r.get("sSubjtype").isEmpty()
                || !r.get("sSubstateenable").isEmpty();
        for (int i = 1; i <= 3; i++) any |= !r.get("sSubetc" + i).isEmpty() && !r.get("sSubetc" + i).equals("0");
        if (!any) return true;
        if (sub == null) return false;
        for (int i = 1; i <= 3; i++) {
            String v = r.get("sSubetc" + i);
            if (!v.isEmpty() && !v.equals("0") && !v.equals(sub.path("subetc" + i).asText())) return false;
        }
        return sub.path("subid").asText().contains(r.get("sSubid")) && sub.path("subname").asText().contains(r.get("sSubname"))
                && (r.get("sSubjtype").isEmpty() || r.get("sSubjtype").equals(sub.path("subjtype").asText()))
                && (r.get("sSubstateenable").isEmpty() || r.get("sSubstateenable").equals((sub.path("substate").asInt() & 1) != 0 ? "1" : "0"));
    }

    static ObjectNode listItem(ObjectNode p, ObjectNode sub) {
        ObjectNode o = p.objectNode();
        for (String k : new String[]{"reqno", "goodprice", "phone", "munit", "usingstate", "paydate", "canceldate", "goodname",
                "paypath", "paytype", "qr_url", "cancelChildNo", "cancelParentNo", "seller_subno", "card_name", "card_num",
                "card_quota", "pay_phone", "payauthcode", "cr_memo", "cr_state", "cr_wdate", "vbankInfo"}) {
            if (p.has(k)) o.set(k, p.get(k).deepCopy());
            else if (!k.equals("cancelChildNo") && !k.equals("vbankInfo")) o.put(k, "");
        }
        String reg = p.path("regdate").asText();
        o.put("seller_read", 1).put("usingtype", 0).put("listdate", reg.length() >= 10 ? reg.substring(5, 7) + "/" + reg.substring(8, 10) : "")
                .put("usingstate_str", stateStr(p.path("usingstate").asInt())).put("requireRecvConfirm", p.path("requireRecvConfirm").asInt())
                .put("checkRecvConfirm", p.path("checkRecvConfirm").asInt());
        if (sub != null) {
            o.putObject("seller_subid_info").put("no", sub.path("subno").asText()).put("subid", sub.path("subid").asText())
                    .put("subname", sub.path("subname").asText()).put("subjtype", sub.path("subjtype").asText())
                    .put("state", sub.path("substate").asText());
        }
        return o;
    }

    /** putPayDetail: PayDetail with the enable_* flags computed from state, pay type and settlement. */
    static void detail(Req r, ObjectNode out) {
        ObjectNode p = find(r, r.get("reqno"));
        if (p == null) { Req.fail(out, "No such payment."); return; }
        out.setAll(listItem(p, Store.sub(r.seller, p.path("seller_subno").asText())));
        int u = p.path("usingstate").asInt(), type = p.path("paytype").asInt();
        boolean paid = u == 4, bank = type == 6 || type == 7, card = type == 1 || type == 4 || type == 17;
        ObjectNode receipt = CashReceiptCommands.active(r.store, p.path("reqno").asText());
        out.put("paypath", p.path("paypath").asInt()).put("paytype", type).put("payMemo", p.path("memo").asText())
                .put("memo", p.path("memo").asText()).put("req_memo", p.path("memo").asText()).put("regdate", p.path("regdate").asText())
                .put("addr", "").put("reqaddr", p.path("reqaddr").asInt()).put("badge", 0).put("cardinst", p.path("cardinst").asInt())
                .put("enable_cancel", u == 1 || u == 10 || paid && !bank ? 1 : 0)
                .put("enable_cancelpart", paid && !bank && type != 3 ? 1 : 0).put("enable_cancelall", paid && !bank ? 1 : 0)
                .put("enable_cancelreq", paid && bank ? 1 : 0).put("cancelreq_error", "")
                .put("cancelreq_price", paid && bank && SettlementCommands.settled(r.seller, p) ? p.path("goodprice").asLong() : 0)
                .put("enable_cardst", paid && card ? 1 : 0).put("cardst_url", base() + "/receipt/" + p.path("reqno").asText())
                .put("enable_cashst", paid && receipt == null && (bank || type == 16 || type == 24 || type == 25) ? 1 : 0)
                .put("enable_cashstcn", receipt != null ? 1 : 0).put("cashstno", receipt == null ? "" : receipt.path("cashstno").asText())
                .put("cr_dpname", p.path("cr_dpname").asText()).put("cr_price", p.path("cr_price").asLong())
                .put("paymentratio", SettlementCommands.ratio(r.seller, type)).put("pacstate", p.has("signfile") ? 1 : 0)
                .put("recvRequestCount", p.path("recvRequestCount").asText("0"));
        for (String k : new String[]{"amount_taxable", "amount_taxfree", "amount_vat"}) out.put(k, String.valueOf(num(p.path(k).asText())));
        ArrayNode goods = out.putArray("goodlist");
        try {
            for (JsonNode g : r.store.json.readTree(p.path("goodinfo").asText("[]"))) {
                goods.addObject().put("goodprice", g.path("goodprice").asText()).put("goodqty", g.path("goodqty").asText())
                        .put("goodname", g.path("goodname").asText()).put("goodcode", g.path("code").asText());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * putPayCancel (cancelReq false) and putPayCancelReq (true). Rules: a request not yet paid is cancelled
     * (usingstate 9); a paid payment is cancelled in full (8, or 64 by cancel request) or in part (partcancel=1: a
     * child record with usingstate 32, the parent keeps the rest); bank-transfer / virtual-account payments only by
     * cancel request, others only by cancel; never more than remains; sub accounts need the cancel bit (4).
     */
    static void cancel(Req r, ObjectNode out, boolean cancelReq) {
        ObjectNode p = find(r, r.get("reqno"));
        if (p == null) { Req.fail(out, "No such payment."); return; }
        if (r.sub != null && (r.sub.path("substate").asInt() & 4) == 0) { Req.fail(out, "This account may not cancel payments."); return; }
        int u = p.path("usingstate").asInt(), type = p.path("paytype").asInt();
        boolean bank = type == 6 || type == 7;
        if (!cancelReq && (u == 1 || u == 10)) {
            p.put("usingstate", 9).put("canceldate", now()).put("cancelmemo", r.get("cancelmemo"));
            r.store.save();
            return;
        }
        if (u != 4) { Req.fail(out, "This payment cannot be cancelled (" + stateStr(u) + ")."); return; }
        if (bank != cancelReq) { Req.fail(out, bank ? "Bank-transfer payments are cancelled by a cancel request." : "Use cancel for this payment."); return; }
        long rest = p.path("goodprice").asLong();
        if (!p.has("paidprice")) p.put("paidprice", rest);
        boolean part = "1".equals(r.get("partcancel"));
        long price = part ? num(r.get(cancelReq ? "partprice" : "cancelprice")) : rest;
        long split = num(r.get("cancel_taxable")) + num(r.get("cancel_taxfree")) + num(r.get("cancel_vat"));
        if (price <= 0 || price > rest) { Req.fail(out, "The cancel amount must be between 1 and " + rest + "."); return; }
        if (part && split != 0 && split != price) { Req.fail(out, "The tax split does not add up to the cancel amount."); return; }
        if (cancelReq) {
            if (SettlementCommands.settled(r.seller, p) && r.get("cr_dpname").isBlank()) { Req.fail(out, "Enter the depositor name."); return; }
            p.put("cr_memo", r.get("cr_memo")).put("cr_dpname", r.get("cr_dpname")).put("cr_wdate", now())
                    .put("cr_state", "Refunded").put("cr_price", p.path("cr_price").asLong() + price);
        }
        if (price == rest) {
            p.put("usingstate", cancelReq ? 64 : 8).put("canceldate", now()).put("cancelprice", price).put("cancelmemo", r.get("cancelmemo"));
            push(r.store, p, "payCancel", "Payment cancelled");
        } else {
            Map<String, String> f = Map.of("goodname", p.path("goodname").asText(), "recvphone", p.path("phone").asText(),
                    "amount_taxable", r.get("cancel_taxable"), "amount_taxfree", r.get("cancel_taxfree"), "amount_vat", r.get("cancel_vat"));
            ObjectNode c = newPayment(r.store, p.path("userid").asText(), p.path("seller_subno").asText(), f, price);
            c.put("usingstate", 32).put("paytype", type).put("paypath", p.path("paypath").asInt()).put("munit", p.path("munit").asText())
                    .put("paydate", p.path("paydate").asText()).put("canceldate", now()).put("cancelprice", price).put("cancelParentNo", p.path("reqno").asText())
                    .put("cancelmemo", r.get("cancelmemo"));
            p.withArray("cancelChildNo").add(c.path("reqno").asText());
            p.put("goodprice", rest - price);
            for (String k : new String[]{"amount_taxable", "amount_taxfree", "amount_vat"}) {
                p.put(k, String.valueOf(Math.max(0, num(p.path(k).asText()) - num(r.get("cancel_" + k.substring(7))))));
            }
            push(r.store, c, "payCancel", "Payment partly cancelled");
        }
        r.store.save();
    }

    /** checkRecvConfirmSMS: re-sends the "confirm receipt" SMS of a paid payment that waits for it into the outbox. */
    static void recvConfirmSms(Req r, ObjectNode out) {
        ObjectNode p = find(r, r.get("reqno"));
        if (p == null || p.path("usingstate").asInt() != 4) { Req.fail(out, "Only a paid payment can ask for a receipt confirmation."); return; }
        if (p.path("requireRecvConfirm").asInt() != 1 || p.path("checkRecvConfirm").asInt() != 0) { Req.fail(out, "This payment does not wait for a receipt confirmation."); return; }
        p.put("recvRequestCount", String.valueOf(p.path("recvRequestCount").asInt() + 1));
        outbox(r.store, "sms", p.path("phone").asText(), "Please confirm that you received " + p.path("goodname").asText()
                + ": " + base() + "/pay/" + p.path("reqno").asText(), p.path("reqno").asText());
        r.store.save();
    }

    /**
     * The buyer's pay page: GET shows it, POST pays (form or query `way` = a request pay-way bit, default the first
     * bit of the request). A virtual account (0x20) first waits for the deposit (usingstate 10); a second POST
     * deposits. Paying adds a payComplete push-history item; a card gets the card name and number, a phone (pay type 2)
     * the request's phone as pay_phone. `confirm=1`: the buyer will confirm the receipt of the goods, so the payment
     * waits for it (requireRecvConfirm 1, checkRecvConfirm 0).
     */
    static void payPage(HttpExchange ex) throws java.io.IOException {
        String no = ex.getRequestURI().getPath().substring(5);
        String q = ex.getRequestURI().getRawQuery();
        Map<String, String> f = StubServer.parseForm((q == null ? "" : q) + "&" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String msg;
        synchronized (server.store) {
            ObjectNode p = byNo(server.store, no);
            if (p == null) {
                StubServer.reply(ex, 404, "text/html; charset=utf-8", "<html><body>No such payment request</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && "1".equals(f.get("qr"))) {
                StubServer.reply(ex, 200, "image/png", qrPng(p.path("payurl").asText()));
                return;
            }
            int u = p.path("usingstate").asInt(), bits = p.path("usepaytype").asInt();
            msg = stateStr(u);
            // A POST completes the request at once, with no card, phone or bank step behind it,
            // while the real payment service marks a request paid only after the buyer's payment
            // has gone through.
            if ("POST".equals(ex.getRequestMethod()) && (u == 1 || u == 10)) {
                int[] way = null;
                for (int[] w : WAYS) {
                    if (way == null && (bits == 0 || (bits & w[0]) != 0) && (f.get("way") == null || String.valueOf(w[0]).equals(f.get("way")))) way = w;
                }
                if (way == null) {
                    msg = "That pay way is not offered";
                } else {
                    if (way[0] == 0x20 && u == 1 && !"usd".equals(p.path("munit").asText())) {
                        p.put("usingstate", 10).put("paytype", 7);
                        // The virtual account's depositor, account number and bank are fixed text
                        // built from the request number, while the real service gives the buyer a
                        // bank account to deposit into.
                        p.putObject("vbankInfo").put("depositor", "Buyer").put("va_date", now().substring(0, 10))
                                .put("account", "999-" + no + "-01").put("bankname", "Stand-in Bank");
                    } else {
                        int type = "usd".equals(p.path("munit").asText()) ? 3 : way[1];
                        paid(server.store, p, type, 2);
                        if (type == 2) p.put("pay_phone", p.path("phone").asText());
                        // Every card or USD payment gets this same fixed card name, number and
                        // lump-sum quota, while the real service records the card that actually
                        // paid.
                        if (type == 1 || type == 3) p.put("card_name", "Stand-in Card").put("card_num", "9410-****-****-1234").put("card_quota", "Lump sum");
                        if ("1".equals(f.get("confirm"))) p.put("requireRecvConfirm", 1).put("checkRecvConfirm", 0);
                    }
                    server.store.save();
                    msg = stateStr(p.path("usingstate").asInt());
                }
            }
            String html = "<html><body><h1>" + p.path("goodname").asText() + "</h1><p>" + p.path("goodprice").asLong() + " "
                    + p.path("munit").asText().toUpperCase() + "</p><p id=\"state\">" + msg + "</p><form method=\"post\"><label><input type=\"checkbox\" name=\"confirm\" value=\"1\">"
                    + "I will confirm the receipt of the goods</label> <button>Pay</button></form></body></html>";
            StubServer.reply(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The QR image served at `qrurl` (`?qr=1`): the request's pay URL, drawn with zxing as a PNG. */
    static byte[] qrPng(String url) throws java.io.IOException {
        com.google.zxing.common.BitMatrix m;
        try {
            m = new com.google.zxing.qrcode.QRCodeWriter().encode(url, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        } catch (com.google.zxing.WriterException e) {
            throw new java.io.IOException(e);
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** Receipt page of a payment (CSTURL, cardst_url). */
    static void receiptPage(HttpExchange ex) throws java.io.IOException {
        synchronized (server.store) {
            ObjectNode p = byNo(server.store, ex.getRequestURI().getPath().substring(9));
            String html = p == null ? "<html><body>No such payment</body></html>" : "<html><body><h1>Receipt " + p.path("reqno").asText()
                    + "</h1><p>" + p.path("goodname").asText() + "</p><p>" + p.path("goodprice").asLong() + " " + p.path("munit").asText().toUpperCase()
                    + "</p><p>" + p.path("card_name").asText() + " " + p.path("card_num").asText() + "</p><p>" + p.path("paydate").asText()
                    + "</p><p>" + stateStr(p.path("usingstate").asInt()) + "</p></body></html>";
            StubServer.reply(ex, p == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }
}
