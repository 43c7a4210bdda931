/*
 * Drives the seller's cash-receipt screens under Robolectric and checks each step twice: once in
 * the UI (toasts, list rows, detail texts) and once in the JSON data file that the test server
 * writes, read back through receipts(). Each test starts with open(), or with login() and a
 * payment detail. It fills the form through issue(), switches the pager to the list with
 * showList(), and opens a row with openReceipt() or a direct child click. The host, data and
 * server come from WithStandInServer, so every helper acts on whichever activity host.top() is at
 * that moment.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelbera.payapp.R;
import com.pelbera.payapp.model.data.embed.CashReceiptData;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptActivity;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptDetailActivity;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Cash receipts issued, listed, opened and cancelled, from the login of the seed (business) seller. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CashReceiptTest extends WithStandInServer {

    /** Logs in and opens the cash-receipt screen as the dashboard menu does (goCashReceipt without a payment). */
    void open() {
        login();
        // The cast to CashReceiptData picks the putExtra overload for that type, so the extra is
        // present with a null value rather than being absent.
        Intent intent = new Intent(host.top(), CashReceiptActivity.class);
        intent.putExtra("cashReceiptData", (CashReceiptData) null);
        host.top().startActivity(intent);
        // follow() lets the host take up the newly started activity, so the class check below sees
        // CashReceiptActivity and not the dashboard.
        host.follow();
        assertEquals(CashReceiptActivity.class, host.top().getClass());
    }

    /**
     * The amount is typed as plain digits ("11000"), while the screens show it grouped ("11,000").
     * Nothing here waits or checks the outcome, so callers assert the toast themselves.
     */
    void issue(String phone, String name, String goods, String amount) {
        host.type("phoneOrBusinessNumEvg", phone);
        host.type("buyerOrBusinessNameEvg", name);
        host.type("goodsNameEvg", goods);
        host.type("amtTotTv", amount);
        host.tap("publishPaBtn");
    }

    static JsonNode receipts() throws Exception {
        // Re-reads the whole file on each call, so the result reflects every request made so far;
        // if the key is missing, path() yields a node that iterates nothing and has size 0.
        return new ObjectMapper().readTree(data.toFile()).path("cashreceipts");
    }

    @Test
    public void receiptsAreIssuedListedAndOneIsCancelled() throws Exception {
        open();
        issue("01012345678", "Kim Buyer", "Lunch set", "11000");
        assertEquals(host.top().getString(R.string.cashRecieptPublishSuccess), host.newToast());
        issue("01098765432", "Lee Buyer", "Dinner set", "22000");
        assertEquals(host.top().getString(R.string.cashRecieptPublishSuccess), host.newToast());
        int issued = 0;
        // Counting only goods names ending in " set" keeps any other receipts in the store out of
        // the count, so exactly these two new ones must be there.
        for (JsonNode r : receipts()) if (r.path("reqGoodName").asText().endsWith(" set")) issued++;
        assertEquals(2, issued);

        ((ViewPager) host.find("pager")).setCurrentItem(1);
        host.follow();
        ListView lv = ((PullToRefreshListView) host.find("listView")).getRefreshableView();
        String shown = Host.texts(lv);
        // The joined row text is passed as the failure message, and "22,000" checks that the
        // amount is shown with a thousands separator.
        assertTrue(shown, shown.contains("Lunch set") && shown.contains("Dinner set") && shown.contains("22,000"));

        // Child 0 is skipped, as listed() skips position 0. If "Lunch set" comes first in the text
        // it is child 1, otherwise child 2. For example, "…Dinner set…Lunch set…" gives row 2.
        int row = shown.indexOf("Lunch set") < shown.indexOf("Dinner set") ? 1 : 2;
        lv.getChildAt(row).findViewById(R.id.parentLl).performClick();
        host.follow();
        assertEquals(CashReceiptDetailActivity.class, host.top().getClass());
        assertEquals("Lunch set", host.text("goodNameTv"));
        assertEquals("11,000", host.text("amtTotTv"));
        host.tap("cancelPaBtn");
        // The cancel asks for confirmation, and only the dialog's tv_confirm sends it.
        host.tap("tv_confirm");
        assertEquals(host.top().getString(R.string.cashRecieptPublishCancelSuccess), host.newToast());
        assertEquals(CashReceiptActivity.class, host.top().getClass());
        // Every stored receipt is checked, not just the new ones: the cancelled "Lunch set" must
        // be state "2" and all others "1", with the goods name as the failure message.
        for (JsonNode r : receipts()) assertEquals(r.path("reqGoodName").asText(), r.path("reqGoodName").asText().equals("Lunch set") ? "2" : "1", r.path("state").asText());
    }

    @Test
    public void aWrongPhoneNumberIsRefusedByTheApp() throws Exception {
        open();
        int before = receipts().size();
        // "0101" is too short, so the app refuses it with a toast and the unchanged count shows no
        // request reached the server.
        issue("0101", "Kim Buyer", "Lunch set", "11000");
        assertEquals(host.top().getString(R.string.inputPhoneNum), host.newToast());
        assertEquals(before, receipts().size());
    }

    @Test
    public void aReceiptIsIssuedForAPaidTransfer() throws Exception {
        login();
        Intent intent = new Intent(host.top(), PaymentHistoryDetailActivity.class); // as goPaymentHistoryDetail builds it
        intent.putExtra("reqNo", "1006");
        host.top().startActivity(intent);
        host.follow();
        // The form opened from payment 1006 is prefilled from that payment, so only the buyer name
        // is typed below.
        host.tap("cashRecieptPaBtn");
        assertEquals(CashReceiptActivity.class, host.top().getClass());
        String form = Host.texts(host.top().getWindow().getDecorView());
        assertTrue(form, form.contains("50,000") && form.contains("Desk lamp") && form.contains("01090006666"));
        host.type("buyerOrBusinessNameEvg", "Choi Buyer");
        host.tap("publishPaBtn");
        assertEquals(host.top().getString(R.string.cashRecieptPublishSuccess), host.newToast());
        JsonNode stored = null;
        // If several receipts carry mul_no 1006, the last one in the file is kept.
        for (JsonNode r : receipts()) if (r.path("mul_no").asText().equals("1006")) stored = r;
        assertEquals("1", stored.path("state").asText());
        assertEquals("50000", stored.path("reqAmtTot").asText());
        // Supply and tax amounts must add back to the 50,000 total.
        assertEquals(50000, Long.parseLong(stored.path("reqAmtSup").asText()) + Long.parseLong(stored.path("reqAmtTax").asText()));

        // Back on the payment, the detail now offers the receipt's cancel instead of a second issue.
        host.back();
        assertEquals(PaymentHistoryDetailActivity.class, host.top().getClass());
        assertEquals(View.GONE, host.find("cashRecieptPaBtn").getVisibility());
        // Cancelling from the payment detail shows its toast without a confirmation dialog.
        host.tap("cashRecieptCancelPaBtn");
        assertEquals(host.top().getString(R.string.cashRecieptPublishCancelComplete), host.newToast());
        // Rescans the file, because the stored node read earlier still holds the old state.
        for (JsonNode r : receipts()) if (r.path("mul_no").asText().equals("1006")) stored = r;
        assertEquals("2", stored.path("state").asText());
        assertEquals(View.VISIBLE, host.find("cashRecieptPaBtn").getVisibility());
    }

    ListView list() {
        // Looked up again on each call, so it always returns the list of the current activity.
        return ((PullToRefreshListView) host.find("listView")).getRefreshableView();
    }

    /** The goods names of all the list's receipts (not only the rows on screen). */
    String listed() {
        StringBuilder sb = new StringBuilder();
        // Reads the adapter's items rather than the child views, so rows scrolled off screen are
        // included. Each name ends with ';', so a single match gives "Bread;" and an empty list
        // gives "".
        for (int i = 1; i < list().getCount(); i++) sb.append(((com.pelbera.payapp.model.data.CashRecieptListData) list().getItemAtPosition(i)).getReqGoodName()).append(';');
        return sb.toString();
    }

    void showList() {
        ((ViewPager) host.find("pager")).setCurrentItem(1);
        host.follow();
    }

    void openReceipt(String goods) {
        ListView lv = list();
        // Only the children currently laid out are searched, and the first row whose text contains
        // goods is clicked; the match is a substring match.
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (Host.texts(lv.getChildAt(i)).contains(goods)) {
                lv.getChildAt(i).findViewById(R.id.parentLl).performClick();
                host.follow();
                assertEquals(CashReceiptDetailActivity.class, host.top().getClass());
                return;
            }
        }
        throw new AssertionError(goods + " is not listed: " + Host.texts(lv));
    }

    @Test
    public void theSearchDialogNarrowsTheListByBuyerAndState() throws Exception {
        open();
        issue("01055551111", "Park Buyer", "Cake", "7000");
        issue("01055552222", "Jung Buyer", "Bread", "4000");
        showList();
        host.tap("searchLl");
        host.type("buyerOrBusinessNameEvg", "Jung");
        // press() answers the open search dialog with the SEARCH button's value.
        press(com.pelbera.payapp.model.type.embed.DialogBtnType.SEARCH.getVal());
        assertEquals("Bread;", listed());
        assertTrue(Host.texts(list()), Host.texts(list()).contains("4,000"));

        host.tap("searchLl");
        // Clearing the buyer name leaves only the state filter. Selecting cancelled then excludes
        // both newly issued receipts.
        host.type("buyerOrBusinessNameEvg", "");
        host.find("stateCancelRb").performClick();
        press(com.pelbera.payapp.model.type.embed.DialogBtnType.SEARCH.getVal());
        assertTrue(listed(), !listed().contains("Bread") && !listed().contains("Cake"));
    }

    @Test
    public void aSecondCancelOfTheSameReceiptIsRefusedByTheServer() throws Exception {
        open();
        issue("01066661111", "Yoon Buyer", "Juice", "3000");
        showList();
        openReceipt("Juice");
        host.tap("cancelPaBtn");
        host.tap("tv_confirm");
        assertEquals(host.top().getString(R.string.cashRecieptPublishCancelSuccess), host.newToast());
        // The list was not reloaded, so it still offers the receipt as issued.
        openReceipt("Juice");
        host.tap("cancelPaBtn");
        host.tap("tv_confirm");
        // The server's refusal text is shown as the toast, and the detail screen stays open.
        assertEquals("This cash receipt was already cancelled.", host.newToast());
        assertEquals(CashReceiptDetailActivity.class, host.top().getClass());
        // The refused second cancel leaves the receipt in state "2" instead of changing it again.
        for (JsonNode r : receipts()) if (r.path("reqGoodName").asText().equals("Juice")) assertEquals("2", r.path("state").asText());
    }
}
