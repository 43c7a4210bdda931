/*
 * Bottom tab bar that highlights the current screen and moves to another screen on tap. The
 * constructor inflates the layout, gets AccountInfo through the Hilt entry point, routes every tab
 * click to menuClick, and calls init to hide tabs the logged-in account may not use. The host
 * activity must then call setData with itself and its MenuType, so that the right tab is
 * highlighted and menuClick has an activity to finish.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupCommonBottomTapMenuBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

public class CommonBottomTapMenuViewGroup extends BaseJWLinearLayout {

    private Context context;
    private ViewGroupCommonBottomTapMenuBinding binding;

    AccountInfo accountInfo;
    Activity parentActivity;

    public enum MenuType {
        NONE, HOME, PHONE_FACE, READER, MANUAL, PAYMENT_HISTORY, CALCULATION
    }
    MenuType menuType;

    public CommonBottomTapMenuViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        binding = ViewGroupCommonBottomTapMenuBinding.inflate(LayoutInflater.from(context), this, true);

        // AccountInfo is looked up from the application-level entry point, so the view can get it
        // when it is inflated from XML.
        accountInfo =
                EntryPointAccessors
                .fromApplication(context.getApplicationContext(), PayappEntryPoint.class)
                .getAccountInfo();

        binding.homeVg.setOnClickListener(view -> {menuClick(view);});
        binding.phoneFaceVg.setOnClickListener(view -> {menuClick(view);});
        binding.readerVg.setOnClickListener(view -> {menuClick(view);});
        binding.manualVg.setOnClickListener(view -> {menuClick(view);});
        binding.paymentHistoryVg.setOnClickListener(view -> {menuClick(view);});
        binding.calculationVg.setOnClickListener(view -> {menuClick(view);});

        init();
    }

    public void setData(Activity activity, MenuType selectMenu) {
        parentActivity = activity;
        setData(selectMenu);
    }

    /**
     * Each tab is selected only when selectMenu equals its type, so at most one tab is
     * highlighted; for example PAYMENT_HISTORY selects only paymentHistoryVg, and NONE selects
     * none.
     */
    private void setData(MenuType selectMenu) {
        menuType = selectMenu;
        binding.homeVg.setSelected(selectMenu == MenuType.HOME);
        binding.phoneFaceVg.setSelected(selectMenu == MenuType.PHONE_FACE);
        binding.readerVg.setSelected(selectMenu == MenuType.READER);
        binding.manualVg.setSelected(selectMenu == MenuType.MANUAL);
        binding.paymentHistoryVg.setSelected(selectMenu == MenuType.PAYMENT_HISTORY);
        binding.calculationVg.setSelected(selectMenu == MenuType.CALCULATION);
    }

    /**
     * This runs from the constructor after accountInfo is set. It only ever hides tabs, so calling
     * it again cannot bring a hidden tab back.
     */
    public void init() {
        //mainAuth 가 아니면 매출조회 메뉴를 숨김
        if(!accountInfo.getLoginResultWithRestart().isMainAuth()){
            binding.calculationVg.setVisibility(View.GONE);
        }

        //수기결제 권한이 없으면 수기 및 대리결제 메뉴를 숨김
        if(!accountInfo.getLoginResult().getSellerFlagsData().isNotePayment()){
            binding.manualVg.setVisibility(View.GONE);
        }
    }

    /**
     * Every branch except home starts the target screen with context and then finishes
     * parentActivity, so tabs replace the current screen instead of stacking on it. Home only
     * finishes, which returns to the activity below it on the back stack. parentActivity stays
     * null until setData(Activity, MenuType) runs.
     */
    public void menuClick(View view){
        if (view.getId() == R.id.homeVg){
            //home = Payment (메인 화면)
            parentActivity.finish();
        } else if (view.getId() == R.id.phoneFaceVg){
            //card = 대면결제
            activityMoveCont.goPhoneNotePayment(context);
            parentActivity.finish();
        } else if (view.getId() == R.id.readerVg){
            //reader = 리더 연동 결제
            activityMoveCont.goReaderPayment(context);
            parentActivity.finish();
        } else if (view.getId() == R.id.manualVg){
            //card = 대리 결제
            activityMoveCont.goNotePayment(context);
            parentActivity.finish();
        } else if (view.getId() == R.id.paymentHistoryVg){
            //History = 결제내역
            activityMoveCont.goPaymentHistory(context);
            parentActivity.finish();
        } else if (view.getId() == R.id.calculationVg){
            //calculationState = 매출조회
            activityMoveCont.goCalculationState(context);
            parentActivity.finish();
        }
    }
}
