/*
 * Base activity that reads ActivityMoveController and ThemeController from the Hilt entry point
 * and applies the theme before super.onCreate. It then caches MyApplication and its input-way
 * type. Subclasses get a double-press-to-exit helper, keyboard hiding, a contract check that can
 * open a notice screen, and a single tracked loading dialog. Permission results are relayed to
 * PermissionLib.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pelbera.payapp.MyApplication;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.PermissionLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.type.ButtonType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogLoading;

import dagger.hilt.android.EntryPointAccessors;

public class BaseJWActivity extends AppCompatActivity {
    //-----------------------------------------------------------------//
    protected ActivityMoveController activityMoveCont;
    /**
     * Set in onCreate, so it is null in any code that runs before onCreate.
     */
    protected ThemeController themeCont;
    //-----------------------------------------------------------------//

    /** 앱최상위 영역에서 접근 하기 위해 활용 하는 class **/
    protected MyApplication application;
    /** 권한 결과 코드 **/
    private int PERMISSION_RESULT = 1004;
    /** Back버튼을 누름을 보관하는 변수 **/
    protected long BACK_KEY_PRESSED_TIME = 0l;
    /** activity **/
    BaseJWActivity activity = this;
    /** 설정된 이동 Buton타입 **/
    ButtonType buttonType = null;

    //--------------------------------------------------------------------------------
    protected PermissionLib permissionLib = new PermissionLib(this);
    /**
     * Read once in onCreate, so later changes in MyApplication are not seen until the activity is
     * recreated.
     */
    protected AppInputWayType appInputWayType;
    /**
     * The only loading dialog tracked; showIndicator replaces it and hiddenIndicator dismisses it.
     */
    DialogLoading dialogLoading = null;

    //----------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The controllers are looked up first because the theme applied on the next lines comes
        // from themeCont.
        PayappEntryPoint payappEntryPoint = EntryPointAccessors.fromApplication(getApplicationContext(), PayappEntryPoint.class);
        activityMoveCont = payappEntryPoint.getActivityMoveController();
        themeCont = payappEntryPoint.getThemeController();

        // 2. 현재 액티비티 설정에 맞게 Theme을 세팅합니다.
        this.setTheme(themeCont.getTheme());

        //3.super.onCreate를 호출합니다.(부모 타이틀역시 초기화됩니다.)
        super.onCreate(savedInstanceState);
        // The cast requires the manifest application class to be MyApplication, or it throws
        // ClassCastException.
        application = (MyApplication) this.getApplication();
        appInputWayType = application.getAppInputWayType();
    }

    /**
     * onRequestPermission 결과 값을 전달 한다
     *
     * @param requestCode  요청 코드
     * @param permissions  요청 권한 리스트
     * @param grantResults 요청 권한 리스트에 대한 결과
     */
    @Override
    public void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passed on after the framework handles the result, so PermissionLib sees every permission
        // callback this activity receives.
        permissionLib.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * BACK버튼을 누른경우 발생 메시지
     */
    protected void onBack() {
        //back버튼을 최초한번 누르면.. 종료 메시지를 띄운다.

        if (System.currentTimeMillis() > this.BACK_KEY_PRESSED_TIME + 2000) {
            // The first press, or a press more than 2000 ms after the stored time, only records
            // the time and shows a toast. For example, a press at 10000 is stored, and a second
            // press at 11500 (at most 12000) falls through to appFinish. A press at 12500 would
            // show the toast again and start a new window.
            this.BACK_KEY_PRESSED_TIME = System.currentTimeMillis();
            CustomToast.customToast(this, this.getString(R.string.backCloseMent));
            return;
        }

        if (System.currentTimeMillis() <= this.BACK_KEY_PRESSED_TIME + 2000)
            this.appFinish(this);


    }

    protected void hideAllKeyboard() {
        // Only runs when some view has focus and is attached to a window; otherwise there is no
        // token to hide the keyboard from.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)
            ((InputMethodManager) BaseJWActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void appFinish(Activity oContext) {
        SystemLib.appFinish(oContext);
    }

    protected void showCheckContrectActivity(MySharedPref oMySharedPref, AccountInfo oAccountInfo) {

        /** 계약정보가 있다면 **/
        try {
            // Nothing is shown if the user has already made a first payment or the login result
            // reports docuauth; otherwise the contract notice screen opens. Any exception, such as
            // a missing login result, is caught and ignored, and no screen opens.
            if (oMySharedPref.isDoFirstPayment(oAccountInfo.getLoginResultWithRestart().getLoginUserId()) || oAccountInfo.getLoginResultWithRestart().isDocuauth()) {
                return;
            } else {
                //얼럿창을 띄우는 액티비티로 이동.
                activityMoveCont.goContractNoti(activity);
            }
        } catch (Exception oe) {

        }
    }

    /**
     * Dismisses any visible loading dialog first, so only one stays tracked. A new non-cancelable
     * dialog is not created while the activity is finishing.
     */
    public void showIndicator(Activity oActivity) {
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
            dialogLoading = null;
        }

        if (!oActivity.isFinishing()) {
            dialogLoading = new DialogLoading(oActivity);
            dialogLoading.setCancelable(false);
            dialogLoading.show();
        }
    }

    /**
     * Dismisses the dialog but keeps the reference; showIndicator later checks isShowing before
     * reusing the slot.
     */
    public void hiddenIndicator() {
        if (dialogLoading != null)
            dialogLoading.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the default back handling has run.
        hideAllKeyboard();
    }
}
