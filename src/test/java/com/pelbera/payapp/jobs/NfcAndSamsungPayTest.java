/*
 * Drives the phone face-to-face payment screen under Robolectric against a local test server: it
 * taps emulated contactless cards and then checks what the server stored. openPayWay logs in,
 * enters a price and clicks the pay way row whose text matches a label. The card then reaches the
 * screen in one of two ways: tapTag fires the adapter's foreground-dispatch PendingIntent, or
 * reader mode's tag callback gets it directly. Results are read back from the server's JSON data
 * file by the request number that the completion screen carries as its mulNo extra. nfcOn runs
 * before each test so that the app sees an NFC-capable device with NFC switched on.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.Devices;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import stubdevice.NfcCard;

/**
 * NFC contactless and Samsung Pay from the phone face-to-face screen. The card is the stand-in
 * stubdevice.NfcCard, carried by an IsoDep tag; the NFC way gets it by foreground dispatch (a TAG_DISCOVERED intent
 * to the screen), Samsung Pay through the reader-mode callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {Devices.CardOnReader.class, Devices.PayonCardOnReader.class})
public class NfcAndSamsungPayTest extends WithStandInServer {

    final Application app = RuntimeEnvironment.getApplication();
    NfcAdapter adapter;

    @Before
    public void nfcOn() {
        // The card-reading helpers need the server's sam port on loopback before any card is read.
        Devices.pointAtSam("127.0.0.1", server.samPort());
        // The feature flag is set before the adapter is fetched, and the adapter is then enabled;
        // withNfcSwitchedOffTheNfcWayAsksToSwitchItOn turns this enabled flag back off.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        adapter = NfcAdapter.getDefaultAdapter(app);
        shadowOf(adapter).setEnabled(true);
    }

    // Only rows currently laid out (getChildCount) are scanned. A row matches if its text equals
    // the label or starts with the label plus " |", so a longer label that merely begins with the
    // same word is not taken. If nothing matches, the test fails and the message lists every row's
    // text.
    void openPayWay(String price, String label) {
        login();
        host.launch(PhoneFacePaymentActivity.class);
        host.type("goodPriceVg", price);
        RecyclerView rv = (RecyclerView) host.find("payWayRv");
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (Host.texts(item).startsWith(label + " |") || Host.texts(item).equals(label)) {
                item.performClick();
                // follow lets the activity started by the click reach the top before its class is
                // checked.
                host.follow();
                assertEquals(PaymentRequestActivity.class, host.top().getClass());
                return;
            }
        }
        throw new AssertionError("no pay way " + label + " in " + Host.texts(rv));
    }

    /** Holds a card to the phone while the NFC way waits: Android sends the screen's dispatch intent with the tag. */
    void tapCard(NfcCard card) throws Exception {
        tapTag(Devices.cardTag(card));
    }

    void tapTag(Tag tag) throws Exception {
        // This is the PendingIntent the screen registered for foreground dispatch; null would mean
        // the screen is not waiting for a tag.
        PendingIntent dispatch = shadowOf(adapter).getIntent();
        assertNotNull("foreground dispatch is on", dispatch);
        Devices.awaitChange(host, () -> Devices.dispatch(host, dispatch, tag));   // the card is read on its own thread
    }

    // Re-reads the whole data file on every call and returns the first payment whose reqno text
    // matches. When none matches it fails the test instead of returning null.
    static JsonNode stored(String reqno) throws Exception {
        for (JsonNode p : new ObjectMapper().readTree(data.toFile()).path("payments")) if (p.path("reqno").asText().equals(reqno)) return p;
        throw new AssertionError("no stored payment " + reqno);
    }

    static int storedCount() throws Exception {
        // If the file has no payments array, path gives a missing node, whose size is 0.
        return new ObjectMapper().readTree(data.toFile()).path("payments").size();
    }

    static String lastToast() {
        // A toast with its own view is read through Host.texts; otherwise its plain text is used.
        View v = ShadowToast.getLatestToast().getView();
        return v != null ? Host.texts(v) : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aVisaCardTappedOnTheNfcWayIsPaidAndStored() throws Exception {
        openPayWay("12000", "NFC결제");
        tapCard(new NfcCard("A0000000031010", "4111111111111111", "2712"));

        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        assertTrue(Host.texts(host.top().getWindow().getDecorView()).contains("12,000"));
        JsonNode p = stored(host.top().getIntent().getStringExtra("mulNo"));
        assertEquals(4, p.path("usingstate").asInt());
        assertEquals(12000, p.path("goodprice").asLong());
        // The stored number keeps the first six and last four digits: 4111111111111111 becomes
        // 411111******1111.
        assertEquals("411111******1111", p.path("card_num").asText());
        // Path code 128 is what the NFC way stores; the one-time-code card in the last test stores
        // 129.
        assertEquals(128, p.path("paypath").asInt());
    }

    @Test
    public void aMastercardOnSamsungPayIsReadInReaderModeAndStored() throws Exception {
        openPayWay("30000", "삼성페이");
        // Opening this pay way must put the adapter into reader mode. The tag then goes straight
        // to the reader callback, so the test calls follow instead of tapTag.
        assertTrue(shadowOf(adapter).isInReaderMode());
        shadowOf(adapter).dispatchTagDiscovered(Devices.cardTag(new NfcCard("A0000000041010", "5555555555554444", "2805")));
        host.follow();

        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        assertTrue(Host.texts(host.top().getWindow().getDecorView()).contains("30,000"));
        JsonNode p = stored(host.top().getIntent().getStringExtra("mulNo"));
        assertEquals(4, p.path("usingstate").asInt());
        assertEquals(30000, p.path("goodprice").asLong());
        assertEquals("555555******4444", p.path("card_num").asText());
    }

    @Test
    public void aTagWithoutAPaymentCardShowsTheReadErrorAnExpiredCardTheServersRefusalAndAnUnreachableServerAFailure() throws Exception {
        openPayWay("12000", "NFC결제");
        // The count is taken before the failing taps so the test can show that none of them added
        // a payment.
        int before = storedCount();
        // A card with no AID and an empty number and expiry cannot be read as a payment card, so
        // the screen stays and shows the read-error toast.
        tapCard(new NfcCard(null, "", ""));
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        assertEquals("NFC 인식 실패. 다른 결제 방법을 선택하거나, 다시 시도해 주세요.", lastToast());

        tapCard(new NfcCard("A0000000031010", "4111111111111111", "2406"));
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        // The server's refusal text is shown unchanged as the toast.
        assertEquals("The card has expired.", lastToast());
        assertEquals(before, storedCount());

        // While the server is unreachable, the toast is the app's own failAccount string rather
        // than a server message.
        withServerDown(() -> tapCard(new NfcCard("A0000000031010", "4111111111111111", "2712")));
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        assertEquals(host.top().getString(R.string.failAccount), lastToast());
    }

    @Test
    public void withNfcSwitchedOffTheNfcWayAsksToSwitchItOn() {
        // NFC is disabled before login, so the pay way click finds it switched off.
        shadowOf(adapter).setEnabled(false);
        login();
        host.launch(PhoneFacePaymentActivity.class);
        host.type("goodPriceVg", "12000");
        RecyclerView rv = (RecyclerView) host.find("payWayRv");
        // Every row starting with the label is clicked without stopping early; the screen must
        // stay and the newest dialog must carry the prompt.
        for (int i = 0; i < rv.getChildCount(); i++) if (Host.texts(rv.getChildAt(i)).startsWith("NFC결제")) rv.getChildAt(i).performClick();
        host.follow();
        assertEquals(PhoneFacePaymentActivity.class, host.top().getClass());
        String shown = Host.texts(host.dialogs().get(host.dialogs().size() - 1).getWindow().getDecorView());
        assertTrue(shown, shown.contains("NFC 결제를 위해 NFC를 켜주세요."));
    }

    @Test
    public void aPayonCardIsReadWithTheSamsKeyAndPaidByItsOneTimeCode() throws Exception {
        openPayWay("9000", "NFC결제");
        // The tag is built with the server's HTTP base, so the card read can reach the server
        // during the tap.
        tapTag(Devices.payonTag("http://127.0.0.1:" + server.port(), "6250941006528599", "2812"));

        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        JsonNode p = stored(host.top().getIntent().getStringExtra("mulNo"));
        assertEquals(4, p.path("usingstate").asInt());
        assertEquals(9000, p.path("goodprice").asLong());
        assertEquals("625094******8599", p.path("card_num").asText());
        assertEquals(129, p.path("paypath").asInt());
    }
}
