package com.pelbera.payapp.model.imp.result;

import com.pelbera.payapp.lib.PayappObjectMapper;
import com.pelbera.payapp.log.DLogger;

import org.json.JSONObject;

/**
 * A server reply after decryption: "state" ("1" = success), "errorMessage", "errno" and the payload
 * fields, all at the top level of one JSON object. getData maps the whole object onto a data class.
 * Replies that are not JSON (card payments, NFC) carry their parsed object instead.
 */
public class AppResult {

    private boolean success = false;
    private String state = "";
    private String message = "";
    private String errCode = "";
    private JSONObject jsonObject;
    private Object object;

    public AppResult() {
    }

    public AppResult(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        if (jsonObject != null) {
            setState(jsonObject.optString("state"));
            message = jsonObject.optString("errorMessage");
            errCode = jsonObject.optString("errno");
        }
    }

    public AppResult(Object object) {
        this.object = object;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getState() {
        return state;
    }

    /** "1" marks the result as a success, any other state as a failure. */
    public void setState(String state) {
        this.state = state;
        this.success = "1".equals(state);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrCode() {
        return errCode;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public Object getObject() {
        return object;
    }

    /** Marks the result as failed with the given message. */
    public void fail(String message) {
        this.success = false;
        this.message = message;
    }

    /** The whole reply mapped onto cls (keys it does not declare are skipped); null when there is no JSON reply or it does not fit. */
    public <T> T getData(Class<T> cls) {
        if (jsonObject == null) return null;
        try {
            return new PayappObjectMapper().readValue(jsonObject.toString(), cls);
        } catch (Exception e) {
            DLogger.e("AppResult.getData " + cls.getSimpleName() + " : " + e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "AppResult{success=" + success + ", state='" + state + "', message='" + message + "', errCode='" + errCode
                + "', json=" + jsonObject + ", object=" + object + "}";
    }
}
