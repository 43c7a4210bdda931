/*
 * Form for sending a fixed-period payment request. Product, contact and message inputs live in the
 * injected PaymentDataSingleton, while the cycle, week-day, month-day and expiry pickers write
 * through callbacks into fixedPeriodPaymentRequest. On submit the inputs are checked, unused cycle
 * fields are set to -1, the singleton merges its data into the request, and the service is called
 * with the selected pay type. On success, an app-to-app or app-link flow hands the parsed result
 * to AppToAppController; otherwise a toast is shown and the form is reset to its starting values.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.databinding.FragmentTimePaymentReqBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.model.data.FixedPeriodPaymentRequest;
import com.pelbera.payapp.model.data.FixedPeriodPaymentRequestResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.TimePaymentSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.CycleType;
import com.pelbera.payapp.model.type.WeekType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TimePaymentReqFragment extends Hilt_TimePaymentReqFragment {

    /**
     * Set only through setParentActivity and passed to appToAppTimeResult; it stays null if
     * setParentActivity is never called.
     */
    TimePaymentActivity parentActivity;
    Context context;
    private FragmentTimePaymentReqBinding binding;
    @Inject
    AccountInfo accountInfo;
    @Inject
    PaymentDataSingleton paymentDataSingleton;
    @Inject
    TimePaymentSv timePaymentSv;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    AppToAppController appToAppController;

    /**
     * Filled piece by piece by the picker callbacks set up in init, replaced by the merged request
     * on submit, and replaced again by a fresh object in dataClear.
     */
    FixedPeriodPaymentRequest fixedPeriodPaymentRequest = new FixedPeriodPaymentRequest();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentTimePaymentReqBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.reqPaymentPaBtn.setOnClickListener(v -> reqPaymentBtnAction());

        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Returns this so the setter can be chained when the fragment is created.
     */
    public TimePaymentReqFragment setParentActivity(TimePaymentActivity parentActivity) {
        this.parentActivity = parentActivity;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, just as dataClear calls it after a reset.
        paymentDataSingleton.call();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    public void init() {
        binding.commonPaymentDataVg.setInitFragment(this, CurrencyUnitType.KRW, true, true, true, null);
        binding.commonPaymentDataVg.setEssential(true, true, false);

        // Keeps the binding that existed when the subscription was made; takeWhile ends the
        // subscription at the first emission after the binding changes or is nulled, so an old
        // view is not written to.
        final FragmentTimePaymentReqBinding viewBinding = binding;
        PaymentDataSingleton.getSubject()
                .takeWhile(value -> binding == viewBinding)
                .subscribe(value -> viewBinding.messageVg.setText(paymentDataSingleton.getMessage()));
        // Each text edit in the message field is written back into the singleton's message.
        binding.messageVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.BORDER,
                text -> paymentDataSingleton.setMessage(text));

        // Defaults are Monday for the week day, today's day number for the month day (getTodayDay
        // must parse as an int), and next year's date for expiry; each choice is written into the
        // request.
        binding.paymentWeekMsb.setInitPaymentWeek(WeekType.MON, type -> fixedPeriodPaymentRequest.setRebillCycleWeek(type.getValue()));
        binding.paymentMonthMsb.setInitPaymentMonth(this, Integer.parseInt(EtcLib.getTodayDay()), day -> fixedPeriodPaymentRequest.setRebillCycleMonth(day));
        binding.expireDateMsb.setInitExpireDate(
                EtcLib.getNextYearDate(),
                date -> fixedPeriodPaymentRequest.setRebillExpire(date)
        );
        // Hides both day pickers, then shows only the one for the chosen cycle and resets it; DAY
        // shows neither. The cycle value is stored as a string.
        binding.cycleMsb.setInitCycle(CycleType.MONTH,
                type -> {
                    binding.paymentWeekMsb.setVisibility(View.GONE);
                    binding.paymentMonthMsb.setVisibility(View.GONE);
                    if (type != CycleType.DAY) {
                        if (type == CycleType.WEEK) {
                            binding.paymentWeekMsb.setVisibility(View.VISIBLE);
                            binding.paymentWeekMsb.setInitPaymentWeek(WeekType.MON);
                        } else if (type == CycleType.MONTH) {
                            binding.paymentMonthMsb.setVisibility(View.VISIBLE);
                            binding.paymentMonthMsb.setInitPaymentMonth(Integer.parseInt(EtcLib.getTodayDay()));
                        }
                    }
                    fixedPeriodPaymentRequest.setRebillCycleType(type.getValue().toString());
                }
        );

        binding.payTypeVg.setInit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only phone-book and goods-database results are passed on to the shared payment data
        // view.
        if (requestCode == ConstValue.PHONE_BOOK_RESULT || requestCode == ConstValue.GOODS_DATABASE_RESULT)
            binding.commonPaymentDataVg.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks the inputs first and stops with no request if any check fails.
     */
    public void reqPaymentBtnAction() {
        if (!paymentPossibleCheck())
            return;
        // Fields that don't apply to the chosen cycle are set to -1; for example, MONTH keeps the
        // month day and sets the week day to -1, and DAY sets both to -1.
        if (fixedPeriodPaymentRequest.getRebillCycleType().equals(CycleType.MONTH.getValue().toString()))
            fixedPeriodPaymentRequest.setRebillCycleWeek(-1);
        else if (fixedPeriodPaymentRequest.getRebillCycleType().equals(CycleType.WEEK.getValue().toString()))
            fixedPeriodPaymentRequest.setRebillCycleMonth(-1);
        else if (fixedPeriodPaymentRequest.getRebillCycleType().equals(CycleType.DAY.getValue().toString())) {
            fixedPeriodPaymentRequest.setRebillCycleWeek(-1);
            fixedPeriodPaymentRequest.setRebillCycleMonth(-1);
        }

        int payType = binding.payTypeVg.getSelectPayType();
        // The merged request replaces the field, so dataClear later has to build a new one.
        fixedPeriodPaymentRequest = paymentDataSingleton.makeFixedPeriodPaymentRequest(fixedPeriodPaymentRequest);
        timePaymentSv.fixedPeriodPaymentRequest(
                context, payType, fixedPeriodPaymentRequest,
                new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult result) {
                        if (result.isSuccess()) {
                            // Through app-to-app or app link, the parsed result goes back through
                            // appToAppController and the form is not cleared; other entry ways
                            // show a completion toast and reset.
                            if (appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
                                FixedPeriodPaymentRequestResult timePaymentResult = result.getData(FixedPeriodPaymentRequestResult.class);
                                appToAppController.appToAppTimeResult(
                                        parentActivity,
                                        result.isSuccess(),
                                        timePaymentResult
                                );
                            } else {
                                CustomToast.customToast(context, context.getString(R.string.str_complete_payment_period));
                                dataClear();
                            }

                        } else {
                            // A failed result shows the server message and leaves the form as it
                            // was.
                            CustomToast.customToast(context, result.getMessage());
                        }
                    }

                    @Override
                    public void fail(AppResult result) {

                    }
                }
        );
    }

    /**
     * Checks in order goods info, then contacts, then pay type, and stops at the first that fails;
     * the pay-type check shows its own toast here.
     */
    private boolean paymentPossibleCheck() {
        // 상품 정보 입력 체크
        if (!paymentDataSingleton.checkGoodsInfo(CurrencyUnitType.KRW))
            return false;

        // 연락처 입력 체크
        if (!paymentDataSingleton.checkContactsDataWithToast(true, true))
            return false;

        if (!binding.payTypeVg.isEnablePayType()) {
            CustomToast.customToast(context, getString(R.string.checkPayType));
            return false;
        }

        return true;
    }

    /**
     * Resets the singleton and the request, then sets the pickers back to the same defaults init
     * uses: Monday, today's day, next year and a monthly cycle.
     */
    private void dataClear() {
        paymentDataSingleton.reset();
        paymentDataSingleton.call();
        fixedPeriodPaymentRequest = new FixedPeriodPaymentRequest();
        binding.paymentWeekMsb.setInitPaymentWeek(WeekType.MON);
        binding.paymentMonthMsb.setInitPaymentMonth(Integer.parseInt(EtcLib.getTodayDay()));
        binding.expireDateMsb.setInitExpireDate(EtcLib.getNextYearDate());
        binding.cycleMsb.setInitCycle(CycleType.MONTH);
        binding.payTypeVg.setInit();
    }

}
