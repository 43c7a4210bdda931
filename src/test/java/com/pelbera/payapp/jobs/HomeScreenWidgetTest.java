/*
 * Checks the 2x2 and 4x2 home-screen widgets by adding them through the HomeScreen helper or
 * Robolectric's ShadowAppWidgetManager, then reading the rendered widget views and the intents a
 * tap sends. WidgetUpdateManager.instance is cleared before each test, so every test builds a
 * fresh manager. The tests check the logged-out login prompt, the today and month totals after
 * login and after a payment, and how a widget stays loading when the Dart side answers without
 * totals. Replies from the Flutter method channel are recorded as true or false, in home.replies
 * or in this class's replies.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.HomeScreen;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.IntroActivity;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.type.WidgetMenuType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateStateActivity;
import com.widget.Payapp4x2Widget;
import com.widget.WidgetUpdateManager;

import dagger.hilt.android.EntryPointAccessors;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;


/** The 2x2 and 4x2 home-screen widgets, with the runner's HomeScreen as the launcher and the Flutter engine's Dart side. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomeScreenWidgetTest extends WithStandInServer {

    /**
     * Filled only by the custom Dart host in
     * anAnswerWithoutTheTotalsIsRefusedAndTheWidgetKeepsLoading: a success value, an error code,
     * or "notImplemented".
     */
    final List<Object> replies = new ArrayList<>();

    @Before
    public void freshProcess() {
        // One widget manager (with its engine and listeners) a process, as on a device.
        WidgetUpdateManager.instance = null;
    }

    static String text(View widget, int id) {
        // The id must name a TextView in the widget's view; other view types fail the cast.
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    static void buyerPays(String reqno) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/pay/" + reqno).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Closing the output stream sends an empty POST body; the server must answer 200.
        c.getOutputStream().close();
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void theWidgetWithAMenu4x2AsksForLoginThenReloadsTheTotalsAndItsSettlementLinkIsFollowed() throws Exception {
        // The preferences come through the Hilt entry point so the test can read the destination
        // the widget reserved.
        MySharedPref prefs = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PayappEntryPoint.class).getMySharedPref();
        HomeScreen home = new HomeScreen(host);
        // add() returns the widget id, and view(id) renders that widget's current remote views.
        int id = home.add("4x2");
        View v = home.view(id);
        // Logged out: the login prompt instead of the menu, and a tap opens the app at its login.
        assertEquals(View.VISIBLE, v.findViewById(R.id.needLoginLl).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.payappMenu).getVisibility());
        assertEquals("0", text(v, R.id.todayCntTv));
        Intent open = home.tap("payapp4x2_widget_root");
        assertEquals(IntroActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("payappwidget://login", String.valueOf(open.getData()));
        // The tap sends the launcher intent with the login link, and the run ends on
        // LoginActivity.
        assertEquals(LoginActivity.class, host.top().getClass());

        login();
        buyerPays("1004");
        home.tap("reloadLl");
        v = home.view(id);
        // Two successful replies have been recorded by the time the reload has finished.
        assertEquals(List.of(true, true), home.replies);
        assertEquals(View.GONE, v.findViewById(R.id.needLoginLl).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.payappMenu).getVisibility());
        // Seed's 15,000 and 8,000 paid today, and the 12,000 just paid.
        assertEquals("3", text(v, R.id.todayCntTv));
        assertEquals("35,000", text(v, R.id.todayPriceTv));

        // Under the host the intro's integrity check refuses; the run goes on behind it, where the dashboard opens the destination.
        open = home.tap("adjustStateTv");
        assertEquals(IntroActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("payappwidget://settlement", String.valueOf(open.getData()));
        assertEquals(WidgetMenuType.ADJUST_STATE.name(), open.getStringExtra("widgetMenuType"));
        assertEquals(CalculateStateActivity.class, host.top().getClass());
        // After the widget's destination is opened, the reserved activity reads "MAIN".
        assertEquals("MAIN", prefs.getWidgetReserveActivity());
    }

    @Test
    public void anAnswerWithoutTheTotalsIsRefusedAndTheWidgetKeepsLoading() {
        // For any channel call, the Dart side answers by calling "homeWidgetUpdate" with an empty
        // map, so no totals arrive, and the app's result is captured in replies.
        DartExecutor.setHost((executor, channel, call) -> executor.callFromDart(channel, new MethodCall("homeWidgetUpdate", new HashMap<>()), new MethodChannel.Result() {
            public void success(Object r) { replies.add(r); }
            public void error(String c, String msg, Object d) { replies.add(c); }
            public void notImplemented() { replies.add("notImplemented"); }
        }));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The widget is created straight through the shadow manager instead of HomeScreen, so only
        // the custom Dart host answers.
        View v = widgets.getViewFor(widgets.createWidget(Payapp4x2Widget.class, R.layout.payapp4x2_widget));
        // The single false reply means the empty answer was refused.
        assertEquals(List.of(false), replies);
        // With no totals, the loading row stays shown and the reload row stays hidden.
        assertEquals(View.VISIBLE, v.findViewById(R.id.loadLl).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.reloadLl).getVisibility());
    }

    @Test
    public void theWidgetShowsTheSellersTotalsAndOpensTheApp() {
        // Login comes first, so the widget finds totals when it is added.
        login();
        HomeScreen home = new HomeScreen(host);
        View v = home.view(home.add("2x2"));
        assertEquals(List.of(true), home.replies);
        // The seed's paid KRW payments: 15,000 + 8,000 today (the month as on the dashboard).
        assertEquals("2", text(v, R.id.todayCntTv));
        assertEquals("23,000", text(v, R.id.todayPriceTv));
        // host.text reads the dashboard that is still on top after login, so the widget's month
        // total must match it.
        assertEquals(host.text("monthTotalPriceTv"), text(v, R.id.monthPriceTv));
        assertEquals(View.VISIBLE, v.findViewById(R.id.reloadLl).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.loadLl).getVisibility());

        // A tap on the widget opens the launcher (IntroActivity) with the widget's destination.
        Intent open = home.tap("payapp2x2_widget_root");
        assertEquals(IntroActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("payappwidget://main", String.valueOf(open.getData()));
    }

    @Test
    public void theWidgetsAddedLaterShowTheTotalsTooAndNoneKeepsLoading() {
        login();
        HomeScreen home = new HomeScreen(host);
        View first = home.view(home.add("4x2"));
        home.add("2x2");
        View second = home.view(home.add("4x2"));
        View second2x2 = home.view(home.add("2x2"));
        // One true reply for each of the four widgets, including those added after the first.
        assertEquals(List.of(true, true, true, true), home.replies);
        assertEquals(View.GONE, second.findViewById(R.id.loadLl).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.reloadLl).getVisibility());
        // The later 4x2 and 2x2 show the same today total as the first widget instead of staying
        // in loading.
        assertEquals(text(first, R.id.todayPriceTv), text(second, R.id.todayPriceTv));
        assertEquals(host.text("monthTotalPriceTv"), text(second, R.id.monthPriceTv));
        assertEquals(View.GONE, second2x2.findViewById(R.id.loadLl).getVisibility());
        assertEquals(text(first, R.id.todayPriceTv), text(second2x2, R.id.todayPriceTv));
    }
}
