/*
 * Drives the app's inbound app-to-app entry points under Robolectric against the local server from
 * WithStandInServer, reading each answer the way a calling app would. Scheme-URI calls go through
 * call(), which returns the bridge activity so a test can read its result intent. App links go
 * through link(), which follows the link bridge on to the cash-receipt bridge and returns the VIEW
 * intent that bridge opens. Most tests log in first, then check the answer URI's state, errno,
 * echoed var1 and ids, and some also read the server's data file to see what was stored.
 * sellerField edits server state shared by all tests, so its caller puts the old value back.
 */
package com.pelbera.payapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppReqData;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.singleton.AccountInfo;
import dagger.hilt.android.EntryPointAccessors;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.tryit.WithStandInServer;
import com.pelbera.payapp.ui.CommonWebViewActivity;
import com.pelbera.payapp.ui.AppToApp.AppLinkBridgeActivity;
import com.pelbera.payapp.ui.AppToApp.AppLinkCashReceiptBridgeActivity;
import com.pelbera.payapp.ui.AppToApp.AppToAppBridgeActivity;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.seller.ContractNotiActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.RemotePaymentActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;


/** App-to-app calls: another app opens the bridge with a made-up URI and reads the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppToAppTest extends WithStandInServer {

    /** The caller's side: opens the bridge with a scheme URI whose answer comes back as the activity result. */
    Activity call(String query) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("payappRequest://pay?" + query
                + "&scheme=callerapp&callback_url=result&application_id=com.caller.RESULT&isStartActivity=false&var1=order7"));
        // setup() runs create, start and resume, so the bridge has already handled the URI; settle
        // then lets queued work finish before the caller reads the result.
        Activity a = Robolectric.buildActivity(AppToAppBridgeActivity.class, i).setup().get();
        host.settle();
        return a;
    }

    @Test
    public void aPriceThatIsNoNumberAnswers9010() {
        login();
        // 12a00 holds a letter, so the request is refused with the toast below and no screen
        // opens.
        Activity bridge = call("goodName=Tea&goodPrice=12a00&phone=01012341234");
        assertEquals("상품 금액은 숫자만 가능합니다.", host.newToast());
        Intent answer = shadowOf(bridge).getResultIntent();
        assertEquals("com.caller.RESULT", answer.getAction());
        Uri u = answer.getData();
        // Scheme, host and path are joined by hand because the data URI also carries the answer's
        // query; this compares only the route.
        assertEquals("callerapp://result", u.getScheme() + "://" + u.getHost() + u.getPath());
        assertEquals("0", u.getQueryParameter("state"));
        assertEquals("9010", u.getQueryParameter("errno"));
        assertEquals("order7", u.getQueryParameter("var1"));
        assertEquals(true, bridge.isFinishing());
    }

    @Test
    public void aGoodRemoteRequestCallSendsTheRequestAndAnswersItsNumber() throws Exception {
        login();
        Activity bridge = call("goodName=Tea&goodPrice=12000&phone=01012341234");
        // follow moves on to the screen the bridge started, which must be the remote payment
        // screen with the phone number copied into its field.
        host.follow();
        assertEquals(RemotePaymentActivity.class, host.top().getClass());
        assertEquals("01012341234", ((EditTextViewGroup) host.find("phoneNumVg")).getText());
        host.tap("alarmTalkBtn");
        // The bridge's result is set by tapping send on the payment screen, although that screen
        // is on top of the bridge.
        Uri u = shadowOf(bridge).getResultIntent().getData();
        assertEquals("1", u.getQueryParameter("state"));
        assertEquals("order7", u.getQueryParameter("var1"));
        String no = u.getQueryParameter("mul_no");
        // The expected pay link is derived from the server's port and the request number answered
        // as mul_no.
        assertEquals("http://127.0.0.1:" + server.port() + "/pay/" + no, u.getQueryParameter("payurl"));
        String stored = Files.readString(data);
        // The [^}]* gaps keep every later key inside the same JSON object as the reqno, so fields
        // of another stored request cannot satisfy the match.
        assertTrue(stored, stored.matches("(?s).*\"reqno\" : \"" + no + "\",\\s*\"userid\" : \"seller01\",[^}]*\"goodname\" : \"Tea\",[^}]*\"phone\" : \"01012341234\".*"));
        // The stored outgoing message must go to the phone and carry the same pay URL that was
        // answered.
        assertTrue(stored, stored.contains("\"to\" : \"01012341234\",\n    \"text\" : \"Stand-in Shop: please pay 12000 KRW for Tea at " + u.getQueryParameter("payurl")));
        assertTrue(bridge.isFinishing());
    }

    @Test
    public void aCallAfterTheAppWasRestartedLogsInWithTheStoredHash() {
        login();
        // A fresh process keeps the stored login but no seller in memory: the bridge logs in by itself.
        AccountInfo memory = EntryPointAccessors.fromApplication(host.top(), PayappEntryPoint.class).getAccountInfo();
        memory.setLoginResult(null);
        memory.setSellerPaymentConfig(null);
        call("goodName=Tea&goodPrice=12000&phone=01012341234");
        host.follow();
        assertEquals(RemotePaymentActivity.class, host.top().getClass());
        // The seller id and payment config can come back here only if the bridge logged in again
        // from the stored data.
        assertEquals("seller01", memory.getLoginResult().getUserid());
        assertTrue(memory.getSellerPaymentConfig() != null);
    }

    /** Opens an app link as the system would: the link bridge, then the activity it hands over to; returns the answer it opens. */
    Intent link(String query) {
        Application app = RuntimeEnvironment.getApplication();
        // The link carries returnUri and var1; the first bridge must hand over to the cash-receipt
        // bridge instead of answering itself.
        Robolectric.buildActivity(AppLinkBridgeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.example/applink?" + query + "&returnUri=callerapp://cash&var1=pos3"))).setup();
        // getNextStartedActivity consumes the intent, so the later call in this method sees only
        // what the second bridge started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLinkCashReceiptBridgeActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(AppLinkCashReceiptBridgeActivity.class, next).setup();
        host.settle();
        // The answer is a VIEW of the return URI started by the second bridge, not an activity
        // result.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anAppLinkIssuesACashReceiptAndCancelsIt() throws Exception {
        login();
        Intent answer = link("reqType=CASH_RECEIPT&trCode=0&tradeTime=20261215120000&idInfo=01012341234&name=Kim&goodName=Lunch&goodPrice=11000");
        assertEquals(Intent.ACTION_VIEW, answer.getAction());
        Uri u = answer.getData();
        assertEquals("callerapp://cash", u.getScheme() + "://" + u.getHost());
        assertEquals("1", u.getQueryParameter("state"));
        assertEquals("11000", u.getQueryParameter("price"));
        assertEquals("pos3", u.getQueryParameter("var1"));
        String cashstno = u.getQueryParameter("cashstno");
        // The cashstno from the issue answer names the receipt to cancel.
        answer = link("reqType=CASH_RECEIPT_CANCEL&cashstno=" + cashstno);
        assertEquals("1", answer.getData().getQueryParameter("state"));
        String stored = Files.readString(data);
        // The pattern accepts the cashstno quoted or not and any spacing around the colons, and
        // requires state 2 in the same stored object.
        assertTrue(stored, stored.matches("(?s).*\"cashstno\" *: *\"?" + cashstno + "\"?,[^}]*\"state\" *: *\"2\".*"));
    }

    @Test
    public void anAppLinkWithoutARequestTypeRestartsTheApp() {
        login();
        Application app = RuntimeEnvironment.getApplication();
        // Without reqType the link bridge must start the app's launcher activity.
        Robolectric.buildActivity(AppLinkBridgeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.example/applink?goodName=Tea&goodPrice=12000&returnUri=callerapp://cash"))).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Comparing with the package manager's launch intent avoids naming the launcher class.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), next.getComponent());
    }

    /** Records what the page was posted with (the framework's web view loads nothing under the host). */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        /**
         * Static, so the test can read what was posted after the shadowed view is out of reach.
         */
        static String url;
        static byte[] body;

        @Implementation
        protected void postUrl(String u, byte[] b) {
            // Only records the call; no page loads, so the view's client is exercised directly
            // below.
            url = u;
            body = b;
        }
    }

    @Test
    @Config(shadows = PostRecordingWebView.class)
    public void theJoinButtonPostsToTheSignUpPageInTheAppsWebView() {
        host.launch(LoginActivity.class);
        host.tap("joinPaBtn");
        assertEquals(CommonWebViewActivity.class, host.top().getClass());
        // The join button must post os=Android to the sign-up address inside the app's own web
        // view.
        assertEquals("https://www.vendor-one.example/forapp/sellerRegist/", PostRecordingWebView.url);
        assertEquals("os=Android", new String(PostRecordingWebView.body, StandardCharsets.UTF_8));
        WebView web = (WebView) host.find("webView");
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // A page link to another https page stays in this view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.vendor-one.example/forapp/step2"));
        assertEquals("https://www.vendor-one.example/forapp/step2", shadowOf(web).getLastLoadedUrl());
    }

    /** Sets a field of the seed seller in the stand-in's store, as its operator would. */
    static void sellerField(String name, String value) throws Exception {
        // server is static in the base class, so this edit stays for later tests unless it is
        // undone.
        java.lang.reflect.Field f = server.getClass().getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        // seller is a private method of the store's class, reached by reflection; the ObjectNode
        // it returns is changed in place.
        java.lang.reflect.Method seller = store.getClass().getDeclaredMethod("seller", String.class);
        seller.setAccessible(true);
        ((com.fasterxml.jackson.databind.node.ObjectNode) seller.invoke(store, "seller01")).put(name, value);
    }

    void tapScrolled(String name) {
        android.view.View v = host.find(name);
        // Requesting the view's own bounds makes its scrolling parents bring it on screen, so the
        // tap below lands on it.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        host.settle();
        host.tap(name);
    }

    @Test
    public void aSellerWithoutASignedContractAgreesBeforeTheFirstPayment() throws Exception {
        // docuauth 0 makes the seed seller one without a signed contract; the finally block
        // restores 1 because the store is shared by every test.
        sellerField("docuauth", "0");
        try {
            login();
            host.launch(RemotePaymentActivity.class);
            assertEquals(ContractNotiActivity.class, host.top().getClass());
            assertEquals("전자계약이 완료되지 않았습니다.", host.text("personnalTitleTv"));
            // Leaving the notice with back is refused with the agree toast.
            host.back();
            assertEquals("약관에 동의해 주세요.", host.newToast());
            // Closing without the box ticked is refused too, and the notice stays on top.
            tapScrolled("closePaBtn");
            assertEquals("약관에 동의해 주세요.", host.newToast());
            assertEquals(ContractNotiActivity.class, host.top().getClass());
            tapScrolled("contrectAgreeChk");
            tapScrolled("closePaBtn");
            assertEquals(RemotePaymentActivity.class, host.top().getClass());
            // Agreed once: the next payment screen opens without the notice.
            host.back();
            host.launch(RemotePaymentActivity.class);
            assertEquals(RemotePaymentActivity.class, host.top().getClass());
        } finally {
            sellerField("docuauth", "1");
        }
    }

    @Test
    public void anAppLinkCardPaymentAnswersWithTheCardResult() throws Exception {
        login();
        Robolectric.buildActivity(AppLinkBridgeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://pay.example/applink?reqType=MANUAL&goodName=Desk%20fan&goodPrice=23000&phone=01012341234&returnUri=callerapp://paid&var1=pos9"))).setup();
        host.follow();
        assertEquals(PaymentRequestActivity.class, host.top().getClass());
        assertEquals(PayWayType.MANUAL, ((PaymentRequestActivity) host.top()).getCurrentPayWayType());
        host.type("cardNum1Et", "5105");
        host.type("cardNum2Et", "1051");
        host.type("cardNum3Et", "0510");
        host.type("cardNum4Et", "5100");
        host.type("expiryMonthEt", "11");
        host.type("expiryYearEt", "30");
        host.type("pwEt", "12");
        host.type("juminEt", "800101");
        // The answer leaves the app (a VIEW of the return URI): catch it before the host would drop it.
        host.find("manualPaymentPaBtn").performClick();
        Intent answer = null;
        // Up to 50 rounds: each settles, then drains every started intent and keeps one with no
        // component, the implicit VIEW of the return URI; explicit starts inside the app are
        // skipped.
        for (int i = 0; i < 50 && answer == null; i++) {
            host.settle();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() == null) answer = next;
            }
        }
        assertEquals(Intent.ACTION_VIEW, answer.getAction());
        Uri u = answer.getData();
        assertEquals("callerapp://paid", u.getScheme() + "://" + u.getHost());
        assertEquals("1", u.getQueryParameter("state"));
        assertEquals("MASTER", u.getQueryParameter("card_name"));
        // The answered number keeps the first six and last four digits and masks the six between:
        // 5105105105105100 becomes 510510******5100.
        assertEquals("510510******5100", u.getQueryParameter("card_num"));
        assertEquals("23000", u.getQueryParameter("goodprice"));
        assertEquals("pos9", u.getQueryParameter("var1"));
        String stored = Files.readString(data);
        // usingstate 4 must sit on the stored record whose reqno equals the answered mul_no.
        assertTrue(stored, stored.matches("(?s).*\"reqno\" : \"" + u.getQueryParameter("mul_no") + "\",[^}]*\"goodname\" : \"Desk fan\",[^}]*\"usingstate\" : 4.*"));
    }

    @Test
    public void aCallWhileNoSellerIsLoggedInAnswers9000() {
        // Only the login screen is shown and login() is not called, so no seller is known when the
        // bridge runs.
        host.launch(LoginActivity.class);
        Activity bridge = call("goodName=Tea&goodPrice=12000&phone=01012341234");
        Uri u = shadowOf(bridge).getResultIntent().getData();
        assertEquals("0", u.getQueryParameter("state"));
        assertEquals("9000", u.getQueryParameter("errno"));
        assertTrue(bridge.isFinishing());
    }

    @Test
    public void aCardAnswerKeepsAGoodNameWithAnAmpersandWhole() {
        // A bare activity takes the bridge's place as the one whose result the controller sets.
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        PayappEntryPoint app = EntryPointAccessors.fromApplication(first, PayappEntryPoint.class);
        // The request data is set directly, with the same return route call() uses.
        app.getPaymentDataSingleton().setAppToAppReqData(new AppToAppReqData(first, Uri.parse("payappRequest://pay?goodName=Tea&goodPrice=12000&phone=01012341234&hasTax=1"
                + "&scheme=callerapp&callback_url=result&application_id=com.caller.RESULT&isStartActivity=false&var1=order7"), AppInputWayType.APP_TO_APP));
        app.getAppToAppController().setFirstActivity(first);
        CardAccountResult paid = new CardAccountResult();
        paid.setState("1");
        paid.setGoodname("Tea & Cake");
        paid.setAmt("12000");
        // The result goes straight to the controller; its goods name holds an ampersand that would
        // split the answer's query if it were not encoded.
        app.getAppToAppController().appToAppPaymentResult(paid);
        Uri u = shadowOf(first).getResultIntent().getData();
        // getQueryParameter decodes, so getting the whole name back shows the ampersand was
        // encoded in the answer URI.
        assertEquals("Tea & Cake", u.getQueryParameter("goodname"));
        assertEquals("12000", u.getQueryParameter("goodprice"));
        assertEquals("order7", u.getQueryParameter("var1"));
    }
}
