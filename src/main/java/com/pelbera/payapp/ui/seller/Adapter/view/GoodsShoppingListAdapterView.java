/*
 * Draws one cart line with the product's image, name, price in its own currency and a quantity
 * stepper. The delete button and the stepper act on the bound GoodsInfo and report through
 * deleteGoodsInfo or call(). Unlike the product cells, this view takes its count from the item
 * itself instead of looking it up in the singleton, and it applies no price-limit check.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.AdapterGoodsShoppingListBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.StepperViewGroup;

import dagger.hilt.android.EntryPointAccessors;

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
        // The stepper starts at 0 and forwards its plus and minus taps here. updateUi later sets
        // the real count with setCount.
        binding.goodsCountSvg.setInit(0, new StepperViewGroup.StepperListener() {
            @Override
            public void plusAction() {
                plusRlAction();
            }

            @Override
            public void minusAction() {
                minusRlAction();
            }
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
        // KRW shows "원"; every other unit shows "$".
        binding.unitTv.setText(item.getCurrencyUnitType() == CurrencyUnitType.KRW ? "원" : "$");
        // The price comes from getGoodPrice for KRW and from getGoodPriceUsd for USD. Any other
        // unit leaves priceTv unchanged.
        if (item.getCurrencyUnitType() == CurrencyUnitType.KRW) {
            binding.priceTv.setText(StrLib.makeMoneyType(item.getGoodPrice()));
        } else if (item.getCurrencyUnitType() == CurrencyUnitType.USD) {
            binding.priceTv.setText(StrLib.makeMoneyType(item.getGoodPriceUsd()));
        }
        // goodsInfo was just set to item, so this shows the count of the item being bound.
        binding.goodsCountSvg.setCount(goodsInfo.getGoodCnt());
    }

    public void deleteRlAction() {
        paymentDataSingleton.deleteGoodsInfo(goodsInfo);
    }

    public void minusRlAction() {
        // From count 2 the line steps to 1. From count 1 nothing happens, so the stepper never
        // takes a line below 1, and only the delete button removes it.
        if (goodsInfo.getGoodCnt()-1 != 0) {
            goodsInfo.setGoodCnt(goodsInfo.getGoodCnt() - 1);
            paymentDataSingleton.call();
        }
    }

    public void plusRlAction() {
        // The count is raised on the bound item in place, and call() then lets subscribers redraw.
        goodsInfo.setGoodCnt(goodsInfo.getGoodCnt() + 1);
        paymentDataSingleton.call();
    }
}
