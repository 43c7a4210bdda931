/*
 * Runs the face-to-face phone payment screen. onCreate inflates the view binding, links each guide
 * text to its dialog, starts the shared payment data observation, runs the inherited contract
 * check and then calls init, which sets up the common payment data view for won amounts. Each
 * onResume registers the payment method buttons again. A click either opens the pay-way selection
 * or, after the basket, face-and-reader and minimum-amount checks on the shared
 * PaymentDataSingleton, hands the chosen type to the inherited navigation helper. The injected
 * fields are filled during super.onCreate, so nothing may read them before that call.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.BubbleViewGroupHelper;
import com.pelbera.payapp.databinding.ActivityPhoneFacePaymentBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.BubbleViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNfcGuide;
import com.pelbera.payapp.ui.dialog.DialogOcrGuide;
import com.pelbera.payapp.ui.dialog.DialogPayGuide;
import com.pelbera.payapp.ui.dialog.DialogQrGuide;
import com.pelbera.payapp.ui.dialog.DialogSamsungPayGuide;

import javax.inject.Inject;

/**
 * 폰대면 등록
 */
public class PhoneFacePaymentActivity extends Hilt_PhoneFacePaymentActivity {
    /**
     * Assigned in onCreate; every later method reaches the views through it, so they all assume
     * onCreate has already run.
     */
    private ActivityPhoneFacePaymentBinding binding;
    /**
     * Kept so the anonymous listener in onResume can reach the activity, because this inside that
     * listener means the listener itself.
     */
    Context context = this;

    /**
     * Set by PhoneFacePaymentActivity_MembersInjector; they are package-private so that class, in
     * the same package, can assign them directly.
     */
    @Inject AccountInfo accountInfo;
    @Inject MySharedPref mySharedPref;
    @Inject PaymentSv paymentSv;
    @Inject PaymentDataSingleton paymentDataSingleton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneFacePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.str_main_phone_note), false, false);
        binding.showGuideLl.setOnClickListener(v -> { guideClickAction(); });
        // All five guide texts share guideShowAction, which picks the dialog from the clicked
        // view's id.
        binding.cameraGuideTv.setOnClickListener(this::guideShowAction);
        binding.nfcGuideTv.setOnClickListener(this::guideShowAction);
        binding.samsungpayGuideTv.setOnClickListener(this::guideShowAction);
        binding.qrGuideTv.setOnClickListener(this::guideShowAction);
        binding.payGuideTv.setOnClickListener(this::guideShowAction);

        // Static call on the class rather than on the injected instance; it runs before init
        // reaches paymentDataSingleton.call().
        PaymentDataSingleton.observStart();

        showCheckContrectActivity(mySharedPref, accountInfo);

        init();
    }

    public void init() {
        // The temporary goods name is preset to the phone note name only for the PAYAPP input way;
        // for other input ways, the name already held in the shared goods info is left as it is.
        if (appInputWayType == AppInputWayType.PAYAPP) paymentDataSingleton.getTempGoodsInfo().setGoodName(getString(R.string.str_phone_note_payment_goodname));
        binding.commonPaymentDataVg.setInitActivity(this , CurrencyUnitType.KRW, false, false, true, true, null);
        binding.commonPaymentDataVg.setEssential(false, false, false);
        binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.PHONE_FACE);

        // Runs last, after the payment data view and the bottom menu are set up.
        paymentDataSingleton.call();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume rather than onCreate, so the listener is set again every time the
        // screen comes back to the front.
        binding.payWayVg.setInit(PayWayButtonViewGroup.PageType.FTF, new PayWayButtonViewGroup.PayWayListener() {
            @Override
            public void buttonClick(PayWayType type) {

                // Choosing the pay way skips every check below and only opens the pay-info screen.
                if (type == PayWayType.SELECT_PAY_WAY) {
                    activityMoveCont.goPayInfo(context);
                    return;
                }

                // If either check returns false, the click ends here without any navigation.
                if (!paymentDataSingleton.checkGoodsBasket(CurrencyUnitType.KRW)) return;
                if (!paymentDataSingleton.faceAndReaderPossibleCheck()) return;

                // Only the MYACCOUNT type has a floor. The price string is parsed as an integer,
                // so "9500" shows the minimum-amount toast and stops, while "10000" passes on.
                if (type == PayWayType.MYACCOUNT && Integer.valueOf(paymentDataSingleton.getCardPaymentRequest().getPrice()) < 10000) {
                    CustomToast.customToast(context, context.getString(R.string.myAccountMinimum10000Won));
                    return;
                }

                // The last argument is false here, whereas the reader screen passes true for the
                // same call.
                activityMoveCont.goRequestPayment(context, themeCont, type, false);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**********************************************************************************************************************************
     click action
     **********************************************************************************************************************************/
    public void guideClickAction() {
        // Shows the reader guide text in a bubble anchored to guideIv with no direction; the close
        // callback does nothing.
        BubbleViewGroupHelper.showBubbleView(context  , themeCont , binding.getRoot() , binding.guideIv , context.getString(R.string.str_reader_guide_1) , BubbleViewGroup.Direction.NONE, new BubbleViewGroup.IEventListener() {
            @Override public void close() { }
        });
    }

    public void guideShowAction(View view) {
        // An id that matches none of the five guide texts opens nothing.
        int id = view.getId();

        if (id == R.id.cameraGuideTv) new DialogOcrGuide(context, themeCont).show();
        else if (id == R.id.nfcGuideTv) new DialogNfcGuide(context, themeCont).show();
        else if (id == R.id.samsungpayGuideTv) new DialogSamsungPayGuide(context, themeCont).show();
        else if (id == R.id.qrGuideTv) new DialogQrGuide(context, themeCont).show();
        else if (id == R.id.payGuideTv) new DialogPayGuide(context, themeCont).show();
    }

    /**
     * Request codes other than the two below reach only the superclass handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // these results belong to the payment data view
        if (requestCode == ConstValue.PHONE_BOOK_RESULT || requestCode == ConstValue.GOODS_DATABASE_RESULT) {
            binding.commonPaymentDataVg.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
