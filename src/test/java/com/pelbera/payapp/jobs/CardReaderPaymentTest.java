/*
 * Drives card-reader payments: a Bluetooth reader played by BluetoothReader, and an external
 * reader app that answers by opening the app's return URI. Real service binding is switched on for
 * the whole class and off after it, and SIM state is reset after each test because the reader menu
 * depends on it. The Bluetooth tests go through menu, openReaderPayWay and pickReader, then
 * reader.insert, waiting with until while app and reader exchange messages. They then check the
 * reader's received commands and printed slip. Each test counts payments() before and after to see
 * whether exactly one record was stored.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.ui.AppToApp.KcpBridgeActivity;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.BluetoothListActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.AppposGuideActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.ReaderPaymentActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import stubdevice.BluetoothReader;

/** The Bluetooth card-reader payment (the reader played by the stand-in at the GATT level) and the
 *  external reader app with its return bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
public class CardReaderPaymentTest extends WithStandInServer {

    /** The host binds the app's own declared service (BluetoothLeService), as Android does. */
    @BeforeClass
    public static void realServices() {
        // Set before any test runs, so the app's own service is bound when the payment screen asks
        // for it.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void noSim() {
        // Robolectric keeps SIM states in static shadow state, so each test's setting is cleared
        // afterwards.
        ShadowTelephonyManager.resetAllSimStates();
    }

    @AfterClass
    public static void noRealServices() {
        System.clearProperty("robolectric.bindRealServices");
    }

    /** The host's SIM card state (the reader menu needs a ready one). */
    static void sim(int state) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(state);
    }

    /** Lets the app and the reader talk until the condition holds (at most 10 s). */
    void until(BooleanSupplier done) {
        // A wall-clock deadline 10 seconds after the call; each round runs queued work and reader
        // traffic through follow, and the error names the activity on top when time runs out.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + host.top());
            host.follow();
        }
    }

    static JsonNode payments() throws Exception {
        // path never gives null: without a payments key it yields a missing node of size 0, so
        // counts start at 0 on an empty store.
        return new ObjectMapper().readTree(data.toFile()).path("payments");
    }

    /** Whether a toast with this text was shown (a plain one or one with its own view). */
    static boolean toasted(String text) {
        // Plain toasts are matched by text; those with their own view are matched by searching
        // that view's texts.
        if (ShadowToast.showedToast(text)) return true;
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && Host.texts(t.getView()).contains(text)) return true;
        }
        return false;
    }

    /** From the dashboard menu through the reader screen (its guide dialog closed, the price typed) to the pay way's screen. */
    void openReaderPayWay(int payWay, String price) {
        menu("리더기결제");
        assertEquals(ReaderPaymentActivity.class, host.top().getClass());
        // Closes the guide dialog the reader screen opens with.
        press("확인");
        host.type("goodPriceVg", price);
        RecyclerView rv = (RecyclerView) host.find("payWayRv");
        // payWay is a child index in the pay way list: the tests pass 0 for the APPPOS reader path
        // and 1 for the panel shown under kcpModuleVg.
        rv.getChildAt(payWay).performClick();
        host.follow();
    }

    /** Picks the paired reader on the reader list that the APPPOS panel opens; returns once the panel shows it connected. */
    void pickReader(Activity pay, BluetoothReader reader) {
        View module = host.find("appposModuleVg");
        // readerRegistTv inside the panel opens the paired-device list.
        module.findViewById(R.id.readerRegistTv).performClick();
        host.follow();
        Activity list = host.top();
        assertEquals(BluetoothListActivity.class, list.getClass());
        ListView paired = (ListView) host.find("pairedListView");
        // The list must show exactly the one paired reader, its name and then its address on the
        // next line.
        assertEquals(reader.name + "\n" + reader.address, Host.texts(paired));
        paired.performItemClick(paired.getChildAt(0), 0, 0);
        assertTrue(list.isFinishing());
        host.follow();
        TextView link = module.findViewById(R.id.readerLinkTv);
        // The link button switching to its disconnect label is how the panel shows a live
        // connection.
        until(() -> link.getText().toString().equals(pay.getString(R.string.str_reader_request_disconnect)));
        assertTrue(toasted("[앱포스w] 연결 되었습니다."));
    }

    @Test
    public void aCardInTheReaderIsPaidStoredAndItsSlipPrinted() throws Exception {
        sim(TelephonyManager.SIM_STATE_READY);
        BluetoothReader reader = new BluetoothReader("APPPOS-R1", "00:11:22:33:44:55");
        login();
        openReaderPayWay(0, "15000");
        assertEquals(AppposGuideActivity.class, host.top().getClass());
        host.tap("closePaBtn");
        Activity pay = host.top();
        assertEquals(PaymentRequestActivity.class, pay.getClass());
        assertTrue(toasted("연결된 APPPOS 리더기가 없습니다. 리더기를 확인해주세요."));
        pickReader(pay, reader);
        // The commands the reader received while connecting, in order; a change in the app's
        // connection steps changes this list.
        assertEquals(List.of(4, 12, 60, 54), reader.commands);

        // Counted before the card goes in, so the check below sees exactly one new record.
        int before = payments().size();
        reader.insert("4111111111111111=2712101", "0001");
        // The card goes in with a track and a reply code, and the wait ends when the app shows its
        // print prompt.
        until(() -> !host.dialogs().isEmpty());
        assertTrue(Host.texts(host.dialogs().get(0).getWindow().getDecorView()).contains(pay.getString(R.string.printReceipt)));
        press("프린트");
        until(() -> host.top() instanceof PaymentCompleteActivity);
        assertTrue(Host.texts(host.top().getWindow().getDecorView()).contains("15,000"));

        assertEquals(before + 1, payments().size());
        JsonNode p = payments().get(before);
        assertEquals(15000, p.path("goodprice").asLong());
        assertEquals(4, p.path("usingstate").asInt());
        assertEquals(17, p.path("paypath").asInt());
        assertEquals("411111******1111", p.path("card_num").asText());
        String slip = reader.printed.toString();
        // The slip must carry the price, the brand with the masked number and the stored approval
        // code.
        assertTrue(slip, slip.contains("15000") && slip.contains("VISA 411111******1111") && slip.contains(p.path("payauthcode").asText()));
    }

    @Test
    public void withoutSimTheReaderMenuRefusesAndAnExpiredCardIsDeclined() throws Exception {
        sim(TelephonyManager.SIM_STATE_ABSENT);
        BluetoothReader reader = new BluetoothReader("APPPOS-R1", "00:11:22:33:44:55");
        login();
        // With no SIM the dashboard stays on top and shows the refusal toast instead of opening
        // the reader screen.
        menu("리더기결제");
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(toasted(host.top().getString(R.string.str_disable_reader_payment)));

        sim(TelephonyManager.SIM_STATE_READY);
        openReaderPayWay(0, "12000");
        host.tap("closePaBtn");
        Activity pay = host.top();
        pickReader(pay, reader);
        int before = payments().size();
        // a card the reader refuses (blocked): only its result frame comes, and the reader is free for the next card
        reader.insert("4111111111111111=2712101", "FF33");
        // Waits until the reader has received command 0x1C; the count below expects it once for
        // each of the two cards.
        until(() -> reader.commands.contains(0x1C));
        host.follow();
        assertTrue(host.dialogs().isEmpty());
        assertEquals(before, payments().size());
        // The part after the separator differs from the paid card's, and the app answers with the
        // expired-card toast.
        reader.insert("4111111111111111=2001101", "0001");
        until(() -> toasted("The card has expired."));
        host.follow();
        assertEquals(pay, host.top());
        assertTrue(host.dialogs().isEmpty());
        assertEquals(before, payments().size());
        assertEquals(2, reader.commands.stream().filter(c -> c == 0x1C).count());
        // Nothing was printed, since neither card was paid.
        assertEquals("", reader.printed.toString());

        // the panel's link button drops the reader and links it again from the address it keeps
        TextView link = host.find("appposModuleVg").findViewById(R.id.readerLinkTv);
        // The first click disconnects, which turns the label back to connect.
        link.performClick();
        host.follow();
        assertEquals(pay.getString(R.string.str_reader_request_connect), link.getText().toString());
        assertTrue(toasted("[앱포스w] 연결이 끊겼습니다."));
        // The second click links again without the device list, from the address the panel kept.
        link.performClick();
        until(() -> link.getText().toString().equals(pay.getString(R.string.str_reader_request_disconnect)));
    }

    @Test
    public void aCardWhoseTrackLacksItsExpiryIsRefusedWithAMessage() throws Exception {
        sim(TelephonyManager.SIM_STATE_READY);
        BluetoothReader reader = new BluetoothReader("APPPOS-R1", "00:11:22:33:44:55");
        login();
        openReaderPayWay(0, "15000");
        host.tap("closePaBtn");
        Activity pay = host.top();
        pickReader(pay, reader);
        int before = payments().size();
        // The track holds only the card number, with nothing after it.
        reader.insert("4111111111111111", "0001");
        until(() -> toasted(pay.getString(R.string.checkPlzCardNum)));
        assertEquals(pay, host.top());
        assertEquals(before, payments().size());
    }

    /** The reader app answers as it does: by opening the app's return URI, which the manifest routes to its bridge. */
    void readerAppReturns(String query) {
        Context app = RuntimeEnvironment.getApplication();
        // BROWSABLE makes the intent match the manifest's filter as a link opened from another app
        // does.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("payappscheme://kcp?" + query)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager proves the manifest routes this URI to the bridge.
        ResolveInfo to = app.getPackageManager().resolveActivity(back, 0);
        assertEquals(KcpBridgeActivity.class.getName(), to.activityInfo.name);
        // Started from the application context, which Android allows only with NEW_TASK; the class
        // is set to the resolved bridge.
        app.startActivity(back.setClassName(to.activityInfo.packageName, to.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.follow();
    }

    @Test
    public void theKcpReaderAppIsCalledAndItsResultIsRecordedOnce() throws Exception {
        sim(TelephonyManager.SIM_STATE_READY);
        login();
        openReaderPayWay(1, "15000");
        Activity pay = host.top();
        assertEquals(PaymentRequestActivity.class, pay.getClass());
        View module = host.find("kcpModuleVg");
        assertTrue(Host.texts(module), Host.texts(module).contains("15,000"));
        // The pay button starts the reader app by an implicit intent, which the test reads instead
        // of running.
        module.findViewById(R.id.paymentPaBtn).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        String uri = call.getData().toString();
        // The asserted split adds up to the total, 13637 + 1363 = 15000, where 1363 is 15000
        // divided by 11 and rounded down.
        assertTrue(uri, uri.startsWith("checkmobileic://default?") && uri.contains("&tot_amt=15000&org_amt=13637&duty_amt=0&tax_amt=1363&"));
        // the app's own return address, which the reader app opens when done (below)
        assertTrue(uri, uri.contains("&callback_url=payappscheme&application_id=com.pelbera.payapp&"));

        int before = payments().size();
        // The same result string is sent twice below; its tno identifies the payment.
        String paid = "result=1&tno=KCP0001&org_amt=13637&duty_amt=0&tax_amt=1363&card_name=BC&card_no=9410******1234";
        readerAppReturns(paid);
        assertEquals(PaymentCompleteActivity.class, host.top().getClass());
        assertTrue(Host.texts(host.top().getWindow().getDecorView()).contains("15,000"));
        assertEquals(before + 1, payments().size());
        JsonNode p = payments().get(before);
        // The stored record keeps the tno the reader app returned.
        assertEquals("KCP0001", p.path("tno").asText());
        assertEquals(15000, p.path("goodprice").asLong());

        // the same result opened a second time is not sent again: the app goes back to its dashboard
        readerAppReturns(paid);
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(before + 1, payments().size());

        // a payment the reader app did not complete is shown as failed and nothing is sent
        readerAppReturns("result=0&tno=KCP0002");
        // A failed result leaves the bridge on top with the failure dialog; confirming it leads
        // back to the dashboard.
        assertEquals(KcpBridgeActivity.class, host.top().getClass());
        assertTrue(Host.texts(host.dialogs().get(0).getWindow().getDecorView()).contains("결제를 실패했습니다."));
        press("확인");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(before + 1, payments().size());
    }
}
