/*
 * Implements NFCSv on top of an NfcReaderController: init builds the controller with a connection
 * listener and a card-read callback, start connects or re-enables reading, stop disables it, and
 * onNewIntent forwards intents. Every read, good or bad, becomes a CardInfoData handed to the
 * caller's NFCCallback. In mode 0 the card's OTC bytes go to a card server on a background thread
 * and the returned number is split into card number and expiry; in mode 1 number, validity and
 * token are joined into one string. The adapter is stored only when the controller reports a
 * connection, so init must come before start, and stop and onNewIntent do nothing until then.
 */
package com.pelbera.payapp.paymentLib.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;

import com.norsania.mi.ocr.CardServerClient;
import com.norsania.mi.ocr.CellData;
import com.norsania.mi.ocr.HexUtil;
import com.norsania.mi.ocr.NfcCallback;
import com.norsania.mi.ocr.NfcConnectionListener;
import com.norsania.mi.ocr.NfcReaderController;
import com.pelbera.payapp.data.CardInfoData;
import com.pelbera.payapp.data.CardReadingStateType;
import com.pelbera.payapp.data.type.PayReqType;
import com.pelbera.payapp.paymentLib.nfc.type.NFCAccountType;
import com.pelbera.payapp.paymentLib.nfc.type.NFCCardReaderType;
import com.pelbera.payapp.paymentLib.nfc.type.NFCConnectType;
import com.pelbera.payapp.paymentLib.nfc.type.NFCModuleType;

public class LightPayNFCImp implements NFCSv {
    Activity mActivity;
    private NFCCardReaderType nfcCardReaderType;
    private NFCCallback nfcCallback;
    /**
     * Stays null until onNfcConnected supplies it; start, stop and onNewIntent use that null state
     * to tell whether a connection has been made.
     */
    private NfcAdapter mNfcAdapter = null;
    NfcReaderController mNfcCR;

    @Override
    public void changeReadMode(NFCCardReaderType process){
        // NFC maps to controller mode 0 and P_2_P to mode 1; any other value only updates the
        // stored type. Needs init to have created mNfcCR first.
        nfcCardReaderType = process;

        if(nfcCardReaderType == NFCCardReaderType.NFC){
            mNfcCR.setMode(0, mNfcAdapter);
        }else if(nfcCardReaderType == NFCCardReaderType.P_2_P) {
            mNfcCR.setMode(1, mNfcAdapter);
        }
    }

