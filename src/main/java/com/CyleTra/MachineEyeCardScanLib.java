/*
 * Wraps an OcrScanner so that a credit card can be scanned with the camera inside a host
 * FrameLayout. The constructor fills a shared OcrConfig with the camera index, a preview size
 * picked from the screen, a threading choice picked from the CPU architecture and the card checks,
 * then tests the camera and builds the preview. Each start call rebuilds the scanner view and
 * starts scanning. Scanner callbacks are moved onto the UI thread. A detection pauses the scan,
 * and its data is packed into a CardReaderDataContainer and handed to the CardScanLibListener.
 * Flash calls set the torch mode directly on the scanner's camera.
 */
package com.CyleTra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.norsania.mi.appview.CustomOverlayView;
import com.norsania.mi.appview.CustomOverlayViewForCrop;
import com.norsania.mi.creditcard.CameraUnavailableException;
import com.norsania.mi.creditcard.DetectionInfo;
import com.norsania.mi.crypto.AES256;
import com.norsania.mi.ocr.OcrConfig;
import com.norsania.mi.ocr.OcrScanner;
import com.norsania.mi.ocr.OverlayView;
import com.norsania.mi.ocr.listener.OcrScannerListener;
import com.norsania.mi.ocrsdk.OcrConfigSDK;
import com.pelbera.payapp.lib.ImageLib;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;

/**
 * @description : 카드인식 자동촬영 라이브러리
 **/
public class MachineEyeCardScanLib {

    /**
     * The only type in use is CREDITCARD, and its value 0 is written into ocrConfig.scannerType in
     * the constructor.
     */
    public enum ScannerType {

        CREDITCARD(0);

        int value;
        ScannerType(int val){
            value = val;
        }
        int getValue() {return value;}
    }

    static int tryCount;

    //라이센스 파일명 지정(assets내 폴더에 포함하셔야됩니다)
    private final String LICENSE_KEY = "udid_payapp_202512.flk";
    private final String SEED_FOR_AESKEY = "seed_for_AES256";
    /**
     * Vertical offset given to every error toast; with CENTER gravity a negative value moves the
     * toast up from the middle.
     */
    private final int TOAST_OFFSET_Y = -75;

    /**
     * Rebuilt by each setPreviewLayout and read by the init and ready callbacks on the UI thread.
     */
    private OverlayView overlayView = null;
    /**
     * Null until the first setPreviewLayout, which is why start and stop check for null.
     */
    private OcrScanner mOCRScanner;

    CardScanLibListener listener;

    public interface CardScanLibListener{
        public void viewChanged(float width);
        public void resultListener(CardReaderDataContainer dInfo);
    }

    // Member Var
    private boolean mIsAutoCaptureEnabled = true;

    private boolean encryptPersonalInfo = false;
    private boolean serializableInfo = false;
    private byte[] AES256Key = null;
    private boolean encodeBase64 = true;

    private OcrConfig ocrConfig = new OcrConfig();

    /**
     * Records the last requested flash state, even when applying it to the camera failed.
     */
    Boolean mFlashOn = false;

    //activity 영역의 레이아웃
    FrameLayout mMainLayout;

    //context
    Activity activity;

