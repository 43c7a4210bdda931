package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ScrollView;

import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Issue 13: the manual (key-in) card payment, from the dashboard menu to an approved payment in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
public class Issue13Test extends WithStandInServer {

    Host host = new Host();

    /** Taps the first view inside this one whose texts hold the label, scrolled into sight first. */
    void tapLabel(ViewGroup in, String label) {
        for (int i = 0; i < in.getChildCount(); i++) {
            View item = in.getChildAt(i);
            if (Host.texts(item).contains(label)) {
                scrollTo(item);
                int[] at = new int[2];
                item.getLocationInWindow(at);
                host.tap(at[0] + item.getWidth() / 2, at[1] + item.getHeight() / 2);
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + Host.texts(in));
    }

    /** Scrolls the screen's scroll view so the view sits in its middle, as a person's swipe would. */
    void scrollTo(View item) {
        for (android.view.ViewParent p = item.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView) {
                int[] a = new int[2], b = new int[2];
                item.getLocationInWindow(a);
                ((View) p).getLocationInWindow(b);
                ((ScrollView) p).scrollBy(0, a[1] - b[1] - (((View) p).getHeight() - item.getHeight()) / 2);
                host.settle();
            }
        }
    }

    void openFromMenu(String label) {
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
        GridView menu = (GridView) host.find("menuGv");
        for (int n = 0; n < menu.getCount(); n++) {
            menu.setSelection(n);
            host.settle();
            if (Host.texts(menu).contains(label)) break;
        }
        tapLabel(menu, label);
    }

    void typeCard(String number, String month, String year) {
        host.type("cardNum1Et", number.substring(0, 4));
        host.type("cardNum2Et", number.substring(4, 8));
        host.type("cardNum3Et", number.substring(8, 12));
        host.type("cardNum4Et", number.substring(12));
        host.type("expiryMonthEt", month);
        host.type("expiryYearEt", year);
        host.type("pwEt", "12");
        host.type("juminEt", "800101");
    }

    @Test
    public void aKeyedInCardIsApprovedAndShowsInTheHistory() throws Exception {
        openFromMenu("수기결제");
        assertEquals(ManualPaymentActivity.class, host.top().getClass());
        host.type("goodNameVg", "Desk lamp");
        host.type("goodPriceVg", "12000");
        typeCard("4111111111111111", "12", "30");
        tapLabel((ViewGroup) host.find("payWayRv"), "결제하기");
        // The card reply comes without a loading dialog: wait for the app to move on.
        for (int i = 0; i < 50 && !(host.top() instanceof PaymentCompleteActivity); i++) host.follow();
        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        assertEquals("12,000", host.text("priceTv"));
        String stored = Files.readString(data);
        assertTrue(stored, stored.matches("(?s).*\"goodname\" *: *\"Desk lamp\".*\"usingstate\" *: *4.*"));
        // Closing the complete screen goes back to the dashboard, whose today total now holds the
        // seed's 23,000 plus this 12,000.
        host.tap("goPaymentListPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("35,000", host.text("todayTotalPriceTv"));
    }

    @Test
    public void aCardNumberFailingTheCheckDigitIsDeclinedByTheServer() throws Exception {
        openFromMenu("수기결제");
        host.type("goodNameVg", "Spare bulb");
        host.type("goodPriceVg", "3000");
        typeCard("4111111111111112", "12", "30");
        tapLabel((ViewGroup) host.find("payWayRv"), "결제하기");
        for (int i = 0; i < 20; i++) host.follow();
        assertEquals(ManualPaymentActivity.class, host.top().getClass());
        assertTrue(!Files.readString(data).contains("Spare bulb"));
    }
}
