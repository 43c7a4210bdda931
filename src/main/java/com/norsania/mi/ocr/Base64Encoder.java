/*
 * Encodes bytes as URL-safe Base64 on one line without padding, returning null for null input.
 */
package com.norsania.mi.ocr;

import android.util.Base64;

public abstract class Base64Encoder {
    public static String encodeUrlSafe(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
