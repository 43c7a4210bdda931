/*
 * Exercises the seed seller's payment history, detail, full and partial cancels, day and month
 * sales, the settlement calendar and history, and cash receipts, against a local test server. The
 * server is restarted once per class on a seed extended with 25 unpaid requests. The tests run in
 * name order and share one data file, so cancels and buyer payments made by earlier tests change
 * what later tests see. The a0, a1 and b prefixes run early and the z and zz prefixes run last.
 * Helpers open a row's detail, pay a request as the buyer over HTTP, read stored payments back
 * from the file, and drag over lists to refresh them or load more.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelbera.payapp.R;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.PacCalendarData;
import com.pelbera.payapp.model.data.PayListData;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity;

import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateDayDetailActivity;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateStateActivity;
import com.pelbera.payapp.ui.seller.DayMonthPayment.DayMonthPaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity;

import com.pelbera.payapp.model.data.AdjustListData;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;


/** Payment history, detail and cancel, from the login of the seed seller. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PaymentHistoryTest extends WithStandInServer {

    /** The seed with 25 requests sent three days ago, still unpaid (more than one page of 20); the server restarts on it. */
    @BeforeClass
    public static void manyRequestsAreUnpaid() throws Exception {
        // The server is stopped before its data file is rewritten, so the restart reads the
        // extended seed.
        server.stop();
        ObjectMapper json = new ObjectMapper();
        JsonNode root = json.readTree(data.toFile());
        // i=1 gives reqno "2001", "Order 1", price 1000 and time 10:01:00 three days ago; i=25
        // gives "2025", "Order 25", price 25000 and 10:25:00. Later tests rely on 2001 being Order
        // 1.
        for (int i = 1; i <= 25; i++) {
            ((com.fasterxml.jackson.databind.node.ArrayNode) root.path("payments")).addObject().put("reqno", String.valueOf(2000 + i)).put("userid", "seller01")
                    .put("seller_subno", "").put("goodname", "Order " + i).put("goodprice", 1000 * i).put("munit", "krw").put("phone", "01080000000")
                    .put("usingstate", 1).put("paytype", 0).put("paypath", 1).put("cardinst", "00")
                    .put("regdate", LocalDate.now().minusDays(3) + String.format(" 10:%02d:00", i)).put("paydate", "").put("canceldate", "");
        }
        json.writeValue(data.toFile(), root);
        // The restarted server is asked for its port again, and the app's API base URL is prepared
        // against it.
        server = StubServer.start(0, data);
        Host.prepare("http://127.0.0.1:" + server.port() + "/api/");
    }
    ListView list() {
        // Callers skip position 0 and subtract one from getCount, so the first position is never
        // treated as a payment row.
        return ((PullToRefreshListView) host.find("listView")).getRefreshableView();
    }

    /** Opens the history (as the dashboard menu does) and the detail of the row showing this goods name. */
    void openDetail(String goodname) {
        login();
        host.launch(PaymentHistoryActivity.class);
        ListView lv = list();
        // The loop starts at 1, past the non-data first position. Only the first row with a
        // matching goods name is opened.
        for (int i = 1; i < lv.getCount(); i++) {
            if (((PayListData) lv.getItemAtPosition(i)).getGoodname().equals(goodname)) {
                // With a null view and id 0, the list's item-click listener still runs for
                // position i.
                lv.performItemClick(null, i, 0);
                host.follow();
                assertEquals(PaymentHistoryDetailActivity.class, host.top().getClass());
                return;
            }
        }
        throw new AssertionError(goodname + " is not listed");
    }

    /** The buyer pays a request on its pay page (/pay/<reqno>) with these form fields. */
    static void buyerPays(String reqno, String form) throws Exception {
        // Posts the raw form bytes to /pay/<reqno>; any status other than 200 fails the test.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.port() + "/pay/" + reqno).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes());
        assertEquals(200, c.getResponseCode());
    }

    /** A payment as the server stored it (its data file). */
    static JsonNode stored(String reqno) throws Exception {
        for (JsonNode p : new ObjectMapper().readTree(data.toFile()).path("payments")) if (p.path("reqno").asText().equals(reqno)) return p;
        // Unlike the NFC test's version, this returns null when the number is absent, so a chained
        // path call on it throws a NullPointerException.
        return null;
    }

    @Test
    public void historyListsPaymentsAndTheDetailCancelsOne() throws Exception {
        openDetail("Coffee beans");
        String shown = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Coffee beans") && shown.contains("15,000"));
        host.tap("cancelPaBtn");
        host.type("reasonEvg", "Wrong size");
        // press takes the dialog button's value from DialogBtnType.
        press(DialogBtnType.DONE.getVal());
        assertEquals(host.top().getString(R.string.cancelAccountMent), host.newToast());
        assertEquals(host.top().getString(R.string.pay_cancel_exclamation_mark), host.text("stateTv"));
        // After the full cancel, request 1001 is stored with state 8; the untouched payments
        // elsewhere assert 4.
        assertEquals(8, stored("1001").path("usingstate").asInt());
    }

    @Test
    public void aCancelWithoutReasonIsRefusedByTheApp() throws Exception {
        openDetail("Gift set");
        host.tap("cancelPaBtn");
        // With no reason typed, the app refuses before sending anything, so request 1002 keeps
        // state 4.
        press(DialogBtnType.DONE.getVal());
        assertEquals(host.top().getString(R.string.inputPlzAccountCancelMsg2), host.newToast());
        assertEquals(4, stored("1002").path("usingstate").asInt());
    }

    @Test
    public void dayAndMonthSalesFromTheDashboardTotals() throws Exception {
        // Runs before the cancel test (name order): today's paid KRW seed payments are 15,000 and 8,000.
        login();
        host.find("todayPaymentStateLl").performClick();
        host.follow();
        assertEquals(DayMonthPaymentActivity.class, host.top().getClass());
        String day = Host.texts(host.top().getWindow().getDecorView());
        // 15,000 + 8,000 gives the day row's total of 23,000 over 2 payments; Gift set is the
        // 8,000 one (see cancellingMoreThanThePaymentIsRefusedByTheServer).
        assertTrue(day, day.contains(LocalDate.now().toString() + " | 2 | 23,000") && day.contains("Gift set"));
        host.back();
        host.find("monthPaymentStateLl").performClick();
        host.follow();
        String month = Host.texts(host.top().getWindow().getDecorView());
        // A third payment made two days ago counts toward the month only when that day falls in
        // the current month: 55,000 - 23,000 = 32,000 for it.
        boolean sameMonth = LocalDate.now().minusDays(2).getMonth() == LocalDate.now().getMonth();
        assertTrue(month, month.contains(LocalDate.now().toString().substring(0, 7) + (sameMonth ? " | 3 | 55,000" : " | 2 | 23,000")));
        // The per-day row reads day of month, then total, then count.
        assertTrue(month, month.contains(LocalDate.now().getDayOfMonth() + " | 23,000 | 2"));
    }

    /**
     * This test runs on a taller screen than the class default.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void settlementCalendarOpensTheDayDetail() throws Exception {
        login();
        host.top().startActivity(new Intent(host.top(), CalculateStateActivity.class)); // as goCalculationState builds it
        host.follow();
        assertEquals(CalculateStateActivity.class, host.top().getClass());
        ListView lv = list();
        assertTrue(lv.getCount() > 1);
        // The first data row's sum, formatted by makeMoneyType with the unit character appended,
        // must appear on the month screen.
        PacCalendarData first = (PacCalendarData) lv.getItemAtPosition(1);
        String month = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(month, month.contains(StrLib.makeMoneyType(first.getSumprice()) + "원"));
        lv.performItemClick(null, 1, 0);
        host.follow();
        assertEquals(CalculateDayDetailActivity.class, host.top().getClass());
        String detail = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(detail, detail.contains("월 " + first.getDay() + "일"));
        // The day the 25.00 USD T-shirt paid today settles (D+3): its USD card row in dollars.
        Intent day = new Intent(host.top(), CalculateDayDetailActivity.class); // as the calendar's day builds it
        // The date is passed as an ISO date string in the searchDate extra.
        day.putExtra("searchDate", LocalDate.now().plusDays(3).toString());
        host.top().startActivity(day);
        host.follow();
        detail = Host.texts(host.top().getWindow().getDecorView());
        // The 25.0 must not be displayed as 2,500, i.e. a hundred times larger.
        assertTrue(detail, detail.contains("| USD | 정산 | 25.0 | 결제 | 25.0 |") && !detail.contains("2,500"));
    }

    @Test
    public void partCancelLeavesTheRestPaid() throws Exception {
        openDetail("Tea");
        host.tap("cancelPaBtn");
        host.find("partCancelRb").performClick();
        host.type("taxCancelPriceEvg", "10000");
        host.type("reasonEvg", "One box returned");
        press(DialogBtnType.DONE.getVal());
        assertEquals(host.top().getString(R.string.cancelAccountMent), host.newToast());
        JsonNode tea = stored("1005");
        // The parent payment of 32,000 keeps state 4 and drops to 22,000 after the 10,000 part
        // cancel.
        assertEquals(4, tea.path("usingstate").asInt());
        assertEquals(22000, tea.path("goodprice").asLong());
        // The first entry of cancelChildNo is the new child record; it holds state 32 and the
        // cancelled amount.
        JsonNode child = stored(tea.path("cancelChildNo").get(0).asText());
        assertEquals(32, child.path("usingstate").asInt());
        assertEquals(10000, child.path("cancelprice").asLong());
        String shown = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("22,000"));
    }

    @Test
    public void aSettledTransferIsCancelledByRequestWithTheDepositor() throws Exception {
        login();
        // The detail is opened directly by its reqNo extra, without going through the list.
        Intent intent = new Intent(host.top(), PaymentHistoryDetailActivity.class); // as goPaymentHistoryDetail builds it
        intent.putExtra("reqNo", "1006");
        host.top().startActivity(intent);
        host.follow();
        host.tap("cancelRequestPaBtn");
        host.type("reasonEvg", "Returned");
        press(DialogBtnType.DONE.getVal());
        // Without a depositor name the request is refused before it reaches the server, and 1006
        // stays at state 4.
        assertEquals(host.top().getString(R.string.inputPlzReceiveName), host.newToast());
        assertEquals(4, stored("1006").path("usingstate").asInt());
        host.type("depositNameEvg", "Park Seller");
        press(DialogBtnType.DONE.getVal());
        assertEquals(host.top().getString(R.string.reqPayCancelComplete), host.newToast());
        // Once the name is given, the request stores state 64 and saves the name as cr_dpname.
        assertEquals(64, stored("1006").path("usingstate").asInt());
        assertEquals("Park Seller", stored("1006").path("cr_dpname").asText());
    }

    @Test
    public void bSearchByBuyerPhoneNarrowsTheHistory() {
        login();
        host.launch(PaymentHistoryActivity.class);
        // Three payments are listed; the 25 unpaid requests are not part of this list.
        assertEquals(3, list().getCount() - 1);
        host.tap("onSearchLl");
        host.type("buyerPhoneEvg", "01090002222");
        press(DialogBtnType.SEARCH.getVal());
        ListView lv = list();
        // Only the payment whose buyer phone matches remains.
        assertEquals(1, lv.getCount() - 1);
        assertEquals("Gift set", ((PayListData) lv.getItemAtPosition(1)).getGoodname());
        assertTrue(Host.texts(lv).contains("Gift set"));
    }

    /** The goods names the history list holds, top to bottom. */
    List<String> listed() {
        List<String> names = new java.util.ArrayList<>();
        // list() is looked up again on every step, so the view is found afresh each time.
        for (int i = 1; i < list().getCount(); i++) names.add(((PayListData) list().getItemAtPosition(i)).getGoodname());
        return names;
    }

    /** Drags a finger down (refresh) or up (load more) over the middle of a list. */
    void pull(View list, boolean down) {
        // Position is taken in window coordinates, which the drag uses.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // Start and end points are inset 5 pixels from the list's top and bottom edges so the drag
        // stays inside it.
        int x = at[0] + list.getWidth() / 2, top = at[1] + 5, bottom = at[1] + list.getHeight() - 5;
        if (down) host.drag(x, top, x, bottom);
        else host.drag(x, bottom, x, top);
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void a0PullingUpPastTheLastPageLoadsTheWeekBefore() {
        // Runs first (name order), before the cancel tests change the seed payments.
        login();
        host.launch(PaymentHistoryActivity.class);
        assertEquals(java.util.Arrays.asList("Gift set", "Coffee beans", "Tea"), listed());
        // Five upward pulls past the last page, each widening the search period further back.
        for (int week = 1; week <= 5; week++) pull(host.find("listView"), false);
        // The toast shows the widened period, which now starts 47 days before today.
        assertEquals("\"" + host.top().getString(R.string.SearchPeriod) + "\" : \n" + LocalDate.now().minusDays(47) + " ~ \""
                + host.top().getString(R.string.paylist_today) + "\"", host.newToast());
        assertEquals(java.util.Arrays.asList("Gift set", "Coffee beans", "Tea", "Desk lamp"), listed()); // paid 40 days ago
    }

    @Test
    public void a1ACardRowShowsItsNumberAndCardName() {
        login();
        host.launch(PaymentHistoryActivity.class);
        String rows = Host.texts(list());
        // A card row shows the masked number followed by the card brand in parentheses.
        assertTrue(rows, rows.contains(" / 411111******1111(VISA)") && rows.contains(" / 555555******4444(MASTER)"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void requestsLoadTheirSecondPageWhenPulledUpAtTheEnd() {
        login();
        host.launch(PaymentHistoryActivity.class);
        ((ViewGroup) host.find("btnAreaLl")).getChildAt(0).findViewById(R.id.clickLl).performClick(); // the requests tab
        ((androidx.viewpager.widget.ViewPager) host.find("pager")).setCurrentItem(0, false); // without the slide
        // follow lets the tab switch and pager change settle before the fragments are searched.
        host.follow();
        PullToRefreshListView view = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            // The pager's current page is the fragment whose menu is visible; its listView is the
            // one checked.
            if (f.isMenuVisible()) view = f.getView().findViewById(R.id.listView);
        }
        ListView lv = view.getRefreshableView();
        assertEquals(20, lv.getCount() - 1); // the first page: today's Mug and Order 25 to Order 7
        assertEquals("Mug", ((PayListData) lv.getItemAtPosition(1)).getGoodname());
        // The last position is selected first so that the upward pull loads more instead of doing
        // nothing.
        lv.setSelection(lv.getCount() - 1); // scrolled to the end
        host.follow();
        pull(view, false);
        // 20 + 6 = 26: the second page holds Order 6 down to Order 1.
        assertEquals(26, lv.getCount() - 1);
        // The oldest request, Order 1, ends the list.
        assertEquals("Order 1", ((PayListData) lv.getItemAtPosition(lv.getCount() - 1)).getGoodname());
    }

    @Test
    public void zPullingDownShowsARequestPaidMeanwhile() throws Exception {
        login();
        host.launch(PaymentHistoryActivity.class);
        List<String> before = listed();
        // Mug (request 1004) is still unpaid, so it is not yet in the history.
        assertTrue(before.toString(), !before.contains("Mug"));
        buyerPays("1004", "way=2"); // by card
        // Pulling down refreshes the list, bringing the newly paid Mug to the top.
        pull(host.find("listView"), true);
        assertEquals("Mug", listed().get(0));
        assertEquals(before.size() + 1, listed().size());
        // The year prefix is dropped from the ISO date and its dashes become dots, turning MM-DD
        // into MM.DD.
        String today = LocalDate.now().toString().substring(5).replace('-', '.');
        // Child 1 is taken as the first data row's view, past the non-data first position.
        String row = Host.texts(list().getChildAt(1));
        assertTrue(row, row.contains("요청: " + today + " / 완료: " + today));
    }

    @Test
    public void theReceiptConfirmationSmsIsSentAgainToTheBuyer() throws Exception {
        // The buyer pays before the seller logs in, so the detail already shows the paid state.
        buyerPays("2001", "way=2&confirm=1"); // Order 1, by card; the buyer will confirm the receipt
        login();
        Intent intent = new Intent(host.top(), PaymentHistoryDetailActivity.class); // as goPaymentHistoryDetail builds it
        intent.putExtra("reqNo", "2001");
        host.top().startActivity(intent);
        host.follow();
        assertTrue(Host.texts(host.find("paymentTypeDG")), Host.texts(host.find("paymentTypeDG")).contains("신용카드 / Stand-in Card"));
        assertTrue(Host.texts(host.find("confirmDG")), Host.texts(host.find("confirmDG")).contains(host.top().getString(R.string.stayGood)));
        host.tap("checkRecvConfirmSMSPaBtn");
        assertEquals(host.top().getString(R.string.checkRecvMsg), host.newToast());
        // The server's outbox is read over HTTP; its last message must go to the request's phone
        // with reqno 2001.
        JsonNode sent = new ObjectMapper().readTree(new java.net.URL("http://127.0.0.1:" + server.port() + "/outbox")).path("outbox");
        assertEquals("01080000000", sent.get(sent.size() - 1).path("to").asText());
        assertEquals("2001", sent.get(sent.size() - 1).path("reqno").asText());
        // The server counts the resend, and the confirm section then shows a count of 1.
        assertEquals("1", stored("2001").path("recvRequestCount").asText());
        String shown = Host.texts(host.find("confirmDG"));
        assertTrue(shown, shown.contains(host.top().getString(R.string.reqBuy) + ":1" + host.top().getString(R.string.reqCount)));
    }

    @Test
    public void cancellingMoreThanThePaymentIsRefusedByTheServer() throws Exception {
        openDetail("Gift set");
        host.tap("cancelPaBtn");
        host.find("partCancelRb").performClick();
        host.type("taxCancelPriceEvg", "9000");
        // Typing an amount above the payment only triggers the app's warning toast; the request is
        // still sent.
        assertEquals(host.top().getString(R.string.str_cancel_price_over), host.newToast()); // the app only warns
        host.type("reasonEvg", "Too much");
        press(DialogBtnType.DONE.getVal());
        // The server's refusal text comes back as the toast; the 8,000 bound is Gift set's price.
        assertEquals("The cancel amount must be between 1 and 8000.", host.newToast());
        assertEquals(4, stored("1002").path("usingstate").asInt());
        assertEquals(8000, stored("1002").path("goodprice").asLong());
    }

    @Test
    public void settlementHistoryGoesBackAMonthWhenPulledUp() {
        login();
        host.top().startActivity(new Intent(host.top(), CalculateStateActivity.class)); // as goCalculationState builds it
        host.follow();
        ((androidx.viewpager.widget.ViewPager) host.find("pager")).setCurrentItem(1, false); // the history tab, without the slide
        host.follow();
        // Nothing of the seed settles within the last 30 days; the transfer paid 40 days ago settled 37 days ago (D+3).
        PullToRefreshListView pull = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            // The history fragment is found by its type rather than by menu visibility.
            if (f instanceof com.pelbera.payapp.ui.seller.CalculateState.CalculateHistoryFragment) pull = f.getView().findViewById(R.id.listView);
        }
        ListView lv = pull.getRefreshableView();
        // A count of 1 means only the non-data first position is present.
        assertEquals(1, lv.getCount());
        pull(pull, false);
        // One pull goes back a further month; the period toast now starts 61 days before today.
        assertEquals("\"" + host.top().getString(R.string.SearchPeriod) + "\" : \n" + LocalDate.now().minusDays(61) + " ~ \""
                + host.top().getString(R.string.paylist_today) + "\"", host.newToast());
        AdjustListData lamp = (AdjustListData) lv.getItemAtPosition(1);
        assertEquals("Desk lamp", lamp.getGoodname());
        assertEquals(LocalDate.now().minusDays(37).toString(), lamp.getPacdate());
        assertEquals(50000 - 1000 - 100, lamp.getPacprice()); // 2% transfer fee and its 10% VAT
        // The same settled amount must also appear in the list formatted as 48,900.
        assertTrue(Host.texts(lv), Host.texts(lv).contains("48,900"));
    }

    @Test
    public void zzANaverPayPaymentsCashReceiptTakesTheServersAmountSplit() throws Exception {
        login();
        host.launch(PhoneFacePaymentActivity.class);
        host.type("goodPriceVg", "22000");
        // The first child of the pay way list is taken, and its text is checked against the label
        // that PayWayBtnData gives NAVERPAY.
        View naver = ((androidx.recyclerview.widget.RecyclerView) host.find("payWayRv")).getChildAt(0); // the first pay way of the seed config
        assertEquals(new com.pelbera.payapp.model.data.embed.PayWayBtnData(PayWayType.NAVERPAY).getBtnData().second, Host.texts(naver));
        naver.performClick();
        host.follow();
        JsonNode payments = new ObjectMapper().readTree(data.toFile()).path("payments");
        // The click appended a new request, so the last stored payment is the one to pay.
        String reqno = payments.get(payments.size() - 1).path("reqno").asText();
        QrPaymentTest.buyerPays(reqno);
        // QrPaymentTest's buyer payment stores paytype 16.
        assertEquals(16, stored(reqno).path("paytype").asInt());

        Intent intent = new Intent(host.top(), PaymentHistoryDetailActivity.class); // as goPaymentHistoryDetail builds it
        intent.putExtra("reqNo", reqno);
        host.top().startActivity(intent);
        host.follow();
        host.tap("cashRecieptPaBtn");
        assertEquals(CashReceiptActivity.class, host.top().getClass());
        assertTrue(Host.texts(host.top().getWindow().getDecorView()).contains("22,000"));
        host.type("phoneOrBusinessNumEvg", "01077778888");
        host.type("buyerOrBusinessNameEvg", "Han Buyer");
        host.tap("publishPaBtn");
        assertEquals(host.top().getString(R.string.cashRecieptPublishSuccess), host.newToast());
        JsonNode receipt = null;
        // The loop does not stop at a match, so the last receipt with this request number is kept.
        for (JsonNode r : new ObjectMapper().readTree(data.toFile()).path("cashreceipts")) if (r.path("mul_no").asText().equals(reqno)) receipt = r;
        assertEquals("22000", receipt.path("reqAmtTot").asText());
        assertEquals("20000", receipt.path("reqAmtSup").asText());
        // The server splits 22,000 into 20,000 supply and 2,000 tax, and the receipt records its
        // totals as strings.
        assertEquals("2000", receipt.path("reqAmtTax").asText());

        host.back();
        // Back on the detail, the receipt is cancelled; the matching receipt is then read again
        // and must be stored with state "2".
        host.tap("cashRecieptCancelPaBtn");
        assertEquals(host.top().getString(R.string.cashRecieptPublishCancelComplete), host.newToast());
        for (JsonNode r : new ObjectMapper().readTree(data.toFile()).path("cashreceipts")) if (r.path("mul_no").asText().equals(reqno)) receipt = r;
        assertEquals("2", receipt.path("state").asText());
    }
}
