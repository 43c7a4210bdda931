/*
 * Builds and refreshes the seller home screen. onCreate runs a rooting check that logs the user
 * out on a rooted device, inflates the view binding, and wires each click area to a public *Action
 * method. It also starts the TTS service and shows every server notice in its own dialog. Each
 * onResume first handles a widget shortcut saved in shared preferences. Then, only when logged in,
 * it clears the shared payment data, loads the banner, checks surety insurance expiry, refreshes
 * account info, day and month totals and the unread push count, and rebuilds the menu grid.
 */
package com.pelbera.payapp.ui.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.databinding.ActivityMainBinding;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.lib.Util;
import com.pelbera.payapp.model.data.AppContentsNotiResData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.PushCnt;
import com.pelbera.payapp.model.data.SellerListCountContainer;
import com.pelbera.payapp.model.data.embed.MainMenuData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.imp.sv.PushSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.type.ButtonType;
import com.pelbera.payapp.model.type.CalendarSearchType;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.GetDataType;
import com.pelbera.payapp.model.type.WidgetMenuType;
import com.pelbera.payapp.service.TTSService;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogImpossibleCalculate;
import com.pelbera.payapp.ui.dialog.DialogSuretyInsurance;
import com.pelbera.payapp.ui.dialog.DialogTextOneButton;
import com.pelbera.payapp.ui.seller.Adapter.MainMenuAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.MainMenuAdapterView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {

    /**
     * Assigned in onCreate before any listener or callback is registered. Every view change in
     * this class is made through it.
     */
    private ActivityMainBinding binding;
    /**
     * A single adapter instance kept for the activity's lifetime. setMenu replaces its items and
     * column count and reattaches it to the grid on each resume.
     */
    MainMenuAdapter mainMenuAdapter = new MainMenuAdapter();

    @Inject
    PaymentDataSingleton paymentDataSingleton;
    @Inject
    ReloadAccountInfoController reloadAccountInfoController;
    @Inject
    LoginSv loginSv;
    @Inject
    SellerSv sellerSv;
    @Inject
    PaymentSv paymentSv;
    @Inject
    PushSv pushSv;
    @Inject
    UrlOpenController urlOpenCont;
    @Inject
    AccountInfo accountInfo;
    @Inject
    MySharedPref mySharedPref;


    /**
     * Lets the anonymous callbacks and lambdas pass the activity as a Context without writing
     * MainActivity.this.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate does not return after the logout, so the layout, listeners, TTS service and
        // notice request below still run.
        if (SystemLib.checkRooting()) {
            SystemLib.showRootingToast(context);
            loginSv.logout(context);
        }

        // Must come before the listeners and init, because both read views from the binding.
        binding = ActivityMainBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Each click only forwards to a public *Action method, so the same behaviour can also be
        // triggered by calling those methods directly.
        binding.reloadDataLl.setOnClickListener(view -> reloadDataLlAction());
        binding.noticeRl.setOnClickListener(view -> noticeRlAction());
        binding.settingLl.setOnClickListener(view -> settingLlAction());
        binding.changeAccountLl.setOnClickListener(view -> changeAccountLlAction());
        binding.adjustInfoLl.setOnClickListener(view -> adjustInfoLlAction());
        binding.todayPaymentStateLl.setOnClickListener(view -> todayPaymentStateLlAction());
        binding.monthPaymentStateLl.setOnClickListener(view -> monthPaymentStateLlAction());
        binding.paymentLlBtn.setOnClickListener(view -> paymentLlBtnAction());

        // Deeplink
        SystemLib.checkDomainVerification(context);

        // The service runs for the activity's lifetime and is stopped in onDestroy.
        startService(new Intent(this, TTSService.class));

        // Notices are requested in onCreate rather than onResume, so they appear once per creation
        // and not on every return to this screen. A non-success result shows its message as a
        // toast, and a failed call shows nothing.
        sellerSv.appContents(context, GetDataType.NOTI, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult restResult) {
                if (restResult.isSuccess()) {
                    AppContentsNotiResData body = restResult.getData(AppContentsNotiResData.class);
                    if (body.getNoti() != null) {
                        // Each notice gets its own dialog, so three notices open three stacked
                        // dialogs. A null list opens none.
                        body.getNoti().forEach(i -> {
                            DialogTextOneButton d = new DialogTextOneButton(context, i.getMemo(), i.getRegdate(), new DialogTextOneButton.EventListener() {
                                @Override
                                public void EventListener(int which) {

                                }
                            });
                            d.show();
                        });
                    }
                } else {
                    CustomToast.customToast(context, restResult.getMessage());
                }
            }

            @Override
            public void fail(AppResult restResult) {
            }
        });

        init();
    }


    public void init() {
        // OR-ing the flag keeps the paint flags the view already has and only adds underlining.
        binding.detail1Tv.setPaintFlags(binding.detail1Tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.detail2Tv.setPaintFlags(binding.detail2Tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onDestroy() {
        stopService(new Intent(this, TTSService.class));
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs before start, so a saved widget shortcut opens its target while start still
        // refreshes this screen underneath.
        goWidgetReserveActivity();

        start();
    }

    private void start() {
        // Cleared on every resume, even when nobody is logged in, so payment data from an earlier
        // flow does not carry over.
        paymentDataSingleton.reset();
        if (loginSv.isLogin()) {
            binding.mainBannerView.getImage();

            showSuretyInsurance();

            // Resume uses ReloadType.MAIN, while the manual refresh tap uses ReloadType.REFRESH.
            // The rest of the refresh path is identical.
            refresh(ReloadAccountInfoController.ReloadType.MAIN);

            setMenu();
        }
    }

    /* -----------------------------------------------------__
     *  리프레쉬
     * ------------------------------------------------------ */
    public void reloadDataLlAction() {
        refresh(ReloadAccountInfoController.ReloadType.REFRESH);
    }

    /**
     * The account UI changes only when the reload listener reports success. The totals and
     * push-count requests are issued right after reload returns, without waiting for that
     * listener.
     */
    public void refresh(ReloadAccountInfoController.ReloadType reloadType) {
        reloadAccountInfoController.reload(reloadType, new ReloadAccountInfoController.ReloadListener() {
            @Override
            public void reloadListener(Boolean success) {
                if (success) {
                    accountUiUpdate(accountInfo.getLoginResultWithRestart());
                }
            }
        });

        // 월 일 유저 정산 총금액 조회
        getDayMonthTotalPriceData();

        // PUSH COUNT
        getPushCnt();
    }

    /**
     * Main and sub accounts toggle opposite panels. A main account shows settlement info and hides
     * the sub-account row; a sub account does the reverse.
     */
    private void accountUiUpdate(LoginResult loginResult) {
        if (loginResult.getSellername() != null) {
            binding.userIdTv.setText(loginResult.getSellername());
        }

        if (loginResult.isMainAccount()) {
            binding.accountChangeTv.setText(getString(R.string.str_change_main_id));

            binding.adjustInfoLl.setVisibility(View.VISIBLE);
            binding.subAccountInfoLl.setVisibility(View.GONE);

            // 정산일
            binding.adjustDayTv.setText(loginResult.getAccounts().getCardday());

            // 사업자 인증여부
            if (!loginResult.isDocuauth() && loginResult.isHavePayment()) {
                // The warning is shown only when isDocuauth is false and isHavePayment is true.
                // Any other combination hides it.
                binding.docuauthTv.setVisibility(View.VISIBLE);
                binding.docuauthTv.setText(getString(R.string.str_exact_calculation_disable));
                binding.docuauthTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_strawberry));
            } else {
                binding.docuauthTv.setVisibility(View.GONE);
            }
        } else {
            binding.accountChangeTv.setText(getString(R.string.str_change_sub_id));

            binding.adjustInfoLl.setVisibility(View.GONE);
            binding.subAccountInfoLl.setVisibility(View.VISIBLE);
            binding.subAccountNameTv.setText(loginResult.getSubname());
        }
    }

    /**
     * The stored name goes through WidgetMenuType.valueOf, which throws for a null or unknown
     * name. The catch then skips both the navigation and the reset.
     */
    private void goWidgetReserveActivity() {
        try {
            WidgetMenuType widgetMenuType = WidgetMenuType.valueOf(mySharedPref.getWidgetReserveActivity());
            if (widgetMenuType == WidgetMenuType.REMOTE_PAYMENT) {
                activityMoveCont.goRemotePayment(context);
            } else if (widgetMenuType == WidgetMenuType.FTF_PAYMENT) {
                activityMoveCont.goPhoneNotePayment(context);
            } else if (widgetMenuType == WidgetMenuType.PAYMENT_STATE) {
                activityMoveCont.goPaymentHistory(context);
            } else if (widgetMenuType == WidgetMenuType.ADJUST_STATE) {
                activityMoveCont.goCalculationState(context);
            }
            // Resetting to MAIN makes the shortcut fire once. On later resumes MAIN matches no
            // branch and is simply written again.
            mySharedPref.setWidgetReserveActivity(WidgetMenuType.MAIN);
        } catch (Exception e) {
        }
    }

    /* -----------------------------------------------------__
     *  부가정보 처리
     * ------------------------------------------------------ */
    // 일간 월간 유저 정산될 총금액 데이터 가져오기
    private void getDayMonthTotalPriceData() {
        // paygroup_summary feeds the today labels and pay_month_summary feeds the month labels, in
        // both won and USD.
        paymentSv.sellerListCount(context, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult restResult) {
                if (restResult.isSuccess()) {
                    SellerListCountContainer body = restResult.getData(SellerListCountContainer.class);

                    // 원화
                    binding.todayTotalPriceTv.setText(StrLib.makeMoneyType(body.getPaygroup_summary().getTotal()));
                    Util.adjustTextSizeToFit(binding.todayTotalPriceTv, 8);
                    binding.monthTotalPriceTv.setText(StrLib.makeMoneyType(body.getPay_month_summary().getTotal()));
                    Util.adjustTextSizeToFit(binding.monthTotalPriceTv, 8);

                    // 달러화
                    float todayUsdTotal = body.getPaygroup_summary().getUsdTotal();
                    float monthUsdTotal = body.getPay_month_summary().getUsdTotal();

                    // One condition controls both USD rows. If either total is positive, both rows
                    // appear, so today 0 with month 12.5 still shows today's USD row with a zero
                    // amount. If both totals are 0 or below, both rows are hidden.
                    if (todayUsdTotal > 0 || monthUsdTotal > 0) {
                        binding.todayUsdTotalPriceTv.setText(StrLib.makeMoneyType(CurrencyUnitType.USD, todayUsdTotal));
                        binding.todayUsdTotalPriceLl.setVisibility(View.VISIBLE);
                        binding.monthUsdTotalPriceTv.setText(StrLib.makeMoneyType(CurrencyUnitType.USD, monthUsdTotal));
                        binding.monthUsdTotalPriceLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.todayUsdTotalPriceLl.setVisibility(View.GONE);
                        binding.monthUsdTotalPriceLl.setVisibility(View.GONE);
                    }

                } else {
                    CustomToast.customToast(context, restResult.getMessage());
                }
            }

            @Override
            public void fail(AppResult restResult) {
                // Unlike the push count, a failed totals request is reported to the user as a
                // toast.
                CustomToast.customToast(context, restResult.getMessage());
            }
        });
    }

    /**
     * An empty unread string hides the badge. Otherwise 0 hides it, 1 to 999 shows the number (for
     * example 42), and anything above 999 (for example 1500) shows the str_push_over text instead
     * of the digits. A non-success or failed call leaves the badge as it was.
     */
    public void getPushCnt() {
        pushSv.getNotifiedCount(context, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult restResult) {
                if (restResult.isSuccess()) {
                    PushCnt body = restResult.getData(PushCnt.class);
                    if (StrLib.isEmptyStr(body.getUnread())) {
                        binding.noticeCountTv.setVisibility(View.GONE);
                    } else {
                        int count = Integer.parseInt(body.getUnread());

                        if(count > 999) {
                            binding.noticeCountTv.setVisibility(View.VISIBLE);
                            binding.noticeCountTv.setText(context.getString(R.string.str_push_over));
                        } else if (count == 0) {
                            binding.noticeCountTv.setVisibility(View.GONE);
                        } else {
                            binding.noticeCountTv.setVisibility(View.VISIBLE);
                            binding.noticeCountTv.setText(String.valueOf(count));
                        }
                    }
                }
            }

            @Override
            public void fail(AppResult restResult) {
            }
        });

    }

    /* -----------------------------------------------------__
     *  노티 처리
     * ------------------------------------------------------ */
    // 노티 이동
    public void noticeRlAction() {
        activityMoveCont.goPushHistory(context);
    }

    // 세팅 이동
    public void settingLlAction() {
        activityMoveCont.goSettings(context);
    }


    /* -----------------------------------------------------__
     *  뒤로가기 버튼 처리
     * ------------------------------------------------------ */
    // 뒤로가기
    @Override
    public void onBackPressed() {
        // Routes the back key to onBack instead of the default handling.
        onBack();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    // OnPause
    @Override
    public void onPause() {
        super.onPause();
    }


    /* -----------------------------------------------------__
     *  계정전환하기 버튼 처리
     * ------------------------------------------------------ */
    // 계정전환하기
    public void changeAccountLlAction() {
        // Reads the login result at tap time, so the choice follows the most recent account
        // reload.
        if (accountInfo.getLoginResultWithRestart().isMainAccount()) {
            activityMoveCont.goChangeMainAccount(context);
        } else {
            activityMoveCont.goSubAccountLogin(context);
        }
    }


    /* -----------------------------------------------------__
     *  정산 정보 확인하기
     * ------------------------------------------------------ */
    public void adjustInfoLlAction() {
        // Opens a dialog only for accounts where isDocuauth is false. For other accounts the tap
        // does nothing. The row itself is visible only for main accounts.
        if (!accountInfo.getLoginResultWithRestart().isDocuauth()) {
            new DialogImpossibleCalculate(context, themeCont, urlOpenCont).show();
        }
    }


    /* -----------------------------------------------------__
     *  날짜별 결제 종류로 정산내역 조회하기
     * ------------------------------------------------------ */
    public void todayPaymentStateLlAction() {
        // Opens the day view for today's date. The month handler below does the same with
        // CalendarSearchType.MONTH and the current month.
        activityMoveCont.goDayMonthPayment(context, CalendarSearchType.DAY, EtcLib.getToday());
    }

    public void monthPaymentStateLlAction() {
        activityMoveCont.goDayMonthPayment(context, CalendarSearchType.MONTH, EtcLib.getThisMonth());
    }


    /* -----------------------------------------------------__
     *  결제하기 버튼 처리
     * ------------------------------------------------------ */
    public void paymentLlBtnAction() {
        activityMoveCont.goCalculatorMode(context);
    }

    // 보증보험 만료 37일 전부터와 만료 시 표시한다.
    private void showSuretyInsurance() {
        // Returns early when there is no login result, the end date is empty, or it is the zero
        // date "0000-00-00".
        LoginResult lr = accountInfo.getLoginResultWithRestart();
        if (lr == null || StrLib.isEmptyStr(lr.getSurety_edate()) || lr.getSurety_edate().equals("0000-00-00")) {
            return;
        }

        // 만료 날짜와 오늘 날짜 비교
        String todayDate = DateLib.dateToString(new Date(), DateLib.DateFormatType.yyyy_MM_dd);
        // sharedPreference 값이 없거나 오늘 날짜와 다를 경우에만 보증보험 만료 팝업 현시
        if (StrLib.isEmptyStr(mySharedPref.getSuretyInsuranceCheckDate(accountInfo.getLoginResultWithRestart().getLoginUserId()))
                || !mySharedPref.getSuretyInsuranceCheckDate(accountInfo.getLoginResultWithRestart().getLoginUserId()).equals(todayDate)) {
            // A negative count gets DATE_EXPIRE_OVER, 0 through 37 gets DATE_EXPIRE, and 38 or
            // more shows nothing. For example, 10 days left shows the expiring dialog.
            int dayCount = DateLib.getDiffDayCount(todayDate, lr.getSurety_edate());
            if (dayCount < 0) {
                new DialogSuretyInsurance(context, themeCont, accountInfo, mySharedPref, DialogSuretyInsurance.DialogType.DATE_EXPIRE_OVER).show();
            } else if (dayCount >= 0 && dayCount <= 37) {
                new DialogSuretyInsurance(context, themeCont, accountInfo, mySharedPref, DialogSuretyInsurance.DialogType.DATE_EXPIRE).show();
            }
        }
    }

    /**
     * Set Menu (BASIC : 서브계정 관리 메뉴, ADD : 서브계정 현황, 계산기 사용 설정)
     */
    private void setMenu() {
        List<MainMenuData> datas = new ArrayList<>();
        // The column count stays 1 in calculator mode and becomes 3 otherwise. It is passed to the
        // adapter together with the items.
        int column = 1;
        if (mySharedPref.getCalculatorMode()) {
            // + 계산 > 결제버튼 N
            binding.paymentLlBtn.setVisibility(View.VISIBLE);
            // + 계산버튼일 때 메인메뉴 사이즈 변경
            ViewGroup.LayoutParams layoutParams = binding.menuGv.getLayoutParams();
            // Fixes the grid height at 80dp, converted to pixels for this display, while the
            // payment button is visible.
            layoutParams.height = (int) EtcLib.convertDpToPixel(80, this);
            binding.menuGv.setLayoutParams(layoutParams);
            datas.add(new MainMenuData(ButtonType.REMOTE));
            datas.add(new MainMenuData(ButtonType.READER));
            datas.add(new MainMenuData(ButtonType.CASH));
            datas.add(new MainMenuData(ButtonType.PAYINFO));
        } else {
            // + 계산 > 결제버튼 N
            binding.paymentLlBtn.setVisibility(View.GONE);
            // + 계산버튼일 때 메인메뉴 사이즈 변경
            ViewGroup.LayoutParams layoutParams = binding.menuGv.getLayoutParams();
            // Restoring MATCH_PARENT undoes the 80dp height, in case calculator mode was on at an
            // earlier resume.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.menuGv.setLayoutParams(layoutParams);
            column = 3;
            datas.add(new MainMenuData(ButtonType.KIOSK));
            datas.add(new MainMenuData(ButtonType.REMOTE));
            datas.add(new MainMenuData(ButtonType.PFP));
            datas.add(new MainMenuData(ButtonType.READER));
            datas.add(new MainMenuData(ButtonType.NOTE));
            datas.add(new MainMenuData(ButtonType.REGULAR));
            datas.add(new MainMenuData(ButtonType.CASH));
            datas.add(new MainMenuData(ButtonType.LINK));
            datas.add(new MainMenuData(ButtonType.PAYINFO));
            // 서브계정
            if (accountInfo.getLoginResultWithRestart().isMainAuth()) {
                datas.add(new MainMenuData(ButtonType.CALINFO));
                datas.add(new MainMenuData(ButtonType.SUBIDSTATUS));
                datas.add(new MainMenuData(ButtonType.SUBIDMNG));
            }
        }
        mainMenuAdapter.setItems(datas);
        mainMenuAdapter.setData(this, column, new MainMenuAdapterView.IEventListner() {
            @Override
            public void onSelect(ButtonType type) {
            }
        });
        // The adapter is reattached on every call, so the grid picks up both the new list and the
        // new column count.
        binding.menuGv.setAdapter(mainMenuAdapter);
    }
}
