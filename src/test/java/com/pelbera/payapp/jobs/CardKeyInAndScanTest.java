/*
 * Runs the key-in and camera-scan card payments end to end: each test logs in and opens a payment
 * screen from the dashboard grid through openFromMenu. It then types or scans a card, taps the pay
 * control and follows the app until it settles. openFromMenu also records the dashboard's today
 * total in todayBefore, which the approved key-in test compares after returning. Taps go through
 * screen coordinates after scrolling, via tapLabel and scrollTo, so views must be laid out and
 * visible. The server's data file shows what was or was not stored.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ScrollView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.tryit.Devices;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;


/** The manual (key-in) card payment and the OCR card scan, from the dashboard menu to an approved payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
public class CardKeyInAndScanTest extends WithStandInServer {

    /** Taps the first view inside this one whose texts hold the label, scrolled into sight first. */
    void tapLabel(ViewGroup in, String label) {
        // Only direct children are searched and the first whose texts contain the label wins;
        // failing that, the error lists everything the group shows.
        for (int i = 0; i < in.getChildCount(); i++) {
            View item = in.getChildAt(i);
            if (Host.texts(item).contains(label)) {
                scrollTo(item);
                int[] at = new int[2];
                item.getLocationInWindow(at);
                // Tapping the item's centre in window coordinates sends a touch through the
                // window, which reaches the item only when it is on screen, hence the scroll
                // first.
                host.tap(at[0] + item.getWidth() / 2, at[1] + item.getHeight() / 2);
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + Host.texts(in));
    }

    /** Scrolls the screen's scroll view so the view sits in its middle, as a person's swipe would. */
    void scrollTo(View item) {
        // Walks every ancestor, so each enclosing ScrollView gets its own centring pass.
        for (android.view.ViewParent p = item.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView) {
                // The scroll moves the item's top to where it sits centred: item at 900, scroll
                // view at 100, view 640 tall, item 40 tall gives 800 - 300 = 500, leaving the
                // item's top 300 below the view's top.
                int[] a = new int[2], b = new int[2];
                item.getLocationInWindow(a);
                ((View) p).getLocationInWindow(b);
                ((ScrollView) p).scrollBy(0, a[1] - b[1] - (((View) p).getHeight() - item.getHeight()) / 2);
                host.settle();
            }
        }
    }

    /**
     * The dashboard's today total before the payment, set by openFromMenu.
     */
    int todayBefore;

    void openFromMenu(String label) {
        login();
        // The total is shown with thousands separators, so commas are stripped before parsing:
        // 1,234,000 becomes 1234000.
        todayBefore = Integer.parseInt(host.text("todayTotalPriceTv").replace(",", ""));
        GridView menu = (GridView) host.find("menuGv");
        for (int n = 0; n < menu.getCount(); n++) {
            // The grid has children only for items on screen, so each position is selected in turn
            // until the label shows among them; if it never does, tapLabel fails.
            menu.setSelection(n);
            host.settle();
            if (Host.texts(menu).contains(label)) break;
        }
        tapLabel(menu, label);
    }

    void typeCard(String number, String month, String year) {
        // Splits a 16-digit number into four fields of four; a shorter number makes substring
        // throw.
        host.type("cardNum1Et", number.substring(0, 4));
        host.type("cardNum2Et", number.substring(4, 8));
        host.type("cardNum3Et", number.substring(8, 12));
        host.type("cardNum4Et", number.substring(12));
        host.type("expiryMonthEt", month);
        host.type("expiryYearEt", year);
        // The password and birth-date fields get the same values in every call.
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
        // Closing the complete screen goes back to the dashboard, whose today total now holds this 12,000 more.
        host.tap("closePaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
        // Formatted with the screen's separators: a previous 30,000 must now read 42,000.
        assertEquals(String.format("%,d", todayBefore + 12000), host.text("todayTotalPriceTv"));
    }

    @Test
    public void aCardNumberFailingTheCheckDigitIsDeclinedByTheServer() throws Exception {
        openFromMenu("수기결제");
        host.type("goodNameVg", "Spare bulb");
        host.type("goodPriceVg", "3000");
        // Only the last digit differs from the approved number, so the check digit no longer fits
        // the rest.
        typeCard("4111111111111112", "12", "30");
        tapLabel((ViewGroup) host.find("payWayRv"), "결제하기");
        // A fixed 20 rounds, since no screen change marks the decline.
        for (int i = 0; i < 20; i++) host.follow();
        assertEquals(ManualPaymentActivity.class, host.top().getClass());
        assertTrue(!Files.readString(data).contains("Spare bulb"));
    }

    @Test
    public void aKeyedInPaymentTheServerCannotBeReachedForIsShownAsFailed() throws Exception {
        openFromMenu("수기결제");
        host.type("goodNameVg", "Desk fan");
        host.type("goodPriceVg", "9000");
        typeCard("4111111111111111", "12", "30");
        // Read from the app's resources before the server goes down, so the wait below matches the
        // exact message.
        String failed = host.top().getString(R.string.failAccount);
        // The pay tap must happen inside the block, while the server cannot be reached.
        withServerDown(() -> {
            tapLabel((ViewGroup) host.find("payWayRv"), "결제하기");
            for (int i = 0; i < 50 && !ShadowToast.showedToast(failed); i++) host.follow();
        });
        assertTrue(ShadowToast.showedToast(failed));
        assertEquals(ManualPaymentActivity.class, host.top().getClass());
    }

    @Test
    public void aScannedCardIsConfirmedAndPaid() throws Exception {
        // The scan needs camera permission and a back-facing camera, both set before the screen
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        openFromMenu("폰 대면결제");
        host.type("goodNameVg", "Bike lock");
        host.type("goodPriceVg", "24000");
        tapLabel((ViewGroup) host.find("payWayRv"), "카메라");
        assertEquals(PayWayType.OCR, ((PaymentRequestActivity) host.top()).getCurrentPayWayType());
        // The camera hands the scanner a frame holding the card (a QR code "number=YYMM" for the stand-in engine).
        Devices.showToCamera(host.top(), "5105105105105100=3011");
        host.follow();
        // The check dialog is the most recent one shown.
        Dialog check = host.dialogs().get(host.dialogs().size() - 1);
        // The dialog splits the number into four groups and shows month then year, so 3011 appears
        // as 11 and 30.
        assertEquals("카드 정보 확인 | 5105 | 1051 | 0510 | 5100 | 11 | 30 | 취소 | 결제", Host.texts(check.getWindow().getDecorView()));
        // The pay button is found by its exact text and tapped at its centre, as tapLabel does.
        View pay = labelled(check.getWindow().getDecorView(), "결제");
        int[] at = new int[2];
        pay.getLocationInWindow(at);
        host.tap(at[0] + pay.getWidth() / 2, at[1] + pay.getHeight() / 2);
        for (int i = 0; i < 50 && !(host.top() instanceof PaymentCompleteActivity); i++) host.follow();
        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        assertEquals("24,000", host.text("priceTv"));
        String stored = Files.readString(data);
        // The pattern also fixes the key order in the file: goods name, then paypath 130, then the
        // masked number.
        assertTrue(stored, stored.matches("(?s).*\"goodname\" *: *\"Bike lock\".*\"paypath\" *: *130.*\"card_num\" *: *\"510510\\*{6}5100\".*"));
        // "결제 목록" brings the dashboard back and opens the history above it (two starts in that order).
        host.find("goPaymentListPaBtn").performClick();
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity hands back the most recent start first, so inserting each at the
        // front rebuilds the order they were started in.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.add(0, i);
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(PaymentHistoryActivity.class.getName(), started.get(1).getComponent().getClassName());
    }

    /** The text view showing exactly this label. */
    static View labelled(View v, String label) {
        // The trimmed text must equal the label in full, so a longer text that contains it does
        // not count.
        if (v instanceof android.widget.TextView && label.equals(((android.widget.TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = labelled(((ViewGroup) v).getChildAt(i), label);
                if (t != null) return t;
            }
        }
        // No match anywhere in the tree gives null.
        return null;
    }
}
