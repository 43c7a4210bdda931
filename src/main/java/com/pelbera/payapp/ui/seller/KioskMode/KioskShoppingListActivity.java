/*
 * Shows the kiosk shopping basket held in the shared PaymentDataSingleton and starts payment from
 * it. The inputs here (goods name, tax toggle, phone number, installment months) write straight
 * into that singleton, and the screen is repainted from it whenever PaymentDataSingleton.call()
 * emits on its subject. init() subscribes and then calls call() once to paint the first state, and
 * onDestroy() unsubscribes. The pay-way buttons, rebuilt on each onResume, lead to SMS remote
 * payment through paymentSv, to the pay-way selection screen, or to direct payment, each only
 * after checks on the basket. When the basket holds no goods, the screen shows a toast and
 * finishes itself.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.databinding.ActivityKioskShoppingListBinding;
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

import dagger.hilt.android.AndroidEntryPoint;
import rx.Subscription;

@AndroidEntryPoint
public class KioskShoppingListActivity extends Hilt_KioskShoppingListActivity {
    Context context;
    private ActivityKioskShoppingListBinding binding;
    /**
     * Live subscription to the singleton's update subject. Only init() assigns it, and onDestroy()
     * unsubscribes it, so init() must have run by then.
     */
    Subscription subscription;
    /**
     * A single adapter instance is reused by every repaint, which refreshes its items and
     * reattaches it to goodsListView.
     */
    GoodsOrderListAdapter goodsOrderListAdapter = new GoodsOrderListAdapter();
    @Inject AccountInfo accountInfo;
    @Inject PaymentSv paymentSv;
    @Inject PaymentDataSingleton paymentDataSingleton;
    @Inject ApiInitialization apiInitialization;
    @Inject MySharedPref mySharedPref;
    @Inject UrlOpenController urlOpenCont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityKioskShoppingListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.titleBarVg.setInit(getString(R.string.ftfPayment),false,false);
        binding.calTapTvBtn.setOnClickListener(v-> calTapTvBtnAction(v)); // 탭 이동 (0)
        binding.menuTapTvBtn.setOnClickListener(v-> calTapTvBtnAction(v)); // 탭 이동 (1)
        binding.halbuTv.setOnClickListener(v->halbuTvAction()); // 할부선택 View
        binding.cardInfoPaBtn.setOnClickListener(v-> cardInfoBtnAction());  // 카드사 별 할부 정보 확인 이동 버튼
        // init() needs the binding inflated above, because the listeners it installs and the first
        // repaint it triggers all write to binding views.
        init();
    }

    public void init(){
        binding.goodNameVg.setText(paymentDataSingleton.getReqPaymentGoodsName()); // 상품명으로 텍스트 셋팅
        // 상품명 변경 리스너
        binding.goodNameVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                paymentDataSingleton.setTempTotalGoodName(text);
            }
        });

        // This runs on every creation, before the first repaint, so the installment view always
        // starts from one month rather than a value left in the shared singleton.
        paymentDataSingleton.setHalbu(1); // 할부값 1개월로 초기화
        // 부가세 체크 버튼 생성하고, btn 변경 리스너 생성
        binding.taxVg.setInitWithListener(paymentDataSingleton.getIsTax(), !accountInfo.useEnableTax(),
                TaxViewGroup.TextViewType.NONE, new TaxViewGroup.IEventListener() {
                    @Override
                    public void isTax(Boolean tax) {
                        paymentDataSingleton.setTax(tax);
                    }
                });

        // 전화번호입력창
        binding.phoneNumVg.setInit(context, "", false, EditTextViewGroup.KeyInputType.PHONE, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                paymentDataSingleton.getTempContactsData().setPhone(text);
            }
        });

        // 데이터가 변경되었을때 화면 갱신을 위한 이벤트 리스너
        subscription = PaymentDataSingleton.getSubject().subscribe(updateEvent-> {
            binding.goodNameVg.setText(StrLib.getEmptyCheckStr(paymentDataSingleton.getReqPaymentGoodsName())); // 상품명
            binding.phoneNumVg.setText(StrLib.getEmptyCheckStr(paymentDataSingleton.getTempContactsData().getPhone())); // 전화번호
            binding.taxVg.setTax(paymentDataSingleton.getIsTax());  // 부가세 체크
            binding.totalPriceTv.setText(StrLib.makeMoneyType(CurrencyUnitType.KRW,paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW))); // 총 금액
            // 추가정보
            binding.addtionInfoLl.setVisibility(paymentDataSingleton.getGoodsCnt()==0?View.GONE:View.VISIBLE);
            // 등록 데이터 없음
            binding.layoutNoData.getRoot().setVisibility(paymentDataSingleton.getGoodsCnt()==0?View.VISIBLE:View.GONE);
            // List visibility follows the size of the registered list, while the two views above
            // follow getGoodsCnt(), so two separate counts drive them.
            binding.goodsListView.setVisibility((paymentDataSingleton.getGoodsInfoRegistList().size()==0)?View.GONE:View.VISIBLE);  // 리스트 보여줌
            goodsOrderListAdapter.setItems(paymentDataSingleton.getGoodsInfoRegistList());  // 값 셋팅
            binding.goodsListView.setAdapter(goodsOrderListAdapter); // 리스트 변경
            // This runs before halbuTv is set. A total that has dropped out of installment range
            // therefore shows one month instead of a stale choice.
            if(!InstallmentLib.canHalbu(paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW))) // 할부 가능 금액이 아닐때 1개월로 초기화
                paymentDataSingleton.setHalbu(1);
            binding.halbuTv.setText(paymentDataSingleton.getHalbuStr()); // 할부 개월 표시
            // init() calls call() right away, so an empty basket finishes the activity as soon as
            // it opens, after the toast.
            if (paymentDataSingleton.getGoodsCnt() == 0)  { // 리스트 아이템 개수가 0개일때 페이지 나감
                Toast.makeText(context,context.getString(R.string.no_goods_not_able_payment), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        // The call comes after subscribe, so the subscriber above is registered when this first
        // update is emitted.
        paymentDataSingleton.call(); // onResume처럼 call 메소드 사용
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 간편결제 버튼 생성
        binding.payWayVg.setInit(PayWayButtonViewGroup.PageType.SIMPLE, false, new PayWayButtonViewGroup.PayWayListener() {
            /* 버튼 클릭 리스너 */
            @Override
            public void buttonClick(PayWayType type) {
                if(!paymentDataSingleton.checkGoodsBasket(CurrencyUnitType.KRW)){ // 가격 확인
                    return;
                }
                // 원격결제 선택
                if(type == PayWayType.REMOTE){
                    // Remote payment also needs valid goods info and contact data before the SMS
                    // request is sent.
                    if(!paymentPossibleCheck())
                        return;
                    reqSmsPayment();
                }// 결제수단 선택 화면 이동
                else if(type == PayWayType.SELECT_PAY_WAY) {
                    activityMoveCont.goPayInfo(context);
                }// 직접결제 얼굴결제 & 실물결제 가능 확인
                else{
                    // Face and card-reader payment have their own check; if it fails, the click
                    // does nothing.
                    if(!paymentDataSingleton.faceAndReaderPossibleCheck()){
                        return;
                    }
                    activityMoveCont.goRequestPayment(context, themeCont, type, false);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        hiddenIndicator();
    }

    /**
     * Returns the chosen tab to the caller in the extra "tap": 0 for calTapTvBtn and 1 for any
     * other view, which here is menuTapTvBtn. It then closes this screen with RESULT_OK.
     */
    public void calTapTvBtnAction(View v) {
        Intent intent = new Intent();
        if(v.getId() == R.id.calTapTvBtn){
            intent.putExtra("tap", 0);
        }else{
            intent.putExtra("tap", 1);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * The installment dialog opens only when the KRW total passes InstallmentLib.canHalbu;
     * otherwise a toast is shown and nothing changes. The dialog's upper bound is the maxinst
     * value from the seller's payment config.
     */
    public void halbuTvAction() {
        if(!InstallmentLib.canHalbu(paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW))) {
            Toast.makeText(context, context.getString(R.string.possibleHalbuPrice), Toast.LENGTH_SHORT).show();
            return;
        }
        InstallmentLib.showHalbuDialog(context, themeCont, accountInfo.getSellerPaymentConfigWidthRestart().getAccounts().getMaxinst(), new DialogList.IEventListener() {
                    @Override
                    public void getObject(DialogListData dialogListData) {
                        // The chosen item's value is cast to Integer and used as the number of
                        // months. call() then repaints halbuTv through the subscriber.
                        paymentDataSingleton.setHalbu((Integer)dialogListData.getVal());
                        paymentDataSingleton.call();
                    }
                });
    }
    // 할부개월 정보확인버튼
    public void cardInfoBtnAction() {
        urlOpenCont.halbuInfo(context);
    }

    // 원격결제 가능 확인
    private boolean paymentPossibleCheck() {
        // The checks run in order and stop at the first failure. The contact check, with both
        // flags true, shows its own toast.
        if(!paymentDataSingleton.checkGoodsInfo(CurrencyUnitType.KRW))
            return false;

        if(!paymentDataSingleton.checkContactsDataWithToast(true,true))
            return false;
        return true;
    }

    // SMS 결제 요청
    private void reqSmsPayment(){
        // Builds the request from the singleton's current basket and contact data, passing three
        // true flags and two null arguments.
        PayappAccountRequest request = paymentDataSingleton.makeRequestPaymentData(true,true,true,null,null);
        paymentSv.requestPayappAccount(context, request, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result){
                // Only state "1" counts as success. Any other state shows the server message and
                // leaves the basket as it is.
                if(result.getState().equals("1")){
                    CustomToast.customToast(context,getString(R.string.completeSmsAccount));
                    // Clearing the shared data and broadcasting the change makes every subscriber
                    // repaint before MainActivity is brought forward. FLAG_ACTIVITY_CLEAR_TOP
                    // closes the activities above an existing MainActivity in the task.
                    paymentDataSingleton.reset();
                    paymentDataSingleton.call();
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else{
                    CustomToast.customToast(context,result.getMessage());
                }
            }
            @Override
            public void fail(AppResult result){
                // On failure the basket is kept, so the user can send the request again.
                CustomToast.customToast(context,result.getMessage());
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
        // Stops repaint callbacks from reaching this destroyed activity's views. This relies on
        // init() having assigned the subscription.
        subscription.unsubscribe();
    }
}
