/*
 * Shows one recurring payment, identified by the "rebillAuthNo" intent extra, and lets the seller
 * terminate, pause or resume it after a confirmation dialog. onCreate binds the layout and wires
 * the click listeners. It then calls init, which runs getData. getData asks TimePaymentSv for the
 * detail and passes the returned data to uiUpdate, which fills every row and picks the visible
 * action buttons from the numeric state. Each action handler calls getData again after a
 * successful server reply, so the screen redraws with the new state. Every fail callback is empty,
 * so a failed call leaves the screen as it was.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityTimePaymentDetailBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.FixedPeriodPaymentDetail;
import com.pelbera.payapp.model.data.FixedPeriodPaymentDetailData;
import com.pelbera.payapp.model.data.FixedPeriodPaymentDetailLog;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.TimePaymentSv;
import com.pelbera.payapp.model.type.PayIntType;
import com.pelbera.payapp.model.type.TaxType;
import com.pelbera.payapp.model.type.TimePaymentTapType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PaymentHistoryDetailMemoViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogTextTwoButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 정기 결제 상세
 * 해지 / 삭제 / 일시정지 / 재개
 * 정기 결제의 상태를 확인 및 제어하는 화면
 */

@AndroidEntryPoint
public class TimePaymentDetailActivity extends Hilt_TimePaymentDetailActivity {

    /**
     * Reassigned in onCreate; the REST callbacks, dialogs and toasts all use it as their Context.
     */
    Context context = this;
    private ActivityTimePaymentDetailBinding binding;

    @Inject TimePaymentSv timePaymentSv;
    @Inject MySharedPref mySharedPref;
    @Inject AccountInfo accountInfo;

    /**
     * Read once in onCreate and sent unchanged with the detail request and every action request;
     * getStringExtra leaves it null when the extra is absent.
     */
    String rebillAuthNo;
    /**
     * rebillAuthNo
     * 정기 간편 결제 고유값
     */

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        rebillAuthNo = getIntent().getStringExtra("rebillAuthNo");

        // The binding must exist before init runs, because uiUpdate and phoneDGAction reach every
        // view through it.
        binding = ActivityTimePaymentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBarVg.setInit(getString(R.string.str_fixed_period_payment_detail), false, false);

        binding.terminationPaBtn.setOnClickListener(v -> terminationBtnAction());
        binding.deletePaBtn.setOnClickListener(v -> deleteBtnAction());
        binding.stopPaBtn.setOnClickListener(v -> stopBtnAction());
        binding.confirmPaBtn.setOnClickListener(v -> confirmBtnAction());
        binding.phoneDG.setOnClickListener(v -> phoneDGAction());

