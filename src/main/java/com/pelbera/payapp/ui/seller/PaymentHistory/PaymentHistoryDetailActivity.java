/*
 * Shows the seller's detail screen for one payment request, identified by the "reqNo" intent
 * extra. On every resume, getData fetches the detail through PaymentSv and stores it in payDetail.
 * uiUpdate then fills the detail rows from it and ends by calling uiUpdateBtnArea, which chooses
 * the action buttons from the server's enable flags and the login's permissions. Each button
 * handler opens a dialog or calls PaymentSv or CashSv, and every successful action calls getData
 * again, so the screen always redraws from fresh server data. The handlers read payDetail, which
 * is set only by a successful fetch.
 */
package com.pelbera.payapp.ui.seller.PaymentHistory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityPaymentHistoryDetailBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.NaverCheckData;
import com.pelbera.payapp.model.data.PayDetail;
import com.pelbera.payapp.model.data.ReqGoods;
import com.pelbera.payapp.model.data.embed.CashReceiptData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.CashSv;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.mng.PaymentTypeManager;
import com.pelbera.payapp.model.type.CancelStateType;
import com.pelbera.payapp.model.type.CheckRecvConfirmType;
import com.pelbera.payapp.model.type.PayIntType;
import com.pelbera.payapp.model.type.PayPathType;
import com.pelbera.payapp.model.type.UsingStateType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PaymentHistoryDetailMemoViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.dialog.DialogPaymentCancelRequest;
import com.pelbera.payapp.ui.dialog.DialogQr;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PaymentHistoryDetailActivity extends Hilt_PaymentHistoryDetailActivity {

    /**
     * Kept as a field so the anonymous callbacks and dialogs below can reach the activity; inside
     * a RestCallback, `this` would be the callback itself.
     */
    private Context context = this;
    private ActivityPaymentHistoryDetailBinding binding;

    /**
     * The latest fetched detail. It is replaced on each successful getData and read by every
     * button handler and by convertStringFormat.
     */
    PayDetail payDetail;
    /**
     * The request number from the launching intent. It is passed unchanged to every server call
     * made from this screen.
     */
    String reqNo;
    /**
     * Supplies the login result for the permission checks in uiUpdateBtnArea and the main user id
     * for the Naver Pay and SMS calls.
     */
    @Inject
    AccountInfo accountInfo;
    @Inject
    PaymentSv paymentSv;
    @Inject
    CashSv cashSv;

    //상태상세정보 부분취소 금액 계산시 사용하기 위해 사용.
    private boolean isAllCancel = true;
    /**
     * Used with isAllCancel only in convertStringFormat's partial branch, where it is the amount
     * the commission is deducted from.
     */
    private int partCancelPrice= 0;
    /**
     * The state row's layout height as inflated, so uiUpdate can shrink the row back after showing
     * the taller virtual-account body.
     */
    private int accountStateDGHeight;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Read before any fetch, because onResume runs after onCreate and getData sends this
        // value.
        reqNo = getIntent().getStringExtra("reqNo");
        binding = ActivityPaymentHistoryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Captured before uiUpdate changes the row's params; later reads of the params would
        // return the modified height.
        accountStateDGHeight = binding.accountStateDG.getLayoutParams().height;

        binding.titleBarVg.setInit(getString(R.string.accountStateDetail),false, false);

        binding.customerMobileDG.setOnClickListener(view -> customerMobileDGAction());
        binding.qrDG.setOnClickListener(view -> qrDGAction());

        // Returning true consumes the long press, so the QR dialog from the click listener does
        // not also open after the URL is copied.
        binding.qrDG.setOnLongClickListener(view -> {
            qrDGLongClickAction();
            return true;
        });

        // Listeners are wired once here; which buttons a user can actually reach is decided on
        // each refresh by uiUpdateBtnArea.
        binding.printPaBtn.setOnClickListener(view -> printBtnAction());
        binding.cancelPaBtn.setOnClickListener(view -> cancelBtnAction());
        binding.paymentRequestCancelPaBtn.setOnClickListener(view -> paymentRequestCancelBtnAction());
        binding.cancelRequestPaBtn.setOnClickListener(view -> cancelRequestBtnAction());
        binding.cashRecieptPaBtn.setOnClickListener(view -> cashRecieptBtnAction());
        binding.cashRecieptCancelPaBtn.setOnClickListener(view -> cashRecieptCancelBtnAction());
        binding.checkRecvConfirmSMSPaBtn.setOnClickListener(view -> checkRecvConfirmSMSBtnAction());
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();

    }

    /**
     * Refetching on every resume means the screen shows updated state after returning from the
     * cash receipt screen or another activity.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        getData();
    }

    /**
     * Loads the payment detail for reqNo and, when it has data, redraws the whole screen. It is
     * the single refresh path that every successful action calls.
     */
    private void getData()
    {
        paymentSv.putPayDetail(context, reqNo, new RestCallback<AppResult>(){
            @Override
            public void success(AppResult result)
            {
                // An unsuccessful result does nothing here, so the screen and payDetail stay as
                // they were.
                if(result.isSuccess()){
                    payDetail = result.getData(PayDetail.class);

                    // A detail without data means the request number does not resolve to a
                    // payment, so the user gets a toast and the screen closes.
                    if(payDetail.hasData()){
                        uiUpdate(payDetail);
                    }else{
                        CustomToast.customToast(context, context.getString(R.string.invalid_payment));
                        finish();
                    }
                }
            }

            // Transport failures are ignored and leave the previous state in place.
            @Override
            public void fail(AppResult result){

            }
        });
    }

    /**
     * Rebuilds every detail row from the given detail. It runs on each refresh, so every branch
     * sets visibility and text explicitly instead of relying on the layout defaults.
     */
    private void uiUpdate(PayDetail item)
    {
        binding.goodsDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.accountStateDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.paymentDateDg.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.paymentWayDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.paymentTypeDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.halbuDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.taxTypeDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.taxPriceDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.dutyFreeDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.confirmDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.qrDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        // Styles the QR row as a link. Its click and long-click handlers open a dialog or copy the
        // URL.
        binding.qrDG.useLink();
        binding.paymentPriceDG.setStyle(null, DetailContentViewGroup.BodyStyle.THEME, DetailContentViewGroup.FontStyle.BOLD, 14f);
        binding.customerMobileDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);
        binding.addressDG.setTitleStyle(DetailContentViewGroup.TitleStyle.GRAY);

        // The scroll content becomes visible only once a detail has been loaded.
        binding.scrollView.setVisibility(View.VISIBLE);

        // The header icon, title and date row depend on the state group. Paid shows paydate, ready
        // or waiting shows regdate, and the five cancel states show canceldate. Any other state
        // leaves these views as they were.
        if(item.getUsingstate() == UsingStateType.USINGSTATE_PAY.getValue()){
            binding.stateIv.setImageDrawable(context.getDrawable(R.drawable.payment_confirm));
            binding.stateTv.setText(context.getString(R.string.pay_success_exclamation_mark));
            binding.paymentDateDg.setTitle(context.getString(R.string.accountDate));
            binding.paymentDateDg.setBody(item.getPaydate());
        }else if(item.getUsingstate() == UsingStateType.USINGSTATE_READY.getValue()
                || item.getUsingstate() == UsingStateType.USINGSTATE_PAYWAIT.getValue())
        {
            binding.stateIv.setImageDrawable(context.getDrawable(R.drawable.payment_request));
            binding.stateTv.setText(context.getString(R.string.payRequest));
            binding.paymentDateDg.setTitle(context.getString(R.string.requestDate));
            binding.paymentDateDg.setBody(item.getRegdate());
        }else if(item.getUsingstate() == UsingStateType.USINGSTATE_CANCEL8.getValue()
                || item.getUsingstate() == UsingStateType.USINGSTATE_CANCEL9.getValue()
                || item.getUsingstate() == UsingStateType.USINGSTATE_CANCEL16.getValue()
                || item.getUsingstate() == UsingStateType.USINGSTATE_CANCEL32.getValue()
                || item.getUsingstate() == UsingStateType.USINGSTATE_CANCEL64.getValue())
        {
            binding.stateIv.setImageDrawable(context.getDrawable(R.drawable.payment_terminate));
            binding.stateTv.setText(context.getString(R.string.pay_cancel_exclamation_mark));
            binding.paymentDateDg.setTitle(context.getString(R.string.cancelDate));
            binding.paymentDateDg.setBody(item.getCanceldate());
        }

        //상품정보
        binding.goodsDG.setBody(getGoodsName());

        //승인상태
        if (item.getUsingstate_str().equals(getString(R.string.str_payment_ready)) && item.getVbankInfo() != null) {
            // The virtual-account variant runs only when the state text matches the ready string
            // and bank info exists. It gives a two-line body, for example "<state>(<virtual
            // account>)" and then "[bank:account]" on the next line.
            binding.accountStateDG.setBody(
                item.getUsingstate_str() + "(" + getString(R.string.virtualAccount) + ")\n" +
                "[" + item.getVbankInfo().getBankname() + ":" +
                    item.getVbankInfo().getAccount() + "]"
            );
            ViewGroup.LayoutParams params = binding.accountStateDG.getLayoutParams();
            // The state row grows to 30dp for the two-line virtual-account body. The other branch
            // restores the layout height.
            params.height = (int) EtcLib.convertDpToPixel(30, context);
            binding.accountStateDG.setLayoutParams(params);
        } else {
            // Any other state shows its text on one line and puts back the height captured in
            // onCreate. Without this, a row enlarged on an earlier refresh would keep the larger
            // size.
            binding.accountStateDG.setBody(item.getUsingstate_str());
            ViewGroup.LayoutParams params = binding.accountStateDG.getLayoutParams();
            params.height = accountStateDGHeight;
            binding.accountStateDG.setLayoutParams(params);
        }

        //세금구분
        if (item.getUsingstate() == UsingStateType.USINGSTATE_PAY.getValue() ||
            item.getUsingstate() == UsingStateType.USINGSTATE_CANCEL8.getValue() ||
            item.getUsingstate() == UsingStateType.USINGSTATE_CANCEL9.getValue() ||
            item.getUsingstate() == UsingStateType.USINGSTATE_CANCEL16.getValue() ||
            item.getUsingstate() == UsingStateType.USINGSTATE_CANCEL32.getValue() ||
            item.getUsingstate() == UsingStateType.USINGSTATE_CANCEL64.getValue())
        {
            // The amounts arrive as strings and are compared with "0". Taxable only shows the tax
            // label, tax-free only shows the duty-free label, and both non-zero shows the mixed
            // label plus the breakdown rows. When both are "0", all three rows are hidden.
            if (!item.getAmount_taxable().equals("0") && item.getAmount_taxfree().equals("0")) {
                binding.taxTypeDG.setVisibility(View.VISIBLE);
                binding.taxTypeDG.setBody(getString(R.string.str_tax));
                binding.taxPriceDG.setVisibility(View.GONE);
                binding.dutyFreeDG.setVisibility(View.GONE);
            } else if (item.getAmount_taxable().equals("0") && !item.getAmount_taxfree().equals("0")) {
                binding.taxTypeDG.setVisibility(View.VISIBLE);
                binding.taxTypeDG.setBody(getString(R.string.str_duty_free));
                binding.taxPriceDG.setVisibility(View.GONE);
                binding.dutyFreeDG.setVisibility(View.GONE);
            } else if (!item.getAmount_taxable().equals("0") && !item.getAmount_taxfree().equals("0")) {
                binding.taxTypeDG.setVisibility(View.VISIBLE);
                binding.taxTypeDG.setBody(getString(R.string.tax_complex));
                binding.taxPriceDG.setVisibility(View.VISIBLE);
                binding.dutyFreeDG.setVisibility(View.VISIBLE);

                // The taxable row reads "<taxable>won / <surtax label>(<vat>won)" with two
                // trailing spaces. The duty-free row shows the tax-free amount.
                String tax = StrLib.makeMoneyType(item.getAmount_taxable()) + getString(R.string.won);
                String vat = getString(R.string.commissionSurtax) + "(" + StrLib.makeMoneyType(item.getAmount_vat()) + getString(R.string.won) + ")  ";
                String freeTax = StrLib.makeMoneyType(item.getAmount_taxfree()) + getString(R.string.won);

                binding.taxPriceDG.setBody(tax + " / " + vat);
                binding.dutyFreeDG.setBody(freeTax);
            } else {
                binding.taxTypeDG.setVisibility(View.GONE);
                binding.taxPriceDG.setVisibility(View.GONE);
                binding.dutyFreeDG.setVisibility(View.GONE);
            }
        } else if (item.getUsingstate() == UsingStateType.USINGSTATE_READY.getValue() ||
                    item.getUsingstate() == UsingStateType.USINGSTATE_PAYWAIT.getValue())
        {
            // Requests not yet paid never show tax rows. States outside both groups leave the rows
            // as they were.
            binding.taxTypeDG.setVisibility(View.GONE);
            binding.taxPriceDG.setVisibility(View.GONE);
            binding.dutyFreeDG.setVisibility(View.GONE);
        }

        // A non-empty parent number marks this record as a partial cancellation, which shows the
        // guide text.
        if (item.getCancelParentNo().isEmpty()) {
            binding.partCancelTv.setVisibility(View.GONE);
        } else {
            binding.partCancelTv.setVisibility(View.VISIBLE);
            binding.partCancelTv.setText(getString(R.string.str_part_cancel_guide));
        }

        //결제금액
        if (item.getMunit().equals("krw")) {
            if (item.getPaytype() == PayIntType.CARD.getValue() ||
                item.getPaytype() == PayIntType.OFF_CARD.getValue() ||
                item.getPaytype() == PayIntType.BILL.getValue())
            {
                String halbu = getString(R.string.onePayment);
                // Zero installments shows the single-payment label. Otherwise the count is
                // prefixed to the month label, for example 3 gives "3" followed by month2.
                if (item.getCardinst() != 0)
                    halbu = item.getCardinst() + getString(R.string.month2);

                binding.halbuDG.setVisibility(View.VISIBLE);
                binding.halbuDG.setBody(halbu);
            } else {
                binding.halbuDG.setVisibility(View.GONE);
            }

            binding.paymentPriceDG.setBody(StrLib.makeMoneyType((int) item.getGoodprice()) + getString(R.string.won));
        } else {
            binding.paymentPriceDG.setBody(StrLib.makeMoneyType(((float) item.getGoodprice()) / 100) + getString(R.string.dallar));
            binding.halbuDG.setVisibility(View.GONE);
        }

        String payTypeStr = "";

        //결제수단
        if (item.getPaytype() == PayIntType.CARD.getValue() ||
            item.getPaytype() == PayIntType.OFF_CARD.getValue())
        {
            // Cards show "<type> / <card name>", plus "(<card number>)" when a number exists.
            payTypeStr = PaymentTypeManager.INSTANCE.getPayIntTypeToKor(item.getPaytype()) + " / ";
            payTypeStr += item.getCard_name();
            if (!item.getCard_num().isEmpty())
                payTypeStr += "(" + item.getCard_num() + ")";
        } else if (item.getPaytype() == PayIntType.PHONE_2.getValue() ||
                    item.getPaytype() == PayIntType.PHONE_11.getValue() ||
                    item.getPaytype() == PayIntType.PHONE_12.getValue())
        {
            // Phone payment types show the payer's phone number after the type name.
            payTypeStr = PaymentTypeManager.INSTANCE.getPayIntTypeToKor(item.getPaytype()) + " / ";
            payTypeStr += item.getPay_phone();
        } else {
            payTypeStr = PaymentTypeManager.INSTANCE.getPayIntTypeToKor(item.getPaytype());
            // For other types, the masked value "****" suppresses the number but keeps the card
            // name. Any other non-empty number is shown in parentheses. With no number, the payer
            // phone is appended if present.
            if (!item.getCard_num().isEmpty()) {
                if (item.getCard_num().equals("****")) {
                    payTypeStr += " / " + item.getCard_name();
                } else {
                    payTypeStr += " / " + item.getCard_name() + "(" + item.getCard_num() + ")";
                }
            } else if (!item.getPay_phone().isEmpty()) {
                payTypeStr += " / " + item.getPay_phone();
            }
        }

        // The row is hidden when the assembled text is empty, which can happen when the type has
        // no label and nothing was appended.
        if (StrLib.isEmptyStr(payTypeStr)) {
            binding.paymentTypeDG.setVisibility(View.GONE);
        } else {
            binding.paymentTypeDG.setVisibility(View.VISIBLE);
            binding.paymentTypeDG.setBody(payTypeStr);
        }

        //결제경로
        if (StrLib.isEmptyStr(PayPathType.Companion.getPayPathType(item.getPaypath()))) {
            binding.paymentWayDG.setVisibility(View.GONE);
        } else {
            binding.paymentWayDG.setBody(PayPathType.Companion.getPayPathType(item.getPaypath()));
            binding.paymentWayDG.setVisibility(View.VISIBLE);
        }

        //구매자 연락처
        if(!StrLib.isEmptyStr(item.getPhone()) && !item.getPhone().equals(getString(R.string.str_empty_phone_number))){
            binding.customerMobileDG.useLink();
            binding.customerMobileDG.setBody(item.getPhone());
        }else{
            binding.customerMobileDG.setBody(context.getString(R.string.noInput));
        }
        // A memo containing the cancel-request marker shows the request info. It is built from the
        // formatted cr_price, the requester's display name and the request date, and rendered as
        // HTML.
        if (item.getMemo().contains(getString(R.string.str_request_cancel))) {
            binding.payCancelRequestInfoDG.setVisibility(View.VISIBLE);

            String str = getString(R.string.payCancelRequestInfo,
                    convertStringFormat(true),
                    item.getCr_dpname(),
                    item.getCr_wdate());
            binding.payCancelRequestInfoDG.setHtmlBody(str);
        } else {
            binding.payCancelRequestInfoDG.setVisibility(View.GONE);
        }

        //메모
        if(item.getMemo().isEmpty()){
            binding.memoLl.setVisibility(View.GONE);
        }else {

            binding.memoLl.setVisibility(View.VISIBLE);
            // Cleared first because uiUpdate runs on every refresh; otherwise memo lines would
            // pile up with each call.
            binding.memoLl.removeAllViews();
            // Each newline-separated memo line becomes its own view, which receives its index and
            // the total line count.
            String[] memoStrings = item.getMemo().split("\\n");
            List<String> memos = new ArrayList<>();

            for (int i = 0; i < memoStrings.length; i++) {
                memos.add(memoStrings[i]);
                PaymentHistoryDetailMemoViewGroup viewGroup = new PaymentHistoryDetailMemoViewGroup(context, null, memoStrings[i], memoStrings.length, i);
                binding.memoLl.addView(viewGroup);
            }
        }

        //구매자 정보입력 영역
        if(item.getPaypath() == PayPathType.SWIPE.getValue()) {

            binding.addressDG.setVisibility(View.GONE);

        }else if( (item.getReqaddr() & 1) == 1){//배송지
            binding.addressDG.setVisibility(View.VISIBLE);

            // Only a paid request has an address to show. Unpaid ones show the "requested from
            // customer" text.
            if(item.getUsingstate() == UsingStateType.USINGSTATE_PAY.getValue()){
                binding.addressDG.setBody(item.getAddr());  //결제완료
            }else{
                binding.addressDG.setBody(getString(R.string.reqCustomerY)); //결제대기 // 결제요청
            }
        }else{
            binding.addressDG.setVisibility(View.GONE);
        }

        //구매 확정 시스템
        if(item.getRequireRecvConfirm() == 1){
            binding.confirmDG.setVisibility(View.VISIBLE);

            String status = "";

            if(item.getCheckRecvConfirm() == CheckRecvConfirmType.READY.getValue()){
                status = getString(R.string.stayGood);
            }else if(item.getCheckRecvConfirm() == CheckRecvConfirmType.CONFIRM.getValue()){
                // A confirmed receipt appends its confirmation date in brackets after the label.
                status = getString(R.string.confirmGood)+"["+item.getRecvConfirmDate()+"]";
            }else if(item.getCheckRecvConfirm() == CheckRecvConfirmType.RETURN.getValue()){
                status = getString(R.string.returnGood);
            }else if(item.getCheckRecvConfirm() == CheckRecvConfirmType.CANCEL.getValue()){
                status = getString(R.string.cancelGood);
            }

            /**
             * 요청수량 표시, 반품 또는 취소 상태일때는 택배운송번호도 표시
             */
            if(item.getCheckRecvConfirm() == CheckRecvConfirmType.READY.getValue()
                    || item.getCheckRecvConfirm() == CheckRecvConfirmType.CONFIRM.getValue())
            {
                if(!StrLib.isEmptyStr(item.getRecvRequestCount())){
                    status = status + "\n["+ getString(R.string.reqBuy)+":"+item.getRecvRequestCount()+getString(R.string.reqCount)+"]";
                }
            }
            else if (item.getCheckRecvConfirm() == CheckRecvConfirmType.RETURN.getValue()
                    || item.getCheckRecvConfirm() == CheckRecvConfirmType.CANCEL.getValue())
            {
                if(!StrLib.isEmptyStr(item.getRecvCancelCarryNo())){
                    status = status + "["+getString(R.string.invoiceNo)+":"+item.getRecvCancelCarryNo()+"]";
                }

                if(!StrLib.isEmptyStr(item.getRecvRequestCount())){
                    status = status + "\n["+ getString(R.string.reqBuy)+":"+item.getRecvRequestCount()+getString(R.string.reqCount)+"]";
                }
            }

            binding.confirmDG.setBody(status);

        }else{
            binding.confirmDG.setVisibility(View.GONE);
        }

        //QR주소가 있는경우
        if(item.getQr_url().isEmpty()){
            binding.qrDG.setVisibility(View.GONE);
        }else{
            binding.qrDG.setVisibility(View.VISIBLE);
            binding.qrDG.setBody(item.getQr_url());
        }
        // Runs last because it reads payDetail, which getData has already replaced.
        uiUpdateBtnArea();
    }

    /**
     * Sets each action button's visibility from payDetail and the login permissions, then shows
     * the button bar only if at least one button is visible.
     */
    private void uiUpdateBtnArea()
    {
        // An exception in the confirmation check is swallowed, so the rest of the buttons still
        // get updated; the SMS button keeps its previous visibility.
        try {
            if (payDetail.getRequireRecvConfirm() == 1
                    && payDetail.getCheckRecvConfirm() == CheckRecvConfirmType.READY.getValue())
            {
                binding.checkRecvConfirmSMSPaBtn.setVisibility(View.VISIBLE);
            } else {
                binding.checkRecvConfirmSMSPaBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) { }

        // Virtual-account payments offer only the cash receipt button, whatever the enable flags
        // say.
        if (payDetail.getPaytype() == PayIntType.V_BANK.getValue()) {
            binding.cashRecieptPaBtn.setVisibility(View.VISIBLE);
            binding.printPaBtn.setVisibility(View.GONE);
            binding.cancelPaBtn.setVisibility(View.GONE);
            binding.cancelRequestPaBtn.setVisibility(View.GONE);
            binding.cashRecieptCancelPaBtn.setVisibility(View.GONE);
            binding.paymentRequestCancelPaBtn.setVisibility(View.GONE);
        }
        else {
            //매출전표 출력
            if (payDetail.getEnable_cardst() == 1) {
                binding.printPaBtn.setVisibility(View.VISIBLE);
            } else {
                binding.printPaBtn.setVisibility(View.GONE);
            }

            // The name suggests a restart when no login result is available. This method stops at
            // this point if that happens.
            LoginResult loginResult = accountInfo.getLoginResultWithRestart();

            // Only the main account or a sub-account with cancel permission reaches the cancel
            // buttons. Inside, each button is shown only when isSubStateCancel() is true.
            if ((loginResult.isMainAccount() || loginResult.isSubStateCancel()))
            {
                //승인취소
                if (payDetail.getEnable_cancel() == 1) {

                    //결제준비 상태에서 결제요청 취소
                    if (payDetail.getUsingstate() == UsingStateType.USINGSTATE_READY.getValue()) {
                        binding.cancelPaBtn.setVisibility(View.GONE);
                        binding.paymentRequestCancelPaBtn.setVisibility(loginResult.isSubStateCancel() ? View.VISIBLE : View.GONE);
                    }
                    else if (payDetail.getUsingstate() == UsingStateType.USINGSTATE_PAY.getValue()) {// 결제 완료에서 승인취소
                        binding.cancelPaBtn.setVisibility(loginResult.isSubStateCancel() ? View.VISIBLE : View.GONE);
                        binding.paymentRequestCancelPaBtn.setVisibility(View.GONE);
                    }
                }else {
                    binding.cancelPaBtn.setVisibility(View.GONE);
                    binding.paymentRequestCancelPaBtn.setVisibility(View.GONE);
                }

                //취소요청
                if(payDetail.getEnable_cancelreq() == 1) {
                    //완료된 결제에 대한 부분취소요청
                    binding.cancelRequestPaBtn.setVisibility(loginResult.isSubStateCancel() ? View.VISIBLE : View.GONE);
                }else{
                    binding.cancelRequestPaBtn.setVisibility(View.GONE);
                }

            } else {
                binding.cancelPaBtn.setVisibility(View.GONE);
                binding.paymentRequestCancelPaBtn.setVisibility(View.GONE);
                binding.cancelRequestPaBtn.setVisibility(View.GONE);
            }

            //현금영수증발행
            if (payDetail.getEnable_cashst() == 1) {

                binding.cashRecieptPaBtn.setVisibility(View.VISIBLE);
            } else {
                binding.cashRecieptPaBtn.setVisibility(View.GONE);
            }

            //현금영수증 발행 취소
            if (payDetail.getEnable_cashstcn() == 1) {

                binding.cashRecieptCancelPaBtn.setVisibility(View.VISIBLE);
            } else {
                binding.cashRecieptCancelPaBtn.setVisibility(View.GONE);
            }
        }


        //버튼영역 숨기기 및 보이기
        binding.btnsLl.setVisibility(View.GONE);
        for (int i = 0; i < binding.btnsLl.getChildCount(); i++) {
            if (binding.btnsLl.getChildAt(i).getVisibility() == View.VISIBLE) {

                binding.btnsLl.setVisibility(View.VISIBLE);
                break;

            }
        }
    }

    /**
     * Joins the goods list into one line per item: "<name>(<formatted price>) * <qty>" plus a
     * fixed unit suffix. An empty list falls back to the single goodname. A price string that is
     * not an integer makes Integer.valueOf throw NumberFormatException.
     */
    private String getGoodsName()
    {
        if(payDetail.getGoodlist().size() > 0)
        {
            String str = "";
            for(ReqGoods row: payDetail.getGoodlist())
            {
                if(!str.isEmpty()){
                    str = str + "\n";
                }
                str += row.getGoodname()+"("+ StrLib.makeMoneyType(Integer.valueOf(row.getGoodprice()))+")"+" * "+row.getGoodqty()+"개";
            }
            return str;
        }
        else
        {
            return payDetail.getGoodname();
        }
    }

    //구매자 연락처
    public void customerMobileDGAction()
    {
        // Dials the shown text unless it equals the fixed "no input" literal. The comparison is
        // against the row's current text, not payDetail.
        if(!binding.customerMobileDG.getText().equals("미입력")){
            SystemLib.tell(context, binding.customerMobileDG.getText().toString());
        }
    }

    //QR 주소
    public void qrDGAction()
    {
        // Shows the QR URL in a dialog. This needs payDetail from a completed fetch.
        new DialogQr(context, themeCont, payDetail.getQr_url()).show();
    }

    //QR 주소 길게 누르기
    public void qrDGLongClickAction()
    {
        SystemLib.copyClipboard(context, payDetail.getQr_url());
    }

    //매출전표 출력
    public void printBtnAction()
    {
        // Opens the sales slip URL from the server in a browser.
        SystemLib.openWeb(context, payDetail.getCardst_url());
    }

    //결제취소
    public void cancelBtnAction()
    {
        //결제 취소 요청
        DialogPaymentCancelRequest dialogPaymentCancelRequest = new DialogPaymentCancelRequest(
                context,
                themeCont,
                payDetail,
                context.getString(R.string.str_cancel_ment),
                false,
                new DialogPaymentCancelRequest.EventListener() {
                    @Override
                    public void onProgress(String cancelMentReason, String pin, boolean isRead, int cancelType, int payment, int cancelReason, int fPayType) {
                        // The keyboard is hidden before the network call, so the toast and the
                        // refreshed screen are not covered by it.
                        hideAllKeyboard();
                        paymentSv.putPayCancel(context, reqNo, cancelMentReason, isRead, cancelType, payment, cancelReason, fPayType, new RestCallback<AppResult>() {
                            @Override
                            public void success(AppResult result)
                            {
                                if (result.isSuccess()){
                                    CustomToast.customToast(context, context.getString(R.string.cancelAccountMent));
                                    // Refetches so the state header and buttons reflect the
                                    // cancellation.
                                    getData();
                                }else{
                                    CustomToast.customToast(context, result.getMessage());
                                }
                            }

                            @Override
                            public void fail(AppResult result){

                            }
                        });
                    }
                });
        dialogPaymentCancelRequest.show();
    }

    //결제요청 취소
    public void paymentRequestCancelBtnAction()
    {
        // Asks for confirmation first; only the DONE button sends the payment-request cancel.
        new DialogNormalText(context, themeCont, context.getString(R.string.noti), context.getString(R.string.qAccountCancel), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType btnType)
            {
                if(btnType == DialogBtnType.DONE){
                    paymentSv.putPayReqCancel(context, reqNo, new RestCallback<AppResult>(){
                        @Override
                        public void success(AppResult result)
                        {
                            if(result.isSuccess()){
                                CustomToast.customToast(context, context.getString(R.string.payReqCancelComplete));
                                getData();
                            }else{
                                CustomToast.customToast(context, result.getMessage());
                            }
                        }

                        @Override
                        public void fail(AppResult result){

                        }
                    });
                }
            }
        }).show();
    }

    //부분승인취소 요청
    public void cancelRequestBtnAction()
    {
        // When the server reports that cancelling is impossible, only its error text is shown in a
        // dialog, and no request is made.
        if (payDetail.getCancelState() == CancelStateType.IMPOSSIBLE_CANCEL_N_REASON) {
            new DialogNormalText(context, themeCont, context.getString(R.string.noti),
                    payDetail.getCancelreq_error(), Collections.singletonList(DialogBtnType.DONE)).show();
        } else {
            //부분 취소 요청 및 전액 취소 요청
            String cancelReqMent = "";
            // An undeposited payment gets a plain question. A deposited one gets a question that
            // includes the amount from convertStringFormat(false). Any other cancel state returns
            // without showing anything.
            if (payDetail.getCancelState() == CancelStateType.POSSIBLE_CANCEL_N_NOT_DEPOSIT_PRICE) {
                cancelReqMent = getString(R.string.qRequestAccountCancel);
            } else if (payDetail.getCancelState() == CancelStateType.POSSIBLE_CANCEL_N_DEPOSIT_PRICE) {
                String label;
                label = convertStringFormat(false);
                cancelReqMent = getString(R.string.qRequestAccountCancel2, label);
            } else {
                return;
            }

            DialogPaymentCancelRequest dialogPaymentCancelRequest =  new DialogPaymentCancelRequest(
                    context,
                    themeCont,
                    payDetail,
                    cancelReqMent,
                    true,
                    new DialogPaymentCancelRequest.EventListener() {
                        @Override
                        public void onProgress(String cancelMentReason, String pin, boolean isRead, int cancelType, int payment, int cancelReason, int fPayType) {
                            // Unlike the direct cancel, the cancel request forwards the pin
                            // collected by the dialog.
                            paymentSv.putPayCancelReq(context, reqNo, cancelMentReason, pin, isRead, cancelType, payment, cancelReason, fPayType, new RestCallback<AppResult>(){
                                @Override
                                public void success(AppResult result)
                                {
                                    if(result.isSuccess()){
                                        CustomToast.customToast(context, context.getString(R.string.reqPayCancelComplete));
                                        getData();
                                    }else{
                                        CustomToast.customToast(context, result.getMessage());
                                    }
                                }

                                @Override
                                public void fail(AppResult result){

                                }
                            });
                        }
                    });
            dialogPaymentCancelRequest.show();
        }
    }

    //현금영수증 발행
    public void cashRecieptBtnAction()
    {
        // Naver Pay receipts need a server check first. Its amounts decide the tax mode and the
        // receipt price instead of the stored detail.
        if(payDetail.getPaytype() == PayIntType.NAVER_PAY.getValue()){ //네이버페이 결제일때 체크후 진행하는 부분

            cashSv.checkNpayCashReceiptReq(context, accountInfo.getLoginResultWithRestart().getMainUserId(), reqNo, new RestCallback<AppResult>(){
                @Override
                public void success(AppResult result)
                {
                    if(result.isSuccess()){
                        NaverCheckData data = result.getData(NaverCheckData.class);

                        // The placeholder phone string counts as no phone, so the receipt screen
                        // starts with an empty number.
                        String phoneNumber = "";
                        if(!StrLib.isEmptyStr(payDetail.getPhone()) && !payDetail.getPhone().equals(getString(R.string.str_empty_phone_number))){
                            phoneNumber = payDetail.getPhone();
                        }

                        boolean isTax = false;
                        boolean isTaxFix = false;

                        // A zero VAT with a positive supply amount means a fixed tax-free receipt.
                        // For example, VAT 0 and supply 5000 give isTax false and isTaxFix true.
                        // Every other combination is taxable and not fixed.
                        if(data.getVatCashAmount() == 0 && data.getSupplyCashAmount() > 0){
                            isTax = false;
                            isTaxFix = true;
                        }else{
                            isTax = true;
                            isTaxFix = false;
                        }

                        CashReceiptData cashReceiptData = new CashReceiptData();
                        cashReceiptData.setReqNo(reqNo);
                        cashReceiptData.setPayIntType(PayIntType.Companion.fromValue(payDetail.getPaytype()));
                        cashReceiptData.setGoodName(payDetail.getGoodname());
                        cashReceiptData.setPhoneNumber(phoneNumber);
                        // The total from the check is cast to int, which drops any fraction.
                        cashReceiptData.setGoodsPrice((int) data.getTotalCashAmount());
                        cashReceiptData.setTax(isTax);
                        cashReceiptData.setTaxFix(isTaxFix);

                        // Moves to the cash receipt screen with the prepared data. This screen
                        // refreshes through onResume when the user returns.
                        activityMoveCont.goCashReceipt(context, themeCont, cashReceiptData);
                    }else{
                        CustomToast.customToast(context, result.getMessage());
                    }
                }

                @Override
                public void fail(AppResult result){

                }
            });
        }else {

            String phoneNumber = "";
            if(!StrLib.isEmptyStr(payDetail.getPhone()) && !payDetail.getPhone().equals(getString(R.string.str_empty_phone_number))){
                phoneNumber = payDetail.getPhone();
            }

            CashReceiptData cashReceiptData = new CashReceiptData();
            cashReceiptData.setReqNo(reqNo);
            cashReceiptData.setPayIntType(PayIntType.Companion.fromValue(payDetail.getPaytype()));
            cashReceiptData.setGoodName(payDetail.getGoodname());
            cashReceiptData.setPhoneNumber(phoneNumber);

            //과세여부 찾아서 셋팅
            if(payDetail.getAmount_taxable().equals("0") && !payDetail.getAmount_taxfree().equals("0")){
                cashReceiptData.setTax(false);
            }else if(!payDetail.getAmount_taxable().equals("0") && payDetail.getAmount_taxfree().equals("0")){
                cashReceiptData.setTax(true);
            }
            cashReceiptData.setTaxFix(true);

            //마이어카운트, 토스페이는 상세정보가 있어야 진행
            if (payDetail.getPaytype() == PayIntType.MY_ACCOUNT.getValue()) {
                if(payDetail.getMyaccountdetail() != null) {
                    cashReceiptData.setTax(Integer.parseInt(payDetail.getMyaccountdetail().getCriTaxVatPrice()) != 0);
                    cashReceiptData.setMyaccountDetail(payDetail.getMyaccountdetail());
                }else{
                    // A missing detail stops with a toast and no navigation.
                    CustomToast.customToast(context, context.getString(R.string.doesNotExistPaymentDetail));
                    return;
                }
            }else if(payDetail.getPaytype() == PayIntType.TOSS_PAY.getValue()){
                // Toss Pay attaches its detail instead of a goods price; without the detail the
                // flow stops in the same way.
                if(payDetail.getTosspaydetail() != null) {
                    cashReceiptData.setTossPayDetail(payDetail.getTosspaydetail());
                }else{
                    CustomToast.customToast(context, context.getString(R.string.doesNotExistPaymentDetail));
                    return;
                }
            }else{
                // For the remaining types, the receipt price is the stored goodprice cast to int.
                // The My Account and Toss Pay paths do not set a price here.
                cashReceiptData.setGoodsPrice((int) payDetail.getGoodprice());
            }

            activityMoveCont.goCashReceipt(context, themeCont, cashReceiptData);
        }
    }

    //현금영수증 발행 취소
    public void cashRecieptCancelBtnAction()
    {
        // Cancels the issued cash receipt using the cash receipt number from the detail, not
        // reqNo.
        cashSv.putPayCashStCancel(context, payDetail.getCashstno(), new RestCallback<AppResult>(){
            @Override
            public void success(AppResult result)
            {
                if(result.isSuccess()){
                    CustomToast.customToast(context, context.getString(R.string.cashRecieptPublishCancelComplete));
                    getData();
                }else{
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result){

            }
        });
    }

    /**
     * Sends the receipt-confirmation SMS for this request. On success it refreshes, which re-runs
     * the button check that shows this button.
     */
    public void checkRecvConfirmSMSBtnAction(){
        paymentSv.putCheckRecvConfirmSMS(context, accountInfo.getLoginResultWithRestart().getMainUserId(), reqNo, new RestCallback<AppResult>(){
            @Override
            public void success(AppResult result) {

                if(result.isSuccess()){
                    CustomToast.customToast(context, context.getString(R.string.checkRecvMsg));
                    getData();
                }else{
                    CustomToast.customToast(context, result.getMessage());
                }
            }
            @Override
            public void fail(AppResult result) {

            }
        });
    }

    /**
     * Formats an amount with the default-locale NumberFormat. true formats cr_price for the
     * request info row. Otherwise a full cancel formats cancelreq_price, and a partial cancel
     * formats the part price minus its commission.
     */
    private String convertStringFormat(boolean isRequestInfo) {
        String label;

        NumberFormat formatter = DecimalFormat.getInstance();
        if (isRequestInfo) {
            label = formatter.format((int) payDetail.getCr_price());
        } else if(isAllCancel) {
            label = formatter.format((int) payDetail.getCancelreq_price());
        } else {
            // The commission is floor((part / 100) × paymentratio × 1.1). For example, a part
            // price of 10000 and a ratio of 2 give floor(100 × 2.2) = 220, so 9780 is formatted.
            double comm = Math.floor((((float) (partCancelPrice/100.0)) * (float) (payDetail.getPaymentratio() * 1.1)));
            label = formatter.format((int) (partCancelPrice - comm));
        }
        return label;
    }

}
