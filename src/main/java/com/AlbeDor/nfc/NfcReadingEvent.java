/*
 * Callback that receives NFC reading results and the certificate size.
 */
package com.AlbeDor.nfc;

import java.util.HashMap;

public interface NfcReadingEvent {
    void onNfcReadingComplete(HashMap<String, String> result, int nfcCertificateSize);
}
