package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.firebase.messaging.RemoteMessage;
import com.pelbera.payapp.Push.FireBaseJWMessagingService;
import com.pelbera.payapp.R;
import com.pelbera.payapp.model.data.embed.PayWayBtnData;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity;
import com.pelbera.payapp.ui.seller.setting.PayInfoActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/** QR payment and easy-pay QR from the phone face-to-face screen, paid by the buyer on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrPaymentTest extends WithStandInServer {

    /**
     * Logs in first because the screen is launched directly. The price is typed before any pay way
     * is tapped, so the request made later carries it.
     */
    void openPhoneFacePayment(String price) {
        login();
        host.launch(PhoneFacePaymentActivity.class);
        host.type("goodPriceVg", price);
    }

    /**
     * Visits one adapter position at a time because the layout manager holds views only for
     * laid-out positions; findViewByPosition gives null for a position not yet scrolled into
     * reach. An item matches when its whole text is the label, or when its text starts with the
     * label followed by ' |'. A label that is only the start of another item's text is therefore
     * not taken. A miss fails with the grid's full text, so the message shows what was offered.
     */
    void tapPayWay(String label) {
        RecyclerView rv = (RecyclerView) host.find("payWayRv");
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i); // as a finger scrolling the grid does
            // Lets the scroll take effect before the view for position i is looked up.
            host.settle();
            View item = rv.getLayoutManager().findViewByPosition(i);
            if (Host.texts(item).startsWith(label + " |") || Host.texts(item).equals(label)) {
                item.performClick();
                host.follow();
                return;
            }
        }
        throw new AssertionError("no pay way " + label + " in " + Host.texts(rv));
    }

    /** The QR shown in the view, decoded; waits up to 10 s for the image to arrive (Glide loads it off the main thread). */
    String decode(ImageView iv) throws Exception {
        // The loop has no exit test: it ends by returning a decoded text or by rethrowing, with
        // host.settle run between tries. The deadline is wall-clock time, not the Robolectric
        // clock.
        for (long end = System.currentTimeMillis() + 10000; ; host.settle()) {
            try {
                return decodeNow(iv);
            } catch (Exception e) {
                // Any failure counts as not ready yet, whether the drawable is not a bitmap or
                // ZXing finds no code. Only after the deadline does the last failure reach the
                // test.
                if (System.currentTimeMillis() > end) throw e;
            }
        }
    }

    /** Taps the "check" button of the shown pay module (each module has one), after the 2 s its CallLimiter waits. */
    void check(String module) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        host.find(module).findViewById(R.id.paymentCheck).performClick();
        host.follow();
    }

    /** The text of the latest middle toast (a toast with its own view). */
    static String middleToast() {
        return Host.texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView());
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with a stride equal to the width, into one array
     * as RGBLuminanceSource expects, then binarizes and decodes. QRCodeReader throws when no code
     * is found, and a drawable that is not a BitmapDrawable fails the cast; decode treats both as
     * not ready.
     */
    static String decodeNow(ImageView iv) throws Exception {
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /**
     * Reads the data file fresh on each call, so it sees what the server has written so far, and
     * returns the first payments entry whose reqno matches. path yields a missing node rather than
     * null for absent keys.
     */
    static JsonNode stored(String reqno) throws Exception {
        for (JsonNode p : new ObjectMapper().readTree(data.toFile()).path("payments")) if (p.path("reqno").asText().equals(reqno)) return p;
        throw new AssertionError("no stored request " + reqno);
    }

    /**
     * Sends an empty POST to the pay route for the request number. Closing the output stream with
     * setDoOutput set sends the empty body, and getResponseCode makes the call and waits for the
     * reply.
     */
    static void buyerPays(String reqno) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/pay/" + reqno).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().close();
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void theQrShowsTheRequestsUrlAndTheCheckMovesToTheCompleteScreenOncePaid() throws Exception {
        openPhoneFacePayment("12000");
        tapPayWay("QR결제");
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        String url = decode((ImageView) host.find("qrIv"));
        // Everything after the last slash is the request number: a URL ending in /pay/R1 gives R1.
        // The whole decoded URL must equal the stored payurl.
        String reqno = url.substring(url.lastIndexOf('/') + 1);
        JsonNode p = stored(reqno);
        assertEquals(url, p.path("payurl").asText());
        assertEquals(12000, p.path("goodprice").asLong());

        // Before payment, the check must leave the request screen up and show the failure toast.
        // Only after buyerPays does the same check reach the complete screen.
        check("qrModuleVg");
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        assertEquals(host.top().getString(R.string.failAccount), middleToast());

        buyerPays(reqno);
        check("qrModuleVg");
        // After the successful check, the stored usingstate must be 4, and the complete screen
        // must show the price formatted as 12,000.
        assertEquals(4, stored(reqno).path("usingstate").asInt());
        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        assertTrue(Host.texts(host.top().getWindow().getDecorView()).contains("12,000"));
    }

    @Test
    public void anEasyPayWayShowsItsDirectUrlWithTheCountdown() throws Exception {
        openPhoneFacePayment("15000");
        tapPayWay(host.top().getString(R.string.naverpay));
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        View module = host.find("qrPayModuleVg");
        String url = decode(module.findViewById(R.id.qrIv));
        // Easy-pay URLs carry a query, so the request number ends at the first '?'. For a URL
        // ending in /R1?way=2, the slice between the last '/' and '?' is R1.
        String reqno = url.substring(url.lastIndexOf('/') + 1, url.indexOf('?'));
        JsonNode p = stored(reqno);
        // The QR must hold the stored payurl with the stored usepaytype appended as the way
        // parameter.
        assertEquals(p.path("payurl").asText() + "?way=" + p.path("usepaytype").asInt(), url);
        assertEquals(15000, p.path("goodprice").asLong());
        // Advances the paused main looper by 5 s, so the countdown ticks without waiting in real
        // time. The prefix check accepts any reading from 4 : 50 to 4 : 59.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        String left = ((android.widget.TextView) module.findViewById(R.id.timeTv)).getText().toString();
        assertTrue(left, left.startsWith("4 : 5"));

        buyerPays(reqno);
        check("qrPayModuleVg");
        assertEquals(4, stored(reqno).path("usingstate").asInt());
        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
    }

    /**
     * Index 0 is the way the seed already offers. Steps that expect ways to be off, or that turn
     * them on, therefore use subList(1, size).
     */
    static final List<PayWayType> OTHER_WAYS = Arrays.asList(PayWayType.KAKAOPAY, PayWayType.SMILEPAY, PayWayType.APPLEPAY,
            PayWayType.PAYCO, PayWayType.MYACCOUNT, PayWayType.TOSSPAY, PayWayType.WECHATPAY);

    static String label(PayWayType way) {
        // The label is the second element of the pair PayWayBtnData gives for the way; tapPayWay
        // and offered match it against the grid's text.
        return new PayWayBtnData(way).getBtnData().second;
    }

    String offered() {
        return Host.texts(host.find("payWayRv"));
    }

    /**
     * The tall screen lets the settings list lay out all of its rows as children. The loops below
     * only see the first getChildCount children.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp-mdpi")
    public void easyPayWaysTurnedOffAreNotOfferedAndEachTurnedOnWayRequestsItsOwnBit() throws Exception {
        openPhoneFacePayment("11000");
        // The seed config has Naver and Kakao on and the other easy-pay ways off.
        assertTrue(offered(), offered().contains(label(PayWayType.KAKAOPAY)));
        // Every way after index 0 must be missing before the seller changes anything.
        for (PayWayType way : OTHER_WAYS.subList(1, OTHER_WAYS.size())) assertTrue(offered(), !offered().contains(label(way)));

        // The seller turns them on in the payment settings (as goPayInfo opens them) and saves.
        host.launch(PayInfoActivity.class);
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) host.find("listView")).getRefreshableView();
        // WeChat Pay first asks for the merchant registration (left to be done in the seed).
        for (int i = 0; i < rows.getChildCount(); i++) {
            View register = rows.getChildAt(i).findViewById(R.id.actionBtn);
            // Clicks the actionBtn of each laid-out row where it is visible; the registration
            // screen must be on top afterwards.
            if (register != null && register.getVisibility() == View.VISIBLE) register.performClick();
        }
        host.follow();
        assertEquals(com.pelbera.payapp.ui.seller.setting.WechatRegistActivity.class, host.top().getClass());
        SettingsTest.mccRow(host.find("listView"), "슈퍼마켓").performClick();
        ((android.widget.CheckBox) host.find("registConfirmChk")).setChecked(true);
        host.find("regPaBtn").performClick();
        host.follow();
        assertEquals(host.top().getString(R.string.successRegist), host.newToast());
        assertEquals(PayInfoActivity.class, host.top().getClass());
        // After coming back from registration, the list is looked up again rather than reusing the
        // earlier reference.
        rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) host.find("listView")).getRefreshableView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            android.widget.TextView name = row.findViewById(R.id.payTypeTv); // the row's pay way name
            for (PayWayType way : OTHER_WAYS.subList(1, OTHER_WAYS.size())) {
                // A row is toggled when its name equals one of the ways after index 0. The null
                // check skips rows that have no name view.
                if (name != null && name.getText().toString().equals(label(way))) row.findViewById(R.id.clickLl).performClick();
            }
        }
        host.tap("savePaBtn");
        assertEquals(host.top().getString(R.string.str_edit_pay_info), host.newToast());
        // After saving, the seller config's paytype in the data file must equal exactly this OR of
        // bits.
        assertEquals(5147 | 16384 | 32768 | 65536 | 131072 | 262144 | 524288,
                new ObjectMapper().readTree(data.toFile()).path("sellers").get(0).path("config").path("paytype").asInt());

        host.launch(PhoneFacePaymentActivity.class);
        host.type("goodPriceVg", "9900");
        tapPayWay(label(PayWayType.MYACCOUNT)); // own-account payment needs 10,000 or more
        assertEquals(host.top().getString(R.string.myAccountMinimum10000Won), host.newToast());
        assertEquals(PhoneFacePaymentActivity.class, host.top().getClass());
        host.type("goodPriceVg", "11000");
        // Every way, index 0 included, must now open a request whose stored usepaytype and whose
        // URL way parameter both equal getRequestPayBitType. back returns to the price screen each
        // time, so the price typed once serves every way.
        for (PayWayType way : OTHER_WAYS) {
            tapPayWay(label(way));
            assertEquals(label(way), PaymentRequestActivity.class, host.top().getClass());
            String url = decode(host.find("qrPayModuleVg").findViewById(R.id.qrIv));
            String reqno = url.substring(url.lastIndexOf('/') + 1, url.indexOf('?'));
            assertEquals(way.getRequestPayBitType(), stored(reqno).path("usepaytype").asInt());
            assertTrue(url, url.endsWith("?way=" + way.getRequestPayBitType()));
            host.back();
            assertEquals(PhoneFacePaymentActivity.class, host.top().getClass());
        }
    }

    @Test
    public void anUnpaidCheckSaysSoAndThePaymentPushMovesToTheCompleteScreen() throws Exception {
        openPhoneFacePayment("13000");
        tapPayWay(label(PayWayType.KAKAOPAY));
        String url = decode(host.find("qrPayModuleVg").findViewById(R.id.qrIv));
        String reqno = url.substring(url.lastIndexOf('/') + 1, url.indexOf('?'));
        check("qrPayModuleVg");
        assertEquals(host.top().getString(R.string.failAccount), middleToast());
        assertEquals(PaymentRequestActivity.class, host.top().getClass());

        buyerPays(reqno);
        // Once the buyer has paid, the stored paytype must be 15.
        assertEquals(15, stored(reqno).path("paytype").asInt());
        // The push the server sent for the payment reaches the app's messaging service.
        JsonNode message = null;
        // Scans every push the server recorded and keeps the message of the last one whose reqno
        // matches this request.
        for (JsonNode p : new ObjectMapper().readTree(data.toFile()).path("pushes")) if (p.path("message").path("reqno").asText().equals(reqno)) message = p.path("message");
        Map<String, String> push = new HashMap<>();
        // Each field is copied with asText because a messaging data payload is a map of strings.
        message.fields().forEachRemaining(e -> push.put(e.getKey(), e.getValue().asText()));
        // Robolectric builds the service through its create lifecycle, and the message is handed
        // straight to onMessageReceived.
        Robolectric.setupService(FireBaseJWMessagingService.class).onMessageReceived(new RemoteMessage.Builder("seller01").setData(push).build());
        host.follow();
        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        assertTrue(Host.texts(host.top().getWindow().getDecorView()).contains("13,000"));
    }

    @Test
    public void anEasyPayQrThatRunsOutOfTimeClosesTheScreen() throws Exception {
        openPhoneFacePayment("14000");
        tapPayWay(label(PayWayType.KAKAOPAY));
        decode(host.find("qrPayModuleVg").findViewById(R.id.qrIv));
        // Runs the main looper 300 s forward, past the QR countdown. The timeout toast is read
        // with getTextOfLatestToast, not middleToast, and the price screen must be back on top.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.SECONDS);
        host.follow();
        assertEquals(host.top().getString(R.string.nfcTimeOut), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(PhoneFacePaymentActivity.class, host.top().getClass());
    }
}
