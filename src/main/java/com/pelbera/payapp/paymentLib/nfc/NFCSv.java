/*
 * Defines an NFC card reader: init supplies the activity, the starting read type and the
 * NFCCallback that receives connection states through nfcConnect and read results as CardInfoData
 * through cardinfoData. start, stop, onNewIntent and changeReadMode then act on that setup.
 */
package com.pelbera.payapp.paymentLib.nfc;

import android.app.Activity;
import android.content.Intent;

import com.pelbera.payapp.data.CardInfoData;
import com.pelbera.payapp.paymentLib.nfc.type.NFCCardReaderType;
import com.pelbera.payapp.paymentLib.nfc.type.NFCConnectType;

public interface NFCSv {
    void init(Activity activity, NFCCardReaderType cardReaderType, NFCCallback callback);
    void onNewIntent(Intent intent);
    void start();
    void stop();
    void changeReadMode(NFCCardReaderType process);
    interface NFCCallback {
        void nfcConnect(NFCConnectType connectType);
        void cardinfoData(NFCCardReaderType nfcCardReaderType, CardInfoData cardInfoData); //NFC DATA READ...
    }
}
