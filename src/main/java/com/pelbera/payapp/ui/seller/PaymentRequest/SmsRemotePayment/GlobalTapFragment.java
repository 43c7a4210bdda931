/*
 * Collects a USD remote payment request on a seller screen and sends it to the server. The payment
 * data view group and the message box write into the shared PaymentDataSingleton. The request
 * button validates that singleton and turns it into a PayappAccountGlobalRequest for PaymentSv.
 * Results from the phone book, goods database and country pickers are routed back into the view
 * group. A successful reply resets the singleton and calls call(), so the form starts over; a
 * refused reply only shows the server message.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentRemotePaymentGlobalBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.ValidationLib;
import com.pelbera.payapp.model.data.PayappAccountGlobalRequest;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GlobalTapFragment extends Hilt_GlobalTapFragment {
    /**
     * Valid only between onCreateView and onDestroyView; it is cleared in onDestroyView so the
     * destroyed view hierarchy is not held while the fragment itself lives on.
     */
    private FragmentRemotePaymentGlobalBinding binding;

    @Inject
    PaymentDataSingleton paymentDataSingleton;
    @Inject
    AccountInfo accountInfo;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    PaymentSv paymentSv;

    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRemotePaymentGlobalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.showGuideLl.setOnClickListener(view1 -> guideClickAction());
        binding.guideRl.setOnClickListener(view1 -> guideClickAction());
        binding.reqPaymentBtn.setOnClickListener(v -> reqPaymentBtnAction());

        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once in onCreate, before onCreateView runs, so init, the message listener and
        // the toasts after a request all use this one context.
        context = getContext();
    }

    public void init() {
        binding.commonPaymentDataVg.setInitFragment(this, CurrencyUnitType.USD, true, false, false, null);
        binding.commonPaymentDataVg.setEssential(true,true,true);
        binding.messageVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.BORDER, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
                // Each text change is pushed into the singleton, so the message is read from there
                // when the request is built, not from the view.
                paymentDataSingleton.setMessage(str);
            }
        });
    }

    /**
     * Both the show-guide row and the guide panel itself call this, so tapping the open guide
     * closes it again.
     */
    public void guideClickAction() {
        if(binding.guideRl.getVisibility() == View.VISIBLE) {
            binding.guideRl.setVisibility(View.GONE);
        } else {
            binding.guideRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picking / cropping results are handled by the payment data view group
        switch (requestCode) {
            // Only these three request codes are forwarded to the view group; any other result is
            // ignored here.
            case ConstValue.PHONE_BOOK_RESULT:
            case ConstValue.GOODS_DATABASE_RESULT:
            case ConstValue.SELECT_COUNTRY_RESULT: {
                binding.commonPaymentDataVg.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    /**
     * The checks run in order: basket, goods info, contacts, email. The first one that returns
     * false stops the flow, and reqPayment runs only when all of them pass.
     */
    public void reqPaymentBtnAction() {
        if(!paymentDataSingleton.checkGoodsBasket(CurrencyUnitType.USD)) {
            return;
        }
        if(!paymentPossibleCheck()) {
            return;
        }
        reqPayment();
    }

    private boolean paymentPossibleCheck() {
        if(!paymentDataSingleton.checkGoodsInfo(CurrencyUnitType.USD)) {
            return false;
        }
        if(!paymentDataSingleton.checkContactsDataWithToast(false, true)) {
            return false;
        }
        // An empty address and one that fails the format check get the same prompt; the empty test
        // comes first, so the format check never sees an empty string.
        if(StrLib.isEmptyStr(paymentDataSingleton.getEmail()) || !ValidationLib.checkEmail(paymentDataSingleton.getEmail())) {
            CustomToast.customToast(context, getString(R.string.inputPlzEmail));
            return false;
        }
        return true;
    }

    private void reqPayment() {
        PayappAccountGlobalRequest requestData = paymentDataSingleton.makeRequestPaymentGlobalData();
        paymentSv.requestPayappAccountGlobal(context, requestData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult data) {
                // A reply can arrive through success with isSuccess false; then only the server
                // message is shown and the form keeps its data, so the seller can correct it.
                if(data.isSuccess()) {
                    CustomToast.customToast(context, context.getString(R.string.completeReqGlobal));
                    // A reset followed by call, the same pair the Korea tab runs after a
                    // successful request.
                    paymentDataSingleton.reset();
                    paymentDataSingleton.call();
                } else {
                    CustomToast.customToast(context, data.getMessage());
                }
            }

            @Override
            public void fail(AppResult data) {
            }
        });
    }
}
