/*
 * Checks the wire format of the app's services against a local com.sun.net.httpserver server.
 * setUp starts the server on a free loopback port and points ApiInitialization.BASEURL at it. Its
 * handler decodes the posted form into lastForm and answers with reply, after encrypting every
 * string in it with the key resource and the IV the request sent as hash. Each test stores a reply
 * and runs one service call through await. It then decrypts the captured param with the same key
 * and IV and checks both the request fields and the mapped AppResult.
 */
package com.pelbera.payapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.pelbera.payapp.R;
import com.pelbera.payapp.lib.Aes2;
import com.pelbera.payapp.model.data.LoginReqData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.NoticeListData;
import com.pelbera.payapp.model.imp.EtcSvImp;
import com.pelbera.payapp.model.imp.LoginSvImp;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Requests go out through the app's own services (ApiHelper + Retrofit) to a loopback server: the
 * form field "param" is Aes2 text under the key resource and the IV sent as "hash", and the reply,
 * whose strings the server encrypts the same way, comes back as an AppResult mapped onto the data class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceCipherTest {

    /**
     * Sixteen characters long; used as the session IV in preferences and returned as the login
     * hash.
     */
    static final String SESSION_IV = "0123456789abcdef";

    Application app;
    String key;
    HttpServer server;
    /**
     * Written on the server's handler thread and read by the test thread, hence the atomic
     * reference; it holds only the most recent form.
     */
    final AtomicReference<Map<String, String>> lastForm = new AtomicReference<>();
    /**
     * Set by each test before its request and read by the handler thread.
     */
    volatile JSONObject reply;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        key = app.getString(R.string.key);
        // Port 0 lets the system pick a free port, which is read back below when building BASEURL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/rapi.html", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                // The limit of 2 keeps any later '=' in the value: "param=ab==" gives the key
                // param and the value "ab==".
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            lastForm.set(form);
            byte[] body;
            try {
                // The reply is copied through its JSON text so that the in-place encryption leaves
                // the test's object untouched. The request's own hash serves as the IV.
                body = encryptStrings(new JSONObject(reply.toString()), form.get("hash")).toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                // The handler may throw only IOException, so other checked exceptions from parsing
                // or encrypting are wrapped.
                throw new RuntimeException(e);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the exact body size, so the response goes out with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // This is a static field, so services built after this point use the test server.
        ApiInitialization.BASEURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Encrypts every string value, as the server does. */
    JSONObject encryptStrings(JSONObject obj, String iv) throws Exception {
        // Walks the object in place. String values are replaced by their Aes2 text, nested objects
        // are walked recursively, and inside arrays objects are walked and strings encrypted.
        // Numbers such as current_page 2, and arrays nested in arrays such as sellerFlags' inner
        // pair, stay as they are.
        for (java.util.Iterator<String> it = obj.keys(); it.hasNext(); ) {
            String k = it.next();
            Object v = obj.get(k);
            if (v instanceof String) obj.put(k, new Aes2().encrypt((String) v, key, iv));
            else if (v instanceof JSONObject) encryptStrings((JSONObject) v, iv);
            else if (v instanceof JSONArray) {
                JSONArray a = (JSONArray) v;
                for (int i = 0; i < a.length(); i++) {
                    if (a.get(i) instanceof JSONObject) encryptStrings(a.getJSONObject(i), iv);
                    else if (a.get(i) instanceof String) a.put(i, new Aes2().encrypt(a.getString(i), key, iv));
                }
            }
        }
        return obj;
    }

    /** Query text "a=1&b=2&" of the decrypted param as a map. */
    Map<String, String> decryptedParam(Map<String, String> form) throws Exception {
        Map<String, String> map = new HashMap<>();
        // The text is decrypted with the same key and with the form's hash as IV. String.split
        // already drops trailing empty pieces, so "a=1&b=2&" gives two pairs; the check below
        // skips empty pieces from a leading or doubled '&'.
        for (String pair : new Aes2().decrypt(form.get("param"), key, form.get("hash")).split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            // Keys are kept as sent; only the values are URL-decoded.
            map.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        return map;
    }

    AppResult await(java.util.function.Consumer<RestCallback<AppResult>> request) throws InterruptedException {
        // The latch and the atomic reference carry the result across threads from whichever
        // callback fires.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<AppResult> result = new AtomicReference<>();
        request.accept(new RestCallback<AppResult>() {
            @Override
            public void success(AppResult appResult) {
                result.set(appResult);
                done.countDown();
            }

            @Override
            public void fail(AppResult appResult) {
                result.set(appResult);
                done.countDown();
            }
        });
        // At most 200 waits of 50 ms each, about ten seconds. After each wait the main looper is
        // idled so that results posted to it are delivered.
        for (int i = 0; i < 200 && !done.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no reply", result.get());
        return result.get();
    }

    EtcSvImp etcSv(MySharedPref pref) {
        // The service shares the given preferences with its AccountInfo, so values a test sets
        // there reach the request.
        return new EtcSvImp(app, new ApiInitialization(app), new AccountInfo(app, pref), pref);
    }

    @Test
    public void aNoticeListRequestIsEncryptedWithTheSessionIvAndTheReplyMapsOntoNoticeListData() throws Exception {
        MySharedPref pref = new MySharedPref(app);
        // The session IV becomes the request's hash, and the main id becomes the userid parameter.
        pref.setIv(SESSION_IV);
        pref.setMainAccount(true);
        pref.setMainId("seller01");
        reply = new JSONObject("{\"state\":\"1\",\"errorMessage\":\"\",\"current_page\":2,\"total_page\":3,"
                + "\"list\":[{\"title\":\"점검 안내\",\"content\":\"내일 새벽 점검\",\"listdate\":\"2026-12-01\"}]}");

        AppResult result = await(cb -> etcSv(pref).getNoticeList(app, 2, cb));

        Map<String, String> form = lastForm.get();
        assertEquals("noticeList", form.get("command"));
        assertEquals(SESSION_IV, form.get("hash"));
        // The command is also sent as a plain field, but the param text must not hold it
        // unencrypted.
        assertFalse(form.get("param").contains("noticeList"));
        Map<String, String> param = decryptedParam(form);
        assertEquals("noticeList", param.get("command"));
        assertEquals("2", param.get("page"));
        assertEquals("seller01", param.get("userid"));
        assertEquals("Android", param.get("os"));

        assertTrue(result.isSuccess());
        assertEquals("1", result.getState());
        NoticeListData data = result.getData(NoticeListData.class);
        assertEquals(2, data.getCurrent_page());
        assertEquals(3, data.getTotal_page());
        assertEquals("점검 안내", data.getList().get(0).getTitle());
        assertEquals("2026-12-01", data.getList().get(0).getListdate());
    }

    @Test
    public void aFailureStateComesBackWithTheServersMessage() throws Exception {
        MySharedPref pref = new MySharedPref(app);
        pref.setIv(SESSION_IV);
        pref.setMainAccount(true);
        // State "0" marks a failure; errorMessage and errno come back as the message and the error
        // code.
        reply = new JSONObject("{\"state\":\"0\",\"errorMessage\":\"로그인이 만료되었습니다.\",\"errno\":\"401\"}");

        AppResult result = await(cb -> etcSv(pref).getNoticeList(app, 1, cb));

        assertFalse(result.isSuccess());
        assertEquals("0", result.getState());
        assertEquals("로그인이 만료되었습니다.", result.getMessage());
        assertEquals("401", result.getErrCode());
    }

    @Test
    public void theLoginRequestUsesTheStaticIvAndTheReplyMapsOntoLoginResult() throws Exception {
        // No IV is set here, so the login request takes its hash from the iv resource instead.
        MySharedPref pref = new MySharedPref(app);
        // The login reply's hash is SESSION_IV, so the mapped LoginResult must report that value.
        reply = new JSONObject("{\"state\":\"1\",\"errorMessage\":\"\",\"userid\":\"seller01\",\"subno\":\"\","
                + "\"hash\":\"" + SESSION_IV + "\",\"otpuse\":\"0\",\"accounts\":{\"cardday\":\"3\"},\"sellerFlags\":[[\"0\",\"0\"]]}");
        LoginReqData req = new LoginReqData();
        req.mainAccountLogin(app, "seller01");

        AppResult result = await(cb -> new LoginSvImp(app, new ApiInitialization(app), new AccountInfo(app, pref), pref)
                .sellerSignIn(app, req, "pass1234!".toCharArray(), cb));

        Map<String, String> form = lastForm.get();
        assertEquals(app.getString(R.string.iv), form.get("hash"));
        Map<String, String> param = decryptedParam(form);
        assertEquals("seller01", param.get("userid"));
        assertEquals("pass1234!", param.get("userpwd"));

        assertTrue(result.isSuccess());
        LoginResult login = result.getData(LoginResult.class);
        assertEquals("seller01", login.getUserid());
        assertEquals(SESSION_IV, login.getHash());
    }
}
