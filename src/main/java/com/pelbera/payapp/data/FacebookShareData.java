/*
 * Carries a share message and content URL, built either directly or from a key-value map.
 */
package com.pelbera.payapp.data;

import java.util.Map;

public class FacebookShareData {
    private String message;
    private String contentUrl;

    public FacebookShareData(String message, String contentUrl) {
        this.message = message;
        this.contentUrl = contentUrl;
    }
    public String getMessage() {
        return message;
    }
    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * A missing or null key becomes "". A value that is present but not a String throws
     * ClassCastException.
     */
    public static FacebookShareData fromMap(Map<String, Object> map) {
        String message = map.get("message") == null? "" : (String)map.get("message");
        String contentUrl = map.get("contentUrl") == null? "" : (String)map.get("contentUrl");

        return new FacebookShareData(message, contentUrl);
    }
}
