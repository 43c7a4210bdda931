/*
 * Covers sign-in and account flows by driving the real screens under Robolectric: main-seller
 * login, sub-account login with its one-time-code step, switching and deleting saved main
 * accounts, the app password lock, logout, withdrawal, and the find-id and sign-up links. Results
 * are checked on screen, in toasts and dialogs, in MySharedPref, in the local account database,
 * and in the JSON data file that holds the server's records, which is parsed again on every
 * lookup. Helpers log in, find saved-account rows by a recursive view search, open a settings menu
 * through its grid adapter, and press password-pad keys by resource id. The one-time code is
 * computed locally from the clock right before it is typed.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.DataBase.MainAccountDBHelper;
import com.pelbera.payapp.IntroActivity;
import com.pelbera.payapp.R;
import com.pelbera.payapp.model.data.embed.SettingMenuButtonModel;
import com.pelbera.payapp.model.type.AppPassWdType;
import com.pelbera.payapp.model.type.ButtonType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.CommonWebViewActivity;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Activity.AppPasswdActivity;
import com.pelbera.payapp.ui.login.AuthLoginActivity;
import com.pelbera.payapp.ui.login.FindIDPwActivity;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.login.SubAccountLoginActivity;
import com.pelbera.payapp.ui.seller.ChangeMainAccountActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.Adapter.view.MainAccountAdapterView;
import com.pelbera.payapp.ui.seller.setting.AppPasswdSettingActivity;
import com.pelbera.payapp.ui.seller.setting.ChangeInfoActivity;

import java.nio.ByteBuffer;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** Sub-account login, OTP, logout and the rest, from the login screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LoginTest extends WithStandInServer {

    /** Logs in a main seller on the login screen and lands on the dashboard. */
    void login(String id, String password) {
        // launch() opens a fresh LoginActivity, so the helper works from any screen, and the final
        // assert makes a wrong password fail here rather than later.
        host.launch(LoginActivity.class);
        host.type("idEvg", id);
        host.type("pwEvg", password);
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    static JsonNode seller(String id) throws Exception {
        // Scans every seller record for the userid; null means the seller is absent, which the
        // withdrawal test checks.
        for (JsonNode s : stored().path("sellers")) if (s.path("userid").asText().equals(id)) return s;
        return null;
    }

    /** The saved-account row showing this id (its MainAccountAdapterView), or null. */
    static View row(View v, String id) {
        // The view itself is checked first: a MainAccountAdapterView whose idTv shows exactly this
        // id is the row.
        if (v instanceof MainAccountAdapterView && id.equals(((android.widget.TextView) v.findViewById(R.id.idTv)).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            // The search is depth-first over the children and returns the first match, so if the
            // same id appears twice, the earlier row in layout order wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), id);
                if (r != null) return r;
            }
        }
        // null lets callers assert that a deleted account's row is gone.
        return null;
    }

    void click(View v) {
        // performClick skips the touch path, so the view does not need to be on screen to be
        // pressed.
        v.performClick();
        host.follow();
    }

    static JsonNode stored() throws Exception {
        // The data file is parsed anew on each call, so every lookup sees the latest writes.
        return new ObjectMapper().readTree(data.toFile());
    }

    static JsonNode sub(String subno) throws Exception {
        for (JsonNode seller : stored().path("sellers")) {
            // Sub accounts are nested in each seller's subs array, so the search goes through
            // every seller.
            for (JsonNode s : seller.path("subs")) if (s.path("subno").asText().equals(subno)) return s;
        }
        return null;
    }
    String lastDialog() {
        List<Dialog> ds = host.dialogs();
        // Returns the texts of the last dialog, taken as the one on top; at least one dialog must
        // be open.
        return Host.texts(ds.get(ds.size() - 1).getWindow().getDecorView());
    }

    void subLogin(String phone, String password) {
        // launch() returns the activity, which is compared at once to be sure the login screen
        // opened.
        assertEquals(LoginActivity.class, host.launch(LoginActivity.class).getClass());
        host.tap("subLoginPaBtn");
        assertEquals(SubAccountLoginActivity.class, host.top().getClass());
        // The consent to read the SIM's number: declined, so the id/password form stays.
        answer(0);
        host.type("subIdEvg", phone);
        host.type("subPwEvg", password);
        // The helper stops after the tap, so each test checks its own outcome: the sub-account
        // list, a dialog or a toast.
        host.tap("loginIdPwPaBtn");
    }

    /** RFC 6238 code of the seed seller's secret (JBSWY3DPEHPK3PXP), as the seller's authenticator app shows it. */
    static String totp() throws Exception {
        byte[] key = {0x48, 0x65, 0x6c, 0x6c, 0x6f, 0x21, (byte) 0xde, (byte) 0xad, (byte) 0xbe, (byte) 0xef};
        // The code is an HMAC-SHA1 over a time counter.
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        // The counter is the number of whole 30-second steps since the epoch, written as an 8-byte
        // big-endian long.
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000).array());
        // The low four bits of the last byte give an offset from 0 to 15; the four bytes from that
        // offset are read, which reaches at most byte 18 of the 20-byte SHA-1 result.
        int o = h[h.length - 1] & 15;
        // Masking with 0x7fffffff clears the sign bit, and the remainder modulo 1,000,000 is
        // zero-padded to six digits; for example, 4,321 becomes 004321.
        return String.format("%06d", (ByteBuffer.wrap(h, o, 4).getInt() & 0x7fffffff) % 1000000);
    }

    @Test
    public void aSubAccountPicksItselfFromTheListAndReachesTheDashboard() throws Exception {
        // 01011112222 is the sub account that reaches the dashboard as soon as it is picked,
        // unlike the OTP one used below.
        subLogin("01011112222", "sub1234!");
        assertEquals(SubAccountLoginActivity.class, host.top().getClass());
        assertTrue(host.text("companyNameTv").contains("Stand-in Shop"));
        // lastlogin is read before the pick, to show that the pick writes a new login time.
        String before = sub("1").path("lastlogin").asText();
        // clickLl is the sub account's row in the list shown after the id and password step.
        host.tap("clickLl");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("Counter 1", host.text("subAccountNameTv"));
        assertNotEquals(before, sub("1").path("lastlogin").asText());
    }

    @Test
    public void theSubAccountListStaysWhenTheAppComesBack() {
        subLogin("01011112222", "sub1234!");
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming the activity directly must not send it back to the id and password
        // form.
        in.callActivityOnPause(host.top());
        in.callActivityOnResume(host.top());
        host.settle();
        assertEquals(View.VISIBLE, host.find("subAccountListLl").getVisibility());
        assertTrue(host.text("companyNameTv").contains("Stand-in Shop"));
    }

    @Test
    public void theOtpStepRefusesAWrongCodeAndTakesTheRightOne() throws Exception {
        // 01055556666 belongs to the sub account whose pick leads to AuthLoginActivity.
        subLogin("01055556666", "sub1234!");
        host.tap("clickLl");
        assertEquals(AuthLoginActivity.class, host.top().getClass());
        // Picks a code that cannot equal the current one: 000000, or 111111 when the real code is
        // 000000.
        host.type("authTxt", "000000".equals(totp()) ? "111111" : "000000");
        host.tap("loginPaBtn");
        assertEquals(AuthLoginActivity.class, host.top().getClass());
        assertEquals("The verification code is not correct.", host.newToast());
        // totp() is computed again here rather than reused, so that it matches the current time
        // step.
        host.type("authTxt", totp());
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("Delivery (OTP)", host.text("subAccountNameTv"));
    }

    @Test
    public void aShortOtpCodeIsRefusedBeforeTheServer() throws Exception {
        subLogin("01055556666", "sub1234!");
        host.tap("clickLl");
        // Three digits fail the app's own six-digit check, so the screen stays and the app's
        // Korean message is shown.
        host.type("authTxt", "123");
        host.tap("loginPaBtn");
        assertEquals(AuthLoginActivity.class, host.top().getClass());
        assertEquals("인증번호 6자리를 입력해주세요.", host.newToast());
    }

    @Test
    public void anEmptySubIdIsRefusedByTheApp() throws Exception {
        // An empty id is caught in the app, which shows the idError dialog and stays on the
        // screen.
        subLogin("", "sub1234!");
        assertEquals(SubAccountLoginActivity.class, host.top().getClass());
        assertTrue(lastDialog().contains(host.top().getString(R.string.idError)));
    }

    @Test
    public void aWrongSubPasswordShowsTheServersMessage() {
        // The toast here shows the server's message as it comes back.
        subLogin("01011112222", "nope1234!");
        assertEquals(SubAccountLoginActivity.class, host.top().getClass());
        assertEquals("The sub account or its password is not correct.", host.newToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp-mdpi")
    public void theSellerRegistersASecondAccountSwitchesToItAndDeletesOne() throws Exception {
        login("seller01", "pass1234!");
        click(host.find("changeAccountLl"));
        assertEquals(ChangeMainAccountActivity.class, host.top().getClass());
        host.type("idEvg", "seller02");
        host.type("pwEvg", "word5678!");
        click(host.find("registPaBtn"));
        // Registering adds seller02 to the saved list without switching to it.
        assertEquals(host.top().getString(R.string.registMainAccount), host.newToast());
        View list = host.find("listView");
        View mine = row(list, "seller01"), other = row(list, "seller02");
        // loginTv is visible on the row of the account that is currently logged in.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.loginTv).getVisibility());
        assertEquals("01077778888", ((android.widget.TextView) other.findViewById(R.id.phoneTv)).getText().toString());
        // Switching takes the hash stored at registration (sellerSignInAuto), no password.
        click(other.findViewById(R.id.selectLl));
        // The switch lands straight on the second seller's dashboard.
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("Second Shop", host.text("userIdTv"));
        boolean session = false;
        // A session record for seller02 in the data file shows that the switch went through the
        // server.
        for (JsonNode s : stored().path("sessions")) session |= s.path("userid").asText().equals("seller02");
        assertTrue(session);
        click(host.find("changeAccountLl"));
        list = host.find("listView");
        // After the switch, the current-login mark has moved to seller02's row.
        assertEquals(View.VISIBLE, row(list, "seller02").findViewById(R.id.loginTv).getVisibility());
        click(row(list, "seller01").findViewById(R.id.deleteRl));
        // The confirmation dialog names the account that is about to be deleted.
        assertTrue(lastDialog().contains("seller01 계정을 삭제하시겠습니까?"));
        answer(1);
        // Only the confirmed row is removed, and seller02 stays.
        assertEquals(null, row(host.find("listView"), "seller01"));
        assertTrue(row(host.find("listView"), "seller02") != null);
    }

    @Test
    public void switchingToASavedAccountWhoseLoginExpiredKeepsTheCurrentLogin() throws Exception {
        login("seller01", "pass1234!");
        // The main id and iv in the shared preferences are captured, to show that a failed switch
        // leaves them unchanged.
        MySharedPref pref = new MySharedPref(host.top().getApplicationContext());
        String before = pref.getMainId() + " " + pref.getIv();
        // A saved second account whose login the server no longer knows.
        new MainAccountDBHelper(host.top(), null).insertDBMainAccount("seller01", "seller02", "01077778888", "AAAAAAAAAAAAAAAA");
        click(host.find("changeAccountLl"));
        click(row(host.find("listView"), "seller02").findViewById(R.id.selectLl));
        // The switch with the saved value is refused, and the app shows the expiry toast.
        assertEquals("Your login has expired. Please log in again.", host.newToast());
        // Joining the two values checks both in one assert.
        assertEquals(before, pref.getMainId() + " " + pref.getIv());
    }

    @Test
    public void registeringASavedIdAShortIdOrAWrongPasswordIsRefused() throws Exception {
        login("seller01", "pass1234!");
        click(host.find("changeAccountLl"));
        host.type("idEvg", "seller01");
        host.type("pwEvg", "pass1234!");
        click(host.find("registPaBtn"));
        // An id that is already saved is refused by the app.
        assertEquals("이미 등록된 아이디입니다.", host.newToast());
        host.type("idEvg", "abc");
        click(host.find("registPaBtn"));
        // abc fails the app's id rule and shows the idError dialog, which answer(0) then closes.
        assertTrue(lastDialog().contains(host.top().getString(R.string.idError)));
        answer(0);
        host.type("idEvg", "seller02");
        host.type("pwEvg", "wrong5678");
        click(host.find("registPaBtn"));
        assertEquals("The ID or password is not correct.", host.newToast());
        // Nothing is saved to the local account database after a failed password.
        assertEquals(null, new MainAccountDBHelper(host.top(), null).selectOneData("seller02"));
    }

    /** Opens a menu of the settings' grid (the grid's item click, as a tap on it would). */
    void menu(ButtonType type) {
        // The settings menu is a ListView whose rows each hold an AdapterView with id body, the
        // grid of buttons.
        android.widget.ListView outer = (android.widget.ListView) host.find("settingMenuView");
        for (int i = 0; i < outer.getAdapter().getCount(); i++) {
            // getView with no recycled view builds a fresh row only to reach its inner grid's
            // adapter; the row's place on screen is not used.
            android.widget.AdapterView<?> body = outer.getAdapter().getView(i, null, outer).findViewById(R.id.body);
            for (int j = 0; j < body.getAdapter().getCount(); j++) {
                // Items are matched by their ButtonType, so the menu is found whatever its label
                // or position.
                if (((SettingMenuButtonModel) body.getAdapter().getItem(j)).getButtonType() == type) {
                    // performItemClick with a null view runs the grid's item listener for position
                    // j.
                    body.performItemClick(null, j, j);
                    host.follow();
                    return;
                }
            }
        }
        // Thrown when no grid holds a button of this type.
        throw new IllegalArgumentException("no menu " + type);
    }

    /** Presses keys of the app password pad. */
    static void keys(android.app.Activity pad, String digits) {
        for (char c : digits.toCharArray()) {
            // Each character c selects the key with id btnKey + c, so the digits 0 to 9 map to
            // btnKey0 to btnKey9.
            pad.findViewById(pad.getResources().getIdentifier("btnKey" + c, "id", pad.getPackageName())).performClick();
        }
    }

    @Test
    public void theSellerLocksTheAppAndTheStartAsksForThePassword() throws Exception {
        login("seller01", "pass1234!");
        click(host.find("settingLl"));
        menu(ButtonType.APP_PW_SETTING);
        assertEquals(AppPasswdSettingActivity.class, host.top().getClass());
        // changePwPaBtn stays hidden until a password is set.
        assertEquals(View.GONE, host.find("changePwPaBtn").getVisibility());
        click(host.find("passwordSwitch"));
        assertEquals(AppPasswdActivity.class, host.top().getClass());
        // The new password is entered twice: once, and then again after the subtitle asks for it a
        // second time.
        keys(host.top(), "2580");
        host.follow();
        assertEquals(host.top().getString(R.string.inputRePasswd), host.text("passwordSubTitleTv"));
        keys(host.top(), "2580");
        host.follow();
        assertEquals(AppPasswdSettingActivity.class, host.top().getClass());
        assertTrue(((android.widget.Switch) host.find("passwordSwitch")).isChecked());
        MySharedPref pref = new MySharedPref(host.top().getApplicationContext());
        // The chosen password is stored as its digits in MySharedPref.
        assertEquals("2580", pref.getPayappPassword());

        // At the start IntroActivity asks with this intent (after its integrity check, which refuses under the host).
        android.content.Intent ask = new android.content.Intent(host.top(), AppPasswdActivity.class);
        ask.putExtra("appPassWdType", AppPassWdType.LOGIN_CHECK);
        // A separate activity built with the LOGIN_CHECK intent plays the start-up check outside
        // the host's stack.
        android.app.Activity pad = org.robolectric.Robolectric.buildActivity(AppPasswdActivity.class, ask).setup().get();
        keys(pad, "1111");
        host.settle();
        // 1111 is refused, and the pad stays open for another try.
        assertEquals("비밀번호가 일치하지 않습니다.", host.newToast());
        assertTrue(!pad.isFinishing());
        keys(pad, "2580");
        assertTrue(pad.isFinishing());
        // The correct code finishes the pad with result code 1006.
        assertEquals(1006, org.robolectric.Shadows.shadowOf(pad).getResultCode());

        // Change: the current one first, then the new one twice.
        click(host.find("changePwPaBtn"));
        // 0000 is not the current password, so the change stops at its first step.
        keys(host.top(), "0000");
        host.follow();
        assertEquals("비밀번호가 일치하지 않습니다.", host.newToast());
        // Eight keys in a row: 2580 passes the current-password step and 1357 is taken as the new
        // password, which the next 1357 confirms.
        keys(host.top(), "25801357");
        host.follow();
        keys(host.top(), "1357");
        host.follow();
        assertEquals(AppPasswdSettingActivity.class, host.top().getClass());
        assertEquals("1357", pref.getPayappPassword());

        // Unlock: the switch off asks for the password and clears it.
        click(host.find("passwordSwitch"));
        keys(host.top(), "1357");
        host.follow();
        assertEquals(AppPasswdSettingActivity.class, host.top().getClass());
        assertTrue(!((android.widget.Switch) host.find("passwordSwitch")).isChecked());
        // Turning the lock off leaves an empty stored password.
        assertEquals("", pref.getPayappPassword());
    }

    @Test
    public void findIdPasswordAndSignUpOpenTheirPages() {
        host.launch(LoginActivity.class);
        click(host.find("findIdPwBtn"));
        assertEquals(FindIDPwActivity.class, host.top().getClass());
        // The find-id and find-password buttons start an ACTION_VIEW intent with a URL from
        // resources; getNextStartedActivity reads that intent without opening anything.
        host.find("findIdPaBtn").performClick();
        android.content.Intent web = shadowOf(host.top().getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, web.getAction());
        assertEquals(host.top().getString(R.string.find_id_url), web.getDataString());
        host.find("findPwPaBtn").performClick();
        web = shadowOf(host.top().getApplication()).getNextStartedActivity();
        assertEquals(host.top().getString(R.string.find_pw_url), web.getDataString());
        // backRl returns to the login screen.
        click(host.find("backRl"));
        assertEquals(LoginActivity.class, host.top().getClass());
        // Sign-up opens the app's web view on the sign-up page, posting os=Android.
        click(host.find("joinPaBtn"));
        assertEquals(CommonWebViewActivity.class, host.top().getClass());
        assertTrue(host.top().getIntent().getStringExtra("url").contains("sellerRegist"));
        // The web view receives the sign-up URL and the post data as intent extras.
        assertEquals("os=Android", host.top().getIntent().getStringExtra("postData"));
    }

    @Test
    public void logoutKeepsTheSavedIdWhenAsked() throws Exception {
        host.launch(LoginActivity.class);
        ((android.widget.CheckBox) host.find("saveIdChk")).setChecked(true);
        login("seller01", "pass1234!");
        click(host.find("settingLl"));
        click(host.find("logoutBtn"));
        assertTrue(lastDialog().contains("로그아웃 하시겠습니까?"));
        // Confirming the logout dialog ends on IntroActivity.
        answer(1);
        assertEquals(IntroActivity.class, host.top().getClass());
        // IntroActivity's integrity check refuses under the host; past it the app opens the login screen.
        host.launch(LoginActivity.class);
        // The reopened login form is filled with the saved id and keeps the checkbox on.
        assertEquals("seller01", ((EditTextViewGroup) host.find("idEvg")).getText());
        assertTrue(((android.widget.CheckBox) host.find("saveIdChk")).isChecked());
    }

    @Test
    public void theSecondSellerWithdraws() throws Exception {
        login("seller02", "word5678!");
        click(host.find("settingLl"));
        click(host.find("changeInfoBtn"));
        assertEquals(ChangeInfoActivity.class, host.top().getClass());
        click(host.find("withdrawalTv"));
        answer(1);
        // showedToast checks every toast so far, because the app moves on to IntroActivity right
        // after this one.
        assertTrue(ShadowToast.showedToast("삭제 되었습니다."));
        assertEquals(IntroActivity.class, host.top().getClass());
        // The seller record is gone from the data file, while seller01's record stays.
        assertEquals(null, seller("seller02"));
        assertTrue(seller("seller01") != null);
        // The withdrawn id logs in no more.
        host.launch(LoginActivity.class);
        // The login form starts empty, since no id is kept for the withdrawn seller.
        assertEquals("", ((EditTextViewGroup) host.find("idEvg")).getText());
        host.type("idEvg", "seller02");
        host.type("pwEvg", "word5678!");
        host.tap("loginPaBtn");
        assertEquals(LoginActivity.class, host.top().getClass());
        // The login attempt gets the same message as a wrong password.
        assertEquals("The ID or password is not correct.", host.newToast());
    }
}
