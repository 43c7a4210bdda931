package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.AlbeDor.nfc.NfcConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubdevice.NfcCard;
import stubdevice.NfcPayonCard;

/**
 * Jobs 17, 18: NFC contactless and Samsung Pay from the phone face-to-face screen. The card is the stand-in
 * stubdevice.NfcCard, carried by an IsoDep tag; the NFC way gets it by foreground dispatch (a TAG_DISCOVERED intent
 * to the screen), Samsung Pay through the reader-mode callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {Issue15Test.CardOnReader.class, Issue15Test.PayonCardOnReader.class})
public class Issue15Test extends WithStandInServer {

    /** The IsoDep of the tag on the reader: each APDU goes to the card held there. */
    @Implements(IsoDep.class)
    public static class CardOnReader extends ShadowIsoDep {
        static NfcCard card;

        @Implementation
        protected byte[] transceive(byte[] apdu) throws IOException {
            if (card == null) throw new TagLostException();
            return card.transceive(apdu);
        }
    }

    /** The MIFARE Classic of a PAYON card on the reader: key checks and block reads go to the card held there. */
    @Implements(MifareClassic.class)
    public static class PayonCardOnReader extends ShadowBasicTagTechnology {
        static NfcPayonCard card;

        @Implementation
        protected boolean authenticateSectorWithKeyA(int sector, byte[] key) {
            return card.authenticateSectorWithKeyA(sector, key);
        }

        @Implementation
        protected byte[] readBlock(int block) throws IOException {
            byte[] b = card.readBlock(block);
            if (b == null) throw new IOException("Transceive failed");
            return b;
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    NfcAdapter adapter;

    @Before
    public void nfcOn() {
        NfcConfig.SAM_SERVER_IP = "127.0.0.1";
        NfcConfig.SAM_SERVER_PORT = server.samPort();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        adapter = NfcAdapter.getDefaultAdapter(app);
        shadowOf(adapter).setEnabled(true);
    }

    void openPayWay(String price, String label) {
        login();
        host.launch(PhoneFacePaymentActivity.class);
        host.type("goodPriceVg", price);
        RecyclerView rv = (RecyclerView) host.find("payWayRv");
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (Host.texts(item).startsWith(label + " |") || Host.texts(item).equals(label)) {
                item.performClick();
                host.follow();
                assertEquals(PaymentRequestActivity.class, host.top().getClass());
                return;
            }
        }
        throw new AssertionError("no pay way " + label + " in " + Host.texts(rv));
    }

    static Tag tag(byte[] id) {
        return Tag.createMockTag(id, new int[] {1, 3}, new Bundle[] {new Bundle(), new Bundle()}, 0);   // NFC_A, ISO_DEP
    }

    /** Holds a card to the phone while the NFC way waits: Android sends the screen's dispatch intent with the tag. */
    void tapCard(NfcCard card) throws Exception {
        CardOnReader.card = card;
        tapTag(tag(new byte[] {4, 0x12, 0x34, 0x56}));
    }

    void tapTag(Tag tag) throws Exception {
        PendingIntent dispatch = shadowOf(adapter).getIntent();
        assertNotNull("foreground dispatch is on", dispatch);
        dispatch.send(app, 0, new Intent().putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, tag.getId())
                .setAction(NfcAdapter.ACTION_TAG_DISCOVERED));
        Intent delivered = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentRequestActivity.class.getName(), delivered.getComponent().getClassName());
        assertTrue((delivered.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        Toast before = ShadowToast.getLatestToast();
        new Instrumentation().callActivityOnNewIntent(host.top(), delivered);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {   // the card is read on its own thread
            host.follow();
            if (host.top().getClass() != PaymentRequestActivity.class || ShadowToast.getLatestToast() != before) break;
        }
    }

    static JsonNode stored(String reqno) throws Exception {
        for (JsonNode p : new ObjectMapper().readTree(data.toFile()).path("payments")) if (p.path("reqno").asText().equals(reqno)) return p;
        throw new AssertionError("no stored payment " + reqno);
    }

    static int storedCount() throws Exception {
        return new ObjectMapper().readTree(data.toFile()).path("payments").size();
    }

    static String lastToast() {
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
        assertEquals("411111******1111", p.path("card_num").asText());
        assertEquals(128, p.path("paypath").asInt());
    }

    @Test
    public void aMastercardOnSamsungPayIsReadInReaderModeAndStored() throws Exception {
        openPayWay("30000", "삼성페이");
        assertTrue(shadowOf(adapter).isInReaderMode());
        CardOnReader.card = new NfcCard("A0000000041010", "5555555555554444", "2805");
        shadowOf(adapter).dispatchTagDiscovered(tag(new byte[] {8, 1, 2, 3}));
        host.follow();

        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        assertTrue(Host.texts(host.top().getWindow().getDecorView()).contains("30,000"));
        JsonNode p = stored(host.top().getIntent().getStringExtra("mulNo"));
        assertEquals(4, p.path("usingstate").asInt());
        assertEquals(30000, p.path("goodprice").asLong());
        assertEquals("555555******4444", p.path("card_num").asText());
    }

    @Test
    public void aTagWithoutAPaymentCardShowsTheReadErrorAndAnExpiredCardTheServersRefusal() throws Exception {
        openPayWay("12000", "NFC결제");
        int before = storedCount();
        tapCard(new NfcCard(null, "", ""));
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        assertEquals("NFC 인식 실패. 다른 결제 방법을 선택하거나, 다시 시도해 주세요.", lastToast());

        tapCard(new NfcCard("A0000000031010", "4111111111111111", "2406"));
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        assertEquals("The card has expired.", lastToast());
        assertEquals(before, storedCount());
    }

    @Test
    public void withNfcSwitchedOffTheNfcWayAsksToSwitchItOn() {
        shadowOf(adapter).setEnabled(false);
        login();
        host.launch(PhoneFacePaymentActivity.class);
        host.type("goodPriceVg", "12000");
        RecyclerView rv = (RecyclerView) host.find("payWayRv");
        for (int i = 0; i < rv.getChildCount(); i++) if (Host.texts(rv.getChildAt(i)).startsWith("NFC결제")) rv.getChildAt(i).performClick();
        host.follow();
        assertEquals(PhoneFacePaymentActivity.class, host.top().getClass());
        String shown = Host.texts(host.dialogs().get(host.dialogs().size() - 1).getWindow().getDecorView());
        assertTrue(shown, shown.contains("NFC 결제를 위해 NFC를 켜주세요."));
    }

    @Test
    public void aPayonCardIsReadWithTheSamsKeyAndPaidByItsOneTimeCode() throws Exception {
        openPayWay("9000", "NFC결제");
        byte[] serial = {0x5A, 0x11, 0x22, 0x33};
        byte[][] issued = server.sam.issue(serial, "6250941006528599", "1228");
        PayonCardOnReader.card = new NfcPayonCard(serial, issued[0], issued[1]);
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x08);   // MIFARE Classic 1K
        nfcA.putByteArray("atqa", new byte[] {4, 0});
        tapTag(Tag.createMockTag(serial, new int[] {1, 8}, new Bundle[] {nfcA, new Bundle()}, 0));   // NFC_A, MIFARE_CLASSIC

        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        JsonNode p = stored(host.top().getIntent().getStringExtra("mulNo"));
        assertEquals(4, p.path("usingstate").asInt());
        assertEquals(9000, p.path("goodprice").asLong());
        assertEquals("625094******8599", p.path("card_num").asText());
        assertEquals(129, p.path("paypath").asInt());
    }
}
