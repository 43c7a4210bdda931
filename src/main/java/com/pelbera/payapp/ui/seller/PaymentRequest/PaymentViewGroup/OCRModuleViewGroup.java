/*
 * Shows a camera card-scanning panel with flash, guide and camera-switch buttons, and reports the
 * card data it reads to a host listener. The constructor inflates the layout, wires the buttons,
 * takes shared preferences and account info from the Hilt entry point, and starts a light check.
 * init(activity, listener) must run before start, flash or rotation, because it creates the
 * permission helper and the scanner. When a scan returns, the scanner is stopped. Incomplete
 * results go straight to the listener. Complete ones go through a confirmation dialog, which
 * either forwards the possibly edited values or asks the host to reshoot. isFlash is shared by the
 * button, the light check, stop and the dialog callbacks.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.CyleTra.MachineEyeCardScanLib;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupOcrModuleBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.CheckLightLib;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.lib.PermissionLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogOcrGuide2;
import com.pelbera.payapp.ui.dialog.DialogOcrReadingCheck;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Arrays;

public class OCRModuleViewGroup extends BaseJWLinearLayout {

    /**
     * readingListener receives the final card data. reShooting is called when the user rejects or
     * dismisses the confirmation, so the host can restart scanning.
     */
    public interface CameraModuleListener {
        void readingListener(CardReaderDataContainer cardReaderDataContainer);
        void reShooting();
    }

    /**
     * Upper bound in dp on the preview width. start converts it to pixels and clamps the measured
     * width to it.
     */
    int MAX_WIDTH = 500;

    /**
     * Current flash state. Only onFlash toggles it, which keeps the bulb icon and the scanner in
     * step; the dialog callbacks push it back to the scanner after a rejection.
     */
    boolean isFlash = false;

    /**
     * Field initializers run after super(...) returns, so getContext() is already set here.
     */
    Context context = getContext();

    private ViewGroupOcrModuleBinding binding;

    MySharedPref mySharedPref;
    AccountInfo accountInfo;
    MachineEyeCardScanLib machineEyeCardScanLib;

    PermissionLib permissionLib;

    CameraModuleListener cameraModuleListener;

    /**
     * Holds the light checker while it is still registered, so onDetachedFromWindow can unregister
     * it. It is set to null once unregistered.
     */
    private CheckLightLib lightCheckLib;

    public OCRModuleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attach set to true makes the binding's views children of this layout.
        binding = ViewGroupOcrModuleBinding.inflate(LayoutInflater.from(context), this, true);

        binding.flashIv.setOnClickListener(v -> {
            flashIvAction();
        });

        binding.guideLl.setOnClickListener(v -> {
            guideLlAction();
        });

        binding.cameraRotImg.setOnClickListener(v -> {
            cameraRotImgAction();
        });

        // A view built from XML gets its dependencies here from the application-level Hilt entry
        // point rather than through its constructor.
        PayappEntryPoint payappEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);

        mySharedPref = payappEntryPoint.getMySharedPref();
        accountInfo = payappEntryPoint.getAccountInfo();

        // Light sensing starts before init(activity, listener) has created the scanner; the light
        // callback goes through onFlash, which checks for a null scanner.
        init();
    }

    /**
     * Must run before start, flashIvAction, cameraRotImgAction or onConfigurationChanged, which
     * use the scanner or the permission helper without null checks. The saved preference picks the
     * initial camera.
     */
    public void init(Activity activity, CameraModuleListener cameraModuleListener) {
        this.cameraModuleListener = cameraModuleListener;
        // camera id: 1 = front, 0 = back
        int cameraId = mySharedPref.getCameraIsFront() ? 1 : 0;

        permissionLib = new PermissionLib(activity);

        // Only the camera permission is checked, and start refuses to run while it is missing.
        permissionLib.setCheckPermissionTypes(
                Arrays.asList(
                        PermissionLib.PermissionType.CAMERA
                )
        );

        setOrientation(activity.getResources().getConfiguration());

        // The scanner draws its preview into cameraViewRect and reports through the anonymous
        // listener below.
        machineEyeCardScanLib = new MachineEyeCardScanLib(activity, binding.cameraViewRect, cameraId, new MachineEyeCardScanLib.CardScanLibListener() {
            @Override
            public void resultListener(CardReaderDataContainer result) {

                // Scanning stops first, so no further result arrives while this one is handled or
                // the dialog is open.
                machineEyeCardScanLib.stop();

                // If the card number, expiry month or expiry year is empty, the result goes to the
                // host without confirmation. Otherwise the user confirms or edits the values in a
                // dialog.
                if(StrLib.isEmptyStr(result.getCardNumStr()) || StrLib.isEmptyStr(result.getExpiryMonthStr()) || StrLib.isEmptyStr(result.getExpiryYearStr())) {
                    cameraModuleListener.readingListener(result);
                }
                else {
                    // themeCont comes from the base layout.
                    new DialogOcrReadingCheck(context, themeCont, accountInfo, result, new DialogOcrReadingCheck.IEventListener() {
                        @Override
                        public void isPayment(boolean isConfirmed, String cardNum, String expMonth, String expYear) {

                            if(isConfirmed) {

                                // Each confirmed value is compared with the scanned one after
                                // StrLib.replaceEmpty on both sides. Any difference marks the
                                // result modified and copies the current byte fields into the
                                // original-byte fields before the strings are overwritten. For
                                // example, a scanned month "07" confirmed as "08" sets modify; if
                                // all three are unchanged, modify is left as it was.
                                if ((StrLib.isEmptyStr(result.getCardNumStr()) || !StrLib.replaceEmpty(result.getCardNumStr()).equals(StrLib.replaceEmpty(cardNum)))
                                        || (StrLib.isEmptyStr(result.getExpiryMonthStr()) || !StrLib.replaceEmpty(result.getExpiryMonthStr()).equals(StrLib.replaceEmpty(expMonth)))
                                        || (StrLib.isEmptyStr(result.getExpiryYearStr()) || !StrLib.replaceEmpty(result.getExpiryYearStr()).equals(StrLib.replaceEmpty(expYear)))) {
                                    result.setModify(true);

                                    result.setOriginalCardNumByte(result.getCardNumByte());
                                    result.setOriginalExpiryMonthByte(result.getExpiryMonthByte());
                                    result.setOriginalExpiryYearByte(result.getExpiryYearByte());
                                }

                                // The confirmed strings always replace the scanned ones, changed
                                // or not.
                                result.setCardNumStr(cardNum);
                                result.setExpiryMonthStr(expMonth);
                                result.setExpiryYearStr(expYear);

                                // Only the scanner's flash is switched off here; isFlash and the
                                // icon keep their values.
                                machineEyeCardScanLib.setFlash(false);
                                cameraModuleListener.readingListener(result);
                            }
                            else {
                                // On rejection the scanner's flash goes back to isFlash and the
                                // host is asked to reshoot, but only while the activity's current
                                // pay way is OCR. The cast requires the activity to be a
                                // PaymentRequestActivity.
                                if(((PaymentRequestActivity)activity).getCurrentPayWayType() == PayWayType.OCR) {
                                    machineEyeCardScanLib.setFlash(isFlash);
                                    reStart();
                                }
                            }
                        }
                        @Override
                        public void dismiss() {
                            // Dismissal is handled the same way as a rejection.
                            if(((PaymentRequestActivity)activity).getCurrentPayWayType() == PayWayType.OCR) {
                                machineEyeCardScanLib.setFlash(isFlash);
                                reStart();
                            }
                        }
                    }).show();
                }
            }

            @Override
            public void viewChanged(float flMinimumScaleFactor) {
            }

        });
    }

    /**
     * Called from the constructor; it only starts the light check.
     */
    public void init() {
        checkLightStart();
    }

    /**
     * Only the back camera (id 0) toggles the flash.
     */
    public void flashIvAction() {
        // flash only works on the back camera (id 0)
        if (machineEyeCardScanLib.getCameraId() == 0) {
            onFlash();
        }
    }

    /**
     * Toggles isFlash, pushes it to the scanner and swaps the bulb icon. It does nothing before
     * the scanner exists or while the front camera is active.
     */
    void onFlash() {
        if (machineEyeCardScanLib != null)
            if (machineEyeCardScanLib.getCameraId() == 0) {
                isFlash = !isFlash;
                machineEyeCardScanLib.setFlash(isFlash);
                binding.flashIv.setImageResource( isFlash ? R.drawable.lightbulb_fill : R.drawable.lightbulb);
            }
    }

    /**
     * The first callback value of 50 or less turns the flash on if it is off, then unregisters, so
     * the auto-flash fires at most once per registration. Values above 50 leave the listener
     * registered until detach. For example, 30 turns the flash on; 80 does nothing.
     */
    void checkLightStart() {
        CheckLightLib checkLightLib = new CheckLightLib();
        lightCheckLib = checkLightLib;
        checkLightLib.registerListener(this.context, (count) -> {
            if(count <= 50) {
                if(!isFlash) {
                    onFlash();
                }
                checkLightLib.unregisterListener();
                lightCheckLib = null;
            }
        });
   }

    /**
     * Restarting is left to the host's reShooting; this view does not call start itself.
     */
    public void reStart() {
        cameraModuleListener.reShooting();
    }

    /**
     * Shows a toast and returns while the camera permission is missing.
     */
    public void start() {
        if(permissionLib.needPermission()) {
            CustomToast.customToast(context, "카메라 권한을 확인해주세요.");
            return;
        }
        if(machineEyeCardScanLib != null) {

            // Posting defers sizing until after layout, when getWidth returns the measured width.
            // The width is clamped to MAX_WIDTH dp and the height set to 0.9 of it; a measured
            // 1200 px with a 1000 px cap gives 1000 x 900.
            binding.cameraViewRect.post(() -> {
                int cameraWidth = binding.cameraViewRect.getWidth();
                int cameraMaxWidth = (int)EtcLib.convertDpToPixel(MAX_WIDTH, context);
                if(cameraMaxWidth < cameraWidth) cameraWidth = cameraMaxWidth;
                ViewGroup.LayoutParams layoutParams = binding.cameraViewRect.getLayoutParams();
                layoutParams.width = cameraWidth;
                layoutParams.height = (int) (cameraWidth * 0.9);
                binding.cameraViewRect.setLayoutParams(layoutParams);
            });

            // The scanner starts right away, before the posted resize runs.
            machineEyeCardScanLib.start();
        }
    }

    public void stop() {
        if(machineEyeCardScanLib != null) {
            machineEyeCardScanLib.stop();
        }
        // Flash that is still on is turned off through onFlash, so the icon resets as well.
        if(isFlash) onFlash();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters a light check that never saw a dark enough value.
        if (lightCheckLib != null) {
            lightCheckLib.unregisterListener();
            lightCheckLib = null;
        }
    }

    public void guideLlAction() {
        DialogOcrGuide2 dialogOcrGuide = new DialogOcrGuide2(context, themeCont);
        dialogOcrGuide.show();
    }

    /**
     * Switches the camera and saves the choice, so the next init opens the same camera. Id 0
     * stores false; any other id stores true.
     */
    public void cameraRotImgAction() {
        machineEyeCardScanLib.reverseCameraId();
        if (machineEyeCardScanLib.getCameraId() == 0) {
            mySharedPref.setCameraIsFront(false);
        }
        else {
            mySharedPref.setCameraIsFront(true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setOrientation(newConfig);
        // The scanner adjusts itself to the new configuration after setOrientation.
        machineEyeCardScanLib.onConfigurationChanged();
    }

    void setOrientation(Configuration newConfig) {
    }
}
