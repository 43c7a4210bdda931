/*
 * Serves as the seller's settings hub: an account header, shortcut links, a grid of menu buttons
 * and logout. onCreate wires every click listener and sets the version text once. onResume
 * refreshes the name, id, visibility rules and menu grid from the cached login result, but only
 * while loginSv reports a login. Grid taps arrive as a ButtonType in buttonClicked, which opens
 * the matching screen or web page and, for most payment and history screens, closes this one.
 * Plain views go through viewChangeAction by id and never close it, and logout asks for
 * confirmation first.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.databinding.ActivitySettingBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.model.data.embed.SettingMenu;
import com.pelbera.payapp.model.data.embed.SettingMenuButtonModel;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.type.ButtonType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.Adapter.CustomGridViewWithHeaderAndFooterAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SettingsActivity extends Hilt_SettingsActivity {

    //region @ 변수 선언
    private ActivitySettingBinding binding;
    /**
     * Provides the cached login result that decides the header text, row visibility and which menu
     * sections appear.
     */
    @Inject AccountInfo accountInfo;
    /**
     * Used both to gate the refresh in onResume and to log out.
     */
    @Inject LoginSv loginSv;
    /**
     * Opens external pages for the guide, the privacy policy and the service management links.
     */
    @Inject UrlOpenController urlOpenCont;
    @Inject MySharedPref mySharedPref;

    /**
     * Refers to this activity, captured at construction. It is used for dialogs, toasts and URL
     * calls.
     */
    Context context = this;
    //endregion

    //region * OVERRIDE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());


        //region * 버튼들 초기화
        binding.loginResultLl.setOnClickListener(onSingleClickListener -> loginResultLlAction());
        // These views share viewChangeAction, which tells them apart by id, so any view added here
        // needs a matching id branch there.
        for (View v : new View[]{
                binding.noticeTv,
                binding.smsSendNumTv,
                binding.customerPayTv,
                binding.changeInfoBtn,
                binding.sellerNameTv,
                binding.changePhoneNumTv,
                binding.changePasswordTv
        }) v.setOnClickListener(onSingleClickListener -> viewChangeAction(v));

        // Logout does not act at once; logoutBtnAction first shows a confirmation dialog.
        binding.logoutBtn.setOnClickListener(onSingleClickListener -> logoutBtnAction());
        binding.closeBtn.setOnClickListener(onSingleClickListener -> closeBtnAction());

        binding.payappMngLl.setOnClickListener(onSingleClickListener -> payappMngLlAction());
        binding.prosellMngLl.setOnClickListener(onSingleClickListener -> prosellMngLlAction());
        // The blog payment management text and icon both open the same page.
        binding.blogpayMngTv.setOnClickListener(onSingleClickListener -> blogpayMngAction());
        binding.blogpayMngIv.setOnClickListener(onSingleClickListener -> blogpayMngAction());
        binding.blogpayMallTv.setOnClickListener(onSingleClickListener -> blogpayMallTvAction());
        binding.uCanSignMallLl.setOnClickListener(onSingleClickListener -> uCanSignMallLlAction());
        //endregion

        init();
    }

    public void init() {
        // Runs only from onCreate, so the version text is not refreshed on resume.
        binding.appVerisonTv.setText(EtcLib.getAppVersion(this, true));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Without a login, the header and menu grid are not filled, so they keep whatever onCreate
        // or the last refresh left.
        if(loginSv.isLogin())
            uiUpdate();
    }

    /**
     * Rebuilds the header and the whole menu grid from the current login result on every resume.
     */
    private void uiUpdate() {
        binding.userNameTv.setText(accountInfo.getLoginResultWithRestart().getSellername());
        // The id is wrapped in brackets; for example, an id of abc shows as [abc].
        binding.userIdTv.setText("[" + accountInfo.getLoginResultWithRestart().getLoginUserId() + "]");

        setBtnUi();
        setMenuBtn();
    }

    public void setBtnUi() {
        // Only the main account may change account info, while the next four rows depend on main
        // authority, which is a separate flag. Hidden rows use GONE, so they take no space and
        // cannot be clicked. The notice and password rows stay visible for everyone.
        binding.changeInfoBtn.setVisibility(accountInfo.getLoginResultWithRestart().isMainAccount() ? View.VISIBLE : View.GONE);

        int authVisible = (accountInfo.getLoginResultWithRestart().isMainAuth()) ? View.VISIBLE : View.GONE;

        binding.smsSendNumTv.setVisibility(authVisible);
        binding.customerPayTv.setVisibility(authVisible);
        binding.sellerNameTv.setVisibility(authVisible);
        binding.changePhoneNumTv.setVisibility(authVisible);
    }
    //endregion

    //region * Menu Btn Set
    private void setMenuBtn() {
        // Sections appear in insertion order: payments, sub accounts (only with main authority),
        // introduction, then settings. The boolean passed to each button is true exactly for the
        // entries added only under main authority. A new adapter is built on every call, so the
        // grid always matches the current login result.
        ArrayList<SettingMenu> settingMenuList = new ArrayList<>();

        //region * 결제
        ArrayList<SettingMenuButtonModel> mainMenuList = new ArrayList<>();
        mainMenuList.add(new SettingMenuButtonModel(ButtonType.KIOSK,false));
        mainMenuList.add(new SettingMenuButtonModel(ButtonType.REMOTE,false));
        mainMenuList.add(new SettingMenuButtonModel(ButtonType.PFP,false));
        mainMenuList.add(new SettingMenuButtonModel(ButtonType.READER,false));
        mainMenuList.add(new SettingMenuButtonModel(ButtonType.NOTE,false));
        mainMenuList.add(new SettingMenuButtonModel(ButtonType.REGULAR,false));
        mainMenuList.add(new SettingMenuButtonModel(ButtonType.CASH,false));
        mainMenuList.add(new SettingMenuButtonModel(ButtonType.LINK,false));
        mainMenuList.add(new SettingMenuButtonModel(ButtonType.PAYINFO,false));

        //region * 정산
        if(accountInfo.getLoginResultWithRestart().isMainAuth()) {
            // Settlement history is appended last in the payments section and only with main
            // authority. A user without it sees nine payment buttons instead of ten.
            mainMenuList.add(new SettingMenuButtonModel(ButtonType.CALINFO,true));
        }
        //endregion
        settingMenuList.add(new SettingMenu("결제",mainMenuList));
        //endregion

        //region * 부계정
        if(accountInfo.getLoginResultWithRestart().isMainAuth()) {
            // Without main authority, the whole sub account section, title included, is left out
            // rather than shown empty.
            ArrayList<SettingMenuButtonModel> subMenuList = new ArrayList<>();
            subMenuList.add(new SettingMenuButtonModel(ButtonType.SUBIDSTATUS,true));
            subMenuList.add(new SettingMenuButtonModel(ButtonType.SUBIDMNG,true));
            settingMenuList.add(new SettingMenu("부계정",subMenuList));
        }
        //endregion

        //region * 소개
        ArrayList<SettingMenuButtonModel> infoMenuList = new ArrayList<>();
        infoMenuList.add(new SettingMenuButtonModel(ButtonType.GUIDE,false));
        infoMenuList.add(new SettingMenuButtonModel(ButtonType.SERVICE,false));
        infoMenuList.add(new SettingMenuButtonModel(ButtonType.INVITE,false));
        infoMenuList.add(new SettingMenuButtonModel(ButtonType.PRIVACY,false));
        settingMenuList.add(new SettingMenu("소개",infoMenuList));
        //endregion

        //region * 설정
        ArrayList<SettingMenuButtonModel> settingList = new ArrayList<>();
        settingList.add(new SettingMenuButtonModel(ButtonType.MASTER_ID,false));
        settingList.add(new SettingMenuButtonModel(ButtonType.APP_PW_SETTING,false));
        settingList.add(new SettingMenuButtonModel(ButtonType.APP_SETTING,false));
        settingMenuList.add(new SettingMenu("설정",settingList));
        //endregion

        CustomGridViewWithHeaderAndFooterAdapter customGridViewWithHeaderAndFooterAdapter = new CustomGridViewWithHeaderAndFooterAdapter(settingMenuList);
        // A tap on any grid button arrives in buttonClicked as that button's ButtonType.
        customGridViewWithHeaderAndFooterAdapter.setListener(this::buttonClicked);
        binding.settingMenuView.setAdapter(customGridViewWithHeaderAndFooterAdapter);
    }
    //endregion

    //region * ON CLICK
    private void buttonClicked(ButtonType buttonType) {
        // The app password, master seller, invite, guide and service buttons keep this screen open
        // underneath. The payment, history, sub account, app setting and privacy buttons finish it
        // after starting the next screen. CHANNEL_INFO is matched but does nothing.
        if(buttonType == ButtonType.APP_PW_SETTING) activityMoveCont.goAppPasswdSetting(this); // 앱 비밀번호 설정
        else if(buttonType == ButtonType.MASTER_ID) activityMoveCont.goMasterSeller(this); // 마스터 판매자 설정
        else if(buttonType == ButtonType.INVITE) activityMoveCont.goInviteSeller(this); // 판매자 초대
        else if(buttonType == ButtonType.GUIDE) urlOpenCont.mobilGuide(context); // 모바일 가이드
        else if(buttonType == ButtonType.SERVICE) activityMoveCont.goService(this); // 서비스 활용
        else if(buttonType == ButtonType.KIOSK) {//키오스크 모드
            activityMoveCont.goKioskMode(this);
            finish();
        }
        else if(buttonType == ButtonType.REMOTE) {//원격결제
            activityMoveCont.goRemotePayment(this);
            finish();
        }
        else if(buttonType == ButtonType.PFP) {// 전화번호 결제
            activityMoveCont.goPhoneNotePayment(this);
            finish();
        }
        else if(buttonType == ButtonType.READER) {// 대면 결제(리더기)
            activityMoveCont.goReaderPayment(this);
            finish();
        }
        else if(buttonType == ButtonType.NOTE) { // 노트 결제
            // Note payment is checked against the seller flags from getLoginResult, not the
            // WithRestart accessor used elsewhere in this class. When the flag is off, only a
            // short toast appears and the screen stays open.
            if(accountInfo.getLoginResult().getSellerFlagsData().isNotePayment()) { // 계정에 따른 접근 권한
                activityMoveCont.goNotePayment(this);
                finish();
            }
            else Toast.makeText(context, context.getString(R.string.notePaymentUnavailable), Toast.LENGTH_SHORT).show();
        }
        else if(buttonType == ButtonType.REGULAR) { // 정기결제
            activityMoveCont.goTimePayment(this);
            finish();
        }
        else if(buttonType == ButtonType.CASH) { // 현금영수증
            activityMoveCont.goCashReceipt(this, themeCont, null);
            finish();
        }
        else if(buttonType == ButtonType.LINK) { // 결제링크
            activityMoveCont.goPaymentLink(this);
            finish();
        }
        else if(buttonType == ButtonType.PAYINFO) { // 거래내역
            activityMoveCont.goPaymentHistory(this);
            finish();
        }
        else if(buttonType == ButtonType.CALINFO){ // 정산내역
            activityMoveCont.goCalculationState(this);
            finish();
        }
        else if(buttonType == ButtonType.SUBIDSTATUS){ // 부계정 거래내역
            activityMoveCont.goSubAccountPaymentHistory(this);
            finish();
        }
        else if(buttonType == ButtonType.SUBIDMNG){ // 부계정 관리
            activityMoveCont.goSubAccountMng(this);
            finish();
        }
        else if(buttonType == ButtonType.CHANNEL_INFO) { // 채널정보: 동작 없음
        }
        else if(buttonType == ButtonType.APP_SETTING) { // 기타설정
            activityMoveCont.goAppSetting(this);
            finish();
        }
        else if(buttonType == ButtonType.PRIVACY) { // 개인정보 처리방침
            // Privacy opens a web page yet still finishes this screen, unlike the guide button,
            // which keeps it.
            urlOpenCont.openPrivacy(context);
            finish();
        }
    }

    /** 여러 버튼의 공통함수 */
    public void viewChangeAction(View v) {
        // None of these branches finish the screen, so returning from the opened screen lands back
        // here, where onResume refreshes the content.
        int id = v.getId();

        if (id == R.id.noticeTv) // 공지사항
            activityMoveCont.goNotice(this);

        else if (id == R.id.smsSendNumTv) // 알림 받을 연락처
            activityMoveCont.goSmsSendNumber(this);

        else if (id == R.id.customerPayTv) // 고객 선택 결제
            activityMoveCont.goPayInfo(this);

        else if (id == R.id.changeInfoBtn) // 정보 변경
            activityMoveCont.goChangeInfo(this);

        else if (id == R.id.sellerNameTv) // 가맹점명 수정
            activityMoveCont.goChangeName(this);

        else if (id == R.id.changePhoneNumTv) // 휴대폰 번호 변경
            activityMoveCont.goChangePhone(this);

        else if (id == R.id.changePasswordTv) // 비밀번호 변경
            activityMoveCont.goChangePasswd(this);
    }

    /** 로그아웃 */
    public void logoutBtnAction() {
        // The dialog lists cancel first, then confirm.
        List<DialogBtnType> dialogBtnTypeList = Arrays.asList(new DialogBtnType[]{DialogBtnType.CANCEL, DialogBtnType.DONE});
        DialogNormalText dialog = new DialogNormalText(context, themeCont, "알림", "로그아웃 하시겠습니까?", dialogBtnTypeList, new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType btnEnum) {
                // Only the confirm button logs out; any other button leaves the session as it is.
                if (btnEnum == DialogBtnType.DONE) // 확인 눌렸을 때
                    loginSv.logout(context);
            }
        });
        dialog.show();
    }

    /** 마이 설정 화면 작업 종료 */
    public void closeBtnAction() {
        // Closing only finishes the activity; nothing is saved here.
        finish();
    }

    public void loginResultLlAction() {
    }

    public void payappMngLlAction() {
        // This and the shortcuts below only pass this activity's context to UrlOpenController, and
        // each keeps the screen open.
        urlOpenCont.openPayappMng(context);
    }
    public void prosellMngLlAction() {
        urlOpenCont.openProsellMng(context);
    }
    public void blogpayMngAction() {
        urlOpenCont.openBlogPayMng(context);
    }
    public void blogpayMallTvAction() {
        urlOpenCont.myShopShow(context);
    }
    public void uCanSignMallLlAction() {
        urlOpenCont.openUcanSignMng(context);
    }
    //endregion
}
