package com.pelbera.payapp.tryit;

import static org.junit.Assert.assertEquals;

import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Throwaway: repeated logins in one class with idle gaps (hang hunt). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HangRepro2Test extends WithStandInServer {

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

    void idle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) host.settle();
    }

    @org.junit.After public void threads() {
        java.util.Map<String, Integer> m = new java.util.TreeMap<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) m.merge(t.getName().replaceAll("[0-9]+", "N") + (t.isDaemon() ? " d " : " ") + t.getState(), 1, Integer::sum);
        System.out.println("hangthreads: " + m);
    }

    @Test public void a() throws Exception { login(); idle(7000); }
    @Test public void b() throws Exception { login(); Thread.sleep(35000); host.tap("reloadDataLl"); }
    @Test public void c() throws Exception { login(); Thread.sleep(6000); }
    @Test public void d() throws Exception { login(); host.tap("reloadDataLl"); }
    @Test public void e() throws Exception { login(); }
}
