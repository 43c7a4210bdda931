package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.login.AuthLoginActivity;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.login.SubAccountLoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Issue 10: sub-account login, OTP, logout and the rest, from the login screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Issue10Test extends WithStandInServer {

    Host host = new Host();

    static JsonNode stored() throws Exception {
        return new ObjectMapper().readTree(data.toFile());
    }

    static JsonNode sub(String subno) throws Exception {
        for (JsonNode seller : stored().path("sellers")) {
            for (JsonNode s : seller.path("subs")) if (s.path("subno").asText().equals(subno)) return s;
        }
        return null;
    }

    /** Taps a button of the top dialog by its place (the dialogs' buttons have no id names). */
    void answer(int index) {
        List<Dialog> ds = host.dialogs();
        List<Button> buttons = new ArrayList<>();
        buttons(ds.get(ds.size() - 1).getWindow().getDecorView(), buttons);
        buttons.get(index).performClick();
        host.follow();
    }

    static void buttons(View v, List<Button> out) {
        if (v instanceof Button) out.add((Button) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) buttons(((ViewGroup) v).getChildAt(i), out);
    }

    String lastDialog() {
        List<Dialog> ds = host.dialogs();
        return Host.texts(ds.get(ds.size() - 1).getWindow().getDecorView());
    }

    void subLogin(String phone, String password) {
        assertEquals(LoginActivity.class, host.launch(LoginActivity.class).getClass());
        host.tap("subLoginPaBtn");
        assertEquals(SubAccountLoginActivity.class, host.top().getClass());
        // The consent to read the SIM's number: declined, so the id/password form stays.
        answer(0);
        host.type("subIdEvg", phone);
        host.type("subPwEvg", password);
        host.tap("loginIdPwPaBtn");
    }

    /** RFC 6238 code of the seed seller's secret (JBSWY3DPEHPK3PXP), as the seller's authenticator app shows it. */
    static String totp() throws Exception {
        byte[] key = {0x48, 0x65, 0x6c, 0x6c, 0x6f, 0x21, (byte) 0xde, (byte) 0xad, (byte) 0xbe, (byte) 0xef};
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000).array());
        int o = h[h.length - 1] & 15;
        return String.format("%06d", (ByteBuffer.wrap(h, o, 4).getInt() & 0x7fffffff) % 1000000);
    }

    @Test
    public void aSubAccountPicksItselfFromTheListAndReachesTheDashboard() throws Exception {
        subLogin("01011112222", "sub1234!");
        assertEquals(SubAccountLoginActivity.class, host.top().getClass());
        assertTrue(host.text("companyNameTv").contains("Stand-in Shop"));
        String before = sub("1").path("lastlogin").asText();
        host.tap("clickLl");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("Counter 1", host.text("subAccountNameTv"));
        assertNotEquals(before, sub("1").path("lastlogin").asText());
    }

    @Test
    public void theOtpStepRefusesAWrongCodeAndTakesTheRightOne() throws Exception {
        subLogin("01055556666", "sub1234!");
        host.tap("clickLl");
        assertEquals(AuthLoginActivity.class, host.top().getClass());
        host.type("authTxt", "000000".equals(totp()) ? "111111" : "000000");
        host.tap("loginPaBtn");
        assertEquals(AuthLoginActivity.class, host.top().getClass());
        assertEquals("The verification code is not correct.", host.newToast());
        host.type("authTxt", totp());
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("Delivery (OTP)", host.text("subAccountNameTv"));
    }

    @Test
    public void aShortOtpCodeIsRefusedBeforeTheServer() throws Exception {
        subLogin("01055556666", "sub1234!");
        host.tap("clickLl");
        host.type("authTxt", "123");
        host.tap("loginPaBtn");
        assertEquals(AuthLoginActivity.class, host.top().getClass());
        assertEquals("인증번호 6자리를 입력해주세요.", host.newToast());
    }

    @Test
    public void anEmptySubIdIsRefusedByTheApp() throws Exception {
        subLogin("", "sub1234!");
        assertEquals(SubAccountLoginActivity.class, host.top().getClass());
        assertTrue(lastDialog().contains(host.top().getString(R.string.idError)));
    }

    @Test
    public void aWrongSubPasswordShowsTheServersMessage() {
        subLogin("01011112222", "nope1234!");
        assertEquals(SubAccountLoginActivity.class, host.top().getClass());
        assertEquals("The sub account or its password is not correct.", host.newToast());
    }
}