    /**
     * The order matters: ocrConfig must be complete, including the preview size from
     * getDisplayInfo, before showCameraScannerOverlay passes it to initView. A failed camera check
     * only shows a toast, and construction carries on to build the preview.
     */
    public MachineEyeCardScanLib(Activity example, FrameLayout fLayout, int mCameraId, CardScanLibListener cardScanListener){
        activity = example;
        mMainLayout = fLayout;
        ocrConfig.cameraIdx = mCameraId;
        listener = cardScanListener;

        //Setting
        ocrConfig.licenseKeyFile = LICENSE_KEY;
        ocrConfig.licenseKeyBuffer = "";

        ocrConfig.scannerType = ScannerType.CREDITCARD.getValue();
        ocrConfig.scanExpiry = true;
        ocrConfig.validateNumber = true;
        ocrConfig.validateExpiry = true;
        ocrConfig.changeOverlayColor = true;
        ocrConfig.context = activity.getApplicationContext();
        // Because this is false, a detection pauses the live scanner in onCardDetected instead of
        // leaving the camera to the library.
        ocrConfig.autoReleaseCamera = false;
        ocrConfig.idScannerMode = 0;
        ocrConfig.ocr_debug = false;
        // Multithreaded OCR is enabled only on a 64-bit architecture.
        ocrConfig.useMultiThread = checkHardwareInfo();
        ocrConfig.fullScreen = false;
        ocrConfig.updateDetectedInfo = false;
        ocrConfig.encryptPersonalInfo = false;
        AES256Key = null;

        // if you set, encryptPersonalInfo, must use AES256 lib
        if (encryptPersonalInfo) {
            //set AES 256 key

            try {
                AES256Key = AES256.getRawKey(SEED_FOR_AESKEY.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
                encryptPersonalInfo = false;
            }
            ocrConfig.setEncryptPersonalInfo(encryptPersonalInfo, AES256Key, encodeBase64);
        }

        getDisplayInfo(ocrConfig);

        checkCamera();

        showCameraScannerOverlay();
    }

    private boolean checkHardwareInfo() {
        //32bit 64bit 중 여부에 따라 멀티쓰레드 또는 싱글쓰레드를 리턴

        return is64Bit();
    }

    /**
     * Tests the os.arch property for the substring "64", so "aarch64" gives true and "armv7l"
     * gives false.
     */
    public static boolean is64Bit() {
        if (System.getProperty("os.arch").contains("64")) {  //$NON-NLS-1$//$NON-NLS-2$
            return true;
        }
        else
            return false;
    }

    private void getDisplayInfo(OcrConfig config) {
        if (config == null) return;

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // The shorter screen side decides the preview size: a 720x1280 screen has a minimum of 720
        // and gets 1280x720, while a 1080x2340 screen gets 1920x1080.
        if (Math.min(size.x, size.y) <= 720) {
            config.cameraPreviewWidth = 1280;
            config.cameraPreviewHeight = 720;
        }
        else {
            config.cameraPreviewWidth = 1920;
            config.cameraPreviewHeight = 1080;
        }
    }

    /**
     * Shows the same permission toast whether the scanner reports that the camera is unusable or
     * throws CameraUnavailableException; it never stops the caller.
     */
    private void checkCamera() {
        try {
            if (!OcrScanner.canReadCardWithCamera(ocrConfig.cameraIdx)) {
                Toast toast;
                toast = Toast.makeText(activity, "카메라 열기 실패 (카메라 권한을 확인해주세요.)", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, TOAST_OFFSET_Y);
                toast.show();
            }
        } catch (CameraUnavailableException e) {
            Toast toast;
            toast = Toast.makeText(activity, "카메라 열기 실패 (카메라 권한을 확인해주세요.)", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, TOAST_OFFSET_Y);
            toast.show();
        }
    }

    private void showCameraScannerOverlay()  {
        try {
            // Any exception while building the preview becomes a toast rather than propagating, so
            // mOCRScanner may be left as it was or only partly set up.
            setPreviewLayout();
        } catch (Exception e) {
            handleGeneralExceptionError(e);
        }
    }

    /**
     * The exception's details are neither shown nor logged here; the user sees only the generic
     * camera error.
     */
    private void handleGeneralExceptionError(Exception e) {
        Toast toast;
        toast = Toast.makeText(activity, "카메라 오류 (카메라 권한을 확인해주세요.)", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, TOAST_OFFSET_Y);
        toast.show();
    }

    /**
     * Each call builds a new OcrScanner through setPreviewLayout, in place of the previous one,
     * before scanning starts.
     */
    public void start(){
        // The constructor has already built a scanner, so this call replaces it with a new one,
        // and the old view is ended and removed first.
        showCameraScannerOverlay();
        if (mOCRScanner != null) {
            // A RuntimeException from startScan is printed and turned into a toast, so start never
            // throws it to the caller.
            try { mOCRScanner.startScan(); } catch (RuntimeException e) { e.printStackTrace(); handleGeneralExceptionError(e); }
        }
    }

    public void stop(){
        // Only ends the scan; the view stays in mMainLayout until the next setPreviewLayout
        // removes it.
        if (mOCRScanner != null)
            mOCRScanner.endScan();
    }

    /**
     * Runs on the UI thread, because it is reached only from the runOnUiThread block in the
     * detection callback.
     */
    void onCardDetectedResult(DetectionInfo dinfo) {
        CardReaderDataContainer dataContainer = new CardReaderDataContainer();

        dataContainer.setOriginImg(dinfo.cardImage);

        dataContainer.setHalfImg(ImageLib.cropWidthHalfBitmap(ImageLib.resize(dinfo.cardImage,1,1)));

        dataContainer.setCardNumStr(dinfo.getCardNumber().toString());
        // The month is stored only when positive and padded to two digits, so 3 becomes "03";
        // otherwise the month field is not set.
        if(dinfo.expiry_month > 0){
            dataContainer.setExpiryMonthStr(String.format("%02d", dinfo.expiry_month));
        }
        String yearStr = String.valueOf(dinfo.expiry_year);
        // Only a four-digit year is stored, cut to its last two digits (a year value of 1234 gives
        // "34"); any other length leaves the year unset.
        if (yearStr.length() == 4){
            dataContainer.setExpiryYearStr(yearStr.substring(yearStr.length() -2));
        }

        // The listener from the constructor is called here with no null check, once per detection.
        listener.resultListener(dataContainer);
    }

    /**
     * The function to handle the failure result
     * @param error_code
     * @return N/A
     */
    void onFailure(int error_code) {
        // Turns the code into a label for the log only; the listener is not told of the failure.
        // For example, -3 logs "OCR: FAILED TO LOAD DATA", and any unlisted code logs "UNKNOWN".
        String modeName;
        modeName = "";

        switch (error_code) {
            case -1:
                modeName = "EXPIRED";
                break;
            case -2:
                modeName = "INVALID PACKAGE";
                break;
            case -3:
                modeName = "FAILED TO LOAD DATA";
                break;
            case -100:
                modeName = "ALLOC FAILED";
                break;
            default:
                modeName = "UNKNOWN";
                break;
        }

        DLogger.e("OCR: "+modeName);
    }

    /**
     * The function to set OCR's camera preview
     * @param N/A
     * @return N/A
     */
    private void setPreviewLayout() {
        ocrConfig.guideColor = Color.rgb(0, 0, 0);

        // Ends and removes the previous scanner first, so the layout never holds two scanner views
        // and the camera is not left scanning.
        if (mOCRScanner != null) {
            mOCRScanner.endScan();
            mMainLayout.removeView(mOCRScanner);
        }
        mOCRScanner = new OcrScanner(activity);
        // Each callback that does work moves onto the UI thread, because it touches views or the
        // listener.
        mOCRScanner.setOcrScannerListener(new OcrScannerListener() {
            @Override
            public void onFailure(final int error_code) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MachineEyeCardScanLib.this.onFailure(error_code);
                    }
                });
            }

