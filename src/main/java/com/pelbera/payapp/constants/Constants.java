/*
 * Holds fixed configuration strings: the OCR license file name and the KCP business and device
 * identifiers.
 */
package com.pelbera.payapp.constants;

public class Constants {
    public static final String OCR_LICENSE_KEY = "udid_payapp_202512.flk";

    public static final String KCP_BUSINESS_ID = "YOUR_KCP_BUSINESS_ID";
    public static final String KCP_UDID_DEVICE_ID = "YOUR_KCP_DEVICE_ID";
}
