/*
 * Shows one kiosk order cell with the product image, name, price and quantity, which is kept in
 * step with the cart in PaymentDataSingleton. bind loads the image once and then draws the text.
 * Later refreshes, from taps or from subject emissions while the view is attached, run updateUi
 * only, so the image is not reloaded. Taps add the product, step its count or remove it. Each one
 * updates the item and the singleton, calls call(), then redraws. Any change that would reach
 * ConstValue.MAXIMUM_PRICE in KRW is refused with a toast.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterKioskGoodsOrderBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;
import rx.Subscription;

public class KioskGoodsOrderAdapterView extends BaseJWLinearLayout {

    private AdapterKioskGoodsOrderBinding binding;
    Context context;
    PaymentDataSingleton paymentDataSingleton;

    GoodsInfo goodsInfo;

    public KioskGoodsOrderAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterKioskGoodsOrderBinding.inflate(LayoutInflater.from(context), this, true);

        binding.minusBtn.setOnClickListener(view -> minusBtnAction());
        // There is no separate add button here: a tap on the cell body either adds the first unit
        // or increments the count.
        binding.mainLl.setOnClickListener(view -> plusBtnAction());

        PayappEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        paymentDataSingleton = hiltEntryPoint.getPaymentDataSingleton();
    }

    @Override
    protected Subscription subscribeWhileAttached() {
        // While attached, each emission re-runs updateUi with the last bound item, so counts
        // refresh but the image is not reloaded.
        Subscription subscription = PaymentDataSingleton.getSubject().subscribe(o -> updateUi(goodsInfo));
        // The view can be attached before anything is bound, so the catch-up refresh is skipped
        // while goodsInfo is null.
        if (goodsInfo != null) {
            updateUi(goodsInfo);
        }
        return subscription;
    }

    public void bind(GoodsInfo item) {
        // The image is set only here, so a recycled cell gets the new image once, when it is
        // rebound.
        setGoodsImg(item);
        updateUi(item);
    }

    private void setGoodsImg(GoodsInfo item) {
        binding.goodsImgVg.setImageUrl(item.getGoodImage());
    }

    public void updateUi(GoodsInfo item) {
        // Storing the item first lets the taps and the subscription work on whatever was drawn
        // last.
        goodsInfo = item;

        // The cart entry is matched by goods number and price. With no entry the count becomes 0,
        // which overwrites any count the item carried.
        GoodsInfo tempGoodsInfo = paymentDataSingleton.getGoodsInfo(item.getGoodNo(), item.getGoodPrice());
        if (tempGoodsInfo != null) {
            item.setGoodCnt(tempGoodsInfo.getGoodCnt());
        } else {
            item.setGoodCnt(0);
        }

        binding.goodNameTv.setText(item.getGoodName());
        binding.priceTv.setText(StrLib.makeMoneyType(item.getGoodPrice()) + context.getString(R.string.won));
        // cntTv is written for every count, including 0. Only the badge below is hidden at 0.
        binding.cntTv.setText(String.valueOf(item.getGoodCnt()));

        if (item.getGoodCnt() > 0) {
            binding.topCntTv.setVisibility(VISIBLE);
            binding.topCntTv.setText(String.valueOf(item.getGoodCnt()));
        } else {
            binding.topCntTv.setVisibility(GONE);
        }
    }

    public void minusBtnAction() {
        // Count 2 or more steps down by one. Count 1 deletes the cart entry and sets the count to
        // 0 instead, so no entry is left at count 0.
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
        // If the cart already holds this product, the tap increments it; otherwise it adds the
        // first unit.
        GoodsInfo tempGoodsInfo = paymentDataSingleton.getGoodsInfo(goodsInfo.getGoodNo(), goodsInfo.getGoodPrice());
        if (tempGoodsInfo != null) {
            cntChange(1);
        } else {
            addGoodTvAction();
        }
    }

    public void addGoodTvAction() {
        // The int total plus one unit price must stay strictly below the limit. For example, with
        // a limit of 10,000 and a total of 8,000, a price of 2,000 gives 10,000, which is refused.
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
        // For value -1 the sum drops by one price, so a decrement fails only if the total is
        // already at least one price over the limit.
        if ((int) paymentDataSingleton.getTotalPriceWithTempGoodsInfo(CurrencyUnitType.KRW) + (goodsInfo.getGoodPrice() * value) < ConstValue.MAXIMUM_PRICE) {
            // The count changes before singleton.cntChange, so the singleton records the new value
            // before call() notifies subscribers.
            goodsInfo.setGoodCnt(goodsInfo.getGoodCnt() + value);
            paymentDataSingleton.cntChange(goodsInfo);
            paymentDataSingleton.call();
            updateUi(goodsInfo);
        } else {
            Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
        }
    }
}
