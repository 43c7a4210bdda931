package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;

import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.RemotePaymentActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Issue 12: the remote payment request by SMS, from the dashboard menu to the server's outbox. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
public class Issue12Test extends WithStandInServer {

    Host host = new Host();

    static String get(String path) throws Exception {
        try (java.io.InputStream in = new URL("http://127.0.0.1:" + server.port() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Scrolls a view into sight, as a person would before tapping it, then taps it. */
    void tapScrolled(String name) {
        View v = host.find(name);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        host.settle();
        host.tap(name);
    }

    /** Logs the seed seller in and taps the dashboard menu item with this label. */
    void openFromMenu(String label) {
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
        GridView menu = (GridView) host.find("menuGv");
        for (int n = 0; n < menu.getCount(); n++) {
            menu.setSelection(n);
            host.settle();
            int i = n - menu.getFirstVisiblePosition();
            if (i < 0 || i >= menu.getChildCount()) continue;
            View item = menu.getChildAt(i);
            if (Host.texts(item).contains(label)) {
                int[] at = new int[2];
                item.getLocationInWindow(at);
                host.tap(at[0] + item.getWidth() / 2, at[1] + item.getHeight() / 2);
                return;
            }
        }
        throw new AssertionError("no menu item " + label + " in " + Host.texts(menu));
    }

    @Test
    public void anSmsRequestToTwoPhonesReachesTheOutbox() throws Exception {
        openFromMenu("원격결제");
        assertEquals(RemotePaymentActivity.class, host.top().getClass());
        host.type("goodNameVg", "Coffee beans");
        host.type("goodPriceVg", "15000");
        host.type("phoneNumVg", "01012345678");
        tapScrolled("addPhonePaBtn");
        host.type("phoneNumVg", "01087654321");
        host.tap("alarmTalkBtn");
        String shown = Host.texts(host.dialogs().get(host.dialogs().size() - 1).getWindow().getDecorView());
        assertTrue(shown, shown.contains("2/2"));
        String outbox = get("/outbox");
        assertTrue(outbox, outbox.contains("\"to\":\"01012345678\"") && outbox.contains("\"to\":\"01087654321\""));
        assertTrue(outbox, outbox.contains("15000 KRW for Coffee beans"));
    }
}
