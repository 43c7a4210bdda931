/*
 * Checks the round trip between the home-screen widget manager and the Flutter side: sendUpdate
 * invokes a method on the widget channel, the simulated Dart side answers with a homeWidgetUpdate
 * call, and the parsed day and month figures reach the listener registered for the 2x2 widget. It
 * also checks the launch URI and request codes carried by WidgetPage values.
 */
package com.widget;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.norsania.mi.ocr.WidgetPage;
import com.pelbera.payapp.constants.ChannelConstants;
import com.pelbera.payapp.data.WidgetDayMonthData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetUpdateManagerTest {

    @After
    public void tearDown() {
        // DartExecutor's host and the manager singleton are static, so both are cleared to keep
        // one test's channel and listeners out of the next.
        DartExecutor.setHost(null);
        WidgetUpdateManager.instance = null;
    }

    @Test
    public void widgetAsksTheFlutterSideAndItsAnswerReachesTheListener() {
        List<Object> replies = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object r) { replies.add(r); }
            public void error(String code, String message, Object details) { replies.add(code); }
            public void notImplemented() { replies.add("notImplemented"); }
        };
        List<String> asked = new ArrayList<>();
        // The Dart side: answers homeWidgetUpdate with today's and this month's numbers.
        DartExecutor.setHost((executor, channel, call) -> {
            // Records the channel, method and arguments of each outgoing call, then at once calls
            // back into the executor as if Dart had answered, so the whole exchange finishes
            // inside sendUpdate.
            asked.add(channel + " " + call.method + " " + call.arguments);
            Map<String, Object> data = new HashMap<>();
            data.put("isLogin", true);
            data.put("todayCnt", "3");
            data.put("monthPrice", "45,000");
            Map<String, Object> args = new HashMap<>();
            args.put("widgetDayMonthData", data);
            executor.callFromDart(channel, new MethodCall("homeWidgetUpdate", args), result);
        });

        WidgetUpdateManager manager = WidgetUpdateManager.getInstance();
        manager.initChannel(RuntimeEnvironment.getApplication());
        List<WidgetDayMonthData> updates = new ArrayList<>();
        // Registered before sendUpdate, since the reply arrives during that call.
        manager.registerListener(Payapp2x2Widget.providerTag, updates::add);

        manager.sendUpdate(WidgetPage.UPDATE_2X2);

        assertEquals(List.of(ChannelConstants.HOME_WIDGET_CHANNEL + " homeWidgetUpdate UPDATE_2X2"), asked);
        assertEquals(1, updates.size());
        // The string values pass through unchanged, so "45,000" keeps its comma.
        assertEquals("3", updates.get(0).getTodayCnt());
        assertEquals("45,000", updates.get(0).getMonthPrice());
        // The manager answered Dart's homeWidgetUpdate call exactly once, with success(true).
        assertEquals(List.of(true), replies);
    }

    @Test
    public void eachWidgetPlaceHasItsOwnLaunchUriAndRequestCode() {
        assertEquals("payappwidget://paymentList", WidgetPage.GO_TO_PAYMENT_LIST.uri());
        // Counts distinct request codes across all WidgetPage values; two pages sharing a code, or
        // a page added, changes the count from seven.
        assertEquals(7, java.util.Arrays.stream(WidgetPage.values()).map(WidgetPage::requestCode).distinct().count());
    }
}
