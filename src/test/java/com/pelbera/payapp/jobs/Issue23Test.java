package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.setting.ChangePasswdActivity;
import com.pelbera.payapp.ui.seller.setting.ChangePhoneActivity;
import com.pelbera.payapp.ui.seller.setting.SettingsActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Settings jobs (issue 23) from the login through the dashboard's gear, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Issue23Test {

    static Path data;
    static StubServer server;
    static String password = "pass1234!";

    @BeforeClass
    public static void startServer() throws Exception {
        data = Files.createTempFile("stubserver", ".json");
        Files.delete(data);
        server = StubServer.start(0, data);
        Host.prepare("http://127.0.0.1:" + server.port() + "/api/");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        Files.deleteIfExists(data);
    }

    Host host = new Host();

    /** Logs in the seed seller and opens the settings from the dashboard's gear. */
    void openSettings() {
        host.launch(LoginActivity.class);
        host.type("idEvg", "seller01");
        host.type("pwEvg", password);
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
        host.tap("settingLl");
        assertEquals(SettingsActivity.class, host.top().getClass());
    }

    /** Clicks a view by id name (touches replayed by Host do not reach the settings rows and PayappButtons yet). */
    void click(String name) {
        host.find(name).performClick();
        host.follow();
    }

    /** Taps the button with this text on the top dialog (the dialogs' buttons have no id names). */
    void press(String text) {
        android.app.Dialog d = host.dialogs().get(host.dialogs().size() - 1);
        android.view.View b = find(d.getWindow().getDecorView(), text);
        b.performClick();
        host.follow();
    }

    static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.Button && ((android.widget.Button) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static JsonNode seller() throws Exception {
        for (JsonNode s : new ObjectMapper().readTree(data.toFile()).path("sellers")) {
            if (s.path("userid").asText().equals("seller01")) return s;
        }
        return null;
    }

    static JsonNode outbox() throws Exception {
        return new ObjectMapper().readTree(new java.net.URL("http://127.0.0.1:" + server.port() + "/outbox")).path("outbox");
    }

    @Test
    public void theSellerChangesThePassword() throws Exception {
        openSettings();
        click("changePasswordTv");
        assertEquals(ChangePasswdActivity.class, host.top().getClass());
        host.type("currentPasswordEvg", password);
        host.type("newPasswordEvg", "newpass5678");
        host.type("checkPasswordEvg", "newpass5678");
        click("savePaBtn");
        assertEquals("비밀번호가 변경되었습니다.", host.newToast());
        assertEquals(SettingsActivity.class, host.top().getClass());
        assertEquals("newpass5678", seller().path("password").asText());
        password = "newpass5678";
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedByTheServer() throws Exception {
        openSettings();
        click("changePasswordTv");
        host.type("currentPasswordEvg", "wrong1234");
        host.type("newPasswordEvg", "other5678");
        host.type("checkPasswordEvg", "other5678");
        click("savePaBtn");
        assertEquals("The current password is not correct.", host.newToast());
        assertEquals(ChangePasswdActivity.class, host.top().getClass());
        assertEquals(password, seller().path("password").asText());
    }

    @Test
    public void theSellerChangesThePhoneWithTheTextedCode() throws Exception {
        openSettings();
        click("changePhoneNumTv");
        assertEquals(ChangePhoneActivity.class, host.top().getClass());
        host.type("phoneEvg", "01098765432");
        click("authNumRequestPaBtn");
        press(com.pelbera.payapp.model.type.embed.DialogBtnType.DONE.getVal());
        assertEquals("인증번호가 발송되었습니다.", host.newToast());
        JsonNode sent = outbox().get(outbox().size() - 1);
        assertEquals("01098765432", sent.path("to").asText());
        String code = sent.path("text").asText().replaceAll("[^0-9]", "");
        host.type("authNumEvg", code);
        click("savePaBtn");
        assertEquals(SettingsActivity.class, host.top().getClass());
        assertEquals("01098765432", seller().path("phone").asText());
    }

    @Test
    public void anEmptyCodeIsRefusedByTheApp() throws Exception {
        openSettings();
        click("changePhoneNumTv");
        click("savePaBtn");
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.inputPlzAuthNum), host.newToast());
        assertEquals(ChangePhoneActivity.class, host.top().getClass());
        assertTrue(seller().path("phone").asText().startsWith("010"));
    }
}
