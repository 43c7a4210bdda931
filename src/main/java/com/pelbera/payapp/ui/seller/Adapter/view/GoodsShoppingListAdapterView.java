package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbera.payapp.databinding.AdapterGoodsShoppingListBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Cart list row; its buttons change the count on the bound GoodsInfo directly.
 */
public class GoodsShoppingListAdapterView extends BaseJWLinearLayout {

    private AdapterGoodsShoppingListBinding binding;
    Context context;
    PaymentDataSingleton paymentDataSingleton;
    GoodsInfo goodsInfo;

    public GoodsShoppingListAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterGoodsShoppingListBinding.inflate(LayoutInflater.from(context), this, true);

        binding.deleteRl.setOnClickListener((view -> deleteRlAction()));
        binding.minusRl.setOnClickListener((view) -> minusRlAction());
        binding.plusRl.setOnClickListener((view) -> plusRlAction());

        // The listener consumes every editor action, so the keyboard's default handling never
        // runs.
        binding.countEt.setOnEditorActionListener((view, actionId, event) -> {
            onEditorActionsOnHelloTextViewAction(view, actionId, event);
            return true;
        });

        PayappEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        paymentDataSingleton = hiltEntryPoint.getPaymentDataSingleton();
    }

    public void bind(GoodsInfo item) {
        updateUi(item);
    }

    private void updateUi(GoodsInfo item) {
        goodsInfo = item;

        binding.goodsImgVg.setImageUrl(item.getGoodImage());
        binding.goodsNameTv.setText(item.getGoodName());
        // Any currency but KRW shows the dollar sign; a currency other than KRW or USD leaves
        // priceTv as it was.
        binding.unitTv.setText(item.getCurrencyUnitType() == CurrencyUnitType.KRW ? "원" : "$");
        if (item.getCurrencyUnitType() == CurrencyUnitType.KRW) {
            binding.priceTv.setText(StrLib.makeMoneyType(item.getGoodPrice()));
        } else if (item.getCurrencyUnitType() == CurrencyUnitType.USD) {
            binding.priceTv.setText(StrLib.makeMoneyType(item.getGoodPriceUsd()));
        }
        binding.countEt.setText(String.valueOf(goodsInfo.getGoodCnt()));
    }

    public void deleteRlAction() {
        paymentDataSingleton.deleteGoodsInfo(goodsInfo);
    }

    public void minusRlAction() {
        // At a count of 1 this does nothing, so the row only goes away through the delete button.
        if (goodsInfo.getGoodCnt()-1 != 0) {
            goodsInfo.setGoodCnt(goodsInfo.getGoodCnt() - 1);
            paymentDataSingleton.call();
        }
    }

    public void plusRlAction() {
        // Unlike the grid cells, no total price limit is checked here.
        goodsInfo.setGoodCnt(goodsInfo.getGoodCnt() + 1);
        paymentDataSingleton.call();
    }


    void onEditorActionsOnHelloTextViewAction(TextView view, int actionId, KeyEvent event) {
        // Only Done from countEt is applied, and empty input counts as 1.
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.countEt == (EditText) view) {

            if (binding.countEt.getText().length() == 0) {
                goodsInfo.setGoodCnt(1);
            } else {
                goodsInfo.setGoodCnt(StrLib.parseInt(binding.countEt.getText().toString()));
            }
        }
    }
}
