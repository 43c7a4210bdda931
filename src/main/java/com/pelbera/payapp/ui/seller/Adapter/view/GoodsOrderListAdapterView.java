/*
 * Shows one product row in an order list with the same shared-quantity model as the grid tile.
 * Counts live in PaymentDataSingleton, each change is written there and announced with call(), and
 * every refresh copies the singleton's count back onto the bound GoodsInfo. The stepper stays
 * visible at every count, and a delete control can be shown through useDeleteAction. Tapping the
 * row adds one, like the stepper's plus.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterGoodsOrderListBinding;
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

public class GoodsOrderListAdapterView extends BaseJWLinearLayout {
  Context context;

  private AdapterGoodsOrderListBinding binding;

  public GoodsOrderListAdapterView(Context context) {
    super(context);
    this.context = context;
    this.binding =
        AdapterGoodsOrderListBinding.inflate(LayoutInflater.from(context), this, true);
    this.binding.mainLl.setOnClickListener(i -> plusBtnAction());
    this.binding.deleteLl.setOnClickListener(i -> deleteAction());
    PaymentDataSingleton singleton =
        EntryPointAccessors.fromApplication(
                context.getApplicationContext(), PayappEntryPoint.class)
            .getPaymentDataSingleton();
    paymentDataSingleton = singleton;
  }

  @Override
  protected Subscription subscribeWhileAttached() {
    // While attached, each call() on the singleton re-syncs this row's count with the shared entry.
    Subscription subscription = PaymentDataSingleton.getSubject().subscribe(o -> updateUi(goodsInfo));
    if (goodsInfo != null) {
      updateUi(goodsInfo);
    }
    return subscription;
  }

  PaymentDataSingleton paymentDataSingleton;

  public void bind(GoodsInfo goodsInfo) {
    // The stepper is seeded with the bound object's count, and updateUi immediately resets it from
    // the singleton.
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

  /**
   * Makes the delete control visible; nothing in this view hides it again, so a reused row keeps
   * it once shown.
   */
  public void useDeleteAction() {
    this.binding.deleteLl.setVisibility(VISIBLE);
  }

  private void setGoodsImg(GoodsInfo goodsInfo) {
    this.binding.goodsImgVg.setImageUrl(goodsInfo.getGoodImage());
  }

  GoodsInfo goodsInfo;

  /**
   * The count comes from the singleton entry keyed by goods number and price, or is 0 without one.
   * For example, an entry with count 3 overrides a bound count of 1.
   */
  private void updateUi(GoodsInfo goodsInfo) {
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
    // Unlike the grid tile, the stepper always receives the count, including 0; only the badge
    // hides at 0.
    this.binding.goodsCountSvg.setCount(goodsInfo.getGoodCnt());
    if (goodsInfo.getGoodCnt() > 0) {
      this.binding.topCntTv.setVisibility(VISIBLE);
      this.binding.topCntTv.setText(String.valueOf(goodsInfo.getGoodCnt()));
    } else {
      this.binding.topCntTv.setVisibility(GONE);
    }
  }

  /**
   * A minus at count 1 or below deletes the singleton entry and sets the count to 0 rather than
   * stepping down through cntChange.
   */
  private void minusBtnAction() {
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
   * A present entry means increment; with no entry this is the first unit, which goes through the
   * add path and its cap check.
   */
  private void plusBtnAction() {
    if (paymentDataSingleton.getGoodsInfo(goodsInfo.getGoodNo(), goodsInfo.getGoodPrice())
        != null) {
      cntChange(1);
    } else {
      addGoodTvAction();
    }
  }

  /**
   * Refused when the truncated KRW total plus one unit price is at or above MAXIMUM_PRICE.
   * Otherwise the goods joins the singleton with count 1 and all subscribers are notified.
   */
  private void addGoodTvAction() {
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
   * Callers pass +1 or -1. The count is changed on the object first and then pushed with
   * cntChange, so the singleton holds the new value before call() fans it out.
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

  /**
   * Removes the entry from the singleton only; the row's display follows on the next updateUi or
   * subject emission.
   */
  private void deleteAction() {
    paymentDataSingleton.deleteGoodsInfo(goodsInfo);
  }
}
