/*
 * Builds the server addresses the service layer calls: a mutable command-API base, fixed card
 * URLs, and NFC, signing and upload URLs assembled from string resources. Every address except
 * BASEURL passes through onHost, so setting the static SERVER_HOST redirects them all at once. The
 * getters read the static fields on each call, so a change takes effect without rebuilding the
 * injected instance. The Context is kept only to read those string resources.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.AlbeDor.nfc.NfcConfig;
import com.pelbera.payapp.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiInitialization {

    /**
     * Public, static and mutable, so all instances share it and getBaseUrl returns whatever it
     * holds at call time.
     */
    public static String BASEURL = "https://merchant-service.example/api/";

    /**
     * Null by default. When set (e.g. "http://127.0.0.1:8080/"), it replaces the scheme, host and
     * port of the other server addresses (card, NFC, e-contract, sign upload, banner), like BASEURL
     * does for the command API.
     */
    public static String SERVER_HOST = null;

    public static String onHost(String url) {
        return SERVER_HOST == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+/?", SERVER_HOST);
    }
    Context context;

    @Inject
    public ApiInitialization(Context context) {
        this.context = context;
    }

    public String getBaseUrl() {
        return BASEURL;
    }

    /**
     * The card endpoints are fixed full URLs, not built from BASEURL; SERVER_HOST can move them.
     */
    public String getReqCarPaymentUrl() {
        return onHost("https://api.merchant-service.example/api/appCardPay.html");
    }

    public String getCardstUrl() {
        return onHost("https://api.merchant-service.example/api/appCardst.html");
    }

    public String getKcpCardReadUrl() {
        return onHost("https://api.merchant-service.example/api/rapiCardReaderPay.html");
    }


    /**
     * The port is joined after the host resource. When SERVER_HOST is set, the pattern's host part
     * runs to the first slash, so this port is replaced along with the host.
     */
    public String getNfcAuthServer() {
        return onHost(context.getString(R.string.nfc_payapp_auth_server)
                + ":" + NfcConfig.AUTH_SERVER_PORT
                + context.getString(R.string.nfc_payapp_auth_server_transaction_number_directory));
    }


    public String getNfcPaywavePaypassServer() {
        return onHost(context.getString(R.string.nfc_payapp_auth_server)
                + ":" + NfcConfig.AUTH_SERVER_PORT
                + context.getString(R.string.nfc_payapp_auth_server_pw_pay_message_directory));
    }


    public String getNfcPayonServer() {
        return onHost(context.getString(R.string.nfc_payapp_auth_server) + ":" + NfcConfig.AUTH_SERVER_PORT
                + context.getString(R.string.nfc_payapp_auth_server_otc_message_directory));
    }

    public String getNfcServer() {
        return onHost(context.getString(R.string.nfc_payapp_auth_server) + ":" + NfcConfig.AUTH_SERVER_PORT
                + context.getString(R.string.nfc_payapp_auth_server_ss_pay_message_directory));
    }


    public String getUCansignServer() {
        return onHost(context.getString(R.string.u_can_sign_server));
    }

    /**
     * onHost runs before msg is appended, so text inside msg is never rewritten.
     */
    public String getUCansignServer(String msg) {
        return onHost(context.getString(R.string.u_can_sign_server)) + msg;
    }


    public String getBlogPayImageSaveServer() {
        return onHost(context.getString(R.string.sign_upload));
    }

}
