/*
 * Runs the card reader payment screen in the same pattern as the phone screen. init sets up won
 * payment data and opens the KCP reader guide dialog until the stored flag for the logged-in user
 * says it was shown. Each onResume registers the payment method buttons. After the basket and
 * face-and-reader checks, APPPOS goes first to AppposGuideActivity unless that user's guide flag
 * is set, and every other type goes straight to the payment request. A guide panel toggles on tap,
 * and phone book and goods database results are forwarded to the payment data view.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityReaderPaymentBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.dialog.DialogKcpReaderGuide;

import javax.inject.Inject;

/*****************************************************************************
결제창
*******************************************************************************/
public class ReaderPaymentActivity extends Hilt_ReaderPaymentActivity {

    private ActivityReaderPaymentBinding binding;
    Context context = this;
    @Inject MySharedPref mySharedPref;
    @Inject AccountInfo accountInfo;
    @Inject PaymentDataSingleton paymentDataSingleton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReaderPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.str_main_reader), false, false);
        binding.showGuideLl.setOnClickListener(v -> { guideClickAction(); });
        // Tapping the open panel itself hides it too, because it shares the toggle with
        // showGuideLl.
        binding.guideRl.setOnClickListener(v -> { guideClickAction(); });
        // Lets the KCP guide dialog be reopened on demand, whatever the stored flag says.
        binding.guideLl.setOnClickListener(v -> { guideLlAction(); });

        PaymentDataSingleton.observStart();

        showCheckContrectActivity(mySharedPref, accountInfo);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void init(){
        // As on the phone screen, the goods name is preset only for the PAYAPP input way.
        if (appInputWayType == AppInputWayType.PAYAPP) paymentDataSingleton.getTempGoodsInfo().setGoodName(getString(R.string.str_reader_goodname));
        binding.commonPaymentDataVg.setInitActivity(this , CurrencyUnitType.KRW, false, false, true, true, null);
        binding.commonPaymentDataVg.setEssential(false, false, false);
        binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.READER);

        // The dialog opens automatically while the per-user flag is false; it also receives
        // mySharedPref and accountInfo.
        if (!mySharedPref.getKcpReaderGuideShow(accountInfo.getLoginResultWithRestart().getLoginUserId()))
            new DialogKcpReaderGuide(context, themeCont, accountInfo, mySharedPref).show();

        paymentDataSingleton.call();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.payWayVg.setInit(PayWayButtonViewGroup.PageType.READER, new PayWayButtonViewGroup.PayWayListener() {
            @Override
            public void buttonClick(PayWayType type) {

                if (type == PayWayType.SELECT_PAY_WAY) {
                    goPayInfo();
                    return;
                }

                if (!paymentDataSingleton.checkGoodsBasket(CurrencyUnitType.KRW)) return;
                // Unlike the phone screen, no minimum amount applies to any type here.
                if (!paymentDataSingleton.faceAndReaderPossibleCheck()) return;

                // The first APPPOS use for a user id opens AppposGuideActivity. Its close button
                // sets the flag and continues to the same payment request with true.
                if (type == PayWayType.APPPOS){
                    if (!mySharedPref.getApposGuideShow(accountInfo.getLoginResultWithRestart().getLoginUserId()))
                        activityMoveCont.goAppposGuideActivit(context);
                    else
                        activityMoveCont.goRequestPayment(context, themeCont, PayWayType.APPPOS, true);
                } else {
                    activityMoveCont.goRequestPayment(context, themeCont, type, true);
                }
            }
        });
    }

    /**********************************************************************************************************************************
     click action
     **********************************************************************************************************************************/
    public void guideClickAction(){
        // Toggles between VISIBLE and GONE; a panel that is INVISIBLE also becomes VISIBLE.
        if (binding.guideRl.getVisibility() == View.VISIBLE) binding.guideRl.setVisibility(View.GONE);
        else binding.guideRl.setVisibility(View.VISIBLE);
    }

    public void guideLlAction(){
        new DialogKcpReaderGuide(context, themeCont, accountInfo, mySharedPref).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // these results belong to the payment data view
        if (requestCode == ConstValue.PHONE_BOOK_RESULT || requestCode == ConstValue.GOODS_DATABASE_RESULT) {
            binding.commonPaymentDataVg.onActivityResult(requestCode, resultCode, data);
        }
    }

    //결제 페이지로 이동
    public void goPayInfo(){ activityMoveCont.goPayInfo(context); }

}
