package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.BillListFragment;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentDetailActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentListFragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Recurring (time) payments and bill-key members, from the login on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RecurringPaymentAndBillKeyTest extends WithStandInServer {

    /**
     * Rereads the data file on every call, so two calls in one expression each see the file as it
     * is at that moment. The IOException is rethrown unchecked, so callers need no throws clause.
     * path returns a missing node, not null, when the list is absent.
     */
    static JsonNode stored(String list) {
        try {
            return new ObjectMapper().readTree(data.toFile()).path(list);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aRecurringRequestIsSentAndStored() {
        login();
        host.launch(TimePaymentActivity.class);
        host.type("goodNameVg", "Monthly Box");
        host.type("goodPriceVg", "30000");
        tapInReach("addGoodsLl");
        host.type("phoneNumVg", "01098765432");
        tapInReach("addPhonePaBtn");
        tapInReach("reqPaymentPaBtn");
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.str_complete_payment_period), host.newToast());
        // The newest rebill is taken as the last element of the stored list. Its state is still 0
        // because no buyer has paid.
        JsonNode b = stored("rebills").get(stored("rebills").size() - 1);
        assertEquals("Monthly Box", b.path("goodname").asText());
        assertEquals(30000, b.path("goodprice").asInt());
        assertEquals("01098765432", b.path("recvphone").asText());
        assertEquals(0, b.path("state").asInt());
    }

    @Test
    public void aRequestWithoutABuyerPhoneIsRefusedByTheApp() {
        login();
        host.launch(TimePaymentActivity.class);
        host.type("goodNameVg", "Weekly Box");
        host.type("goodPriceVg", "15000");
        tapInReach("addGoodsLl");
        tapInReach("reqPaymentPaBtn");
        String toast = host.newToast();
        // Any toast other than the success one passes, so the test does not depend on the
        // refusal's wording. The stored rebills must not contain the good.
        assertTrue(toast, toast != null && !toast.equals(host.top().getString(com.pelbera.payapp.R.string.str_complete_payment_period)));
        assertTrue(!stored("rebills").toString().contains("Weekly Box"));
    }

    @Test
    public void theRequestPageLetGoByTheSwipesIsNoLongerRedrawn() {
        login();
        host.launch(TimePaymentActivity.class);
        // Holds on to the request form's view from before the swipes, so the test can later check
        // that this view no longer takes input.
        View gone = host.find("commonPaymentDataVg");
        // Two swipes to the last page let the request page go; its tab makes it again.
        host.drag(330, 300, 30, 300);
        host.drag(330, 300, 30, 300);
        tapTab(host.top().getWindow().getDecorView(), 0);
        host.type("goodNameVg", "Monthly Box");
        host.type("goodPriceVg", "30000");
        tapInReach("addGoodsLl");
        assertTrue(Host.texts(host.find("commonPaymentDataVg")).contains("30,000"));
        // The new page must show the typed price. The old view, kept only by this test, must not
        // have been redrawn with it.
        assertFalse(Host.texts(gone), Host.texts(gone).contains("30,000"));
    }

    /** A click on a view (or the first clickable view inside it), then what follows it. */
    void click(View v) {
        // clickable returns null when neither v nor any of its descendants has a click listener,
        // so v must contain one.
        View c = clickable(v);
        c.performClick();
        host.follow();
    }

    static View clickable(View v) {
        // A depth-first search with children in index order: the view itself is checked before its
        // children, and the first view with an OnClickListener wins.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** The view of the top activity's fragment of the given class. */
    View page(Class<? extends Fragment> cls) {
        // Only the top activity's support fragment manager is searched, and the first fragment of
        // the class is used. Its view can be null if the fragment has not created one.
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new IllegalStateException(cls + " is not shown");
    }

    /** The tab i of a TapButtonViewGroup. */
    void tapTab(View root, int i) {
        // Tab i is child i of the button area inside the tab group. Going through click lets a
        // wrapper that has no listener pass the tap to its clickable child.
        click(((ViewGroup) root.findViewById(R.id.tapButtonViewGroup).findViewById(R.id.btnAreaLl)).getChildAt(i));
    }

    /** The rows a list of a page shows. */
    static List<View> rows(View page) {
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.listView)).getRefreshableView();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Skips children that are not groups, that have no text, or that have neither a
            // parentLl nor a noTv. Because && binds tighter than ||, the last test reads as (no
            // parentLl and no noTv). Only rows currently laid out are seen.
            if (!(row instanceof ViewGroup) || Host.texts(row).isEmpty() || row.findViewById(R.id.parentLl) == null && row.findViewById(R.id.noTv) == null) continue;
            rows.add(row);
        }
        return rows;
    }

    static String shown(List<View> rows) {
        StringBuilder sb = new StringBuilder();
        // Each row's text is followed by ' / ', the last one included. The result serves for
        // contains checks and as assertion messages.
        for (View r : rows) sb.append(Host.texts(r)).append(" / ");
        return sb.toString();
    }

    /**
     * Fills the form in the order it expects: good and price, add goods, phone, add phone, then
     * request. The test stops here if the success toast does not come.
     */
    void request(String good, String price, String phone) {
        host.type("goodNameVg", good);
        host.type("goodPriceVg", price);
        tapInReach("addGoodsLl");
        host.type("phoneNumVg", phone);
        tapInReach("addPhonePaBtn");
        tapInReach("reqPaymentPaBtn");
        assertEquals(host.top().getString(R.string.str_complete_payment_period), host.newToast());
    }

    static void buyerPays(String rebillAuthNo) throws Exception {
        // A plain GET with pay=1 in the query. getResponseCode makes the call, and the body is
        // then read to the end.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/rebill/" + rebillAuthNo + "?pay=1").openConnection();
        assertEquals(200, c.getResponseCode());
        c.getInputStream().readAllBytes();
    }

    static JsonNode rebill(String no) {
        // Searches a fresh read of the data file by rebillAuthNo and returns null when nothing
        // matches.
        for (JsonNode b : stored("rebills")) if (b.path("rebillAuthNo").asText().equals(no)) return b;
        return null;
    }

    /** Taps a state button of the detail screen and confirms its dialog. */
    void confirmAction(String button) {
        host.tap(button);
        // The state change only goes through once its dialog is confirmed. click finds the
        // clickable part inside tv_confirm.
        click(host.find("tv_confirm"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void theListSearchesAndTheDetailMovesARequestThroughItsStates() throws Exception {
        login();
        host.launch(TimePaymentActivity.class);
        request("Milk Month", "20000", "01011110001");
        request("Bread Week", "12000", "01022220002");
        // Tab 1 of the activity's tab group shows the list page.
        tapTab(host.top().getWindow().getDecorView(), 1);
        String list = shown(rows(page(TimePaymentListFragment.class)));
        assertTrue(list, list.contains("Milk Month") && list.contains("Bread Week"));
        // The search dialog: buyer phone.
        host.tap("searchLl");
        host.type("buyerEvg", "01022220002");
        click(host.find("searchPaBtn"));
        List<View> rows = rows(page(TimePaymentListFragment.class));
        // With the phone filter on, exactly one row must remain, and it must show the requested
        // state.
        assertEquals(shown(rows), 1, rows.size());
        assertTrue(shown(rows), shown(rows).contains("Bread Week") && shown(rows).contains(host.top().getString(R.string.str_request_fixed_payment_period)));
        click(rows.get(0).findViewById(R.id.parentLl));
        assertEquals(TimePaymentDetailActivity.class, host.top().getClass());
        // The detail screen is keyed by the rebillAuthNo extra, which links it to the stored
        // rebill checked next.
        String no = host.top().getIntent().getStringExtra("rebillAuthNo");
        assertEquals("Bread Week", rebill(no).path("goodname").asText());
        assertTrue(Host.texts(host.find("goodNameDG")), Host.texts(host.find("goodNameDG")).contains("Bread Week"));
        assertEquals(host.top().getString(R.string.str_request_fixed_payment_period), host.text("stateTv"));
        // Stop stays hidden until the buyer has made a first payment.
        assertEquals(View.GONE, host.find("stopPaBtn").getVisibility());
        // The buyer's first payment makes it active; the seller stops it, starts it again and ends it.
        buyerPays(no);
        host.back();
        // The row is opened again so the detail is built after the payment. The search is still
        // applied, so row 0 is the same request.
        click(rows(page(TimePaymentListFragment.class)).get(0).findViewById(R.id.parentLl));
        assertEquals(host.top().getString(R.string.str_confirm_fixed_payment_period), host.text("stateTv"));
        confirmAction("stopPaBtn");
        assertEquals(host.top().getString(R.string.str_fixed_period_payment_stoppage), host.newToast());
        assertEquals(host.top().getString(R.string.str_stoppage_fixed_payment_period), host.text("stateTv"));
        // The stored state follows each action: 8 after stop, 1 after restart and 4 after
        // termination. Once the request has ended, the button bar is hidden.
        assertEquals(8, rebill(no).path("state").asInt());
        confirmAction("confirmPaBtn");
        assertEquals(host.top().getString(R.string.str_confirm_fixed_payment_period), host.text("stateTv"));
        assertEquals(1, rebill(no).path("state").asInt());
        confirmAction("terminationPaBtn");
        assertEquals(host.top().getString(R.string.str_termination_fixed_payment_period), host.text("stateTv"));
        assertEquals(View.GONE, host.find("btnsLl").getVisibility());
        assertEquals(4, rebill(no).path("state").asInt());
        assertTrue(Host.texts(host.find("memoLl")), Host.texts(host.find("memoLl")).contains("일시정지 | "));
        // Back in the list, the state tabs filter on the server: "terminated" holds only this one.
        host.back();
        View listPage = page(TimePaymentListFragment.class);
        // Tab 4 of the list page's own tab group.
        tapTab(listPage, 4);
        String ended = shown(rows(listPage));
        assertTrue(ended, ended.contains("Bread Week") && !ended.contains("Milk Month"));
        // "Requested" (the buyer search still on) has nothing left for this buyer.
        tapTab(listPage, 1);
        assertEquals(shown(rows(listPage)), 0, rows(listPage).size());
        // An empty result must show the noDataLl view.
        assertEquals(View.VISIBLE, listPage.findViewById(R.id.noDataLl).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void theScreenIsRestoredWhileTheSearchDialogIsShowing() throws Exception {
        login();
        host.launch(TimePaymentActivity.class);
        tapTab(host.top().getWindow().getDecorView(), 1);
        host.tap("searchLl");
        host.recreate(); // the activity and its fragments (the dialog too) are made again from the saved state
        assertEquals(TimePaymentActivity.class, host.top().getClass());
        assertTrue(host.dialogs().isEmpty()); // the restored copy has no caller and closes
        View listPage = page(TimePaymentListFragment.class); // loaded: its rows, or its "no data" view
        // Either rows or the no-data view must be visible, which shows the page finished loading
        // after the restore, whatever the seed holds.
        assertTrue(rows(listPage).size() > 0 || listPage.findViewById(R.id.noDataLl).getVisibility() == View.VISIBLE);
        tapTab(host.top().getWindow().getDecorView(), 1);
        host.tap("searchLl");
        // After the restore, the search dialog must open again with its search button visible.
        assertEquals(View.VISIBLE, host.find("searchPaBtn").getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void aStaleScreenCannotStopAnEndedRecurringPayment() throws Exception {
        login();
        host.launch(TimePaymentActivity.class);
        request("Tea Month", "15000", "01033330003");
        // The newest rebill is the one just requested. The buyer pays once so that stop and
        // termination are offered.
        String no = stored("rebills").get(stored("rebills").size() - 1).path("rebillAuthNo").asText();
        buyerPays(no);
        android.content.Intent detail = new android.content.Intent(host.top(), TimePaymentDetailActivity.class).putExtra("rebillAuthNo", no);
        // The same Intent is started once here and once more below, giving one detail start per
        // screen.
        host.top().startActivity(detail);
        host.follow();
        assertEquals(View.VISIBLE, host.find("stopPaBtn").getVisibility());
        // A second screen of the same payment ends it; the first one still offers the stop.
        host.top().startActivity(detail);
        host.follow();
        confirmAction("terminationPaBtn");
        host.back();
        // The first screen still offers stop. Confirming it must give a toast naming the
        // terminated state and leave the stored state at 4.
        confirmAction("stopPaBtn");
        String toast = host.newToast();
        assertTrue(toast, toast != null && toast.contains(host.top().getString(R.string.str_termination_fixed_payment_period)));
        assertEquals(4, rebill(no).path("state").asInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void billKeyMembersAreRegisteredChargedAndDeleted() {
        login();
        host.launch(TimePaymentActivity.class);
        // Tab 2 is the bill-key member page.
        tapTab(host.top().getWindow().getDecorView(), 2);
        registerMember("Kim Buyer", "01044440004", "9410123412341234");
        registerMember("Lee Buyer", "01055550005", "5310432143214321");
        List<View> rows = rows(page(BillListFragment.class));
        assertEquals(shown(rows), 2, rows.size());
        // The rows must include the second registered member by name and the first member's card
        // masked to its first and last four digits.
        assertTrue(shown(rows), shown(rows).contains("Lee Buyer") && shown(rows).contains("9410-****-****-1234"));
        assertEquals(2, stored("billkeys").size());
        // Charge the first member (the newest first: Lee).
        View lee = rows.get(0);
        assertTrue(Host.texts(lee), Host.texts(lee).contains("Lee Buyer"));
        // Counts the payments before the charge; the charge must add exactly one entry.
        int before = stored("payments").size();
        click(lee.findViewById(R.id.payRequestBtn));
        host.type("phoneNumEvg", "01055550005");
        host.type("goodNameEvg", "Gym Fee");
        host.type("paymentPriceEvg", "33000");
        dialogButton(1);
        assertEquals("결제되었습니다.", host.newToast());
        JsonNode pays = stored("payments");
        assertEquals(before + 1, pays.size());
        JsonNode paid = null;
        // Goes through all payments and keeps the last one with this good name.
        for (JsonNode p : pays) if (p.path("goodname").asText().equals("Gym Fee")) paid = p;
        assertTrue(pays.toString(), paid != null);
        // For the 33000 price, the stored charge must have paytype 17 and usingstate 4.
        assertEquals(17, paid.path("paytype").asInt());
        assertEquals(4, paid.path("usingstate").asInt());
        assertEquals(33000, paid.path("goodprice").asInt());
        // Delete Kim.
        View kim = rows(page(BillListFragment.class)).get(1);
        click(kim.findViewById(R.id.deleteBtn));
        dialogButton(1);
        assertEquals(host.top().getString(R.string.deleteComplete), host.newToast());
        rows = rows(page(BillListFragment.class));
        assertEquals(shown(rows), 1, rows.size());
        // The server's billkeys list must drop to the one member left.
        assertEquals(1, stored("billkeys").size());
        assertEquals("Lee Buyer", stored("billkeys").get(0).path("buyerName").asText());
        // The charge is in the payment history.
        host.launch(com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity.class);
        ListView history = ((PullToRefreshListView) host.find("listView")).getRefreshableView();
        StringBuilder seen = new StringBuilder();
        // The adapter's positions include header views, so the loop runs from the first non-header
        // to the last non-footer. getView is called for each with no recycled view, so rows out of
        // sight are included, unlike in rows().
        for (int i = history.getHeaderViewsCount(); i < history.getAdapter().getCount() - history.getFooterViewsCount(); i++) {
            seen.append(Host.texts(history.getAdapter().getView(i, null, history))).append(" / ");
        }
        assertTrue(seen.toString(), seen.indexOf("Gym Fee") >= 0);
    }

    void registerMember(String name, String phone, String card) {
        click(host.find("billRegistPaBtn"));
        host.type("memberNameEvg", name);
        host.type("phoneNumEvg", phone);
        // Splits the 16-digit card into four 4-digit fields. For example, i = 1 puts characters 4
        // to 7 into cardNum2Et.
        for (int i = 0; i < 4; i++) host.type("cardNum" + (i + 1) + "Et", card.substring(4 * i, 4 * i + 4));
        host.type("expiryMonthEt", "12");
        host.type("expiryYearEt", "39");
        host.type("pwEt", "12");
        host.type("juminEt", "800101");
        // Registration succeeds only if the success toast appears and no dialog is left open.
        dialogButton(1);
        assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        assertTrue(host.dialogs().isEmpty());
    }

    @Test
    public void aBillKeyNeedsANameAndAValidCard() {
        login();
        host.launch(TimePaymentActivity.class);
        tapTab(host.top().getWindow().getDecorView(), 2);
        click(host.find("billRegistPaBtn"));
        // Confirming the empty form must first ask for the member name.
        dialogButton(1);
        assertEquals(host.top().getString(R.string.inputPlzMemberName), host.newToast());
        host.type("memberNameEvg", "Park Buyer");
        host.type("phoneNumEvg", "01066660006");
        for (int i = 1; i <= 4; i++) host.type("cardNum" + i + "Et", "1234");
        host.type("expiryMonthEt", "01");
        host.type("expiryYearEt", "20");
        host.type("pwEt", "12");
        host.type("juminEt", "800101");
        // A card of four 1234 groups with expiry 01/20 must be refused with this literal message.
        // The dialog must stay open and nothing may be stored.
        dialogButton(1);
        assertEquals("The card number or expiry date is not valid.", host.newToast());
        assertEquals(1, host.dialogs().size());
        assertTrue(!stored("billkeys").toString().contains("Park Buyer"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void weeklyAndMonthlyCyclesArePickedInTheirDialogs() {
        login();
        host.launch(TimePaymentActivity.class);
        // Weekly on Friday.
        click(host.find("cycleMsb").findViewById(R.id.selectLl));
        // The cycle picker opens a dialog, and choosing weekly must reveal the weekday selector.
        click(host.find("weekCb"));
        assertEquals(View.VISIBLE, host.find("paymentWeekMsb").getVisibility());
        click(host.find("paymentWeekMsb").findViewById(R.id.selectLl));
        click(host.find("friCb"));
        // Choosing a day must close the dialog.
        assertTrue(host.dialogs().isEmpty());
        request("Friday Flowers", "25000", "01077770007");
        // Monthly on the 15th (the form is back to monthly after a request).
        click(host.find("paymentMonthMsb").findViewById(R.id.selectLl));
        android.widget.GridView days = (android.widget.GridView) host.find("gridView");
        // Clicks grid position 14 with a freshly built item view. Positions count from 0, so this
        // picks day 15, which the stored rebillCycleMonth of 15 below confirms.
        days.performItemClick(days.getAdapter().getView(14, null, days), 14, days.getAdapter().getItemId(14));
        host.follow();
        request("Mid Month Rent", "50000", "01088880008");
        JsonNode week = null, month = null;
        for (JsonNode b : stored("rebills")) {
            if (b.path("goodname").asText().equals("Friday Flowers")) week = b;
            if (b.path("goodname").asText().equals("Mid Month Rent")) month = b;
        }
        // Friday must be stored as cycle type Week with rebillCycleWeek 5; the monthly request
        // must be stored as Month with day 15.
        assertEquals("Week", week.path("rebillCycleType").asText());
        assertEquals(5, week.path("rebillCycleWeek").asInt());
        assertEquals("Month", month.path("rebillCycleType").asText());
        assertEquals(15, month.path("rebillCycleMonth").asInt());
        // The list shows both cycles.
        tapTab(host.top().getWindow().getDecorView(), 1);
        String list = shown(rows(page(TimePaymentListFragment.class)));
        // The list must show both cycle words and the weekly request's good.
        assertTrue(list, list.contains("매주") && list.contains("매월") && list.contains("Friday Flowers"));
    }
}
