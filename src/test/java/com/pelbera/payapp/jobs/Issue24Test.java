package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.widget.Payapp2x2Widget;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;


/** Job 57: the 2x2 home-screen widget, with the test playing the Flutter engine's side of the homeWidget channel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Issue24Test extends WithStandInServer {

    Host host = new Host();
    final List<Object> replies = new ArrayList<>();

    /** The engine's side: answers homeWidgetUpdate with the seller's paid KRW count and sum of today and of this month, from the stand-in's data. */
    void playTheEngine(boolean isLogin) {
        DartExecutor.setHost((executor, channel, call) -> {
            if (!call.method.equals("homeWidgetUpdate")) return;
            String today = LocalDate.now().toString();
            long[] day = new long[2], month = new long[2];
            try {
                for (JsonNode p : new ObjectMapper().readTree(data.toFile()).path("payments")) {
                    String d = p.path("paydate").asText();
                    if (!p.path("userid").asText().equals("seller01") || p.path("usingstate").asInt() != 4 || !"krw".equals(p.path("munit").asText())) continue;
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

    @Test
    public void theWidgetShowsTheSellersTotalsAndOpensTheApp() {
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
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
