package com.pelbera.payapp.tryit;

import static org.junit.Assert.assertEquals;

import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Throwaway: many logins in one class while the dashboards' timers of earlier tests keep ticking (hang hunt). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HangRepro3Test extends WithStandInServer {

    Host host = new Host();

    void login() {
        long t = System.currentTimeMillis();
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        System.out.println("hangrepro: login took " + (System.currentTimeMillis() - t) + " ms -> " + host.top());
        assertEquals(MainActivity.class, host.top().getClass());
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) host.settle();
    }

    @Test public void t01() { login(); }
    @Test public void t02() { login(); }
    @Test public void t03() { login(); }
    @Test public void t04() { login(); }
    @Test public void t05() { login(); }
    @Test public void t06() { login(); }
    @Test public void t07() { login(); }
    @Test public void t08() { login(); }
    @Test public void t09() { login(); }
    @Test public void t10() { login(); }
    @Test public void t11() { login(); }
    @Test public void t12() { login(); }
}
