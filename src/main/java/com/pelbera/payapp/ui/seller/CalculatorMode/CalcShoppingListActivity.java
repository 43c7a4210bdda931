/*
 * Shows the order built in calculator mode and takes it to payment: product name, phone number,
 * tax option, installment months and the goods list, all read from and written back to the shared
 * PaymentDataSingleton. Input listeners write edits into the singleton, and a subscriber on its
 * subject redraws every field each time call() fires, so changes are made by updating the
 * singleton and then calling call(). The pay-way buttons either send an SMS payment request
 * through PaymentSv or move to other payment screens. The two tab buttons finish with a "tap"
 * result that CalcModeTabActivity uses to choose a tab.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.databinding.ActivityCalcShoppingListBinding;
import com.pelbera.payapp.lib.InstallmentLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogList;
import com.pelbera.payapp.ui.seller.Adapter.GoodsOrderListAdapter;
import com.pelbera.payapp.ui.seller.MainActivity;

import javax.inject.Inject;

import rx.Subscription;

public class CalcShoppingListActivity extends Hilt_CalcShoppingListActivity {
    private ActivityCalcShoppingListBinding binding;
    @Inject AccountInfo accountInfo;
    @Inject ApiInitialization apiInitialization;
    @Inject PaymentDataSingleton paymentDataSingleton;
    @Inject PaymentSv paymentSv;
    @Inject MySharedPref mySharedPref;
    @Inject UrlOpenController urlOpenCont;
    /**
     * One adapter reused for the life of the screen; the subscriber replaces its items and sets it
     * on the list again on each emission.
     */
    GoodsOrderListAdapter goodsOrderListAdapter = new GoodsOrderListAdapter();

    /**
     * Kept so onDestroy can unsubscribe. Unlike CalcModeTabActivity, this screen does not reset
     * the singleton when it closes, so the order is still there after going back.
     */
    Subscription subscription;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        binding = ActivityCalcShoppingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.ftfPayment), false, false);

        // Both tab buttons share calTapTvBtnAction, which tells them apart by view id.
        binding.calTapTvBtn.setOnClickListener(view -> calTapTvBtnAction(view));
        binding.menuTapTvBtn.setOnClickListener(view -> calTapTvBtnAction(view));

        binding.halbuTv.setOnClickListener(view -> halbuTvAction());
        binding.cardInfoPaBtn.setOnClickListener(view -> cardInfoBtnAction());

        init();
    }

    public void init(){
        binding.goodNameVg.setText(paymentDataSingleton.getReqPaymentGoodsName());
        binding.goodNameVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String txt) {
                paymentDataSingleton.setTempTotalGoodName(txt);
            }
        });

        // Resets the installment to 1, the lump-sum value, each time the screen is created; the
        // subscriber falls back to the same value.
        paymentDataSingleton.setHalbu(1);
        binding.taxVg.setInitWithListener(paymentDataSingleton.getIsTax(), !accountInfo.useEnableTax(), TaxViewGroup.TextViewType.NONE, new TaxViewGroup.IEventListener() {
            @Override
            public void isTax(Boolean aBoolean) {
                paymentDataSingleton.setTax(aBoolean);
            }
        });

        //전화번호 세팅
        binding.phoneNumVg.setInit(context, "", false, EditTextViewGroup.KeyInputType.PHONE, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String txt) {
                // Changes the object that getTempContactsData() returns instead of calling a
                // setter on the singleton.
                paymentDataSingleton.getTempContactsData().setPhone(txt);
            }
        });

        // Redraws the whole form from the singleton on each call(), including the one at the end
        // of init().
        subscription = PaymentDataSingleton.getSubject().subscribe(o -> {
            binding.goodNameVg.setText(StrLib.getEmptyCheckStr(paymentDataSingleton.getReqPaymentGoodsName()));

            binding.phoneNumVg.setText(StrLib.getEmptyCheckStr(paymentDataSingleton.getTempContactsData().getPhone()));

            //부가세정보
            binding.taxVg.setTax(paymentDataSingleton.getIsTax());

            //총금액
            binding.totalPriceTv.setText(StrLib.makeMoneyType(CurrencyUnitType.KRW, paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW)));

            //추가정보 - 할부, 결제수단
            binding.addtionInfoLl.setVisibility(paymentDataSingleton.getGoodsCnt() == 0 ? View.GONE : View.VISIBLE);

            //상품리스트 화면
            binding.layoutNoData.getRoot().setVisibility(paymentDataSingleton.getGoodsCnt() == 0 ? View.VISIBLE : View.GONE);
            // The goods list is shown by the size of getGoodsInfoRegistList(), while the no-data
            // panel and the extra-info block use getGoodsCnt().
            binding.goodsListView.setVisibility(paymentDataSingleton.getGoodsInfoRegistList().size() == 0 ? View.GONE : View.VISIBLE);
            goodsOrderListAdapter.setItems(paymentDataSingleton.getGoodsInfoRegistList());
            binding.goodsListView.setAdapter(goodsOrderListAdapter);

            //할부 가능 금액 아니면.. 일시불로 세팅
            if(!InstallmentLib.canHalbu(paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW))) paymentDataSingleton.setHalbu(1);
            //할부세팅
            binding.halbuTv.setText(paymentDataSingleton.getHalbuStr());
        });


        //초기화
        paymentDataSingleton.call();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The pay-way buttons are set up again on every resume. Every type first needs
        // checkGoodsBasket(KRW) to pass. REMOTE also needs paymentPossibleCheck and then sends the
        // SMS request; SELECT_PAY_WAY opens payment info; any other type needs
        // faceAndReaderPossibleCheck.
        binding.payWayVg.setInit(PayWayButtonViewGroup.PageType.SIMPLE, false, new PayWayButtonViewGroup.PayWayListener() {
            @Override
            public void buttonClick(PayWayType payWayType) {
                if (!paymentDataSingleton.checkGoodsBasket(CurrencyUnitType.KRW)) return;

                if (payWayType == PayWayType.REMOTE) {
                    if(!paymentPossibleCheck())return;

                    reqSmsPayment();
                } else if(payWayType == PayWayType.SELECT_PAY_WAY){
                    activityMoveCont.goPayInfo(context);
                } else {
                    if(!paymentDataSingleton.faceAndReaderPossibleCheck())return;

                    activityMoveCont.goRequestPayment(context, themeCont, payWayType, false);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any progress indicator when the screen leaves the foreground.
        hiddenIndicator();
    }
    //이전창 이동
    public void calTapTvBtnAction(View view) {
        Intent intent=new Intent();

        // calTapTvBtn returns 0, the CalcSimpleTabFragment page; any other view, including
        // menuTapTvBtn, returns 1.
        if(view.getId() == R.id.calTapTvBtn) intent.putExtra("tap",0);
        else intent.putExtra("tap",1);

        setResult(RESULT_OK, intent);
        finish();
    }


    public void halbuTvAction() {
        // If the KRW total is not eligible for installments, a toast is shown and no dialog opens.
        // Otherwise the dialog offers up to the seller's configured maximum.
        if(!InstallmentLib.canHalbu(paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW))){
            Toast.makeText(context, context.getString(R.string.possibleHalbuPrice), Toast.LENGTH_SHORT).show();
            return;
        }

        InstallmentLib.showHalbuDialog(context, themeCont, accountInfo.getSellerPaymentConfigWidthRestart().getAccounts().getMaxinst(), new DialogList.IEventListener() {
            @Override
            public void getObject(DialogListData data) {
                paymentDataSingleton.setHalbu((Integer) data.getVal());
                // call() makes the subscriber show the new value in halbuTv. The subscriber also
                // sets the installment back to 1 if the total is not eligible.
                paymentDataSingleton.call();
            }
        });
    }

    public void cardInfoBtnAction(){
        urlOpenCont.halbuInfo(context);
    }

    //간편결제 체크
    private boolean paymentPossibleCheck(){
        // Checks goods info first, then contact data; the contact check shows its own toast when
        // it fails.
        if(!paymentDataSingleton.checkGoodsInfo(CurrencyUnitType.KRW)) return false;

        if(!paymentDataSingleton.checkContactsDataWithToast(true, true)) return false;

        return true;
    }

    //간편결제 요청
    private void reqSmsPayment(){
        //구매자 정보, 전화번호 파라미터에 추가
        PayappAccountRequest payappAccountRequest = paymentDataSingleton.makeRequestPaymentData(true, true, true, null, null);

        // Success means state "1". Any other state, or a failed call, shows the server message and
        // keeps the order as it is.
        paymentSv.requestPayappAccount(context, payappAccountRequest, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.getState().equals("1")){
                    CustomToast.customToast(context, getString(R.string.completeSmsAccount));
                    // reset() and then call() clear the order and make the subscribers redraw
                    // before leaving.
                    paymentDataSingleton.reset();
                    paymentDataSingleton.call();

                    Intent intent = new Intent(context, MainActivity.class);
                    // With CLEAR_TOP, if MainActivity is already in the task, the activities above
                    // it, this one included, are finished.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else{
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(context, result.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes after super.onDestroy so later call() emissions stop updating this
        // activity's views.
        subscription.unsubscribe();
    }
}
