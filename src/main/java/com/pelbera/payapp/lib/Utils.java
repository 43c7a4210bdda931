package com.pelbera.payapp.lib;

/**
 * Byte helpers for the integrity log.
 */
public class Utils {

    /** Upper-case hex, two characters a byte; null gives "". */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