    @Override
    public void init(Activity activity, NFCCardReaderType cardReaderType, NFCCallback callback) {
        this.mActivity = activity;
        this.nfcCardReaderType = cardReaderType;
        this.nfcCallback = callback;

        // read mode 0 : NFC, 1 : P2P
        mNfcCR = NfcReaderController.create(activity, cardReaderType == NFCCardReaderType.NFC ? 0 : 1, "sam.cardserver.example", 19400, true
                , new NfcConnectionListener() {
                    // Reports NFC_CONNECTING before any adapter is known.
                    @Override
                    public void beginNfcConnect() {
                        callback.nfcConnect(NFCConnectType.NFC_CONNECTING);
                    }
                    @Override
                    public void onNfcConnected(NfcAdapter nfcAdapter) {
                        // Storing the adapter lets start, stop and onNewIntent act; enableMode
                        // follows at once, so reading begins without a second start call.
                        mNfcAdapter = nfcAdapter;
                        mNfcCR.enableMode(mNfcAdapter);
                        callback.nfcConnect(NFCConnectType.NFC_CONNECTED);
                    }
                    // Only codes 800 and 801 reach the caller, as the two adapter errors; any
                    // other failure code produces no callback.
                    @Override
                    public void onNfcFailure(int responsCode) {
                        // 800 : no NFC adapter, 801 : NFC adapter disabled
                        if (800 == responsCode) {
                            callback.nfcConnect(NFCConnectType.ERROR_NO_NFC_ADAPTER);

                        } else if (801 == responsCode) {
                            callback.nfcConnect(NFCConnectType.ERROR_NFC_ADAPTER_DISABLED);
                        }
                    }
                },
                new NfcCallback() {
                    @Override
                    public void beginCardRead() {
                    }

                    // Branches on the controller's current mode, not on the mode argument or the
                    // stored reader type. Mode 0 reports from a background thread, mode 1 on the
                    // thread that delivered the read.
                    @Override
                    public void nfcCardReadSuccess(int mode, Bundle data) {
                        if (mNfcCR.getMode() == 0) {
                            byte[] OTC_COIN = data.getByteArray("OTC");
                            HexUtil.toHexString(OTC_COIN, 0, OTC_COIN.length);

                            byte issuer_code = data.getByte("ISSUER_CODE");
                            // The single issuer code byte becomes a one-character string using the
                            // platform default charset.
                            byte[] issuer_code_arr = new byte[]{issuer_code};
                            String issuerStr = new String(issuer_code_arr);

                            String issuer_name = data.getString("ISSUER_NAME");

                            // The server round trip runs off the calling thread; any exception
                            // inside it, including a short or unexpected card number, is reported
                            // as CARD_READ_FAILUE with the exception message instead of a result.
                            Thread t = new Thread(() -> {
                                CardServerClient serverClient = null;
                                try {
                                    // Each read opens its own client, which the finally block
                                    // closes whether the request succeeds or fails.
                                    serverClient = new CardServerClient("sam.cardserver.example", 19400, 5000, 5000,true);
                                    CellData cellData = new CellData();
                                    cellData.setOtc(OTC_COIN);

                                    long encrtypeTime = System.currentTimeMillis();
                                    // The OTC is sent together with the current time as its
                                    // timestamp.
                                    cellData.setTimestamp(encrtypeTime);

                                    CellData cellDataResponse = serverClient.request(cellData);

                                    byte[] buff = new byte[16];
                                    cellDataResponse.readCardData(buff);

                                    String cardNum = HexUtil.toHexString(buff, 0, buff.length);

                                    String cardVal;
                                    String cardExp;

                                    // Card number length depends on the prefix: "36" takes 14
                                    // digits, "37" takes 15, anything else 16, and the next four
                                    // digits become "YY/MM". For example, "371234567890123"
                                    // followed by "2608" gives cardVal "371234567890123" and
                                    // cardExp "26/08".
                                    if(cardNum.startsWith("36")){
                                        cardVal = cardNum.substring(0, 14);
                                        cardExp = cardNum.substring(14, 16) + "/" + cardNum.substring(16, 18);
                                    }else if(cardNum.startsWith("37")){
                                        cardVal = cardNum.substring(0, 15);
                                        cardExp = cardNum.substring(15, 17) + "/" + cardNum.substring(17, 19);
                                    }else{
                                        cardVal = cardNum.substring(0, 16);
                                        cardExp = cardNum.substring(16, 18) + "/" + cardNum.substring(18, 20);
                                    }

                                    CardInfoData cardInfoData = new CardInfoData();
                                    cardInfoData.nfcInit(CardReadingStateType.CARD_READED, PayReqType.NFC, NFCAccountType.PAYON, null);
                                    cardInfoData.setNfcModuleType(NFCModuleType.LIGHT_PAY);
                                    cardInfoData.setIc(issuerStr);
                                    cardInfoData.setIssuerName(issuer_name);
                                    cardInfoData.setCardnoStr(cardVal);
                                    // Month is characters 3–5 and year is 0–2 of cardExp, so
                                    // "26/08" stores month "08" and year "26".
                                    cardInfoData.setExpdateMonthStr(cardExp.substring(3, 5));
                                    cardInfoData.setExpdateYearStr(cardExp.substring(0, 2));

                                    // nfcCardReaderType is read when the thread reaches this line,
                                    // so a changeReadMode call made meanwhile changes the type
                                    // reported.
                                    callback.cardinfoData(nfcCardReaderType, cardInfoData);
                                } catch (Exception e) {
                                    Log.e("CardActivity", e.getMessage(), e);
                                    CardInfoData failInfoData = new CardInfoData();
                                    failInfoData.nfcInit(CardReadingStateType.CARD_READ_FAILUE, PayReqType.NFC, NFCAccountType.NONE, e.getMessage());
                                    failInfoData.setNfcModuleType(NFCModuleType.LIGHT_PAY);
                                    callback.cardinfoData(nfcCardReaderType, failInfoData);
                                } finally {
                                    if (serverClient != null) {
                                        serverClient.close();
                                    }
                                }
                            });
                            t.start();
                        } else if (mNfcCR.getMode() == 1) {
                            // Mode 1 gives card number, validity and token as separate byte
                            // arrays; each is decoded with the default charset and joined with
                            // underscores, e.g. "1234", "2608" and "abc" give "1234_2608_abc",
                            // stored as the card number with empty issuer fields and no expiry
                            // fields set.
                            byte[] payon_card_no = data.getByteArray("CARD_NO");
                            byte[] payon_VALID_THRU = data.getByteArray("VALID_THRU");
                            byte[] payon_TOKEN = data.getByteArray("TOKEN");

                            String cardValue = new String(payon_card_no) +'_'+ new String(payon_VALID_THRU) +'_'+ new String(payon_TOKEN);

                            CardInfoData cardInfoData = new CardInfoData();
                            cardInfoData.nfcInit(CardReadingStateType.CARD_READED, PayReqType.SAMSUNG_PAY, NFCAccountType.SAMSUNGPAY, null);
                            cardInfoData.setNfcModuleType(NFCModuleType.LIGHT_PAY);
                            cardInfoData.setIc("");
                            cardInfoData.setIssuerName("");
                            cardInfoData.setCardnoStr(cardValue);

                            callback.cardinfoData(nfcCardReaderType, cardInfoData);
                        }
                    }

                    @Override
                    public void nfcCardReadFailure(int responsCode, String message) {
                        // The pay type comes from the stored reader type, NFC giving
                        // PayReqType.NFC and anything else SAMSUNG_PAY; the message is
                        // "code:message", e.g. 12 and "read error" give "12:read error".
                        PayReqType payReqType = nfcCardReaderType == NFCCardReaderType.NFC ? PayReqType.NFC : PayReqType.SAMSUNG_PAY;

                        CardInfoData cardInfoData = new CardInfoData();
                        cardInfoData.nfcInit(CardReadingStateType.CARD_READ_FAILUE, payReqType, NFCAccountType.NONE, ""+responsCode+":"+message);
                        cardInfoData.setNfcModuleType(NFCModuleType.LIGHT_PAY);

                        callback.cardinfoData(nfcCardReaderType, cardInfoData);
                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Intents are ignored until an adapter has been stored.
        if (mNfcAdapter != null) {
            mNfcCR.onNewIntent(intent);
        }
    }

    @Override
    public void start() {
        // With no adapter yet this asks the controller to connect, and onNfcConnected then enables
        // reading; with an adapter it re-enables reading only while the adapter is enabled, and
        // otherwise does nothing.
        if (mNfcAdapter == null) {
            mNfcCR.connect();
        } else if (mNfcAdapter.isEnabled()) {
            mNfcCR.enableMode(mNfcAdapter);
        }
    }

    @Override
    public void stop() {
        // Before a connection has been made this is a no-op.
        if (mNfcAdapter != null ) {
            mNfcCR.disableMode(mNfcAdapter);
        }
    }
}
