/*
 * Hosts the card scanner inside an inflated layout. init() creates a MachineEyeCardScanLib on the
 * cameraViewRect frame with camera index 0. On a result it stops scanning, copies the number,
 * expiry and base64-encoded images into a CardInfoData and passes it to the CameraModuleListener.
 * reverse, start, stop and switchFlash delegate to the scanner, and before init() they do nothing
 * or return false.
 */
package com.pelbera.payapp.paymentLib.ocr;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.data.CardInfoData;
import com.pelbera.payapp.data.CardReaderDataContainer;
import com.pelbera.payapp.data.CardReadingStateType;
import com.pelbera.payapp.lib.ImageLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.listener.CameraModuleListener;

public class OCRModuleViewGroup extends LinearLayout {
    CameraModuleListener cameraModuleListener;
    MachineEyeCardScanLib machineEyeCardScanLib;
    FrameLayout cameraViewRect;

    /**
     * Inflates ocr_module_view_group into this view; cameraViewRect is the frame that later hosts
     * the scanner preview.
     */
    public OCRModuleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.ocr_module_view_group, this, true);
        cameraViewRect = (FrameLayout) inflate.findViewById(R.id.cameraViewRect);
    }

    /**
     * The scanner begins building its preview as soon as it is constructed here, and until then
     * the other methods have no effect.
     */
    public void init(Activity activity, CameraModuleListener cameraModuleListener_) {
        cameraModuleListener = cameraModuleListener_;

        machineEyeCardScanLib = new MachineEyeCardScanLib(
            activity,
            cameraViewRect,
            0,
            new MachineEyeCardScanLib.CardScanLibListener() {
                @Override
                public void resultListener(CardReaderDataContainer readerData) {

                    // Stopping also disables orientation tracking until start() is called again.
                    machineEyeCardScanLib.stop();

                    CardInfoData cardInfoData = new CardInfoData();
                    cardInfoData.ocrInit(CardReadingStateType.CARD_READED);

                    // A card number that isEmptyStr reports as empty becomes an empty string
                    // before spaces are removed; the expiry fields pass through as the scanner set
                    // them and may be unset.
                    cardInfoData.setCardnoStr(
                        StrLib.removeSpace(StrLib.isEmptyStr(readerData.getCardNumStr()) ? "" : readerData.getCardNumStr())
                    );
                    cardInfoData.setExpdateMonthStr(readerData.getExpiryMonthStr());
                    cardInfoData.setExpdateYearStr(readerData.getExpiryYearStr());
                    cardInfoData.setOriginImg(ImageLib.bitmapToBase64(readerData.getOriginImg()));
                    cardInfoData.setHalfImg(ImageLib.bitmapToBase64(readerData.getHalfImg()));

                    cameraModuleListener_.readingListener(cardInfoData);
                }
                @Override
                public void viewChanged(float percent) {

                }
            }
        );
    }

    public void reverse() {
        if (machineEyeCardScanLib != null) machineEyeCardScanLib.reverseCameraId();
    }

    public void start() {
        if (machineEyeCardScanLib != null) machineEyeCardScanLib.start();
    }

    public void stop() {
        if (machineEyeCardScanLib != null) machineEyeCardScanLib.stop();
    }

    public boolean switchFlash() {
        if (machineEyeCardScanLib != null) return machineEyeCardScanLib.switchFlash();
        return false;
    }
}
