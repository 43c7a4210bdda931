package com.pelbera.payapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.LoginReqData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.tryit.Host;
import com.pelbera.payapp.tryit.WithStandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import dagger.hilt.android.EntryPointAccessors;

/** The app's own LoginSv against the stand-in server: log in, auto-login with the stored hash, a refused password. */
@RunWith(RobolectricTestRunner.class)
public class LoginSvStandInTest extends WithStandInServer {

    final Application app = RuntimeEnvironment.getApplication();
    final LoginSv loginSv = EntryPointAccessors.fromApplication(app, PayappEntryPoint.class).getLoginSv();

    private AppResult signIn(String password) {
        LoginReqData req = new LoginReqData();
        req.mainAccountLogin(app, "seller01");
        AppResult[] out = new AppResult[1];
        // The password goes in as a char array, the form sellerSignIn takes.
        loginSv.sellerSignIn(app, req, password.toCharArray(), callback(out));
        return await(out);
    }

    @Test
    public void logInThenAutoLoginWithTheStoredHash() {
        AppResult login = signIn("pass1234!");
        assertTrue(login.getMessage(), login.isSuccess());
        LoginResult result = login.getData(LoginResult.class);
        assertEquals(16, result.getHash().length());
        // Storing the result marks the login as successful, so sellerSignInAuto can reuse its
        // hash; the auto-login reply must carry the same hash.
        loginSv.setLoginSuccess(true, result);

        AppResult[] out = new AppResult[1];
        loginSv.sellerSignInAuto(app, callback(out));
        AppResult auto = await(out);
        assertTrue(auto.getMessage(), auto.isSuccess());
        assertEquals(result.getHash(), auto.getData(LoginResult.class).getHash());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        AppResult login = signIn("wrong-pass");
        assertFalse(login.isSuccess());
        assertEquals("The ID or password is not correct.", login.getMessage());
    }

    /**
     * Success and failure both fill the same slot, so await returns either kind of result.
     */
    private static RestCallback<AppResult> callback(AppResult[] out) {
        return new RestCallback<AppResult>() {
            @Override
            public void success(AppResult appResult) {
                out[0] = appResult;
            }

            @Override
            public void fail(AppResult appResult) {
                out[0] = appResult;
            }
        };
    }

    private static AppResult await(AppResult[] out) {
        Host host = new Host();
        // Up to 50 settle rounds are run. If neither callback has run by then, the slot is still
        // null and null is returned.
        for (int i = 0; i < 50 && out[0] == null; i++) host.settle();
        return out[0];
    }
}
