/*
 * Drives the seller's payment screens end to end through Host under Robolectric, then checks what
 * reached the local server. SMS requests and receipts are read back from its /outbox page, and a
 * face-to-face card payment from the JSON file behind `data`; `server`, `host`, `data`, `login`
 * and `menu` are inherited. Each test first logs in and opens a dashboard item via openFromMenu,
 * then types into views found by id name and taps. tapScrolled and tapIn scroll a view into sight
 * before tapping it, and waitForComplete steps the host until the completion screen is on top.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity;
import com.pelbera.payapp.ui.common.Activity.SignPadActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.RemotePaymentActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The remote payment request by SMS, the face-to-face hub with a signature, and the receipt from the complete screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
public class RemotePaymentRequestTest extends WithStandInServer {

    /**
     * Reads a page of the local server as UTF-8 text at the server's port. The try-with-resources
     * closes the stream even when reading fails, and any connection or HTTP failure is thrown to
     * the test.
     */
    static String get(String path) throws Exception {
        try (java.io.InputStream in = new URL("http://127.0.0.1:" + server.port() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Scrolls a view into sight, as a person would before tapping it, then taps it. */
    void tapScrolled(String name) {
        View v = host.find(name);
        // With immediate set to true, the request asks the parents to scroll the whole view into
        // sight at once. settle then lets layout run, so the tap lands on the view's new position.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        host.settle();
        host.tap(name);
    }

    /** Logs the seed seller in and taps the dashboard menu item with this label. */
    void openFromMenu(String label) {
        login();
        menu(label);
    }

    @Test
    public void anSmsRequestToTwoPhonesReachesTheOutbox() throws Exception {
        // The label is the dashboard menu item's text as shown on screen; the class check below
        // confirms which screen it opened.
        openFromMenu("원격결제");
        assertEquals(RemotePaymentActivity.class, host.top().getClass());
        host.type("goodNameVg", "Coffee beans");
        host.type("goodPriceVg", "15000");
        host.type("phoneNumVg", "01012345678");
        // The same phone field is typed again after the add button, and the outbox check below
        // requires a message to each of the two numbers.
        tapScrolled("addPhonePaBtn");
        host.type("phoneNumVg", "01087654321");
        host.tap("alarmTalkBtn");
        // The last entry of host.dialogs() is taken as the newest dialog. Its texts must show the
        // 2/2 count, matching the two numbers added.
        String shown = Host.texts(host.dialogs().get(host.dialogs().size() - 1).getWindow().getDecorView());
        assertTrue(shown, shown.contains("2/2"));
        String outbox = get("/outbox");
        // The outbox is matched as raw JSON text, so the check depends on the server writing
        // "to":"..." with no spaces around the colon.
        assertTrue(outbox, outbox.contains("\"to\":\"01012345678\"") && outbox.contains("\"to\":\"01087654321\""));
        assertTrue(outbox, outbox.contains("15000 KRW for Coffee beans"));
    }

    @Test
    public void theRequestScreenTurnedWithThePhoneStillSendsTheSms() throws Exception {
        openFromMenu("원격결제");
        host.recreate(); // the activity and its page are made again from the saved state
        host.type("goodNameVg", "Green tea");
        host.type("goodPriceVg", "9000");
        host.type("phoneNumVg", "01055556666");
        host.tap("alarmTalkBtn");
        String outbox = get("/outbox");
        assertTrue(outbox, outbox.contains("\"to\":\"01055556666\"") && outbox.contains("9000 KRW for Green tea"));
    }

    @Test
    public void anEightDigitPriceIsRequestedExactly() throws Exception {
        openFromMenu("원격결제");
        host.type("goodNameVg", "Piano");
        // 16777217 is 2^24 + 1, the smallest positive integer a 32-bit float cannot hold exactly.
        // Passed through a float it would become 16777216, so finding the exact digits in the
        // outbox shows the price kept every digit.
        host.type("goodPriceVg", "16777217");
        host.type("phoneNumVg", "01012345678");
        host.tap("alarmTalkBtn");
        String outbox = get("/outbox");
        assertTrue(outbox, outbox.contains("16777217 KRW for Piano"));
    }

    /** Types a card that passes the check digit, with the personal-card password and birth date. */
    void typeCard() {
        host.type("cardNum1Et", "4111");
        host.type("cardNum2Et", "1111");
        host.type("cardNum3Et", "1111");
        host.type("cardNum4Et", "1111");
        host.type("expiryMonthEt", "12");
        host.type("expiryYearEt", "30");
        host.type("pwEt", "12");
        host.type("juminEt", "800101");
    }

    void waitForComplete() {
        // Each follow lets the host process pending work and newly started screens. The 50 rounds
        // bound the wait, so a payment that never completes fails on the assert below instead of
        // looping.
        for (int i = 0; i < 50 && !(host.top() instanceof PaymentCompleteActivity); i++) host.follow();
        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
    }

    @Test
    public void theFaceToFaceHubOpensTheChosenWayAndTakesASignatureFrom50000() throws Exception {
        openFromMenu("폰 대면결제");
        assertEquals(PhoneFacePaymentActivity.class, host.top().getClass());
        host.type("goodNameVg", "Armchair");
        host.type("goodPriceVg", "55000");
        // The pay way is chosen by its visible label among the rows of payWayRv; the checks below
        // confirm it opened the request screen in MANUAL mode.
        tapIn((ViewGroup) host.find("payWayRv"), "수기결제");
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        assertEquals(PayWayType.MANUAL, ((PaymentRequestActivity) host.top()).getCurrentPayWayType());
        // Host.texts shows the typed 55000 as 55,000, next to the item name.
        assertTrue(Host.texts(host.top().getWindow().getDecorView()).contains("55,000 | Armchair"));
        typeCard();
        tapScrolled("manualPaymentPaBtn");
        // 55,000 KRW asks for a signature first; confirming an empty pad is refused.
        Activity pad = host.top();
        assertEquals(SignPadActivity.class, pad.getClass());
        host.tap("confirmPaBtn");
        assertEquals("서명해 주세요.", host.newToast());
        // The drawing surface is the first child of padRl. Its window position is added because
        // the drag takes window coordinates: the stroke runs from 20 px inside its top-left corner
        // to 20 px short of its right edge, at half its height.
        View sig = ((ViewGroup) host.find("padRl")).getChildAt(0);
        int[] at = new int[2];
        sig.getLocationInWindow(at);
        host.drag(at[0] + 20, at[1] + 20, at[0] + sig.getWidth() - 20, at[1] + sig.getHeight() / 2);
        host.tap("confirmPaBtn");
        waitForComplete();
        assertEquals("55,000", host.text("priceTv"));
        // The (?s) flag lets . cross line breaks, so the pattern finds the good name and, anywhere
        // after it, has_signatureImg set to 1.
        String stored = Files.readString(data);
        assertTrue(stored, stored.matches("(?s).*\"goodname\" *: *\"Armchair\".*\"has_signatureImg\" *: *1.*"));
        // The stored signfile value is a path to a saved upload. Reading it as ISO-8859-1 maps
        // each byte to one char, so the multipart field name can be found even among binary image
        // bytes.
        Matcher m = Pattern.compile("\"signfile\" *: *\"([^\"]+)\"").matcher(stored);
        assertTrue(m.find());
        assertTrue(new String(Files.readAllBytes(Paths.get(m.group(1))), StandardCharsets.ISO_8859_1).contains("name=\"signatureImg\""));
    }

    @Test
    public void theCompleteScreenSendsTheReceiptBySms() throws Exception {
        openFromMenu("수기결제");
        host.type("goodNameVg", "Tea set");
        host.type("goodPriceVg", "18000");
        typeCard();
        // The pay button is found among the rows of payWayRv by its label, not by an id name.
        tapIn((ViewGroup) host.find("payWayRv"), "결제하기");
        waitForComplete();
        // Text that is neither a phone number nor an email is refused with a toast; the receipt is
        // only sent after the number is typed.
        host.type("phoneEmailVg", "receipt please");
        host.tap("receiptSendPaBtn");
        assertEquals("휴대폰번호 또는 이메일을 입력해 주세요.", host.newToast());
        host.type("phoneEmailVg", "01055557777");
        host.tap("receiptSendPaBtn");
        String shown = Host.texts(host.dialogs().get(host.dialogs().size() - 1).getWindow().getDecorView());
        assertTrue(shown, shown.contains("The receipt was sent."));
        String outbox = get("/outbox");
        // The pattern pins the key order kind, to, text in the stored JSON and matches only the
        // start of the receipt text.
        assertTrue(outbox, outbox.matches("(?s).*\"kind\":\"sms\",\"to\":\"01055557777\",\"text\":\"Receipt of Tea set: .*"));
    }

    /** Taps the first view inside this one whose texts hold the label, scrolled into sight first. */
    void tapIn(ViewGroup in, String label) {
        // Only direct children are searched. Host.texts gathers the texts inside each child, so a
        // label anywhere in a row matches that row.
        for (int i = 0; i < in.getChildCount(); i++) {
            View item = in.getChildAt(i);
            if (Host.texts(item).contains(label)) {
                item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true);
                host.settle();
                int[] at = new int[2];
                item.getLocationInWindow(at);
                // The tap goes to the row's centre in window coordinates, read after the scroll so
                // it reflects the new position.
                host.tap(at[0] + item.getWidth() / 2, at[1] + item.getHeight() / 2);
                return;
            }
        }
        // The message lists every text that was shown, to show which labels were there instead.
        throw new AssertionError("no " + label + " in " + Host.texts(in));
    }
}
