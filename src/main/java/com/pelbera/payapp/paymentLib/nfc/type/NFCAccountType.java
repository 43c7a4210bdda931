package com.pelbera.payapp.paymentLib.nfc.type;

/**
 * Payment account kind that the handler attaches to each CardInfoData.
 */
public enum NFCAccountType {
    PAYON,
    PAYWAVE,
    SAMSUNGPAY,
    LGPAY,
    PAYPASS,
    NONE
}
