package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pelbera.payapp.R;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.Push;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.PushHistoryActivity;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity;
import com.pelbera.payapp.ui.seller.setting.AppSettingActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;


/** The dashboard (notices, banner, bell badge, refresh), push receipt with speech, and the push history. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DashboardAndPushTest extends WithStandInServer {

    static JsonNode pushes() throws Exception {
        return new ObjectMapper().readTree(data.toFile()).path("pushes");
    }
    /** A plain POST to the stand-in: the buyer paying (/pay/<reqno>) or the operator posting a notice (/noti). */
    static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }

    /** Firebase's part: delivers the server's newest push item as the data message the app receives. */
    static void deliverNewestPush() throws Exception {
        Push.deliver(Push.newest("http://127.0.0.1:" + server.port(), "seller01"));
    }

    /** The OS starts the speech service the dashboard asked for; the device's TTS engine reports itself ready. */
    TextToSpeech startSpeech() {
        Push push = new Push(host, "http://127.0.0.1:" + server.port());
        push.runServices();
        assertTrue(push.speech() != null);
        return push.speech();
    }

    /** The operator's back office renames the shop in the stand-in's store (no app command is involved). */
    static void backOfficeRenames(String sellername) throws Exception {
        Field f = StubServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        Method seller = store.getClass().getDeclaredMethod("seller", String.class);
        seller.setAccessible(true);
        synchronized (store) {
            ((ObjectNode) seller.invoke(store, "seller01")).put("sellername", sellername);
        }
    }
    /** The notification showing this title or text (ids are the post time in seconds, so one may replace another). */
    static Notification notification(String shown) {
        for (Notification n : Push.notifications()) {
            if (shown.equals(n.extras.getString(Notification.EXTRA_TITLE)) || shown.equals(n.extras.getString(Notification.EXTRA_TEXT))) return n;
        }
        throw new AssertionError("no notification shows " + shown);
    }

    @Test
    public void theWelcomeShowsTheOperatorsNoticesAndTheBannerThatOpensItsPage() throws Exception {
        post("/noti", "userid=seller01&memo=System+check+tonight+02:00");
        post("/noti", "userid=seller01&memo=New+pay+ways+added");
        login();
        List<Dialog> ds = host.dialogs();
        assertEquals(2, ds.size());
        assertEquals("System check tonight 02:00", ((TextView) ds.get(0).findViewById(R.id.tv_body)).getText().toString());
        assertEquals("New pay ways added", ((TextView) ds.get(1).findViewById(R.id.tv_body)).getText().toString());
        assertEquals("확인", host.text("tv_confirm"));
        host.tap("tv_confirm");
        host.tap("tv_confirm");
        assertEquals(0, host.dialogs().size());

        // The banner list from the stand-in's banner file (one banner, repeated five times for the pager).
        ViewPager pager = (ViewPager) host.find("viewPager");
        assertEquals(5, pager.getAdapter().getCount());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        pager.getChildAt(0).findViewById(R.id.onClickRl).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://127.0.0.1:" + server.port() + "/banner/event.html", String.valueOf(web.getData()));
    }

    @Test
    public void thePaymentPushIsShownSpokenAndListedAndItsItemOpensThePayment() throws Exception {
        login();
        TextToSpeech tts = startSpeech();
        host.tap("noticeRl");
        assertEquals(PushHistoryActivity.class, host.top().getClass());

        // The buyer pays the open request 1004; the server keeps its push and sends it.
        post("/pay/1004", "");
        JsonNode stored = pushes().get(pushes().size() - 1);
        assertEquals("payComplete", stored.path("message").path("command").asText());
        assertEquals("1004", stored.path("message").path("reqno").asText());
        deliverNewestPush();
        host.settle();

        List<Notification> shown = Push.notifications();
        assertEquals(1, shown.size());
        assertEquals(host.top().getString(R.string.completeAccount), shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Mug 12000 KRW", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Payment complete. Mug 12000 KRW", shadowOf(tts).getLastSpokenText());
        // The open history heard the broadcast and lists the new push first.
        assertEquals("01090004444 - Mug", host.text("goodNameTv"));

        host.tap("containerLl");
        assertEquals(PaymentHistoryDetailActivity.class, host.top().getClass());
        assertEquals("1004", host.top().getIntent().getStringExtra("reqNo"));
        assertEquals(1, pushes().get(pushes().size() - 1).path("isread").asInt());
    }

    @Test
    public void theBellShowsTheUnreadCountAndThePushHistoryDeletesOneThenAll() throws Exception {
        assertEquals(LoginActivity.class, host.launch(LoginActivity.class).getClass());
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
        // The seed holds one unread push of two.
        assertEquals(View.VISIBLE, host.find("noticeCountTv").getVisibility());
        assertEquals("1", host.text("noticeCountTv"));

        host.tap("noticeRl");
        assertEquals(PushHistoryActivity.class, host.top().getClass());
        // Newest first: the gift set bought from 01090002222.
        assertEquals("01090002222 - Gift set", host.text("goodNameTv"));
        assertEquals(2, pushes().size());

        host.tap("deleteLl");
        answer(1);
        assertEquals("삭제 되었습니다.", host.newToast());
        assertEquals(1, pushes().size());
        assertEquals("Coffee beans", pushes().get(0).path("message").path("goodname").asText());
        assertEquals("01090001111 - Coffee beans", host.text("goodNameTv"));

        host.tap("allDeletePaBtn");
        answer(1);
        assertEquals("전체 삭제 되었습니다.", host.newToast());
        assertEquals(0, pushes().size());
    }

    @Test
    public void thePushedPaymentOpensFromItsNotificationItsCancelIsSpokenAndTheDashboardRefreshes() throws Exception {
        login();
        assertEquals("Stand-in Shop", host.text("userIdTv"));
        assertEquals("35,000", host.text("todayTotalPriceTv"));
        TextToSpeech tts = startSpeech();
        // The paid request 1004's push arrives again; its notification opens the payment.
        deliverNewestPush();
        notification(host.top().getString(R.string.completeAccount)).contentIntent.send();
        host.follow();
        assertEquals(PaymentHistoryDetailActivity.class, host.top().getClass());
        assertEquals("1004", host.top().getIntent().getStringExtra("reqNo"));

        host.tap("cancelPaBtn");
        host.type("reasonEvg", "Out of stock");
        press(DialogBtnType.DONE.getVal());
        JsonNode stored = pushes().get(pushes().size() - 1);
        assertEquals("payCancel", stored.path("message").path("command").asText());
        deliverNewestPush();
        host.settle();
        assertEquals("Payment cancelled. Mug 12000 KRW", shadowOf(tts).getLastSpokenText());
        notification(host.top().getString(R.string.cancelAccountMent));

        // Back on the dashboard: totals and badge come again from the server; the account info waits for its cool time.
        backOfficeRenames("Stand-in Shop Gangnam");
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("23,000", host.text("todayTotalPriceTv"));
        assertEquals("1", host.text("noticeCountTv"));
        assertEquals("Stand-in Shop", host.text("userIdTv"));
        // The reload button asks for it at once (appContents main, getConfigPayment).
        host.find("reloadDataLl").performClick();
        host.settle();
        assertEquals("Stand-in Shop Gangnam", host.text("userIdTv"));
    }

    @Test
    public void theSettingsSilencePaymentPushesAndMessagesAreNeverSpoken() throws Exception {
        login();
        TextToSpeech tts = startSpeech();
        host.launch(AppSettingActivity.class);
        host.find("pushTTSCancelSch").performClick();
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());

        deliverNewestPush();
        host.settle();
        notification(host.top().getString(R.string.cancelAccountMent));
        assertNull(shadowOf(tts).getLastSpokenText());

        Map<String, String> message = new HashMap<>();
        message.put("command", "message");
        message.put("custommsg", "Settlement is delayed one day");
        message.put("tts", "Settlement is delayed one day");
        Push.deliver(message);
        host.settle();
        Notification shown = notification("Settlement is delayed one day");
        assertNull(shadowOf(tts).getLastSpokenText());
        // A message without data is dropped: no notification, nothing spoken.
        int before = Push.notifications().size();
        Push.deliver(new HashMap<>());
        assertEquals(before, Push.notifications().size());

        shown.contentIntent.send();
        host.follow();
        assertEquals(PushHistoryActivity.class, host.top().getClass());
    }
}
