package com.pelbera.payapp.paymentLib.nfc.type;

/**
 * Chooses reader mode (P_2_P) or foreground dispatch (NFC) for tag delivery.
 */
public enum  NFCCardReaderType {
    NFC(0),
    P_2_P(1);

    private final int value;
    private NFCCardReaderType(int value)
    {
        this.value = value;
    }
}
