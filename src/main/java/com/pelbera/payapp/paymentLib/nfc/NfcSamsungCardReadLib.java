/*
 * Provides a layout view that drives NfcCardReadLib and shows a countdown in a supplied TextView.
 * init must be called first: it creates the reader and relays each result to
 * Listener.readingListener. start() begins the countdown and the transaction request together, and
 * stop() cancels both. When the countdown runs out, it shows a timeout toast and finishes the
 * payment activity. checkNfc reports whether NFC is on and, if it is off, offers a dialog leading
 * to the NFC settings.
 */
package com.pelbera.payapp.paymentLib.nfc;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogTextTwoButton;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;

public class NfcSamsungCardReadLib extends BaseJWLinearLayout {
    protected Context context;
    protected CountDownTimer mCountDownTimer;
    protected PaymentRequestActivity activityClass;
    protected NfcCardReadLib nfcCardReadLib = null;
    protected Listener listener;
    TextView timeTv;

    public NfcSamsungCardReadLib(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = getContext();
    }

    public void init(
            PaymentRequestActivity activityClass,
            String cardtype,
            TextView timeTv,
            ApiInitialization apiInitialization,
            Listener nfcModuleListener
    ) {
        this.activityClass = activityClass;
        this.timeTv = timeTv;

        try {
            // If construction throws, nfcCardReadLib stays null, and the null checks below turn
            // selectCardRead, start and stop into no-ops.
            nfcCardReadLib = new NfcCardReadLib(activityClass, cardtype, apiInitialization, new NfcCardReadLib.NfcReaderLibListener() {
                @Override
                public void resultListener(CardReaderDataContainer cardReaderDataContainer) {
                    nfcModuleListener.readingListener(cardReaderDataContainer);
                }
            });
        } catch (Exception ex) {
            CustomToast.customToast(context,"인식 오류! 다시 시도해주세요.");
        }
    }

    public void selectCardRead(Intent intent) {
        if (nfcCardReadLib != null)
            nfcCardReadLib.selectCardRead(intent);
    }

    public void start() {
        if (nfcCardReadLib != null) {
            startCountDownTimer();
            nfcCardReadLib.start();
        }
    }

    public void stop() {
        if (nfcCardReadLib != null) {
            stopCountDownTimer();
            nfcCardReadLib.stop();
        }
    }

    public void startCountDownTimer() {
        // Each call creates and starts a new timer and overwrites the previous reference. Total
        // time and tick interval come from ConstValue.
        mCountDownTimer = new CountDownTimer(ConstValue.MILLISINFUTURE, ConstValue.COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millis) {
                // Converts to whole seconds and formats them as minutes and two-digit seconds. For
                // example, 125400 ms becomes 125 s, which is shown as "2 : 05".
                millis /= 1000;
                timeTv.setText("" + millis / 60 + " : " + String.format("%02d", millis % 60));
            }

            @Override
            public void onFinish() {
                CustomToast.customToast(context, context.getString(R.string.nfcTimeOut));
                // Timing out closes the whole payment screen. NfcCardReadLib.stop() is not called
                // from here.
                activityClass.finish();
            }
        }.start();
    }

    private void stopCountDownTimer() {
        try {
            // mCountDownTimer is null if stop runs without a prior start. The catch absorbs the
            // resulting exception.
            mCountDownTimer.cancel();
        } catch (Exception ex) {

        }
        mCountDownTimer = null;
    }

    public boolean checkNfc() {
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        // Checks the adapter separately from NfcCardReadLib's own check in makeAdapter, so callers
        // can test NFC before start().
        NfcAdapter adapter = manager.getDefaultAdapter();

        if(adapter != null && adapter.isEnabled())
            return true;
        else {
            new DialogTextTwoButton(context,
                    context.getString(R.string.changeNfc),
                    context.getString(R.string.cancel),
                    context.getString(R.string.setNFC),
                    new DialogTextTwoButton.IEventListener() {
                        @Override
                        public void EventListener(int i) {
                            // Only the tv_confirm id opens the NFC settings screen, and any other
                            // id does nothing here.
                            switch (i) {
                                case R.id.tv_confirm:
                                    activityClass.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                                    break;
                            }

                        }
                    }).show();

            // Returns false at once without waiting for the dialog. A caller that wants to proceed
            // after the user enables NFC must check again.
            return false;
        }
    }

    public interface Listener {
        void readingListener(CardReaderDataContainer cardReaderDataContainer);
    }
}
