package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.IntroActivity;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.type.WidgetMenuType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateStateActivity;
import com.widget.Payapp2x2Widget;
import com.widget.Payapp4x2Widget;
import com.widget.WidgetUpdateManager;

import dagger.hilt.android.EntryPointAccessors;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;


/** Job 57: the 2x2 and 4x2 home-screen widgets, with the test playing the Flutter engine's side of the homeWidget channel. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Issue24Test extends WithStandInServer {

    final List<Object> replies = new ArrayList<>();

    /** The engine's side: answers homeWidgetUpdate with the seller's paid KRW count and sum of today and of this month, from the stand-in's data. */
    void playTheEngine(boolean isLogin) {
        playTheEngine(() -> isLogin);
    }

    /** As above, with the login state read when asked (zeros when logged out). */
    void playTheEngine(java.util.function.BooleanSupplier loggedIn) {
        DartExecutor.setHost((executor, channel, call) -> {
            if (!call.method.equals("homeWidgetUpdate")) return;
            boolean isLogin = loggedIn.getAsBoolean();
            String today = LocalDate.now().toString();
            long[] day = new long[2], month = new long[2];
            try {
                for (JsonNode p : new ObjectMapper().readTree(data.toFile()).path("payments")) {
                    String d = p.path("paydate").asText();
                    if (!isLogin || !p.path("userid").asText().equals("seller01") || p.path("usingstate").asInt() != 4 || !"krw".equals(p.path("munit").asText())) continue;
                    for (long[] t : d.startsWith(today) ? new long[][] {day, month} : d.startsWith(today.substring(0, 7)) ? new long[][] {month} : new long[0][]) {
                        t[0]++;
                        t[1] += p.path("goodprice").asLong();
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            Map<String, Object> m = new HashMap<>();
            m.put("isLogin", isLogin);
            m.put("todayCnt", String.valueOf(day[0]));
            m.put("todayPrice", NumberFormat.getInstance(java.util.Locale.US).format(day[1]));
            m.put("monthCnt", String.valueOf(month[0]));
            m.put("monthPrice", NumberFormat.getInstance(java.util.Locale.US).format(month[1]));
            Map<String, Object> args = new HashMap<>();
            args.put("widgetDayMonthData", m);
            executor.callFromDart(channel, new MethodCall("homeWidgetUpdate", args), new MethodChannel.Result() {
                public void success(Object r) { replies.add(r); }
                public void error(String c, String msg, Object d) { replies.add(c); }
                public void notImplemented() { replies.add("notImplemented"); }
            });
        });
    }

    @Before
    public void freshProcess() {
        // One widget manager (with its engine and listeners) a process, as on a device.
        WidgetUpdateManager.instance = null;
    }

    static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** Taps a view of the widget and returns the activity intent its PendingIntent started. */
    static Intent tapToOpen(View widget, int id) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        widget.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void buyerPays(String reqno) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/pay/" + reqno).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().close();
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void theWidgetWithAMenu4x2AsksForLoginThenReloadsTheTotalsAndItsSettlementLinkIsFollowed() throws Exception {
        MySharedPref prefs = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PayappEntryPoint.class).getMySharedPref();
        playTheEngine(prefs::isLoginChk);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(Payapp4x2Widget.class, R.layout.payapp4x2_widget);
        View v = widgets.getViewFor(id);
        // Logged out: the login prompt instead of the menu, and a tap opens the app at its login.
        assertEquals(View.VISIBLE, v.findViewById(R.id.needLoginLl).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.payappMenu).getVisibility());
        assertEquals("0", text(v, R.id.todayCntTv));
        Intent open = tapToOpen(v, R.id.payapp4x2_widget_root);
        assertEquals(IntroActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("payappwidget://login", String.valueOf(open.getData()));

        login();
        buyerPays("1004");
        v.findViewById(R.id.reloadLl).performClick();
        host.settle();
        v = widgets.getViewFor(id);
        assertEquals(List.of(true, true), replies);
        assertEquals(View.GONE, v.findViewById(R.id.needLoginLl).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.payappMenu).getVisibility());
        // Seed's 15,000 and 8,000 paid today, and the 12,000 just paid.
        assertEquals("3", text(v, R.id.todayCntTv));
        assertEquals("35,000", text(v, R.id.todayPriceTv));

        open = tapToOpen(v, R.id.adjustStateTv);
        assertEquals(IntroActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("payappwidget://settlement", String.valueOf(open.getData()));
        assertEquals(WidgetMenuType.ADJUST_STATE.name(), open.getStringExtra("widgetMenuType"));
        // Under the host the intro's integrity check refuses before it stores the destination; this is its step:
        prefs.setWidgetReserveActivity(WidgetMenuType.valueOf(open.getStringExtra("widgetMenuType")));
        host.launch(MainActivity.class);
        assertEquals(CalculateStateActivity.class, host.top().getClass());
        assertEquals("MAIN", prefs.getWidgetReserveActivity());
    }

    @Test
    public void anAnswerWithoutTheTotalsIsRefusedAndTheWidgetKeepsLoading() {
        DartExecutor.setHost((executor, channel, call) -> executor.callFromDart(channel, new MethodCall("homeWidgetUpdate", new HashMap<>()), new MethodChannel.Result() {
            public void success(Object r) { replies.add(r); }
            public void error(String c, String msg, Object d) { replies.add(c); }
            public void notImplemented() { replies.add("notImplemented"); }
        }));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View v = widgets.getViewFor(widgets.createWidget(Payapp4x2Widget.class, R.layout.payapp4x2_widget));
        assertEquals(List.of(false), replies);
        assertEquals(View.VISIBLE, v.findViewById(R.id.loadLl).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.reloadLl).getVisibility());
    }

    @Test
    public void theWidgetShowsTheSellersTotalsAndOpensTheApp() {
        login();
        playTheEngine(true);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(Payapp2x2Widget.class, R.layout.payapp2x2_widget);
        View v = widgets.getViewFor(id);
        assertEquals(List.of(true), replies);
        // The seed's paid KRW payments: 15,000 + 8,000 today (the month as on the dashboard).
        assertEquals("2", ((TextView) v.findViewById(R.id.todayCntTv)).getText().toString());
        assertEquals("23,000", ((TextView) v.findViewById(R.id.todayPriceTv)).getText().toString());
        assertEquals(host.text("monthTotalPriceTv"), ((TextView) v.findViewById(R.id.monthPriceTv)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.reloadLl).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.loadLl).getVisibility());

        // A tap on the widget opens the launcher (IntroActivity) with the widget's destination.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        v.findViewById(R.id.payapp2x2_widget_root).performClick();
        android.content.Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.pelbera.payapp.IntroActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("payappwidget://main", String.valueOf(open.getData()));
    }
}
