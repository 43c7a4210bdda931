package com.pelbera.payapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.GridView;

import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * The start path through the real Application and the stand-in server: the launcher from the
 * manifest, then the login screen (started as the app starts it, since the integrity check refuses under the host)
 * and the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartTest extends WithStandInServer {

    @Test
    public void theLauncherKeepsItsIntegrityCheck() {
        // Under the host the app has no store installer, so the check refuses; the app's own path is then
        // logout, which starts IntroActivity again (the runner stops following after a few rounds).
        assertEquals(IntroActivity.class, host.launch().getClass());
        assertEquals(host.top().getString(R.string.str_integrity), host.newToast());
    }

    void login(String id, String password) {
        assertEquals(LoginActivity.class, host.launch(LoginActivity.class).getClass());
        host.type("idEvg", id);
        host.type("pwEvg", password);
        host.tap("loginPaBtn");
    }

    @Test
    public void theSeedSellerLogsInToTheDashboard() {
        login("seller01", "pass1234!");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("Stand-in Shop", host.text("userIdTv"));
        // The seed's paid KRW payments: 15,000 + 8,000 today, 32,000 two days back, 50,000 forty days back.
        assertEquals("23,000", host.text("todayTotalPriceTv"));
        boolean sameMonth = LocalDate.now().minusDays(2).getMonth() == LocalDate.now().getMonth();
        assertEquals(sameMonth ? "55,000" : "23,000", host.text("monthTotalPriceTv"));
        assertEquals(12, ((GridView) host.find("menuGv")).getCount());
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreenWithTheServersMessage() {
        login("seller01", "wrong1234!");
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals("The ID or password is not correct.", host.newToast());
    }

    @Test
    public void anEmptyIdIsRefusedByTheApp() {
        login("", "pass1234!");
        assertEquals(LoginActivity.class, host.top().getClass());
        List<Dialog> dialogs = host.dialogs();
        String shown = Host.texts(dialogs.get(dialogs.size() - 1).getWindow().getDecorView());
        assertTrue(shown, shown.contains(host.top().getString(R.string.idError)));
    }
}
