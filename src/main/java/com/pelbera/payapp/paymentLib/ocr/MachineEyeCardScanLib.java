/*
 * Wraps an OCR card scanner for one activity. The constructor fills an OcrConfig with the camera
 * index, preview size, guide orientation and validation flags. It then adds the scanner view with
 * a card overlay to the given FrameLayout and enables an orientation listener. Scanner callbacks
 * are posted to the UI thread with runOnUiThread; a detected card pauses scanning and becomes a
 * CardReaderDataContainer passed to the CardScanLibListener. start() rebuilds the scanner view and
 * begins scanning, stop() ends it, and reverseCameraId() changes the camera index between those
 * two calls.
 */
package com.pelbera.payapp.paymentLib.ocr;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.norsania.mi.appview.CustomBarcodeOverlayView;
import com.norsania.mi.appview.CustomGiroOverlayView;
import com.norsania.mi.appview.CustomOverlayView;
import com.norsania.mi.appview.CustomOverlayViewForCapture;
import com.norsania.mi.appview.CustomOverlayViewForCrop;
import com.norsania.mi.creditcard.CameraUnavailableException;
import com.norsania.mi.creditcard.DetectionInfo;
import com.norsania.mi.ocr.OcrConfig;
import com.norsania.mi.ocr.OcrScanner;
import com.norsania.mi.ocr.OverlayView;
import com.norsania.mi.ocr.listener.OcrScannerListener;
import com.norsania.mi.ocrsdk.OcrConfigSDK;
import com.pelbera.payapp.data.CardReaderDataContainer;
import com.pelbera.payapp.lib.ImageLib;

public class MachineEyeCardScanLib {
    /**
     * Numeric scanner type written into ocrConfig.scannerType; CREDITCARD, with value 0, is the
     * only constant and is the one the constructor sets.
     */
    public enum ScannerType {
        CREDITCARD(0);

        int value;
        ScannerType(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
    }

    static int tryCount;

    /**
     * Negative vertical offset given to every error toast that is shown with centre gravity.
     */
    private final int TOAST_OFFSET_Y = -75;

    CardScanLibListener listener;

    Activity activity;
    FrameLayout mMainLayout;
    /**
     * Guide overlay chosen in setPreviewLayout and handed to the scanner; the scanner's init and
     * ready callbacks are forwarded to it.
     */
    private OverlayView overlayView = null;
    private OrientationEventListener mOrientationListener;

    private OcrScanner mOCRScanner;
    private OcrConfig ocrConfig = new OcrConfig();

    /**
     * Requested torch state; both flash methods roll it back when setting camera parameters
     * throws, and switchFlash reads it to choose the direction.
     */
    Boolean mFlashOn = false;
    /**
     * Last Surface rotation seen by the orientation listener; -1 means no reading yet, which stops
     * a change from being forwarded on the first reading.
     */
    private int mLastOrientation = -1;

    /**
     * Order matters: every config field, including the preview size from getDisplayInfo, is set
     * before showCameraScannerOverlay passes this same ocrConfig to the scanner's initView.
     */
    public MachineEyeCardScanLib(
            Activity activity,
            FrameLayout mMainLayout,
            int cameraView,
            CardScanLibListener listener
    ) {
        this.activity = activity;
        this.mMainLayout = mMainLayout;
        this.ocrConfig.cameraIdx = cameraView;
        this.listener = listener;

        ocrConfig.licenseKeyFile = "udid_payapp_202512.flk";
        ocrConfig.licenseKeyBuffer = "";

        this.ocrConfig.scannerType = ScannerType.CREDITCARD.getValue();

        // The guide rectangle follows the orientation at construction time: 1 in landscape, 0
        // otherwise.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.ocrConfig.changeGuideRectOrientation = 1;
        } else {
            this.ocrConfig.changeGuideRectOrientation = 0;
        }

        System.out.println("mMainLayout.getWidth():: " + mMainLayout.getWidth());
        System.out.println("mMainLayout.getHeight():: " + mMainLayout.getHeight());

