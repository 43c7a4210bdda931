/*
 * Supplies the server endpoints used by the request code, as one instance per component. The base
 * endpoint and the card payment endpoints are fixed strings. Each NFC endpoint is assembled from
 * the auth server resource, a colon, the port from NfcConfig and a message-specific path resource.
 * The sign-server and upload endpoints also come from string resources, so changing them only
 * requires editing those resources.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.AlbeDor.nfc.NfcConfig;
import com.pelbera.payapp.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiInitialization {
    Context context;
    /**
     * getBaseUrl reads this static field on every call, so assigning a new value to BASEURL
     * changes the endpoint returned by every instance.
     */
    public static String BASEURL = "https://service.example/api/rapi.html";

    @Inject
    public ApiInitialization(Context context) {
        this.context = context;
    }

    public String getBaseUrl() {
        return BASEURL;
    }

    /**
     * 카드 결제
     */
    public String getReqCarPaymentUrl() {
        return "https://api.service.example/api/appCardPay.html";
    }

    /**
     * 카드 결제 상태 확인
     */
    public String getCardstUrl() {
        return "https://api.service.example/api/appCardst.html";
    }

    /**
     * KCP 카드 리더기 결제
     */
    public String getKcpCardReadUrl() {
        return "https://api.service.example/api/rapiCardReaderPay.html";
    }

    public String getNfcAuthServer() {
        return context.getString(R.string.nfc_payapp_auth_server)+ ":"+ NfcConfig.AUTH_SERVER_PORT + context.getString(R.string.nfc_payapp_auth_server_transaction_number_directory);
    }
    public String getNfcPaywavePaypassServer() {
        return context.getString(R.string.nfc_payapp_auth_server) + ":" + NfcConfig.AUTH_SERVER_PORT + context.getString(R.string.nfc_payapp_auth_server_pw_pay_message_directory);
    }
    public String getNfcPayonServer() {
        return context.getString(R.string.nfc_payapp_auth_server) + ":" + NfcConfig.AUTH_SERVER_PORT + context.getString(R.string.nfc_payapp_auth_server_otc_message_directory);
    }
    public String getNfcServer() {
        return context.getString(R.string.nfc_payapp_auth_server) + ":" + NfcConfig.AUTH_SERVER_PORT + context.getString(R.string.nfc_payapp_auth_server_ss_pay_message_directory);
    }

    /**
     * The argument is appended directly after the resource value with no separator, so it must
     * include any slash the address needs.
     */
    public String getUCansignServer(String ucansign) {
        return context.getString(R.string.u_can_sign_server)+ucansign;
    }

    public String getBlogPayImageSaveServer() {
        return context.getString(R.string.sign_upload);
    }
}
