/*
 * Static connection settings for the SAM and auth servers, with timeouts in milliseconds and SSL
 * and SAM-logging switches.
 */
package com.AlbeDor.nfc;

public class NfcConfig {

    public static String SAM_SERVER_IP = "203.0.113.10";

    public static int SAM_SERVER_PORT = 19100;
    public static int SAM_SERVER_CONNECTION_TIMEOUT = 10000;
    public static int SAM_SERVER_IN_OUT_TIMEOUT = 10000;

    public static int AUTH_SERVER_PORT = 19200;
    public static int AUTH_SERVER_CONNECTION_TIMEOUT = 5000;
    public static int AUTH_SERVER_IN_OUT_TIMEOUT = 5000;

    /**
     * Every value here is a public mutable static, so a change made at runtime applies to all
     * later readers.
     */
    public static Boolean USE_SSL = false;

    public static Boolean SAVE_SAM_LOGN = true;
}
