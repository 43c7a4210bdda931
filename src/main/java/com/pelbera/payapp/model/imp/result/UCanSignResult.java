package com.pelbera.payapp.model.imp.result;

import org.json.JSONObject;

/**
 * The e-contract token reply: msg ("success"), code (0 = ok) and the two tokens.
 */
public class UCanSignResult {

    private int code = -1;
    private String msg = "";
    private String accessToken = "";
    private String refreshToken = "";

    public UCanSignResult() {
    }

    /** Parses the JSON reply; text that is no JSON leaves the defaults. */
    public UCanSignResult(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            code = obj.optInt("code", -1);
            msg = obj.optString("msg");
            accessToken = obj.optString("accessToken");
            refreshToken = obj.optString("refreshToken");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
