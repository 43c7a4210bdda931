/*
 * Exercises the seller settings screens end to end under Robolectric. Each test logs in through
 * LoginActivity, opens SettingsActivity from the dashboard and drives a form, then checks the
 * toast or screen shown and the seller's record in the JSON file StubServer writes. The server is
 * started once for the class, so all tests share its state and seed accounts. Helpers reach views
 * by other routes than Host's taps: click and press call performClick, menu and pick go through
 * adapters, and recursive finders walk view trees by id or text. started reads intents the app
 * launched that the host does not follow.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.pelbera.payapp.model.data.embed.SettingMenuButtonModel;
import com.pelbera.payapp.model.type.ButtonType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Activity.AddressSearchActivity;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.setting.AppSettingActivity;
import com.pelbera.payapp.ui.seller.setting.ChangeInfoActivity;
import com.pelbera.payapp.ui.seller.setting.ChangeNameActivity;
import com.pelbera.payapp.ui.seller.setting.ChangePasswdActivity;
import com.pelbera.payapp.ui.seller.setting.ChangePhoneActivity;
import com.pelbera.payapp.ui.seller.setting.InviteSellerActivity;
import com.pelbera.payapp.ui.seller.setting.MasterSellerActivity;
import com.pelbera.payapp.ui.seller.setting.NoticeActivity;
import com.pelbera.payapp.ui.seller.setting.PayInfoActivity;
import com.pelbera.payapp.ui.seller.setting.ServiceActivity;
import com.pelbera.payapp.ui.seller.setting.SettingsActivity;
import com.pelbera.payapp.ui.seller.setting.SmsSendNumberActivity;
import com.pelbera.payapp.ui.seller.setting.WechatRegistActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Settings jobs from the login through the dashboard's gear, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SettingsTest {

    static Path data;
    static StubServer server;
    /**
     * This holds seller01's current password. theSellerChangesThePassword changes it on the server
     * and then updates this field, so tests that run later in the same class log in with the new
     * one.
     */
    static String password = "pass1234!";

    @BeforeClass
    public static void startServer() throws Exception {
        // createTempFile only reserves a unique name. Deleting the file at once leaves a path with
        // no file, and that path is what StubServer gets.
        data = Files.createTempFile("stubserver", ".json");
        Files.delete(data);
        // 0 is passed as the port, and the port actually used is read back through server.port()
        // wherever a URL is built.
        server = StubServer.start(0, data);   // the seed's second seller seller02 is named as the master seller
        // Host is given the server's /api/ base once, before any test runs.
        Host.prepare("http://127.0.0.1:" + server.port() + "/api/");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        // deleteIfExists is used because the data file may not exist at this point.
        Files.deleteIfExists(data);
    }

    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh Host.
     */
    Host host = new Host();

    /** Logs in the seed seller and opens the settings from the dashboard's gear. */
    void openSettings() {
        openSettings("seller01", password);
    }

    /**
     * Asserting MainActivity right after the login button makes a refused login fail here as a
     * wrong class, before the settings step.
     */
    void openSettings(String id, String password) {
        host.launch(LoginActivity.class);
        host.type("idEvg", id);
        host.type("pwEvg", password);
        host.tap("loginPaBtn");
        assertEquals(MainActivity.class, host.top().getClass());
        host.tap("settingLl");
        assertEquals(SettingsActivity.class, host.top().getClass());
    }

    /** Clicks a view by id name (touches replayed by Host do not reach the settings rows and PayappButtons yet). */
    void click(String name) {
        // follow after the click lets the host handle whatever the click started, such as a new
        // screen or dialog.
        host.find(name).performClick();
        host.follow();
    }

    /** Taps the button with this text on the top dialog (the dialogs' buttons have no id names). */
    void press(String text) {
        // The last entry of host.dialogs() is taken as the top dialog.
        android.app.Dialog d = host.dialogs().get(host.dialogs().size() - 1);
        android.view.View b = find(d.getWindow().getDecorView(), text);
        b.performClick();
        host.follow();
    }

    /**
     * Searches depth-first for a Button whose text equals the given text exactly. It returns the
     * first match in child order, or null when no button matches.
     */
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

    /**
     * Reads the data file anew on each call, so it sees what the server last wrote. It returns
     * seller01's record, or null when no seller has that userid.
     */
    static JsonNode seller() throws Exception {
        for (JsonNode s : new ObjectMapper().readTree(data.toFile()).path("sellers")) {
            if (s.path("userid").asText().equals("seller01")) return s;
        }
        return null;
    }

    /**
     * Fetches the server's /outbox page over HTTP and returns its outbox array. Jackson's path
     * gives a missing node, not null, when the key is absent.
     */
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
        // The record's password field is compared directly with the typed new password.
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
        // The record still holds the current password, so the refusal came before any write.
        assertEquals(password, seller().path("password").asText());
    }

    @Test
    public void theSellerChangesThePhoneWithTheTextedCode() throws Exception {
        openSettings();
        click("changePhoneNumTv");
        assertEquals(ChangePhoneActivity.class, host.top().getClass());
        host.type("phoneEvg", "01098765432");
        click("authNumRequestPaBtn");
        // The code request first asks for confirmation in a dialog, and the sent toast and outbox
        // entry are checked only after DONE.
        press(com.pelbera.payapp.model.type.embed.DialogBtnType.DONE.getVal());
        assertEquals("인증번호가 발송되었습니다.", host.newToast());
        // outbox() is fetched twice here; the last entry is the code message just sent to the new
        // number.
        JsonNode sent = outbox().get(outbox().size() - 1);
        assertEquals("01098765432", sent.path("to").asText());
        // Host.smsCode supplies the code the server sent, so the save can pass the server's check.
        host.type("authNumEvg", Host.smsCode());
        click("savePaBtn");
        assertEquals(SettingsActivity.class, host.top().getClass());
        assertEquals("01098765432", seller().path("phone").asText());
    }

    @Test
    public void anEmptyCodeIsRefusedByTheApp() throws Exception {
        openSettings();
        click("changePhoneNumTv");
        click("savePaBtn");
        // Nothing was typed, so the app shows the inputPlzAuthNum message and stays on the screen,
        // and the record's phone keeps its 010 prefix.
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.inputPlzAuthNum), host.newToast());
        assertEquals(ChangePhoneActivity.class, host.top().getClass());
        assertTrue(seller().path("phone").asText().startsWith("010"));
    }

    /** Opens a menu of the settings' grid (the grid's item click, as a tap on it would). */
    void menu(ButtonType type) {
        // The grid is a ListView whose rows each hold an AdapterView with id body. Rows are built
        // fresh from the adapter with a null convertView rather than taken from the screen. The
        // first item whose SettingMenuButtonModel has the wanted ButtonType gets performItemClick,
        // with a null view and its position used as the id, which calls the item click listener.
        android.widget.ListView outer = (android.widget.ListView) host.find("settingMenuView");
        for (int i = 0; i < outer.getAdapter().getCount(); i++) {
            android.widget.AdapterView<?> body = outer.getAdapter().getView(i, null, outer).findViewById(com.pelbera.payapp.R.id.body);
            for (int j = 0; j < body.getAdapter().getCount(); j++) {
                if (((SettingMenuButtonModel) body.getAdapter().getItem(j)).getButtonType() == type) {
                    body.performItemClick(null, j, j);
                    host.follow();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no menu " + type);
    }

    /** Picks the row with this text of the top list dialog. */
    void pick(String title) {
        // Each row is built fresh by getView, and llBtn inside the first row holding the title is
        // clicked. A missing title throws, naming it.
        android.widget.ListView lv = (android.widget.ListView) host.find("listView");
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (Host.texts(row).contains(title)) {
                row.findViewById(com.pelbera.payapp.R.id.llBtn).performClick();
                host.follow();
                return;
            }
        }
        throw new IllegalArgumentException("no row " + title);
    }

    /** The intent the app started last, outside the host's following (a page, a share, a phone call). */
    Intent started() {
        // Robolectric queues the activities started through the application. Each call takes and
        // removes the next one, so successive calls walk the intents in start order, and the
        // result is null when none is left.
        return shadowOf(host.top().getApplication()).getNextStartedActivity();
    }

    @Test
    public void theSellerChangesTheBusinessInfoWithTheAddressSearch() throws Exception {
        openSettings();
        click("changeInfoBtn");
        assertEquals(ChangeInfoActivity.class, host.top().getClass());
        // The company box shows the seed seller's company name together with its number.
        assertTrue(Host.texts(host.find("companyInfoDG")).contains("Stand-in Shop Co. 1234567890"));
        // The selector opens its list dialog from its inner containerLl, which pick then reads.
        host.find("businessKindSvg").findViewById(com.pelbera.payapp.R.id.containerLl).performClick();
        host.follow();
        pick("Restaurant");
        click("searchAddressPaBtn");
        Activity search = host.top();
        assertEquals(AddressSearchActivity.class, search.getClass());
        // The page (the host's part) hands the chosen address to the app's bridge "addrInfo".
        Object bridge = shadowOf((WebView) host.find("webView")).getJavascriptInterface("addrInfo");
        // The bridge is called by reflection because only the registered object, not its type, is
        // at hand. The two strings are the zip and the base address, which later land in zipcode
        // and addr1.
        bridge.getClass().getMethod("getData", String.class, String.class).invoke(bridge, "06236", "123 Teheran-ro, Gangnam-gu");
        // isFinishing is checked before follow, so the bridge call itself closes the search
        // screen.
        assertTrue(search.isFinishing());
        host.follow();
        assertEquals("06236", ((EditTextViewGroup) host.find("zipEvg")).getText());
        host.type("addressDetailEvg", "5F");
        host.type("homePageEvg", "https://shop.example");
        click("savePaBtn");
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.modifyDone), host.newToast());
        assertEquals(SettingsActivity.class, host.top().getClass());
        JsonNode me = seller();
        assertEquals("Restaurant", me.path("bizkind").asText());
        assertEquals("06236", me.path("zipcode").asText());
        assertEquals("123 Teheran-ro, Gangnam-gu", me.path("addr1").asText());
        assertEquals("5F", me.path("addr2").asText());
        assertEquals("https://shop.example", me.path("homepage").asText());
    }

    @Test
    public void theSellerRenamesTheShopAndAnEmptyNameIsRefused() throws Exception {
        openSettings();
        click("sellerNameTv");
        assertEquals(ChangeNameActivity.class, host.top().getClass());
        assertEquals("Stand-in Shop", ((EditTextViewGroup) host.find("sellerNameKorEvg")).getText());
        // Typing empty text clears the prefilled name so the app's required-name check shows
        // inputSellerName.
        host.type("sellerNameKorEvg", "");
        click("savePaBtn");
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.inputSellerName), host.newToast());
        host.type("sellerNameKorEvg", "새 상점");
        host.type("sellerNameEngEvg", "New Shop");
        click("savePaBtn");
        assertEquals("판매자명이 변경되었습니다.", host.newToast());
        assertEquals(SettingsActivity.class, host.top().getClass());
        assertEquals("새 상점", seller().path("sellername").asText());
        assertEquals("New Shop", seller().path("sellername_en_US").asText());
        // The settings screen on top shows the new name right after the return.
        assertEquals("새 상점", host.text("userNameTv"));
    }

    @Test
    public void theSellerChoosesTheSmsSenderNumber() throws Exception {
        openSettings();
        click("smsSendNumTv");
        assertEquals(SmsSendNumberActivity.class, host.top().getClass());
        // The phone-number option starts checked and shows the record's phone.
        assertTrue(((android.widget.CheckBox) host.find("phoneNumCheckBox")).isChecked());
        assertEquals(seller().path("phone").asText(), host.text("phoneNumTv"));
        // Tapping the other option's row shows the dualNumberMent5 message. After the save and
        // DONE, useextphone is 1 and smsNumCheckBox is checked when the screen opens again.
        click("smsSendNumLl");
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.dualNumberMent5), host.newToast());
        click("savePaBtn");
        press(com.pelbera.payapp.model.type.embed.DialogBtnType.DONE.getVal());
        assertEquals(SettingsActivity.class, host.top().getClass());
        assertEquals("1", seller().path("useextphone").asText());
        click("smsSendNumTv");
        assertTrue(((android.widget.CheckBox) host.find("smsNumCheckBox")).isChecked());
    }

    @Test
    public void theSellerNamesAMasterSeller() throws Exception {
        openSettings();
        menu(ButtonType.MASTER_ID);
        assertEquals(MasterSellerActivity.class, host.top().getClass());
        // An empty search field is refused with a toast before any seller is shown.
        click("searchPaBtn");
        assertEquals("판매자명을 입력해주세요.", host.newToast());
        host.type("masterIdSearchEvg", "nobody99");
        click("searchPaBtn");
        assertEquals("No seller with this id.", host.newToast());
        host.type("masterIdSearchEvg", "seller02");
        click("searchPaBtn");
        // seller02's name and number fill the result, and confirming with DONE stores seller02 as
        // masterid in the record.
        assertEquals("Second Shop", host.text("masterNameTv"));
        assertEquals("2223334444", host.text("masterNumTv"));
        press(com.pelbera.payapp.model.type.embed.DialogBtnType.DONE.getVal());
        assertEquals("seller02", seller().path("masterid").asText());
        assertEquals(View.VISIBLE, host.find("deletePaBtn").getVisibility());
        click("deletePaBtn");
        // After deleting, masterid reads as empty text and the search button shows again.
        assertEquals("", seller().path("masterid").asText());
        assertEquals(View.VISIBLE, host.find("searchPaBtn").getVisibility());
    }

    @Test
    public void theSellerReadsTheNotices() throws Exception {
        openSettings();
        click("noticeTv");
        assertEquals(NoticeActivity.class, host.top().getClass());
        String listed = Host.texts(host.find("listView"));
        assertTrue(listed, listed.contains("Welcome to the stand-in server") && listed.contains("Service check on Sunday night"));
    }

    @Test
    public void theAppSettingsAreKeptAndTheDashboardFollowsThem() throws Exception {
        openSettings();
        menu(ButtonType.APP_SETTING);
        assertEquals(AppSettingActivity.class, host.top().getClass());
        // MySharedPref is built on the application context, so the values each click writes can be
        // read back without leaving the screen.
        MySharedPref pref = new MySharedPref(host.top().getApplicationContext());
        // The expected sound-switch values are the opposites of the current ones, since each click
        // below toggles its switch. This keeps the check valid whatever state earlier tests left.
        boolean complete = !pref.getTTSCompletePush(), cancel = !pref.getTTSCancelPush();
        click("simplePaymentRb");
        click("kioskGoodsCardRb");
        click("pushTTSCompleteSch");
        click("pushTTSCancelSch");
        assertTrue(pref.getCalculatorMode());
        assertTrue(!pref.getKioskGoodsListMode());
        assertEquals(complete, pref.getTTSCompletePush());
        assertEquals(cancel, pref.getTTSCancelPush());
        host.back();
        // Calculator mode: the dashboard shows its pay button and the short menu.
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(View.VISIBLE, host.find("paymentLlBtn").getVisibility());
        // In calculator mode the dashboard grid's adapter holds exactly 4 items.
        assertEquals(4, ((android.widget.GridView) host.find("menuGv")).getAdapter().getCount());
        click("settingLl");
        menu(ButtonType.APP_SETTING);
        assertTrue(((android.widget.RadioButton) host.find("simplePaymentRb")).isChecked());
        assertTrue(((android.widget.RadioButton) host.find("kioskGoodsCardRb")).isChecked());
        assertEquals(complete, ((android.widget.CompoundButton) host.find("pushTTSCompleteSch")).isChecked());
        assertEquals(cancel, ((android.widget.CompoundButton) host.find("pushTTSCancelSch")).isChecked());
        // Choosing the default mode turns calculator mode off again in the preferences.
        click("defaultPaymentRb");
        assertTrue(!pref.getCalculatorMode());
    }

    @Test
    public void theServicePagesOpenAndTheEContractTakesAToken() throws Exception {
        openSettings();
        menu(ButtonType.SERVICE);
        assertEquals(ServiceActivity.class, host.top().getClass());
        host.find("uCanSignLl").performClick();
        // settle, not follow, is used, and the page intent is then taken from the launch queue
        // through started().
        host.settle();
        Intent page = started();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The link must be https and carry an accessToken beginning at- and a refreshToken
        // beginning rt-, each followed only by digits or dashes.
        assertTrue(page.getDataString(), page.getDataString().matches("https://[^?]+\\?accessToken=at-[-0-9]+&refreshToken=rt-[-0-9]+"));
        host.find("payappUserGuideBtn").performClick();
        page = started();
        assertTrue(page.getDataString().startsWith("https://"));
        host.follow();
    }

    @Test
    public void theSellerInvitesOthersBySmsAndByTheCopiedLink() throws Exception {
        openSettings();
        menu(ButtonType.INVITE);
        assertEquals(InviteSellerActivity.class, host.top().getClass());
        host.find("smsBtn").performClick();
        Intent sms = started();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // smsto: with no number leaves the recipient open, and the body must end with the invite
        // link that is also copied below.
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").endsWith("https://www.invite-shop.example"));
        host.find("bandBtn").performClick();
        assertEquals("market://details?id=com.nhn.android.band", started().getDataString());
        click("urlCopyBtn");
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.str_copy_url), host.newToast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) host.top().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied link is read back from the clipboard service and must be the same link as in
        // the SMS body.
        assertEquals("https://www.invite-shop.example", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The messenger's stand-in answers that it is not installed: the app stays, nothing is started.
        click("kakaoBtn");
        assertEquals(InviteSellerActivity.class, host.top().getClass());
        click("kakaoStoryBtn");
        assertEquals("카카오톡을 확인해 주세요.", host.newToast());
        // Facebook's share has no app here: its web dialog opens in the SDK's own screen (the host grants INTERNET at install).
        android.app.Activity invite = host.top();
        host.find("facebookBtn").performClick();
        // The intent is read from the invite activity's own shadow rather than through started().
        // The started component must be the SDK's FacebookActivity.
        assertEquals("com.facebook.FacebookActivity", shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp-mdpi")
    public void theSellerChoosesThePayWaysAndThePaymentScreenOffersOnlyThose() throws Exception {
        openSettings();
        click("customerPayTv");
        assertEquals(PayInfoActivity.class, host.top().getClass());
        // Each row click toggles that pay way, and the pair changes the stored paytype bit mask
        // checked below.
        payRow("카카오페이").performClick();
        payRow("스마일페이").performClick();
        click("customerAddrCheckBox");
        click("savePaBtn");
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.str_edit_pay_info), host.newToast());
        JsonNode config = seller().path("config");
        // 5147 − 1024 + 16384 = 20507. 5147 has the 1024 bit set and the 16384 bit clear, so the
        // expected mask is 5147 with one bit cleared and one set.
        assertEquals(5147 - 1024 + 16384, config.path("paytype").asInt());
        // customerAddrCheckBox is saved as reqaddr 1 in the config.
        assertEquals(1, config.path("reqaddr").asInt());
        // The phone face-to-face payment screen now offers Naver Pay and Smile Pay, no Kakao Pay.
        menu(ButtonType.PFP);
        String ways = Host.texts(host.find("payWayVg"));
        // The listed ways must begin in exactly this order, joined by " | " as Host.texts renders
        // them.
        assertTrue(ways, ways.startsWith("네이버페이 | 스마일페이 | QR결제"));
        assertTrue(ways, !ways.contains("카카오페이"));
    }

    @Test
    @Config(qualifiers = "w360dp-h3200dp-mdpi")
    public void paycoTurnsTheCardBackOn() throws Exception {
        openSettings();
        click("customerPayTv");
        payRow("카드").performClick();
        host.follow();
        // The row's switchBtn sits beside clickLl in the same parent; after the first click it
        // must be off.
        assertTrue(!((android.widget.CompoundButton) ((View) payRow("카드").getParent()).findViewById(com.pelbera.payapp.R.id.switchBtn)).isChecked());
        payRow("페이코").performClick();
        host.follow();
        // This toast has its own view, so its text is read from the latest toast's view rather
        // than through host.newToast.
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.str_payco_need_card),
                Host.texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView()));
        assertTrue(((android.widget.CompoundButton) ((View) payRow("카드").getParent()).findViewById(com.pelbera.payapp.R.id.switchBtn)).isChecked());
        click("savePaBtn");
        int paytype = seller().path("config").path("paytype").asInt();
        // Both bit 0 (value 1) and bit 17 (value 131072) must be set in the saved mask.
        assertEquals(1, paytype & 1);
        assertEquals(131072, paytype & 131072);
    }

    /** The click area of the pay-method row with this name. */
    View payRow(String name) {
        // getChildCount counts only rows currently laid out, so an unlisted row throws. The tall
        // screen qualifiers on the tests that use this keep the needed rows laid out.
        android.widget.ListView lv = ((com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView) host.find("listView")).getRefreshableView();
        for (int i = 0; i < lv.getChildCount(); i++) {
            View row = lv.getChildAt(i);
            android.widget.TextView t = row.findViewById(com.pelbera.payapp.R.id.payTypeTv);
            // Rows without a payTypeTv are passed over, and the name must match exactly. The row's
            // clickLl is returned, not the row itself.
            if (t != null && t.getText().toString().equals(name)) return row.findViewById(com.pelbera.payapp.R.id.clickLl);
        }
        throw new IllegalArgumentException("no row " + name);
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp-mdpi")
    public void aPersonalSellerRegistersForWechatPayWithAnIdImageFromTheGallery() throws Exception {
        // seller02 logs in with its own seed password, not the shared password field.
        openSettings("seller02", "word5678!");
        click("customerPayTv");
        View wechat = payRow("위챗페이");
        ((View) wechat.getParent()).findViewById(com.pelbera.payapp.R.id.actionBtn).performClick();
        host.follow();
        Activity form = host.top();
        assertEquals(WechatRegistActivity.class, form.getClass());
        assertEquals("Second Shop", ((EditTextViewGroup) host.find("franchiseeNickNameEvg")).getText());
        // The MCC list shipped with the app, first kind preselected.
        View list = host.find("listView");
        assertTrue(Host.texts(list), Host.texts(list).contains("슈퍼마켓"));
        // The MCC row is found by its text in the form's list; the register attempt after it is
        // refused because no ID image is attached yet.
        mccRow(list, "슈퍼마켓").performClick();
        host.follow();
        ((android.widget.CheckBox) host.find("registConfirmChk")).setChecked(true);
        click("regPaBtn");
        // This toast has its own view (no plain text).
        assertEquals(form.getString(com.pelbera.payapp.R.string.check_jumin_cert_media_id_file),
                Host.texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView()));

        // The gallery: the app asks for an image, the host hands one back.
        click("albumPaBtn");
        // host.gallery answers the app's pending image request; the image label becomes visible
        // once it is taken.
        host.gallery();
        assertEquals(View.VISIBLE, host.find("joominImageTv").getVisibility());
        click("regPaBtn");
        assertEquals(form.getString(com.pelbera.payapp.R.string.successRegist), host.newToast());
        assertEquals(PayInfoActivity.class, host.top().getClass());
        JsonNode me = null;
        // seller() only finds seller01, so seller02's record is looked up here by its own loop.
        for (JsonNode s : new ObjectMapper().readTree(data.toFile()).path("sellers")) if (s.path("userid").asText().equals("seller02")) me = s;
        // The picked supermarket row is stored with mcc 5411, and the nickname keeps the prefilled
        // shop name.
        assertEquals("5411", me.path("wechat").path("mcc").asText());
        assertEquals("Second Shop", me.path("wechat").path("mchNicknm").asText());
        assertEquals("image/jpeg", me.path("wechat").path("certMediaIdFileType").asText());
        assertTrue(me.path("wechat").path("image").asText().contains("/img/"));
        // After a successful registration the config's requireWechatRegist reads 0.
        assertEquals("0", me.path("config").path("requireWechatRegist").asText());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp-mdpi")
    public void anMccPickedBeforeAnotherKindIsNoLongerShownCheckedWhenTheKindComesBack() throws Exception {
        openSettings("seller02", "word5678!");
        // After the login, the form is launched directly, without the pay-info screen.
        host.launch(WechatRegistActivity.class);
        mccRow(host.find("listView"), "슈퍼마켓").performClick();
        host.follow();
        host.find("franchiseeKindLlSvg").findViewById(com.pelbera.payapp.R.id.containerLl).performClick();
        host.follow();
        pick("운수 및 창고업");
        host.find("franchiseeKindLlSvg").findViewById(com.pelbera.payapp.R.id.containerLl).performClick();
        host.follow();
        pick("도매 및 소매업");
        mccRow(host.find("listView"), "편의점").performClick();
        host.follow();
        // Only the last pick may show checked; the supermarket row picked before the kind changed
        // must not come back checked.
        assertEquals(java.util.List.of("편의점"), checkedMccs(host.find("listView")));
    }

    /** The titles of the MCC rows shown checked. */
    static java.util.List<String> checkedMccs(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // The walk stops at each clickLl row and its chkbox decides, so views inside a row are not
        // searched further. Other groups are walked depth-first in child order.
        if (v.getId() == com.pelbera.payapp.R.id.clickLl) {
            if (((android.widget.CheckBox) v.findViewById(com.pelbera.payapp.R.id.chkbox)).isChecked()) out.add(Host.texts(v).trim());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(checkedMccs(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The click area of the MCC row with this title. */
    static View mccRow(View v, String title) {
        // Returns the first clickLl row, depth-first, whose texts contain the title, or null when
        // none does. contains is used, so a title that is part of another row's text can match
        // that row first.
        if (v.getId() == com.pelbera.payapp.R.id.clickLl && Host.texts(v).contains(title)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = mccRow(((android.view.ViewGroup) v).getChildAt(i), title);
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void aSubAccountChangesItsPasswordWithoutTheOldOne() throws Exception {
        host.launch(LoginActivity.class);
        host.tap("subLoginPaBtn");
        // The consent to read the SIM's number: declined, so the id/password form stays.
        press(com.pelbera.payapp.model.type.embed.DialogBtnType.DISAGREE.getVal());
        host.type("subIdEvg", "01033334444");
        host.type("subPwEvg", "sub1234!");
        host.tap("loginIdPwPaBtn");
        host.tap("clickLl");
        assertEquals(MainActivity.class, host.top().getClass());
        host.tap("settingLl");
        click("changePasswordTv");
        assertEquals(ChangePasswdActivity.class, host.top().getClass());
        // For the sub account the current-password field is GONE, so only the new password and its
        // check are typed.
        assertEquals(View.GONE, host.find("currentPasswordEvg").getVisibility());
        host.type("newPasswordEvg", "short1");
        host.type("checkPasswordEvg", "short1");
        click("savePaBtn");
        // short1 is refused by the app's password rule, shown as passwdMent, before any request.
        assertEquals(host.top().getString(com.pelbera.payapp.R.string.passwdMent), host.newToast());
        host.type("newPasswordEvg", "counter2pass");
        host.type("checkPasswordEvg", "counter2pass");
        click("savePaBtn");
        assertEquals("비밀번호가 변경되었습니다.", host.newToast());
        assertEquals(SettingsActivity.class, host.top().getClass());
        String pwd = null;
        // The sub's password is kept in the subs array of seller01's record and is found by subid;
        // pwd stays null if no sub matches.
        for (JsonNode sub : seller().path("subs")) if (sub.path("subid").asText().equals("01033334444")) pwd = sub.path("subpwd").asText();
        assertEquals("counter2pass", pwd);
    }
}
