package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.AlbeDor.nfc.NfcConfig;
import com.pelbera.payapp.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiInitialization {

    /**
     * This is a mutable public static, so any assignment changes the base URL for every instance
     * and every caller.
     */
    public static String BASEURL = "https://merchant-service.example/api/";
    Context context;

    @Inject
    public ApiInitialization(Context context) {
        this.context = context;
    }

    public String getBaseUrl() {
        return BASEURL;
    }

    /**
     * The card endpoints are fixed full URLs and are not built from BASEURL.
     */
    public String getReqCarPaymentUrl() {
        return "https://api.merchant-service.example/api/appCardPay.html";
    }

    public String getCardstUrl() {
        return "https://api.merchant-service.example/api/appCardst.html";
    }

    public String getKcpCardReadUrl() {
        return "https://api.merchant-service.example/api/rapiCardReaderPay.html";
    }


    /**
     * Each NFC URL is the server string, a colon, NfcConfig.AUTH_SERVER_PORT, then a per-message
     * directory. Only the directory resource differs between them.
     */
    public String getNfcAuthServer() {
        return context.getString(R.string.nfc_payapp_auth_server)
                + ":" + NfcConfig.AUTH_SERVER_PORT
                + context.getString(R.string.nfc_payapp_auth_server_transaction_number_directory);
    }


    public String getNfcPaywavePaypassServer() {
        return context.getString(R.string.nfc_payapp_auth_server)
                + ":" + NfcConfig.AUTH_SERVER_PORT
                + context.getString(R.string.nfc_payapp_auth_server_pw_pay_message_directory);
    }


    public String getNfcPayonServer() {
        return context.getString(R.string.nfc_payapp_auth_server) + ":" + NfcConfig.AUTH_SERVER_PORT
                + context.getString(R.string.nfc_payapp_auth_server_otc_message_directory);
    }

    public String getNfcServer() {
        return context.getString(R.string.nfc_payapp_auth_server) + ":" + NfcConfig.AUTH_SERVER_PORT
                + context.getString(R.string.nfc_payapp_auth_server_ss_pay_message_directory);
    }


    public String getUCansignServer() {
        return context.getString(R.string.u_can_sign_server);
    }

    /**
     * Appends msg to the server string unchanged, so the caller must supply any separator.
     */
    public String getUCansignServer(String msg) {
        return context.getString(R.string.u_can_sign_server) + msg;
    }


    public String getBlogPayImageSaveServer() {
        return context.getString(R.string.sign_upload);
    }

}