        ocrConfig.scanExpiry = true;
        ocrConfig.validateNumber = true;
        ocrConfig.validateExpiry = true;
        ocrConfig.fd_try_count = 5;
        ocrConfig.fd_try_count = 5;
        ocrConfig.changeOverlayColor = true;
        ocrConfig.context = activity.getApplicationContext();
        ocrConfig.autoReleaseCamera = false;
        ocrConfig.idScannerMode = 0;
        ocrConfig.ocr_debug = false;

        // Multi-threading is enabled only when os.arch reports a 64-bit architecture.
        ocrConfig.useMultiThread = this.checkHardwareInfo();

        ocrConfig.fullScreen = false;

        ocrConfig.updateDetectedInfo = false;
        ocrConfig.encryptPersonalInfo = false;
        ocrConfig.retryFaceScore = false;

        this.getDisplayInfo(ocrConfig);
        checkCamera();
        showCameraScannerOverlay();
        mOrientationListener = new OrientationEventListener(activity,
                SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int orientation) {
                // Unknown readings return early and leave mLastOrientation unchanged.
                if (orientation == ORIENTATION_UNKNOWN) return;
                // Splits the sensor angle into 90-degree sectors centred on 0, 90, 180 and 270.
                // For example, 100 degrees falls in [45,135) and becomes ROTATION_270, 200 becomes
                // ROTATION_180 and 300 becomes ROTATION_90.
                int rotation = 0;
                if (orientation >= 315 || orientation < 45) {
                    rotation = Surface.ROTATION_0;
                } else if (orientation < 135) {
                    rotation = Surface.ROTATION_270;
                } else if (orientation < 225) {
                    rotation = Surface.ROTATION_180;
                } else {
                    rotation = Surface.ROTATION_90;
                }

                // In multi-window mode a rotation does not always reach the activity, so forward it
                if (MachineEyeCardScanLib.this.mLastOrientation != -1 &&
                        MachineEyeCardScanLib.this.mLastOrientation != rotation) {
                    if (activity.isInMultiWindowMode()){

                        // Hands the configuration to the activity 300 ms later on the main looper,
                        // so the value read is the one current at that moment.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.onConfigurationChanged(activity.getResources().getConfiguration());
                            }
                        } , 300);
                    }
                }

                // Updated on every known reading, so a forward happens only when two consecutive
                // readings fall in different sectors.
                MachineEyeCardScanLib.this.mLastOrientation = rotation;
            }
        };

        // Without a usable orientation sensor the listener stays disabled and no multi-window
        // forwarding happens.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
    }

    /**
     * Shows the same long, centred toast whether the SDK reports that the camera index cannot read
     * cards or throws CameraUnavailableException; setup continues in both cases.
     */
    private void checkCamera() {
        try {
            if (!OcrScanner.canReadCardWithCamera(ocrConfig.cameraIdx)) {
                Toast toast = Toast.makeText(activity, "카메라 열기 실패 (카메라 권한을 확인해주세요.)", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, TOAST_OFFSET_Y);
                toast.show();
            }
        } catch (CameraUnavailableException e) {
            Toast toast = Toast.makeText(activity, "카메라 열기 실패 (카메라 권한을 확인해주세요.)", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, TOAST_OFFSET_Y);
            toast.show();

        }
    }

    private boolean checkHardwareInfo() {
        return this.is64Bit();
    }

    /**
     * resultListener receives each result built in onCardDetectedResult.
     */
    public interface CardScanLibListener {
        void resultListener(CardReaderDataContainer readerData);
        void viewChanged(float percent);
    }

    /**
     * Picks the preview size from the shorter screen side: 720 px or less gives 1280x720, anything
     * more gives 1920x1080. For example, a 1080x2340 display has a shorter side of 1080 and gets
     * 1920x1080.
     */
    private void getDisplayInfo(OcrConfig ocrConfig) {
        if (ocrConfig == null) return;

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int pixels = size.x;
        if (pixels > size.y) pixels = size.y;

        System.out.println("display.getWidth() : " + display.getWidth());
        System.out.println("display.getHeight() : " + display.getHeight());
        System.out.println("pixels : " + pixels);

        if (pixels <= 720) {
            ocrConfig.cameraPreviewWidth = 1280;
            ocrConfig.cameraPreviewHeight = 720;
        } else {
            ocrConfig.cameraPreviewWidth = 1920;
            ocrConfig.cameraPreviewHeight = 1080;
        }
    }

    /**
     * Reads the flash mode back from the camera itself, so switchFlash reports the camera's state
     * rather than mFlashOn.
     */
    private boolean getFlashMode() {
        return "torch".equals(mOCRScanner.mCardScanner.mCamera.getParameters().getFlashMode());
    }

    /**
     * Called when building the scanner view throws; it shows a generic camera error toast.
     */
    private void handleGeneralExceptionError(Exception e) {
        Toast toast = Toast.makeText(activity, "카메라 오류 (카메라 권한을 확인해주세요.)", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, TOAST_OFFSET_Y);
        toast.show();
    }

    /**
     * Matches any os.arch value containing 64, for example aarch64 or x86_64.
     */
    public static boolean is64Bit() {
        return System.getProperty("os.arch").contains("64");
    }

    /**
     * Builds a new OcrScanner on every call, registers its callbacks, picks an overlay from the
     * scanner type, initialises the scanner and adds it to mMainLayout so it fills the parent.
     */
    private void setPreviewLayout() {
        this.ocrConfig.guideColor = 0xFFAA0000;

        mOCRScanner = new OcrScanner(activity);
        mOCRScanner.setOcrScannerListener(new OcrScannerListener() {
            @Override
            public void onCardDetected(final DetectionInfo dinfo) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // handle result
                        if (!ocrConfig.autoReleaseCamera && dinfo.cardScannerType >= 0) {
                            // The SDK does not release the camera itself here, since
                            // autoReleaseCamera is false. When a card type was recognised,
                            // scanning is paused so no further detections arrive while the result
                            // is handled.
                            getOCRScanner(MachineEyeCardScanLib.this).pauseScan();
                        }

                        onCardDetectedResult(dinfo);
                    }
                });
            }

            @Override
            public void changeTextView(DetectionInfo info) {
            }
            @Override
            public void startTextView(DetectionInfo info) {
            }
            @Override
            public void progressHologram(int progress) {}

            @Override
            public void onSetHologramImage(Bitmap bitmap) {
            }

            @Override
            public void onCardScannerInit() {
                // SDK scanner open start
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Forwards the SDK's scanner-open start and end events to the overlay on
                        // the UI thread.
                        getOverlayView(MachineEyeCardScanLib.this).onCardScannerInit();
                    }
                });
            }

            @Override
            public void onCardScannerReady() {
                // SDK scanner open end
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getOverlayView(MachineEyeCardScanLib.this).onCardScannerReady();
                    }
                });
            }

            @Override
            public void onFailure(final int i) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MachineEyeCardScanLib.this.onFailure(i);
                    }
                });
            }
        });

        if (this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.CAPTURE_PAPER.getValue() || this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.EFAMILY.getValue() || this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.TAKE_PICTURE.getValue() || ocrConfig.scanManualMode) {
        }

        // Automatic types get the giro, barcode or standard overlay, and IMAGE_UPLOAD gets none,
        // which leaves overlayView unchanged. Paper and e-family capture get the crop overlay,
        // picture taking switches to camera 1 with the capture overlay, and manual mode gets the
        // standard overlay.
        if (this.ocrConfig.scannerType != OcrConfigSDK.ScannerType.CAPTURE_PAPER.getValue()
                && this.ocrConfig.scannerType != OcrConfigSDK.ScannerType.EFAMILY.getValue()
                && this.ocrConfig.scannerType != OcrConfigSDK.ScannerType.TAKE_PICTURE.getValue()
                && !ocrConfig.scanManualMode) {

            if (this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.GIRO.getValue()) {
                overlayView = new CustomGiroOverlayView(activity, null, ocrConfig);
            } else if (this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.BARCODEREADER.getValue()) {
                overlayView = new CustomBarcodeOverlayView(activity, null, ocrConfig);
            } else if (this.ocrConfig.scannerType != OcrConfigSDK.ScannerType.IMAGE_UPLOAD.getValue()) {
                overlayView = new CustomOverlayView(activity, null, ocrConfig);
            }

        } else {
            if (this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.CAPTURE_PAPER.getValue() || this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.EFAMILY.getValue()) {
                overlayView = new CustomOverlayViewForCrop(activity, null, ocrConfig);
            } else if (this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.TAKE_PICTURE.getValue()) {
                this.ocrConfig.cameraIdx = 1;

                overlayView = new CustomOverlayViewForCapture(activity, null, ocrConfig);
            } else {
                overlayView = new CustomOverlayView(activity, null, ocrConfig);
            }
        }

        // initView receives whatever overlay the branches above left in overlayView.
        mOCRScanner.initView(activity, ocrConfig, overlayView);

        // For IMAGE_UPLOAD the scanner is built but not added to the layout, so no preview
        // appears.
        if (this.ocrConfig.scannerType != OcrConfigSDK.ScannerType.IMAGE_UPLOAD.getValue()) {
            mOCRScanner.setFullScreen(ocrConfig.fullScreen);

            if (this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.CAPTURE_PAPER.getValue() || this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.EFAMILY.getValue()) {
                // Paper types use the paper variant of the guide rectangle; among the other types,
                // the last argument is 1 only for ALIEN_BACK_REGISTRATION.
                mOCRScanner.changeGuideRectPaper(ocrConfig, 0.50f, 0.50f, 1.0f, 0);
            } else if (this.ocrConfig.scannerType == OcrConfigSDK.ScannerType.ALIEN_BACK_REGISTRATION.getValue()) {
                mOCRScanner.changeGuideRect(0.50f, 0.50f, 1.0f, 1);
            } else {
                mOCRScanner.changeGuideRect(0.50f, 0.50f, 1.0f, 0);
            }

            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mOCRScanner.setLayoutParams(p);
            System.out.println("mOCRScanner.getWidth() : " + mOCRScanner.getWidth());
            System.out.println("mOCRScanner.getHeigh() : " + mOCRScanner.getHeight());

            // start() removes this view before rebuilding, so repeated starts replace the preview
            // instead of stacking a second one.
            mMainLayout.addView(mOCRScanner);
        }
    }

    private void showCameraScannerOverlay() {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);

        // Any exception while building the scanner becomes a toast instead of propagating, so the
        // constructor and start() carry on.
        try {
            this.setPreviewLayout();
        } catch (Exception e) {
            handleGeneralExceptionError(e);
        }
    }

    /**
     * Sets ocrConfig.orientation from the display rotation: ROTATION_0 and ROTATION_180 give 1,
     * ROTATION_90 gives 2 and ROTATION_270 gives 0. Nothing in this class calls it.
     */
    public void changeRotations() {
        if (this.ocrConfig != null) {
            WindowManager windowManager = activity.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            int systemOrientation = display.getRotation();

            System.out.println("systemOrientation :: " + systemOrientation);

            switch (systemOrientation) {
                case Surface.ROTATION_0:
                    ocrConfig.orientation = 1;
                    break;
                case Surface.ROTATION_90:
                    ocrConfig.orientation = 2;
                    break;
                case Surface.ROTATION_180:
                    ocrConfig.orientation = 1;
                    break;
                case Surface.ROTATION_270:
                    ocrConfig.orientation = 0;
                    break;
            }
        }
    }

    /**
     * If reading or writing the camera parameters throws, for example because no camera is open,
     * mFlashOn is set back to true.
     */
    public void flashLightOff() {
        mFlashOn = false;

        try {
            Camera.Parameters params = mOCRScanner.mCardScanner.mCamera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mOCRScanner.mCardScanner.mCamera.setParameters(params);
        } catch (Exception e) {
            e.printStackTrace();
            mFlashOn = true;
        }
    }

    /**
     * If the parameter update throws, mFlashOn is set back to false.
     */
    public void flashLightOn() {
        mFlashOn = true;

        try {
            Camera.Parameters params = mOCRScanner.mCardScanner.mCamera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mOCRScanner.mCardScanner.mCamera.setParameters(params);
        } catch (Exception e) {
            e.printStackTrace();
            mFlashOn = false;
        }
    }

    public int getCameraId() {
        return this.ocrConfig.cameraIdx;
    }

    /**
     * Builds the result from the original card image, a copy that ImageLib.resize shrinks with
     * arguments 4, 4 and cropWidthHalfBitmap then crops, and the card number text.
     */
    public void onCardDetectedResult(DetectionInfo detectionInfo) {

        CardReaderDataContainer readerData =  new CardReaderDataContainer();

        readerData.setOriginImg(detectionInfo.cardImage);
        readerData.setHalfImg(ImageLib.cropWidthHalfBitmap(ImageLib.resize(detectionInfo.cardImage, 4, 4)));
        readerData.setCardNumStr(detectionInfo.getCardNumber().toString());

        // The month is zero-padded only when it is positive, so 3 becomes "03"; otherwise it stays
        // unset.
        if (detectionInfo.expiry_month > 0) {
            readerData.setExpiryMonthStr(String.format("%02d", detectionInfo.expiry_month));
        }

        String yearStr = String.valueOf(detectionInfo.expiry_year);
        // Only a four-digit year is kept, reduced to its last two digits; any other length leaves
        // the year unset.
        if (yearStr.length() == 4) {
            readerData.setExpiryYearStr(yearStr.substring(yearStr.length() - 2));
        }

        listener.resultListener(readerData);
    }

    /**
     * Only logs a label for the SDK error code; the scanning state and the UI are left unchanged.
     */
    public void onFailure(int error) {
        switch (error) {
            case -100 : System.out.println("OCR: ALLOC FAILED"); break;
            case -3 : System.out.println("OCR: FAILED TO LOAD DATA"); break;
            case -2 : System.out.println("OCR: INVALID PACKAGE"); break;
            case -1 : System.out.println("OCR: EXPIRED"); break;
            default :
                System.out.println("OCR: UNKNOWN");
                break;
        }
    }

    /**
     * Toggles between cameras 0 and 1, so any index other than 0 becomes 0. Stopping first ends
     * the current scan before start() rebuilds the scanner with the new ocrConfig.cameraIdx.
     */
    public void reverseCameraId() {
        this.stop();

        if (this.getCameraId() == 0) {
            this.ocrConfig.cameraIdx = 1;

        } else {
            this.ocrConfig.cameraIdx = 0;
        }

        this.start();
    }

    public void start() {
        // The old scanner view is removed because showCameraScannerOverlay creates and adds a new
        // one.
        if (this.mOCRScanner != null) mMainLayout.removeView(this.mOCRScanner);
        this.showCameraScannerOverlay();
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }

        // A RuntimeException from startScan is swallowed, so the caller gets no signal that the
        // start failed.
        if (this.mOCRScanner != null) {
            try {
                this.mOCRScanner.startScan();
            } catch (RuntimeException exception) {
            }
        }
    }

    /**
     * endScan is skipped when no scanner was built; the orientation listener is disabled either
     * way and start() enables it again.
     */
    public void stop() {
        if (this.mOCRScanner != null) this.mOCRScanner.endScan();
        mOrientationListener.disable();
    }

    /**
     * Toggles according to mFlashOn, then returns the mode read back from the camera.
     */
    public boolean switchFlash() {
        if (mFlashOn) {
            flashLightOff();
        } else {
            flashLightOn();
        }
        return getFlashMode();
    }

    /**
     * Static accessors that the anonymous callbacks and outside code use to reach an instance's
     * private state.
     */
    public static OverlayView getOverlayView(MachineEyeCardScanLib machineEyeCardScanLib) {
        return machineEyeCardScanLib.overlayView;
    }

    public static OcrScanner getOCRScanner(MachineEyeCardScanLib machineEyeCardScanLib) {
        return machineEyeCardScanLib.mOCRScanner;
    }

    public static OcrConfig getOcrConfig(MachineEyeCardScanLib machineEyeCardScanLib) {
        return machineEyeCardScanLib.ocrConfig;
    }

    public static int getLastOrientation(MachineEyeCardScanLib machineEyeCardScanLib) {
        return machineEyeCardScanLib.mLastOrientation;
    }

    public static void setLastOrientation(MachineEyeCardScanLib machineEyeCardScanLib, int rotation) {
        machineEyeCardScanLib.mLastOrientation = rotation;
    }
}
