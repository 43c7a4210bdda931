package com.pelbera.payapp.tryit;

import static org.junit.Assert.assertEquals;

import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Throwaway: repeated logins in one class (hang hunt). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HangReproTest extends WithStandInServer {

    Host host = new Host();

    void login() {
        long t = System.currentTimeMillis();
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        host.tap("loginPaBtn");
        System.out.println("hangrepro: login took " + (System.currentTimeMillis() - t) + " ms -> " + host.top());
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test public void a() { login(); }
    @Test public void b() { login(); }
    @Test public void c() { login(); }
    @Test public void d() { login(); }
}