        // Loads the detail as soon as the screen is created; the actions reuse the same loading
        // path later.
        init();
    }

    public void init() {
        getData();
    }

    private void getData() {
        String mSubno = "";

        // A sub-account sends its own subno with the request, while the main account sends an
        // empty string.
        if(!accountInfo.getLoginResultWithRestart().isMainAccount()) {
            mSubno = accountInfo.getLoginResultWithRestart().getSubno();
        }else {
            mSubno = "";
        }

        // The call is asynchronous, and uiUpdate runs only when the reply reports isSuccess. A
        // reply that is not successful shows its message as a toast instead.
        timePaymentSv.timePaymentDetail(context,
                rebillAuthNo,
                mSubno,
                new RestCallback<AppResult>() {
                    @Override public void success(AppResult result) {
                        if (result.isSuccess()) {
                            FixedPeriodPaymentDetail timePaymentDetail = result.getData(FixedPeriodPaymentDetail.class);
                            uiUpdate(timePaymentDetail.getData());
                        }else {
                            CustomToast.customToast(context, result.getMessage());
                        }
                    }
                    // Empty, so on failure no message appears and any previously drawn detail
                    // stays on screen.
                    @Override public void fail(AppResult result) {

                    }
                });
    }
    /**
     * Draws the whole screen from one detail object, and runs again after each successful action,
     * so every step sets visibility in both directions instead of assuming the layout's defaults.
     */
    private void uiUpdate(FixedPeriodPaymentDetailData m){

        binding.authNumberDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.goodNameDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.registerDateDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.expireDateDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.cycleDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.taxTypeDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.phoneDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.phoneDG.useLink();
        binding.emailDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.addCommDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.payTypeDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.cardInfoDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        // Unlike the other rows, the price row gets the theme body style at size 14 instead of a
        // gray title.
        binding.goodPriceDG.setStyle(null, DetailContentViewGroup.BodyStyle.THEME, null, 14f);


        // Picks the state icon by comparing the server's state text with the app's own localized
        // strings. If the text matches none of the five, the icon keeps whatever it showed before.
        if(m.getState_str().equals(context.getString(R.string.str_request_fixed_payment_period))) {
            binding.stateIv.setBackgroundResource(R.drawable.payment_request);
            binding.stateTv.setText(getString(R.string.str_request_fixed_payment_period));
        }else if(m.getState_str().equals(context.getString(R.string.str_confirm_fixed_payment_period))) {
            binding.stateIv.setBackgroundResource(R.drawable.payment_confirm);
            binding.stateTv.setText(getString(R.string.str_confirm_fixed_payment_period));
        }else if(m.getState_str().equals(context.getString(R.string.str_error_fixed_payment_period))) {
            binding.stateIv.setBackgroundResource(R.drawable.payment_error);
            binding.stateTv.setText(getString(R.string.str_error_fixed_payment_period));
        }else if(m.getState_str().equals(context.getString(R.string.str_termination_fixed_payment_period))) {
            binding.stateIv.setBackgroundResource(R.drawable.payment_terminate);
            binding.stateTv.setText(getString(R.string.str_termination_fixed_payment_period));
        }else if(m.getState_str().equals(context.getString(R.string.str_stoppage_fixed_payment_period))) {
            binding.stateIv.setBackgroundResource(R.drawable.payment_stoppage);
            binding.stateTv.setText(getString(R.string.str_stoppage_fixed_payment_period));
        }

        // This runs after the branch above, so the label always ends up showing the server's state
        // text.
        binding.stateTv.setText(m.getState_str());
        binding.authNumberDG.setBody(m.getRebillAuthNo());
        binding.goodNameDG.setBody(m.getGoodname());
        // Cuts the last three characters from the registration date, so a 19-character value keeps
        // its first 16. A value shorter than three characters would make substring throw.
        binding.registerDateDG.setBody(m.getRegdate().substring(0, m.getRegdate().length() - 3));
        binding.expireDateDG.setBody(m.getRebillExpire());

        // Compares the cycle type in lower case. For "month", a day of "90" shows the str_end_day
        // text, and any other day shows the number plus "일", so "15" becomes "매월 / 15일". For
        // "week", StrLib.checkWeek formats the weekday. Any other type is shown as daily.
        if(m.getRebillCycleType().toLowerCase().equals("month")) {
            binding.cycleDG.setBody("매월 / " + (m.getRebillCycleMonth().equals("90") ? context.getString(R.string.str_end_day) : m.getRebillCycleMonth() + "일"));
        }else if(m.getRebillCycleType().toLowerCase().equals("week")) {
            binding.cycleDG.setBody("매주 / " + StrLib.checkWeek(m.getRebillCycleWeek(), true));
        }else {
            binding.cycleDG.setBody("매일");
        }

        // An empty tax flag is shown as taxed. A non-empty flag that matches neither TAX nor
        // DUTY_FREE leaves the row's body unchanged.
        if(!StrLib.isEmptyStr(m.getTaxflag())) {
            if(m.getTaxflag().equals(TaxType.TAX.getValue())) {
                binding.taxTypeDG.setBody(getString(R.string.str_tax));
            }else if(m.getTaxflag().equals(TaxType.DUTY_FREE.getValue())) {
                binding.taxTypeDG.setBody(getString(R.string.str_duty_free));
            }
        }else {
            binding.taxTypeDG.setBody(getString(R.string.str_tax));
        }

        binding.phoneDG.setBody(m.getRecvphone());
        // Falls back to the noInput string when no email was given.
        binding.emailDG.setBody(!StrLib.isEmptyStr(m.getRecvemail()) ? m.getRecvemail() : getString(R.string.noInput));
        binding.addCommDG.setBody("판매자 부담");
        // Turns the server's "<br>" separators into commas, so "A<br>B" is shown as "A, B".
        binding.payTypeDG.setBody(m.getUsepaytype_str().replace("<br>", ", "));

        // The card name and number row appears only for these five pay types; for any other type
        // the row is hidden.
        if(m.getPaytype() == PayIntType.CARD.getValue()          ||
           m.getPaytype() == PayIntType.OFF_CARD.getValue()      ||
           m.getPaytype() == PayIntType.T_MONEY.getValue()       ||
           m.getPaytype() == PayIntType.ARS.getValue()           ||
           m.getPaytype() == PayIntType.CHINA_CARD.getValue()) {
            binding.cardInfoDG.setBody(m.getCardname() + " / " + m.getCardno());
        }else {
            binding.cardInfoDG.setVisibility(View.GONE);
        }

        // Formats the price with StrLib.makeMoneyType and adds the won suffix.
        binding.goodPriceDG.setBody(StrLib.makeMoneyType(m.getGoodprice()) + "원");

        // The memo area is hidden when there are no log entries.
        if(m.getLog().isEmpty()) {
            binding.memoLl.setVisibility(View.GONE);
        }else {
            binding.memoLl.setVisibility(View.VISIBLE);
            // Clears earlier entries first, so a refresh after an action does not add the log a
            // second time.
            binding.memoLl.removeAllViews();

            List<FixedPeriodPaymentDetailLog> list1 = (List) m.getLog();
            List list2 = new ArrayList<FixedPeriodPaymentDetailLog>();

            for(int i=0; i<list1.size(); i++) {
                list2.add(list1.get(i));
                // Each log entry gets its own view, built from the entry, the total count and its
                // index.
                PaymentHistoryDetailMemoViewGroup pvg = new PaymentHistoryDetailMemoViewGroup(context,
                        null,
                        list1.get(i),
                        list1.size(),
                        i);
                binding.memoLl.addView(pvg);
            }
        }

        boolean btnShow0 = false;
        boolean btnShow2 = false;
        boolean btnShow3 = false;

        // Termination is offered in the request, active and paused states.
        if(m.getState() == TimePaymentTapType.STATUS_REQUEST.getValue() ||
           m.getState() == TimePaymentTapType.STATUS_CONFIRM.getValue() ||
           m.getState() == TimePaymentTapType.STATUS_STOPPAGE.getValue()) {
            btnShow0 = true;
        }else {
            btnShow0 = false;
        }
        binding.terminationPaBtn.setVisibility(btnShow0 ? View.VISIBLE : View.GONE);

        // The delete button is always hidden here, whatever the state.
        binding.deletePaBtn.setVisibility(View.GONE);


        // Pausing is offered only while the payment is active.
        if(m.getState() == TimePaymentTapType.STATUS_CONFIRM.getValue()) {
            btnShow2 = true;
        }else {
            btnShow2 = false;
        }
        binding.stopPaBtn.setVisibility(btnShow2 ? View.VISIBLE : View.GONE);

        // Resuming is offered only while the payment is paused.
        if(m.getState() == TimePaymentTapType.STATUS_STOPPAGE.getValue()) {
            btnShow3 = true;
        }else {
            btnShow3 = false;
        }
        binding.confirmPaBtn.setVisibility(btnShow3 ? View.VISIBLE : View.GONE);

        // Hides the whole button bar when none of the three buttons is shown, so no empty bar
        // remains.
        if(btnShow0 == false &&
           btnShow2 == false &&
           btnShow3 == false) {
            binding.btnsLl.setVisibility(View.GONE);
        }else {
            binding.btnsLl.setVisibility(View.VISIBLE);
        }
        // Scrolls back to the top, so a redraw after an action starts at the state header.
        binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * Asks for confirmation first, and only the tv_confirm id sends the termination request. On
     * success it reloads the detail so the buttons follow the new state, then shows the
     * termination toast.
     */
    public void terminationBtnAction() {
        DialogTextTwoButton dialogTextTwoButton = new DialogTextTwoButton(
                context,
                context.getString(R.string.str_periodPaymente_terminate),
                context.getString(R.string.cancel),
                context.getString(R.string.confirm),
                new DialogTextTwoButton.IEventListener() {
                    @Override public void EventListener(int resId) {
                        if (resId == R.id.tv_confirm) {
                            timePaymentSv.fixedPeriodPaymentRequestTermination(context, rebillAuthNo, new RestCallback<AppResult>() {
                                @Override public void success(AppResult result) {
                                    if (result.isSuccess()) {
                                        getData();
                                        CustomToast.customToast(context, getString(R.string.str_fixed_period_payment_termination));
                                    }else {
                                        CustomToast.customToast(context, result.getMessage());
                                    }
                                }
                                @Override public void fail(AppResult result) {

                                }
                            });
                        }
                    }
                }
        );
        dialogTextTwoButton.show();
    }
    /**
     * Same pattern as termination, but calls the delete request and shows the delete toast;
     * uiUpdate keeps this button hidden.
     */
    public void deleteBtnAction() {
        DialogTextTwoButton dialogTextTwoButton = new DialogTextTwoButton(
                context,
                context.getString(R.string.str_periodPaymente_delete),
                context.getString(R.string.cancel),
                context.getString(R.string.confirm),
                new DialogTextTwoButton.IEventListener() {
                    @Override public void EventListener(int resId) {
                        if (resId == R.id.tv_confirm) {
                            timePaymentSv.fixedPeriodPaymentRequestDelete(context, rebillAuthNo, new RestCallback<AppResult>() {
                                @Override public void success(AppResult result) {
                                    if (result.isSuccess()) {
                                        getData();
                                        CustomToast.customToast(context, getString(R.string.str_fixed_period_payment_delete));
                                    }else {
                                        CustomToast.customToast(context, result.getMessage());
                                    }
                                }
                                @Override public void fail(AppResult result) {

                                }
                            });
                        }
                    }
                }
        );
        dialogTextTwoButton.show();
    }
    /**
     * Sends the pause request after confirmation, then reloads so the resume button replaces the
     * pause button.
     */
    public void stopBtnAction() {
        DialogTextTwoButton dialogTextTwoButton = new DialogTextTwoButton(
                context,
                context.getString(R.string.str_periodPaymente_stopping),
                context.getString(R.string.cancel),
                context.getString(R.string.confirm),
                new DialogTextTwoButton.IEventListener() {
                    @Override public void EventListener(int resId) {
                        if (resId == R.id.tv_confirm) {
                            timePaymentSv.fixedPeriodPaymentRequestStop(context, rebillAuthNo, new RestCallback<AppResult>() {
                                @Override public void success(AppResult result) {
                                    if (result.isSuccess()) {
                                        getData();
                                        CustomToast.customToast(context, getString(R.string.str_fixed_period_payment_stoppage));
                                    }else {
                                        CustomToast.customToast(context, result.getMessage());
                                    }
                                }
                                @Override public void fail(AppResult result) {

                                }
                            });
                        }
                    }
                }
        );
        dialogTextTwoButton.show();
    }
    /**
     * Sends the resume request through fixedPeriodPaymentRequestConfirm after confirmation, then
     * reloads the detail.
     */
    public void confirmBtnAction() {
        DialogTextTwoButton dialogTextTwoButton = new DialogTextTwoButton(
                context,
                context.getString(R.string.str_periodPaymente_confrim),
                context.getString(R.string.cancel),
                context.getString(R.string.confirm),
                new DialogTextTwoButton.IEventListener() {
                    @Override public void EventListener(int resId) {
                        if (resId == R.id.tv_confirm) {
                            timePaymentSv.fixedPeriodPaymentRequestConfirm(context, rebillAuthNo, new RestCallback<AppResult>() {
                                @Override public void success(AppResult result) {
                                    if (result.isSuccess()) {
                                        getData();
                                        CustomToast.customToast(context, getString(R.string.str_fixed_period_payment_complete));
                                    }else {
                                        CustomToast.customToast(context, result.getMessage());
                                    }
                                }
                                @Override public void fail(AppResult result) {

                                }
                            });
                        }
                    }
                }
        );
        dialogTextTwoButton.show();
    }
    /**
     * Passes the phone row's displayed text, the buyer number set in uiUpdate, to SystemLib.tell.
     */
    public void phoneDGAction() {
        SystemLib.tell(context, binding.phoneDG.getText().toString());
    }
}
