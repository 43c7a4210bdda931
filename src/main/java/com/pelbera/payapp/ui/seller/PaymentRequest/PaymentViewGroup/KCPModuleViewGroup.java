/*
 * Shows the order summary before a KCP payment: init builds a KcpReaderData from the logged-in
 * seller and PaymentDataSingleton, then fills the seller, buyer phone, goods, price, tax and halbu
 * rows from it. Tapping the payment button creates a KCPLib on the host activity and requests
 * payment with that same data, so init must run before the button is used.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupKcpModuleBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.model.data.KcpReaderData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.paymentLib.kcp.KCPLib;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;

import dagger.hilt.android.EntryPointAccessors;

public class KCPModuleViewGroup extends BaseJWLinearLayout {
    private ViewGroupKcpModuleBinding binding;
    PaymentRequestActivity activityClass;

    KCPModuleListener listener;
    Context context;

    public interface KCPModuleListener{
        void sendKcpPaymentData(CardAccountResult cardAccountResult);
    }

    PaymentSv paymentSv;
    KcpReaderData kcpReaderData;
    AccountInfo accountInfo;
    PaymentDataSingleton paymentDataSingleton;

    public KCPModuleViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = ViewGroupKcpModuleBinding.inflate(LayoutInflater.from(context), this, true);
        binding.paymentPaBtn.setOnClickListener(view->{ paymentBtnAction();});

        PayappEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        paymentSv = entryPoint.getPaymentSv();
        accountInfo = entryPoint.getAccountInfo();
        paymentDataSingleton = entryPoint.getPaymentDataSingleton();
    }

    public void init(PaymentRequestActivity activity, KCPModuleListener listener){
        activityClass = activity;
        this.listener = listener;

        // getLoginResultWithRestart supplies the seller name, the phone choice and the main user
        // id used below.
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();

        String sellerName = loginResult.getSellername();
        // When useExtphone is set, the extphone is appended under the dual label only if it is
        // non-empty, and otherwise nothing is added. Without useExtphone the regular phone is
        // appended, so the name "Shop" with phone "P" gives "Shop\n [ P ]".
        if (loginResult.getUseExtphone()) {
            if (!StrLib.isEmptyStr(loginResult.getExtphone())) {
                sellerName += ("\n [ " + context.getString(R.string.dual) + ": " + loginResult.getExtphone() + " ]");
            }
        } else
            sellerName += ("\n [ " + loginResult.getPhone() + " ]");

        kcpReaderData = new KcpReaderData(loginResult.getMainUserId(), sellerName, paymentDataSingleton);

        binding.sellerNameDG.setBody(kcpReaderData.getSellerName());

        // An empty buyer phone and a buyer phone equal to the str_null_phone_number text both show
        // the str_not_input label.
        if(StrLib.isEmptyStr(kcpReaderData.getBuyerPhone()) || kcpReaderData.getBuyerPhone().equals(context.getString(R.string.str_null_phone_number))){
            binding.buyerPhoneDG.setBody(context.getString(R.string.str_not_input));
        }else{
            binding.buyerPhoneDG.setBody(kcpReaderData.getBuyerPhone());
        }

        if(kcpReaderData.getGoodName().isEmpty()){
            binding.goodsNameDG.setBody(context.getString(R.string.str_not_input));
        }else{
            binding.goodsNameDG.setBody(kcpReaderData.getGoodName());
        }
        // The price is formatted by StrLib.makeMoneyType and followed by the won unit string.
        binding.goodsPriceDG.setBody(StrLib.makeMoneyType(kcpReaderData.getGoooPrice()) + context.getString(R.string.won));
        // hasTax picks the taxed label over the duty-free one.
        binding.taxDG.setBody(context.getString(kcpReaderData.getHasTax() ? R.string.str_tax : R.string.str_duty_free));
        binding.halbuDG.setBody(kcpReaderData.getHalbuStr());

    }

    public void paymentBtnAction(){
        // A new KCPLib is built on every tap around the host activity, so init must already have
        // stored that activity and the reader data.
        KCPLib kcpLib = new KCPLib(activityClass);
        kcpLib.reqPayment(kcpReaderData);
    }

}
