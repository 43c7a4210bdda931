package com.pelbera.payapp.paymentLib.nfc.type;

/**
 * Module that produced a reading; PayAppNFCImp always sets PAYAPP.
 */
public enum NFCModuleType {
    PAYAPP,
    LIGHT_PAY
}
