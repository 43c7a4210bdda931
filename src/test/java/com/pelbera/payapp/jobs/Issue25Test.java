package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.AppToApp.AppToAppBridgeActivity;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** App-to-app calls (issue 25): another app opens the bridge with a made-up URI and reads the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Issue25Test extends WithStandInServer {

    Host host = new Host();

    void login() {
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    /** The caller's side: opens the bridge with a scheme URI whose answer comes back as the activity result. */
    Activity call(String query) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("payappRequest://pay?" + query
                + "&scheme=callerapp&callback_url=result&application_id=com.caller.RESULT&isStartActivity=false&var1=order7"));
        Activity a = Robolectric.buildActivity(AppToAppBridgeActivity.class, i).setup().get();
        host.settle();
        return a;
    }

    @Test
    public void aPriceThatIsNoNumberAnswers9010() {
        login();
        Activity bridge = call("goodName=Tea&goodPrice=12a00&phone=01012341234");
        assertEquals("상품 금액은 숫자만 가능합니다.", host.newToast());
        Intent answer = shadowOf(bridge).getResultIntent();
        assertEquals("com.caller.RESULT", answer.getAction());
        Uri u = answer.getData();
        assertEquals("callerapp://result", u.getScheme() + "://" + u.getHost() + u.getPath());
        assertEquals("0", u.getQueryParameter("state"));
        assertEquals("9010", u.getQueryParameter("errno"));
        assertEquals("order7", u.getQueryParameter("var1"));
        assertEquals(true, bridge.isFinishing());
    }
}
