package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateDayDetailActivity;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateStateActivity;
import com.pelbera.payapp.ui.seller.DayMonthPayment.DayMonthPaymentActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Issue 17: payment history, detail and cancel, from the login of the seed seller. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Issue17Test extends WithStandInServer {

    Host host = new Host();

    void login() {
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    /** Presses the button of the topmost dialog that shows this text. */
    static boolean press(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString()) && v.isShown()) return v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (press(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    void press(String text) {
        List<Dialog> ds = host.dialogs();
        assertTrue(text, press(ds.get(ds.size() - 1).getWindow().getDecorView(), text));
        host.follow();
    }

    ListView list() {
        return ((PullToRefreshListView) host.find("listView")).getRefreshableView();
    }

    /** Opens the history (as the dashboard menu does) and the detail of the row showing this goods name. */
    void openDetail(String goodname) {
        login();
        host.launch(PaymentHistoryActivity.class);
        ListView lv = list();
        for (int i = 1; i < lv.getCount(); i++) {
            if (((PayListData) lv.getItemAtPosition(i)).getGoodname().equals(goodname)) {
                lv.performItemClick(null, i, 0);
                host.follow();
                assertEquals(PaymentHistoryDetailActivity.class, host.top().getClass());
                return;
            }
        }
        throw new AssertionError(goodname + " is not listed");
    }

    /** A payment as the server stored it (its data file). */
    static JsonNode stored(String reqno) throws Exception {
        for (JsonNode p : new ObjectMapper().readTree(data.toFile()).path("payments")) if (p.path("reqno").asText().equals(reqno)) return p;
        return null;
    }

    @Test
    public void historyListsPaymentsAndTheDetailCancelsOne() throws Exception {
        openDetail("Coffee beans");
        String shown = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Coffee beans") && shown.contains("15,000"));
        host.tap("cancelPaBtn");
        host.type("reasonEvg", "Wrong size");
        press(DialogBtnType.DONE.getVal());
        assertEquals(host.top().getString(R.string.cancelAccountMent), host.newToast());
        assertEquals(host.top().getString(R.string.pay_cancel_exclamation_mark), host.text("stateTv"));
        assertEquals(8, stored("1001").path("usingstate").asInt());
    }

    @Test
    public void aCancelWithoutReasonIsRefusedByTheApp() throws Exception {
        openDetail("Gift set");
        host.tap("cancelPaBtn");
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
        assertTrue(day, day.contains(LocalDate.now().toString() + " | 2 | 23,000") && day.contains("Gift set"));
        host.back();
        host.find("monthPaymentStateLl").performClick();
        host.follow();
        String month = Host.texts(host.top().getWindow().getDecorView());
        boolean sameMonth = LocalDate.now().minusDays(2).getMonth() == LocalDate.now().getMonth();
        assertTrue(month, month.contains(LocalDate.now().toString().substring(0, 7) + (sameMonth ? " | 3 | 55,000" : " | 2 | 23,000")));
        assertTrue(month, month.contains(LocalDate.now().getDayOfMonth() + " | 23,000 | 2"));
    }

    @Test
    public void settlementCalendarOpensTheDayDetail() throws Exception {
        login();
        host.top().startActivity(new Intent(host.top(), CalculateStateActivity.class)); // as goCalculationState builds it
        host.follow();
        assertEquals(CalculateStateActivity.class, host.top().getClass());
        ListView lv = list();
        assertTrue(lv.getCount() > 1);
        PacCalendarData first = (PacCalendarData) lv.getItemAtPosition(1);
        String month = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(month, month.contains(StrLib.makeMoneyType(first.getSumprice()) + "원"));
        lv.performItemClick(null, 1, 0);
        host.follow();
        assertEquals(CalculateDayDetailActivity.class, host.top().getClass());
        String detail = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(detail, detail.contains("월 " + first.getDay() + "일"));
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
        assertEquals(4, tea.path("usingstate").asInt());
        assertEquals(22000, tea.path("goodprice").asLong());
        JsonNode child = stored(tea.path("cancelChildNo").get(0).asText());
        assertEquals(32, child.path("usingstate").asInt());
        assertEquals(10000, child.path("cancelprice").asLong());
        String shown = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("22,000"));
    }

    @Test
    public void aSettledTransferIsCancelledByRequestWithTheDepositor() throws Exception {
        login();
        Intent intent = new Intent(host.top(), PaymentHistoryDetailActivity.class); // as goPaymentHistoryDetail builds it
        intent.putExtra("reqNo", "1006");
        host.top().startActivity(intent);
        host.follow();
        host.tap("cancelRequestPaBtn");
        host.type("reasonEvg", "Returned");
        press(DialogBtnType.DONE.getVal());
        assertEquals(host.top().getString(R.string.inputPlzReceiveName), host.newToast());
        assertEquals(4, stored("1006").path("usingstate").asInt());
        host.type("depositNameEvg", "Park Seller");
        press(DialogBtnType.DONE.getVal());
        assertEquals(host.top().getString(R.string.reqPayCancelComplete), host.newToast());
        assertEquals(64, stored("1006").path("usingstate").asInt());
        assertEquals("Park Seller", stored("1006").path("cr_dpname").asText());
    }

    @Test
    public void bSearchByBuyerPhoneNarrowsTheHistory() {
        login();
        host.launch(PaymentHistoryActivity.class);
        assertEquals(3, list().getCount() - 1);
        host.tap("onSearchLl");
        host.type("buyerPhoneEvg", "01090002222");
        press(DialogBtnType.SEARCH.getVal());
        ListView lv = list();
        assertEquals(1, lv.getCount() - 1);
        assertEquals("Gift set", ((PayListData) lv.getItemAtPosition(1)).getGoodname());
        assertTrue(Host.texts(lv).contains("Gift set"));
    }
}