            @Override
            public void onCardDetected(DetectionInfo dinfo) {
                final DetectionInfo dinfo_final = dinfo;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (encryptPersonalInfo) AES256.decryptPersonalInfo(dinfo_final, AES256Key, encodeBase64);

                        if (serializableInfo) {
                            dinfo_final.setSerializableInfo(activity.getApplicationContext().getFilesDir().getPath());

                            Intent data = new Intent();
                            data.putExtra("dinfo", dinfo_final);
                        }

                        // When autoReleaseCamera is off and the detection has a non-negative type,
                        // the scan is paused so it produces no further detections; a later start
                        // rebuilds the scanner and begins a fresh scan.
                        if(!ocrConfig.autoReleaseCamera) {
                            if (dinfo.cardScannerType >= 0) {
                                mOCRScanner.pauseScan();
                            }
                        }

                        onCardDetectedResult(dinfo_final);
                    }
                });
            }

            @Override
            public void changeTextView(final DetectionInfo dinfo) {
            }

            @Override
            public void startTextView(final DetectionInfo dinfo) {
            }

            @Override
            public void onCardScannerInit() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        overlayView.onCardScannerInit();
                    }
                });
            }

            @Override
            public void onCardScannerReady() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        overlayView.onCardScannerReady();
                    }
                });
            }

            @Override
            public void progressHologram(int animationTime) {
            }

            @Override
            public void onSetHologramImage(final Bitmap bmp) {
            }
        });

        // Paper and family types get the crop overlay, while manual mode and every other type
        // except IMAGE_UPLOAD get CustomOverlayView. IMAGE_UPLOAD creates no new overlay, so
        // overlayView keeps its earlier value.
        if (ocrConfig.scannerType == OcrConfigSDK.ScannerType.CAPTURE_PAPER.getValue() || ocrConfig.scannerType == OcrConfigSDK.ScannerType.EFAMILY.getValue() || ocrConfig.scanManualMode) {
            if (ocrConfig.scannerType == OcrConfigSDK.ScannerType.CAPTURE_PAPER.getValue() || ocrConfig.scannerType == OcrConfigSDK.ScannerType.EFAMILY.getValue())
                overlayView = new CustomOverlayViewForCrop(activity, null, ocrConfig);
            else
                overlayView = new CustomOverlayView(activity, null, ocrConfig);
        }
        else if (ocrConfig.scannerType != OcrConfigSDK.ScannerType.IMAGE_UPLOAD.getValue()) {
            overlayView = new CustomOverlayView(activity, null, ocrConfig);
        }

        mOCRScanner.initView(activity, ocrConfig, overlayView);

        // Only types other than IMAGE_UPLOAD get a guide rectangle and a full-size view added to
        // mMainLayout.
        if (ocrConfig.scannerType != OcrConfigSDK.ScannerType.IMAGE_UPLOAD.getValue()) {
            mOCRScanner.setFullScreen(ocrConfig.fullScreen);

            if (ocrConfig.scannerType == OcrConfigSDK.ScannerType.CAPTURE_PAPER.getValue() || ocrConfig.scannerType == OcrConfigSDK.ScannerType.EFAMILY.getValue()) {
                mOCRScanner.changeGuideRectPaper(ocrConfig, 0.5f, 0.5f, 1f, 0);
            }
            else if (ocrConfig.scannerType == OcrConfigSDK.ScannerType.ALIEN_BACK_REGISTRATION.getValue()){
                mOCRScanner.changeGuideRect(0.5f, 0.5f, 1f, 1);
            } else {
                mOCRScanner.changeGuideRect(0.5f, 0.5f, 1f, 0);
            }

            FrameLayout.LayoutParams mOcrParams
                    = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mOCRScanner.setLayoutParams(mOcrParams);

            // The view is added only after its listener, overlay, guide and layout params are set.
            mMainLayout.addView(mOCRScanner);
        }
    }

    /**
     * Toggles 0 to 1 and anything else to 0 (so an index of 2 becomes 0), then start rebuilds the
     * scanner with the new index.
     */
    public void reverseCameraId(){
        stop();
        if(getCameraId() == 0){
            ocrConfig.cameraIdx = 1;
        } else {
            ocrConfig.cameraIdx = 0;
        }
        start();
    }

    public int getCameraId(){
        return ocrConfig.cameraIdx;
    }

    public void setFlash(boolean isOn){
        if(isOn){
            flashLightOn();
        } else {
            flashLightOff();
        }
    }

    /**
     * Reaches through the scanner to the android.hardware.Camera it uses and sets FLASH_MODE_OFF.
     * Any failure, such as the camera not existing yet, is printed and ignored.
     */
    public void flashLightOff(){
        mFlashOn = false;
        try{
            android.hardware.Camera.Parameters params = mOCRScanner.mCardScanner.mCamera.getParameters();
            params.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_OFF);
            mOCRScanner.mCardScanner.mCamera.setParameters(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void flashLightOn(){
        mFlashOn = true;
        try{
            android.hardware.Camera.Parameters params = mOCRScanner.mCardScanner.mCamera.getParameters();
            // Torch mode keeps the light on continuously rather than firing it only at capture.
            params.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_TORCH);
            mOCRScanner.mCardScanner.mCamera.setParameters(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onConfigurationChanged(){
    }

}
