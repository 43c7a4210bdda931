package com.pelbera.payapp.paymentLib.nfc.type;

/**
 * NFC connection states, each carrying a Korean display message that getVal returns; the two
 * ERROR_ values name adapter failures.
 */
public enum NFCConnectType {
    NFC_CONNECTING("NFC 장치 연결 중"),
    NFC_CONNECTED("NFC 장치 연결 성공"),
    ERROR_NO_NFC_ADAPTER("NFC 장치 연결 실패"),
    ERROR_NFC_ADAPTER_DISABLED("NFC 장치가 비활성화되어있거나 카드모드로 동작중");

    private String val;

    private NFCConnectType(String s)
    {
        val = s;
    }

    public String getVal() {
        return val;
    }
}
