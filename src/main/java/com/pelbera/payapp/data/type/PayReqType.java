/*
 * Enumerates the kinds of payment request as five constants, one of them NONE.
 */
package com.pelbera.payapp.data.type;

public enum PayReqType {
    NONE,
    OCR,
    NFC,
    SAMSUNG_PAY,
    APP_POS
}
