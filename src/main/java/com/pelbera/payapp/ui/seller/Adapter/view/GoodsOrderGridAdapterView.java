/*
 * Shows one product tile of an order grid whose quantity is kept in the shared
 * PaymentDataSingleton rather than in the tile. Taps on the tile, on its add label and on the
 * stepper all go through plusBtnAction or minusBtnAction. These check a KRW price cap, write the
 * change to the singleton, call() it so every subscribed cell refreshes, and then redraw this
 * tile. The handlers and the subscription read the bound GoodsInfo field, so bind must run before
 * any tap.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterGoodsOrderGridBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.StepperViewGroup;

import dagger.hilt.android.EntryPointAccessors;
import rx.Subscription;

public class GoodsOrderGridAdapterView extends BaseJWLinearLayout {
  Context context;

  private AdapterGoodsOrderGridBinding binding;

  public GoodsOrderGridAdapterView(Context context) {
    super(context);
    this.context = context;
    this.binding =
        AdapterGoodsOrderGridBinding.inflate(LayoutInflater.from(context), this, true);
    // Tapping anywhere on the tile counts as a plus, which either adds the goods or raises its
    // count by one.
    this.binding.mainLl.setOnClickListener(i -> plusBtnAction());
    this.binding.addGoodTv.setOnClickListener(i -> addGoodTvAction());
    PaymentDataSingleton singleton =
        EntryPointAccessors.fromApplication(
                context.getApplicationContext(), PayappEntryPoint.class)
            .getPaymentDataSingleton();
    paymentDataSingleton = singleton;
  }

  @Override
  protected Subscription subscribeWhileAttached() {
    // Any call() on the singleton refreshes every subscribed cell, so counts changed from other
    // views appear here while this cell is attached.
    Subscription subscription = PaymentDataSingleton.getSubject().subscribe(o -> updateUi(goodsInfo));
    if (goodsInfo != null) {
      updateUi(goodsInfo);
    }
    return subscription;
  }

  PaymentDataSingleton paymentDataSingleton;

  public void bind(GoodsInfo goodsInfo) {
    // The stepper starts from the bound object's own count; updateUi right after corrects it to
    // the singleton's count when that count is above zero.
    this.binding.goodsCountSvg.setInit(
        goodsInfo.getGoodCnt(),
        new StepperViewGroup.StepperListener() {

          @Override
          public void plusAction() {
            plusBtnAction();
          }

          @Override
          public void minusAction() {
            minusBtnAction();
          }
        });
    setGoodsImg(goodsInfo);
    updateUi(goodsInfo);
  }

  private void setGoodsImg(GoodsInfo goodsInfo) {
    this.binding.goodsImgVg.setImageUrl(goodsInfo.getGoodImage());
  }

  GoodsInfo goodsInfo;

  /**
   * The singleton entry matched by goods number and price is the source of truth. Its count is
   * copied onto the bound object, or 0 when there is no entry, so any other count on this object
   * is overwritten on each refresh.
   */
  public void updateUi(GoodsInfo goodsInfo) {
    this.goodsInfo = goodsInfo;
    GoodsInfo mGoodsInfo =
        paymentDataSingleton.getGoodsInfo(goodsInfo.getGoodNo(), goodsInfo.getGoodPrice());
    if (mGoodsInfo != null) {
      goodsInfo.setGoodCnt(mGoodsInfo.getGoodCnt());
    } else {
      goodsInfo.setGoodCnt(0);
    }

    this.binding.goodNameTv.setText(goodsInfo.getGoodName());
    if (goodsInfo.getCurrencyUnitType() == CurrencyUnitType.KRW) {
      this.binding.priceTv.setText(StrLib.makeMoneyType(goodsInfo.getGoodPrice()));
    } else if (goodsInfo.getCurrencyUnitType() == CurrencyUnitType.USD) {
      this.binding.priceTv.setText(StrLib.makeMoneyType(goodsInfo.getGoodPriceUsd()));
    }
    this.binding.unitTv.setText(
        goodsInfo.getCurrencyUnitType() == CurrencyUnitType.KRW
            ? "\uc6d0"
            : "$");
    // With a positive count the badge and stepper show and the add label hides; at 0 only the add
    // label shows.
    if (goodsInfo.getGoodCnt() > 0) {
      this.binding.topCntTv.setVisibility(VISIBLE);
      this.binding.goodsCountSvg.setVisibility(VISIBLE);
      this.binding.addGoodTv.setVisibility(GONE);

      this.binding.topCntTv.setText(String.valueOf(goodsInfo.getGoodCnt()));
      this.binding.goodsCountSvg.setCount(goodsInfo.getGoodCnt());
    } else {
      this.binding.topCntTv.setVisibility(GONE);
      this.binding.goodsCountSvg.setVisibility(GONE);
      this.binding.addGoodTv.setVisibility(VISIBLE);
    }
  }

  /**
   * At count 1 a minus removes the entry instead of stepping to 0 through cntChange, and the
   * following updateUi re-reads the singleton to set the display.
   */
  public void minusBtnAction() {
    if (goodsInfo.getGoodCnt() > 1) {
      cntChange(-1);
    } else {
      paymentDataSingleton.deleteGoodsInfo(goodsInfo);
      paymentDataSingleton.call();
      goodsInfo.setGoodCnt(0);
      updateUi(goodsInfo);
    }
  }

  /**
   * Whether a matching singleton entry exists decides the path: present means +1 through
   * cntChange, absent means a first add with count 1.
   */
  public void plusBtnAction() {
    if (paymentDataSingleton.getGoodsInfo(goodsInfo.getGoodNo(), goodsInfo.getGoodPrice())
        != null) {
      cntChange(1);
    } else {
      addGoodTvAction();
    }
  }

  /**
   * Rejects the add when the truncated KRW total plus one unit price reaches the cap. For example,
   * with a cap of 100000, a total of 95000 and a price of 5000 sum to 100000, which is refused
   * because the test is >=.
   */
  public void addGoodTvAction() {
    if ((int) paymentDataSingleton.getTotalPriceWithTempGoodsInfo(CurrencyUnitType.KRW)
            + goodsInfo.getGoodPrice()
        >= ConstValue.MAXIMUM_PRICE) {
      Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT)
          .show();
    } else {
      goodsInfo.setGoodCnt(1);
      paymentDataSingleton.addGoodsInfo(goodsInfo);
      paymentDataSingleton.call();
      updateUi(goodsInfo);
    }
  }

  /**
   * Uses the same cap check with the price times the step. For cnt = -1 the price is subtracted,
   * so a decrease is refused only if the total minus one price still reaches the cap.
   */
  private void cntChange(int cnt) {
    if ((int) paymentDataSingleton.getTotalPriceWithTempGoodsInfo(CurrencyUnitType.KRW)
            + goodsInfo.getGoodPrice() * cnt
        >= ConstValue.MAXIMUM_PRICE) {
      Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT)
          .show();
    } else {
      goodsInfo.setGoodCnt(goodsInfo.getGoodCnt() + cnt);
      paymentDataSingleton.cntChange(goodsInfo);
      paymentDataSingleton.call();
      updateUi(goodsInfo);
    }
  }
}
