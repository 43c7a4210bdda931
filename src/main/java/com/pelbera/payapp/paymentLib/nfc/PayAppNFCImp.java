/*
 * Reads a card or phone payment over NFC and reports each result to a caller-supplied callback.
 * start first fetches a transaction number from a server through Retrofit, decodes it from Base64
 * and passes it to makeAdapter. makeAdapter builds a CardRead bound to a CardInfoHandler and
 * enables either reader mode (P_2_P) or foreground dispatch (NFC). In NFC mode, tags arrive
 * through onNewIntent and go to cardread. CardRead posts messages to the handler, which turns each
 * message code into a CardInfoData. init must run first, because start, makeAdapter and stop all
 * use the stored activity.
 */
package com.pelbera.payapp.paymentLib.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.widget.Toast;

import com.AlbeDor.nfc.TransactionResult;
import com.pelbera.payapp.data.CardInfoData;
import com.pelbera.payapp.data.CardReadingStateType;
import com.pelbera.payapp.data.type.PayReqType;
import com.pelbera.payapp.lib.DLogger;
import com.pelbera.payapp.paymentLib.nfc.type.NFCAccountType;
import com.pelbera.payapp.paymentLib.nfc.type.NFCCardReaderType;
import com.pelbera.payapp.paymentLib.nfc.type.NFCModuleType;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.soldevel.sampayon.CardRead;
import com.soldevel.sampayon.message.TransactionNumberMessage;
import com.soldevel.sampayon.message.VerifyOTCMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayAppNFCImp implements NFCSv {
    private NFCCardReaderType nfcCardReaderType;
    private Activity activity;
    private NFCSv.NFCCallback nfcCallback;
    private NfcAdapter nfcAdapter;

    /**
     * Both are rebuilt on every makeAdapter call and stay null until the first transaction request
     * succeeds; an early onNewIntent then fails inside its try block and is only logged.
     */
    Handler cardHandler;
    CardRead cardread;

    /**
     * Used only for reader mode: it limits polling to NFC-A tags and skips the platform's NDEF
     * check, so CardRead's callback gets the raw tag.
     */
    public static int READER_FLAGS = NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK | NfcAdapter.FLAG_READER_NFC_A;
    String SAM_SERVER_IP = "203.0.113.10";
    int SAM_SERVER_PORT = 19100;
    int SAM_SERVER_CONNECTION_TIMEOUT = 10000;
    Boolean USE_SSL = false;
    String NFC_KEY = "NFC_KEY_PLACEHOLDER";

    /**
     * Serves as the Retrofit base URL (with a trailing slash added) and as the full request URL
     * passed to getNFCTransactionInfo.
     */
    String url = "http://nfc.example:19200/napi/transactionNumber"; // 거래번호 요청 url

    public static final int REQ_OTC = 0xea7a;
    /**
     * Only stores references and touches no NFC hardware.
     */
    @Override
    public void init(Activity activity, NFCCardReaderType nfcCardReaderType, NFCCallback nfcCallback) {

        this.activity = activity;
        this.nfcCardReaderType = nfcCardReaderType;
        this.nfcCallback = nfcCallback;

    }

    /**
     * Stops and restarts under the new type, so every mode change requests a fresh transaction
     * number before the adapter is re-enabled.
     */
    @Override
    public void changeReadMode(NFCCardReaderType mode) {
        this.nfcCardReaderType = mode;
        stop();
        start();

    }
    /**
     * Runs from start's Retrofit response; the new Handler is tied to the looper of the thread
     * that creates it, so messages from CardRead are handled there.
     */
    public void makeAdapter(byte[] transactionNumber) {
        TransactionNumberMessage transactionNumberMessage = new TransactionNumberMessage();
        transactionNumberMessage.setMessage(transactionNumber);

        cardHandler = new CardInfoHandler();
        cardread = new CardRead(cardHandler, this.SAM_SERVER_IP, this.SAM_SERVER_PORT
                , this.SAM_SERVER_CONNECTION_TIMEOUT, this.USE_SSL
                , transactionNumberMessage);

        nfcAdapter  = NfcAdapter.getDefaultAdapter(activity.getBaseContext());
        // With no adapter or NFC switched off, opens the NFC settings screen and returns; cardread
        // exists but nothing is enabled, and the user must start again.
        if(nfcAdapter == null || !nfcAdapter.isEnabled()){
            try {
                activity.startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS));
                Toast.makeText(activity, "NFC를 지원하지 않는 단말기이거나, NFC 설정이 '기본 모드가 아닙니다.", Toast.LENGTH_SHORT).show();

                return;
            }catch (Exception e) {
                Toast.makeText(activity, "NFC를 지원하지 않는 단말기이거나, NFC 설정이 '기본 모드가 아닙니다.", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Reader mode delivers tags straight to the callback that CardRead supplies, bypassing
        // intents and onNewIntent.
        if(nfcCardReaderType == NFCCardReaderType.P_2_P) {
            nfcAdapter.enableReaderMode(activity, cardread.GetSamsungpayRead(cardHandler), READER_FLAGS, null);
        }
        else if(nfcCardReaderType == NFCCardReaderType.NFC) {

            // SINGLE_TOP makes the system hand the tag to the running activity's onNewIntent
            // rather than open a new instance.
            Intent intent = new Intent(activity, activity.getClass());

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent;

            // FLAG_MUTABLE is needed so the system can add the tag extras to this intent.
            pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);

            // Null filters and tech lists route every tag to this activity, arriving as
            // ACTION_TAG_DISCOVERED.
            nfcAdapter.enableForegroundDispatch(activity, pendingIntent, null, null);
        }

    }
    /**
     * Turns each CardRead message into one CardInfoData, reading the card fields from the current
     * cardread, and passes it to the callback.
     */
    public class CardInfoHandler extends Handler {
        public void handleMessage(Message message){
            CardInfoData cardInfoData = new CardInfoData();
            if (message.what == 3) { // samsung
                // Joins three fields with underscores, e.g. number, date and token give
                // "number_date_token", and sends the result unencrypted.
                String TxData = cardread.GetCardNumber() + "_" + cardread.GetCardDate() + "_" + cardread.GetCardToken();
                cardInfoData.nfcInit(CardReadingStateType.CARD_READED, PayReqType.SAMSUNG_PAY, NFCAccountType.SAMSUNGPAY, null);
                cardInfoData.setCardInfoStr(TxData);
            } else if (message.what == 4) {
                cardInfoData.nfcInit(CardReadingStateType.NOT_SAMSUNG_PAY, PayReqType.SAMSUNG_PAY, NFCAccountType.SAMSUNGPAY, "삼성페이 아님");
            } else if (message.what == 5) { // NFC 읽기
                String TxData = cardread.GetCardNumber() + "_" + cardread.GetCardDate() ;

                // The second argument is the first 16 characters of NFCAes.md5(NFC_KEY); if that
                // throws, the exception is swallowed and the initial value is passed.
                NFCAes nfcAes = new NFCAes(getActivity());
                String ivStr = "";
                try {
                    String keyStr = NFCAes.md5(NFC_KEY).substring(0, 16);
                    ivStr = keyStr;
                }
                catch (Exception e) {}

                String encTxData = nfcAes.encrypt(TxData, ivStr);

                cardInfoData.nfcInit(CardReadingStateType.CARD_READED, PayReqType.NFC, NFCAccountType.PAYWAVE, null);
                cardInfoData.setCardInfoStr(encTxData);

            } else if (message.what == 6) {
                cardInfoData.nfcInit(CardReadingStateType.CARD_READ_FAILUE, PayReqType.NFC, NFCAccountType.PAYWAVE, "카드 리딩 실패");
            } else if (message.what == 17) {
                // The only branch tagged NONE, because no account type could be found.
                cardInfoData.nfcInit(CardReadingStateType.CARD_READ_FAILUE, PayReqType.NFC, NFCAccountType.NONE, "NFC 인식 실패. 다른 결제 방법을 선택하거나, 다시 시도해 주세요.");
            } else if (message.what == 18) { // lg pay
                // Unlike codes 5 and 7, this number_date string is sent unencrypted.
                String TxData = cardread.GetCardNumber() + "_" + cardread.GetCardDate();
                cardInfoData.nfcInit(CardReadingStateType.CARD_READED, PayReqType.NFC, NFCAccountType.LGPAY, null);
                cardInfoData.setCardInfoStr(TxData);
            } else if (message.what == 7) { // NFC 읽기
                // Same encryption as code 5, but reported as PAYPASS.
                String TxData = cardread.GetCardNumber() + "_" + cardread.GetCardDate();

                NFCAes nfcAes = new NFCAes(getActivity());
                String ivStr = "";
                try {
                    String keyStr = NFCAes.md5(NFC_KEY).substring(0, 16);
                    ivStr = keyStr;
                }
                catch (Exception e) {}

                String encTxData = nfcAes.encrypt(TxData, ivStr);

                cardInfoData.nfcInit(CardReadingStateType.CARD_READED, PayReqType.NFC, NFCAccountType.PAYPASS, null);
                cardInfoData.setCardInfoStr(encTxData);
            }
            else { // PAYON
                Bundle bundle = message.getData();
                final byte[] otc = bundle.getByteArray("OTC");

                VerifyOTCMessage otcType = new VerifyOTCMessage();

                // Reports NFC only in NFC reader mode; any other mode counts as SAMSUNG_PAY.
                PayReqType payReqType = PayReqType.SAMSUNG_PAY;
                if(getNfcCardReaderType() == NFCCardReaderType.NFC)
                    payReqType = PayReqType.NFC;

                try {
                    // If setOTC, getMessage or encoding throws, the catch below sends a failure
                    // and no card string.
                    otcType.setOTC(otc);
                    // base64 encode
                    final String encodeData = Base64.encodeToString(otcType.getMessage(), 0);
                    if(encodeData.isEmpty()) {
                        cardInfoData.nfcInit(CardReadingStateType.CARD_READ_FAILUE, payReqType, NFCAccountType.PAYON, "카드 리딩 실패");
                        cardInfoData.setCardInfoStr(encodeData);
                    }
                    else {
                        cardInfoData.nfcInit(CardReadingStateType.CARD_READED, payReqType, NFCAccountType.PAYON, null);
                        cardInfoData.setCardInfoStr(encodeData);
                    }

                } catch (Exception e) {
                    cardInfoData.nfcInit(CardReadingStateType.CARD_READ_FAILUE, payReqType, NFCAccountType.PAYON, "인식 오류! 다시 시도해주세요.");
                }
            }

            // Each branch ends here, so every result is tagged PAYAPP and sent with the reader
            // type current at delivery time.
            cardInfoData.setNfcModuleType(NFCModuleType.PAYAPP);
            getNfcCallback().cardinfoData(getNfcCardReaderType(), cardInfoData);
        }
    }

    Activity getActivity() {
        return activity;
    }

    NFCSv.NFCCallback getNfcCallback() {
        return nfcCallback;
    }
    NFCCardReaderType getNfcCardReaderType() {
        return nfcCardReaderType;
    }

    @Override
    public void onNewIntent(Intent intent) {

        // Only acts in NFC mode, and ignores other intent actions, such as TECH_DISCOVERED.
        if(nfcCardReaderType == NFCCardReaderType.NFC) {
            if(NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction()) ||
                    NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction()))
            {
                try {
                    cardread.SelectCardRead(intent, cardHandler);
                } catch (Exception e) {
                    DLogger.e("Exception : " + e);
                }
            }
        }
    }

    /**
     * Asynchronous: it returns at once, and the adapter is enabled only after a successful
     * response; a failure or error status shows a toast and leaves NFC off.
     */
    @Override
    public void start() {
        // 거래번호 요청
        PayappApi retrofit = RetrofitFactory.create(getActivity(), url + "/", PayappApi.class);

        Call<TransactionResult> transactionCall = retrofit.getNFCTransactionInfo(url);
        transactionCall.enqueue(new Callback<TransactionResult>() {

            @Override
            public void onFailure(Call<TransactionResult> call, Throwable t) {
                Toast.makeText(getActivity(), "요청 실패: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<TransactionResult> call, Response<TransactionResult> response) {
                if(response.isSuccessful() && response.body() != null) {
                    String base64Data = response.body().getTransactionNum();
                    // Flag 0 decodes standard Base64; the raw bytes become the message that
                    // CardRead is built with.
                    byte[] transactionNumber = Base64.decode(base64Data, 0);

                    makeAdapter(transactionNumber);
                }
                else {
                    Toast.makeText(getActivity(),"통신 실패(" + response.code()+")", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Does nothing until makeAdapter has obtained an adapter; it disables only the API matching
     * the current nfcCardReaderType.
     */
    @Override
    public void stop() {
        if(nfcAdapter != null) {
            if(nfcCardReaderType == NFCCardReaderType.P_2_P) {
                if (nfcAdapter != null) {

                    // Skips disabling reader mode once the activity is destroyed.
                    if (!activity.isDestroyed()) {

                        nfcAdapter.disableReaderMode(activity);

                    }
                }
            }
            else  if(nfcCardReaderType == NFCCardReaderType.NFC) {

                if(nfcAdapter != null ) {
                    try {
                        // This call throws if the activity is not resumed; the error is caught and
                        // shown as a toast.
                        nfcAdapter.disableForegroundDispatch(activity);
                    } catch (Exception e) {
                        Toast.makeText(activity, "NFC 종료", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

}
