package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterGoodsBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;
import rx.Subscription;

/**
 * Grid cell for one product whose shown count is always read back from the cart in
 * PaymentDataSingleton, not kept from the list item.
 */
public class GoodsAdapterView extends BaseJWLinearLayout {

    private AdapterGoodsBinding binding;
    Context context;
    PaymentDataSingleton paymentDataSingleton;

    GoodsInfo goodsInfo;

    public GoodsAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterGoodsBinding.inflate(LayoutInflater.from(context), this, true);

        binding.minusBtn.setOnClickListener(view -> minusBtnAction());
        binding.mainLl.setOnClickListener(view -> plusBtnAction());
        binding.addGoodTv.setOnClickListener(view -> addGoodTvAction());

        PayappEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        paymentDataSingleton = hiltEntryPoint.getPaymentDataSingleton();
    }

    @Override
    protected Subscription subscribeWhileAttached() {
        // While attached, each emission re-binds this cell from the cart, so counts changed by
        // other views show up here too. A cell attached again is re-bound for what it missed.
        Subscription subscription = PaymentDataSingleton.getSubject().subscribe(o -> bind(goodsInfo));
        if (goodsInfo != null) {
            bind(goodsInfo);
        }
        return subscription;
    }

    public void bind(GoodsInfo item) {
        goodsInfo = item;

        // Cart lines match on goods number and price together; with no matching line the count is
        // reset to 0.
        GoodsInfo tempGoodsInfo = paymentDataSingleton.getGoodsInfo(item.getGoodNo(), item.getGoodPrice());
        if (tempGoodsInfo != null) {
            item.setGoodCnt(tempGoodsInfo.getGoodCnt());
        } else {
            item.setGoodCnt(0);
        }
        updateUi(item);
    }

    public void updateUi(GoodsInfo item) {
        binding.goodsImgVg.setImageUrl(item.getGoodImage());
        binding.goodNameTv.setText(item.getGoodName());
        binding.priceTv.setText(StrLib.makeMoneyType(item.getGoodPrice()) + context.getString(R.string.won));

        if (item.getGoodCnt() > 0) {
            binding.topCntTv.setVisibility(VISIBLE);
            binding.controllLl.setVisibility(VISIBLE);
            binding.addGoodTv.setVisibility(GONE);

            binding.topCntTv.setText(String.valueOf(item.getGoodCnt()));
            binding.cntTv.setText(String.valueOf(item.getGoodCnt()));
        } else {
            binding.topCntTv.setVisibility(GONE);
            binding.controllLl.setVisibility(GONE);
            binding.addGoodTv.setVisibility(VISIBLE);
        }
    }

    public void minusBtnAction() {
        // At a count of 1 the line is removed from the cart instead of being decremented to 0.
        if (goodsInfo.getGoodCnt() > 1) {
            cntChange(-1);
        } else {
            paymentDataSingleton.deleteGoodsInfo(goodsInfo);
            paymentDataSingleton.call();
            goodsInfo.setGoodCnt(0);
            updateUi(goodsInfo);
        }
    }

    public void plusBtnAction() {
        // Tapping the cell adds the first unit when the product is not in the cart yet, otherwise
        // adds one more.
        GoodsInfo tempGoodsInfo = paymentDataSingleton.getGoodsInfo(goodsInfo.getGoodNo(), goodsInfo.getGoodPrice());
        if (tempGoodsInfo != null) {
            cntChange(1);
        } else {
            addGoodTvAction();
        }
    }

    public void addGoodTvAction() {
        // The new KRW total must stay strictly below 100,000,000: 99,990,000 + 20,000 =
        // 100,010,000 is refused with a toast.
        if ((int) paymentDataSingleton.getTotalPriceWithTempGoodsInfo(CurrencyUnitType.KRW) + goodsInfo.getGoodPrice() < ConstValue.MAXIMUM_PRICE) {
            goodsInfo.setGoodCnt(1);
            paymentDataSingleton.addGoodsInfo(goodsInfo);
            paymentDataSingleton.call();
            updateUi(goodsInfo);
        } else {
            Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
        }
    }

    private void cntChange(int value) {
        // A decrease subtracts one price, so it is refused only when the total is already at or
        // above the limit plus that price.
        if ((int) paymentDataSingleton.getTotalPriceWithTempGoodsInfo(CurrencyUnitType.KRW) + (goodsInfo.getGoodPrice() * value) < ConstValue.MAXIMUM_PRICE) {
            goodsInfo.setGoodCnt(goodsInfo.getGoodCnt() + value);
            paymentDataSingleton.cntChange(goodsInfo);
            paymentDataSingleton.call();
            updateUi(goodsInfo);
        } else {
            Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
        }
    }

}
