/*
 * Reads a payment card over NFC for the payment request screen and reports each outcome to an
 * NfcReaderLibListener as a CardReaderDataContainer. start() asks the backend for a transaction
 * number, base64-decodes it and hands it to makeAdapter. makeAdapter builds the CardRead reader
 * around a CardInfoHandler and arms either reader mode or foreground dispatch, depending on
 * cardtype. In foreground-dispatch mode the activity must pass each tag intent it receives to
 * selectCardRead. CardInfoHandler turns each reader message code into a container for the
 * listener. stop() sets a flag so that a late backend response no longer arms the reader, and it
 * disables whichever NFC mode cardtype chose.
 */
package com.pelbera.payapp.paymentLib.nfc;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Base64;
import android.widget.Toast;

import com.AlbeDor.nfc.NfcConfig;
import com.AlbeDor.nfc.TransactionResult;
import com.soldevel.sampayon.CardRead;
import com.soldevel.sampayon.message.TransactionNumberMessage;
import com.soldevel.sampayon.message.VerifyOTCMessage;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.type.NfcAccountType;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NfcCardReadLib {
    CardRead cardread;
    Handler cardHandler;
    private NfcAdapter nfcAdapter;
    private PaymentRequestActivity paymentRequestActivity;

    private NfcReaderLibListener listener;

    public static final int REQ_OTC = 60026;
    TransactionNumberMessage transactionNumberMessage;
    String cardtype;
    /**
     * Limits reader mode to NFC-A tags and skips the NDEF check. It is passed only to
     * enableReaderMode on the "samsung" path.
     */
    public static int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

    ApiInitialization apiInitialization;

    /**
     * Written by start() and stop() and read inside the asynchronous onResponse. This is how a
     * response that arrives after stop() is dropped.
     */
    private boolean stopped;

    public NfcCardReadLib(PaymentRequestActivity activity, String _cardtype, ApiInitialization _apiInitialization, NfcReaderLibListener _listener) {
        this.paymentRequestActivity = activity;
        this.cardtype = _cardtype;
        this.apiInitialization = _apiInitialization;
        this.listener = _listener;
    }

    /**
     * Only tag-discovered and NDEF-discovered intents are handled, and any other intent is
     * ignored. Any exception from the reader is reported to the listener as a failed container
     * rather than thrown. This includes the exception when cardread has not been built yet.
     */
    public void selectCardRead(Intent intent) {
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction()) ||
                NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
        ) {
            try {
                cardread.SelectCardRead(intent, cardHandler);
            } catch (Exception e) {
                DLogger.e("Exception : " + e);
                CardReaderDataContainer failed = new CardReaderDataContainer();
                failed.setSuccess(false);
                failed.setError("NFC 인식 실패. 다른 결제 방법을 선택하거나, 다시 시도해 주세요.");
                listener.resultListener(failed);
            }
        }
    }

    /**
     * Called from onResponse with the decoded transaction number. cardHandler is created before
     * CardRead because the constructor takes it, so every reader result ends up in this same
     * handler.
     */
    void makeAdapter(byte[] _message) {
        this.transactionNumberMessage = new TransactionNumberMessage();
        this.transactionNumberMessage.setMessage(_message);
        cardHandler = new CardInfoHandler();
        cardread = new CardRead(cardHandler,
                NfcConfig.SAM_SERVER_IP,
                NfcConfig.SAM_SERVER_PORT,
                NfcConfig.SAM_SERVER_CONNECTION_TIMEOUT,
                NfcConfig.USE_SSL.booleanValue(),
                transactionNumberMessage
        );
        nfcAdapter = NfcAdapter.getDefaultAdapter(paymentRequestActivity.getBaseContext());
        if(nfcAdapter != null && nfcAdapter.isEnabled()) {
            // matches() with these literal patterns behaves like equals(). A cardtype other than
            // "samsung" or "nfc" leaves the adapter unarmed.
            if (cardtype.matches("samsung"))
                nfcAdapter.enableReaderMode(paymentRequestActivity, cardread.GetSamsungpayRead(cardHandler), READER_FLAGS, null);
            else if (cardtype.matches("nfc")) {
                // Relaunches this same activity as SINGLE_TOP, so a discovered tag is delivered to
                // the existing instance as a new intent instead of starting a second one. The
                // activity then forwards that intent to selectCardRead.
                Intent intent = new Intent(paymentRequestActivity, paymentRequestActivity.getClass());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_MUTABLE lets the system fill in the tag extras when the PendingIntent
                // fires. The null filters and tech lists make every tag dispatch to the activity.
                PendingIntent pendingIntent = PendingIntent.getActivity(paymentRequestActivity, 0, intent, PendingIntent.FLAG_MUTABLE);
                nfcAdapter.enableForegroundDispatch(paymentRequestActivity, pendingIntent, null, null);
            }
        }else{
            // The toast runs whether or not the NFC settings screen could be opened. The catch
            // repeats it so the user still sees the message if startActivity throws.
            try {
                paymentRequestActivity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                CustomToast.customToast(paymentRequestActivity,"NFC를 지원하지 않는 단말기이거나, NFC 설정이 '기본 모드가 아닙니다.'");
            } catch (Exception e) {
                CustomToast.customToast(paymentRequestActivity,"NFC를 지원하지 않는 단말기이거나, NFC 설정이 '기본 모드가 아닙니다.'");
            }
        }
    }

    /**
     * The handler binds to the looper of the thread that creates it in makeAdapter. That is
     * Retrofit's callback thread, which on Android is the main thread.
     */
    @SuppressLint("HandlerLeak")
    private class CardInfoHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            CardReaderDataContainer cardReaderDataContainer = new CardReaderDataContainer();

            // Maps CardRead's message codes to account types. For example, 3 is SAMSUNGPAY
            // success, 5 and 7 are encrypted PAYWAVE and PAYPASS successes, 4, 6 and 17 are
            // failures, and 18 is LGPAY. Any other code is treated as PAYON.
            if (msg.what == 3) {
                cardReaderDataContainer.setNfcAccountType(NfcAccountType.SAMSUNGPAY);
                cardReaderDataContainer.setSuccess(true);
                // The parts are joined with "_", as in number_date_token, and sent without
                // encryption.
                String carddata =  cardread.GetCardNumber() + "_" + cardread.GetCardDate() + "_" + cardread.GetCardToken();
                cardReaderDataContainer.setNfcMessage(carddata);
            } else if (msg.what == 4) {
                cardReaderDataContainer.setNfcAccountType(NfcAccountType.SAMSUNGPAY);
                cardReaderDataContainer.setSuccess(false);
                cardReaderDataContainer.setError("삼성페이 아님");
            } else if (msg.what == 5) { //  페이웨이브 성공
                cardReaderDataContainer.setNfcAccountType(NfcAccountType.PAYWAVE);
                cardReaderDataContainer.setSuccess(true);
                String carddata =  cardread.GetCardNumber() + "_" + cardread.GetCardDate();
                // The "number_date" string is encrypted with NFCAes. The key is the first 16
                // characters of the md5 of a fixed seed, and the PAYPASS branch derives it the
                // same way.
                NFCAes sdkAes2 = new NFCAes(paymentRequestActivity);
                String key = "";
                try {
                    key = NFCAes.md5("YOUR_AES_KEY_SEED");
                    key = key.substring(0, 16);
                } catch (Exception ex) {
                }
                cardReaderDataContainer.setNfcMessage(sdkAes2.encrypt(carddata, key));
            } else if (msg.what == 6) { // 페이웨이브 실패
                cardReaderDataContainer.setNfcAccountType(NfcAccountType.PAYWAVE);
                // No error text is set here, unlike code 4 and code 17.
                cardReaderDataContainer.setSuccess(false);
            } else if (msg.what == 17) {
                cardReaderDataContainer.setSuccess(false);
                cardReaderDataContainer.setError("NFC 인식 실패. 다른 결제 방법을 선택하거나, 다시 시도해 주세요.");
            } else if (msg.what == 18) {// LG
                cardReaderDataContainer.setNfcAccountType(NfcAccountType.LGPAY);
                cardReaderDataContainer.setSuccess(true);
                cardReaderDataContainer.setNfcMessage(cardread.GetCardNumber() + "_" + cardread.GetCardDate());
            } else if (msg.what == 7) { // PayPass 성공
                cardReaderDataContainer.setNfcAccountType(NfcAccountType.PAYPASS);
                cardReaderDataContainer.setSuccess(true);
                String carddata =  cardread.GetCardNumber() + "_" + cardread.GetCardDate();
                NFCAes sdkAes2 = new NFCAes(paymentRequestActivity);
                String key = "";
                try {
                    key = NFCAes.md5("YOUR_AES_KEY_SEED");
                    key = key.substring(0, 16);
                } catch (Exception ex) {
                }
                cardReaderDataContainer.setNfcMessage(sdkAes2.encrypt(carddata, key));
            } else {
                cardReaderDataContainer.setNfcAccountType(NfcAccountType.PAYON);
                cardReaderDataContainer.setSuccess(true);
                // The one-time code arrives as a byte array under the "OTC" bundle key. It is
                // wrapped in a VerifyOTCMessage and base64-encoded into the container. If that
                // fails, success is flipped back to false and an error is set.
                Bundle OTCbundle = msg.getData();
                byte[] OTCresponse = OTCbundle.getByteArray("OTC");
                VerifyOTCMessage verifyOTCMessage = new VerifyOTCMessage();
                try {
                    verifyOTCMessage.setOTC(OTCresponse);
                    cardReaderDataContainer.setNfcMessage(Base64.encodeToString(verifyOTCMessage.getMessage(), android.util.Base64.DEFAULT));
                } catch (Exception ex) {
                    cardReaderDataContainer.setSuccess(false);
                    cardReaderDataContainer.setError("인식 오류! 다시 시도해주세요.");
                    CustomToast.customToast(paymentRequestActivity,"인식 오류! 다시 시도해주세요.");
                }
            }

            // The listener is called exactly once for every message, including failures and
            // unknown codes.
            listener.resultListener(cardReaderDataContainer);

        }
    }

    /**
     * Clears stopped so that a restart after stop() can arm the reader again. The request is
     * asynchronous, so the reader is not ready when this method returns.
     */
    public void start() {
        stopped = false;
        PayappApi api = RetrofitFactory.create(
                paymentRequestActivity,
                apiInitialization.getBaseUrl(),
                PayappApi.class
        );

        Call<TransactionResult> dataCall =
                api.getNFCTransactionInfo(apiInitialization.getNfcAuthServer());

        dataCall.enqueue(new Callback<TransactionResult>() {
            @Override
            public void onResponse(Call<TransactionResult> call, Response<TransactionResult> response) {
                if (stopped) {
                    return;
                }
                // A non-2xx status or an empty body only shows a toast with the HTTP code. The
                // listener is not told, and the reader is never armed.
                if (response.isSuccessful() && response.body() != null) {
                    TransactionResult res = response.body();

                    String transactionNum = res.getTransactionNum();
                    byte[] decode = Base64.decode(transactionNum, Base64.DEFAULT);

                    makeAdapter(decode);
                } else {
                    Toast.makeText(
                            paymentRequestActivity,
                            "통신 실패(" + response.code() + ")",
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }

            @Override
            public void onFailure(Call<TransactionResult> call, Throwable t) {
                Toast.makeText(
                        paymentRequestActivity,
                        "요청 실패: " + t.getMessage(),
                        Toast.LENGTH_SHORT
                ).show();
            }
        });
    }

    public void stop() {
        stopped = true;
        // nfcAdapter stays null if makeAdapter never ran, so stopping before the transaction
        // number arrives disables nothing.
        if(nfcAdapter != null) {
            if (this.cardtype.equals("samsung")) {
                // disableReaderMode is skipped once the activity is destroyed.
                if(nfcAdapter != null && !paymentRequestActivity.isDestroyed())
                    this.nfcAdapter.disableReaderMode(paymentRequestActivity);
            } else if (this.cardtype.equals("nfc")) {
                if(nfcAdapter != null)
                    try {
                        // If disabling foreground dispatch throws, a toast is shown instead of
                        // propagating the exception.
                        nfcAdapter.disableForegroundDispatch(paymentRequestActivity);
                    } catch (Exception ex) {
                        CustomToast.customToast(paymentRequestActivity,"NFC 종료");
                    }
            }
        }
    }

    public interface NfcReaderLibListener {
        void resultListener(CardReaderDataContainer cardReaderDataContainer);
    }
}
