// Stand-in for the app's server, used for local runs and tests (not the real service).
// Cash receipts: putPayCashSt (issue), putPayCashStCn (cancel, once), putPayCashStList (search, paged),
// getNaverCashReceiptAmount; receipt pages at /receipt/cash/<cashstno>. Stored in `cashreceipts` under the
// CashRecieptListData field names (state "1" issued, "2" cancelled).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class CashReceiptCommands {

    static final String[] SEARCH = {"reqGoodName", "reqTrCode", "reqIdInfo", "reqBuyrName", "reqBuyrMail", "reqBuyrTel", "reqCorpTaxType", "reqTradTime"};

    static void register(StubServer s) {
        s.command("putPayCashSt", CashReceiptCommands::issue);
        s.command("putPayCashStCn", CashReceiptCommands::cancel);
        s.command("putPayCashStList", CashReceiptCommands::list);
        s.command("getNaverCashReceiptAmount", CashReceiptCommands::naverAmount);
        s.route("/receipt/cash/", ex -> {
            synchronized (s.store) {
                ObjectNode c = byNo(s.store, ex.getRequestURI().getPath().substring(14));
                String html = c == null ? "<html><body>No such cash receipt</body></html>" : "<html><body><h1>Cash receipt " + c.path("receipt_no").asText()
                        + "</h1><p>" + c.path("reqGoodName").asText() + "</p><p>" + c.path("reqAmtTot").asText() + " KRW</p><p>"
                        + (c.path("state").asText().equals("1") ? "Issued " + c.path("reqDate").asText() : "Cancelled " + c.path("cancelDate").asText()) + "</p></body></html>";
                StubServer.reply(ex, c == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    static ObjectNode byNo(Store st, String cashstno) {
        for (JsonNode c : st.list("cashreceipts")) if (c.path("cashstno").asText().equals(cashstno)) return (ObjectNode) c;
        return null;
    }

    /** The issued (not cancelled) receipt of a payment, or null. */
    static ObjectNode active(Store st, String mulNo) {
        for (JsonNode c : st.list("cashreceipts")) {
            if (!mulNo.isEmpty() && c.path("mul_no").asText().equals(mulNo) && c.path("state").asText().equals("1")) return (ObjectNode) c;
        }
        return null;
    }

    /**
     * Rules: business sellers only (usertype 2); tr_code 0 (income deduction, id = phone 10–11 digits or card
     * 13–19) or 1 (expense proof, id = business number, 10 digits); amt_tot > 0 and = amt_sup + amt_svc + amt_tax;
     * reqType 1: a paid payment of this account without an issued receipt, amt_tot not above its amount.
     */
    static void issue(Req r, ObjectNode out) {
        long tot = PaymentCommands.num(r.get("amt_tot")), sup = PaymentCommands.num(r.get("amt_sup")),
                svc = PaymentCommands.num(r.get("amt_svc")), tax = PaymentCommands.num(r.get("amt_tax"));
        String tr = r.get("tr_code"), id = r.get("id_info").replace("-", "");
        if (!"2".equals(r.seller.path("usertype").asText())) { Req.fail(out, "Only business sellers can issue cash receipts."); return; }
        if (!(tr.equals("0") && id.matches("\\d{10,11}|\\d{13,19}") || tr.equals("1") && id.matches("\\d{10}"))) { Req.fail(out, "Check the phone or business number."); return; }
        if (tot <= 0 || tot != sup + svc + tax) { Req.fail(out, "The amounts do not add up."); return; }
        ObjectNode p = null;
        if ("1".equals(r.get("reqType"))) {
            p = PaymentCommands.find(r, r.get("mul_no"));
            if (p == null || p.path("usingstate").asInt() != 4) { Req.fail(out, "Cash receipts are issued for paid payments only."); return; }
            if (active(r.store, r.get("mul_no")) != null) { Req.fail(out, "A cash receipt was already issued for this payment."); return; }
            if (tot > p.path("goodprice").asLong()) { Req.fail(out, "The amount is above the payment amount."); return; }
        }
        ObjectNode c = r.store.list("cashreceipts").addObject();
        String no = PaymentCommands.nextNo(r.store, "cashreceipts", "cashstno", 1);
        c.put("cashstno", no).put("receipt_no", String.format("CR%08d", Long.parseLong(no))).put("state", "1").put("enableCancel", "1")
                .put("userid", r.userid()).put("seller_subno", r.subno()).put("mul_no", p == null ? "" : r.get("mul_no"))
                .put("reqGoodName", r.get("good_name")).put("reqTrCode", tr).put("reqIdInfo", id).put("reqBuyrName", r.get("buyr_name"))
                .put("reqBuyrMail", r.get("buyr_mail")).put("reqBuyrTel", r.get("buyr_tel1")).put("reqCorpTaxType", r.get("corp_tax_type"))
                .put("reqTradTime", r.get("trad_time")).put("reqAmtTot", String.valueOf(tot)).put("reqAmtSup", String.valueOf(sup))
                .put("reqAmtSvc", String.valueOf(svc)).put("reqAmtTax", String.valueOf(tax)).put("reqDate", PaymentCommands.now()).put("cancelDate", "");
        r.store.save();
        out.put("cashstno", no).put("receipt_no", c.path("receipt_no").asText()).put("cashsturl", PaymentCommands.base() + "/receipt/cash/" + no)
                .put("amt_tot", String.valueOf(tot));
    }

    static void cancel(Req r, ObjectNode out) {
        ObjectNode c = byNo(r.store, r.get("cashstno"));
        if (c == null || !DashboardCommands.mine(r, c, "seller_subno")) { Req.fail(out, "No such cash receipt."); return; }
        if (!c.path("state").asText().equals("1")) { Req.fail(out, "This cash receipt was already cancelled."); return; }
        c.put("state", "2").put("enableCancel", "0").put("cancelDate", PaymentCommands.now());
        r.store.save();
        out.put("receipt_no", c.path("receipt_no").asText());
    }

    /** CashRecieptListDataContainer: newest first; sstate, the "s"+field search fields (contained text), sreqDates/e, scancelDates/e. */
    static void list(Req r, ObjectNode out) {
        List<JsonNode> all = new ArrayList<>();
        var list = r.store.list("cashreceipts");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonNode c = list.get(i);
            boolean ok = DashboardCommands.mine(r, c, "seller_subno") && (r.get("sstate").isEmpty() || r.get("sstate").equals(c.path("state").asText()))
                    && PaymentCommands.between(c.path("reqDate").asText(), r.get("sreqDates"), r.get("sreqDatee"))
                    && PaymentCommands.between(c.path("cancelDate").asText(), r.get("scancelDates"), r.get("scancelDatee"));
            for (String k : SEARCH) ok &= c.path(k).asText().contains(r.get("s" + k));
            if (ok) all.add(c);
        }
        PaymentCommands.page(out, all, (int) PaymentCommands.num(r.get("page")));
    }

    /** NaverCheckData of a paid Naver Pay payment: its amount split into supply and 10% VAT. */
    static void naverAmount(Req r, ObjectNode out) {
        ObjectNode p = PaymentCommands.find(r, r.get("mul_no"));
        if (p == null || p.path("paytype").asInt() != 16 || p.path("usingstate").asInt() != 4) { Req.fail(out, "Not a paid Naver Pay payment."); return; }
        long tot = p.path("goodprice").asLong(), sup = Math.round(tot / 1.1);
        out.put("totalCashAmount", tot).put("supplyCashAmount", sup).put("vatCashAmount", tot - sup);
    }
}
