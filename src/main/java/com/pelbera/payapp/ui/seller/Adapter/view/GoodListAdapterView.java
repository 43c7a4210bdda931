/*
 * Draws one selectable product row with image, name, price and currency unit, plus a checkbox
 * whose state lives on the bound GoodsInfo itself. Tapping the check area flips that flag on the
 * object and redraws the checkbox, so the choice persists in the data and is restored on the next
 * bind.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterGoodsListBinding;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class GoodListAdapterView extends BaseJWLinearLayout {
  Context context;
  private AdapterGoodsListBinding binding;

  public GoodListAdapterView(Context context) {
    super(context);
    this.context = context;
    this.binding = AdapterGoodsListBinding.inflate(LayoutInflater.from(this.context), this, true);
    this.binding.checkLl.setOnClickListener(i -> checkLlAction());
  }

  public void bind(GoodsInfo goodsInfo) {
    init(goodsInfo);
  }

  GoodsInfo goodsInfo;

  private void init(GoodsInfo goodsInfo) {
    this.goodsInfo = goodsInfo;
    binding.goodsImgVg.setImageUrl(goodsInfo.getGoodImage());
    setCheckIv(goodsInfo.isChecked());

    binding.goodsNameTv.setText(goodsInfo.getGoodName());

    // Every currency type other than KRW is labelled with a dollar sign.
    binding.unitTv.setText(
        goodsInfo.getCurrencyUnitType() == CurrencyUnitType.KRW ? "\uc6d0" : "$");

    // Only KRW and USD set the price text; any other type leaves whatever priceTv already held.
    if (goodsInfo.getCurrencyUnitType() == CurrencyUnitType.KRW) {
      binding.priceTv.setText(goodsInfo.getDisGoodPriceStr());
    } else if (goodsInfo.getCurrencyUnitType() == CurrencyUnitType.USD) {
      binding.priceTv.setText(goodsInfo.getDisGoodPriceUsdStr());
    }
  }

  public void checkLlAction() {
    goodsInfo.setChecked(!goodsInfo.isChecked());
    setCheckIv(goodsInfo.isChecked());
  }

  /**
   * The check state is drawn as the view's background drawable, not as its image.
   */
  private void setCheckIv(boolean isChecked) {
    binding.checkIv.setBackground(
        ContextCompat.getDrawable(context, isChecked ? R.drawable.check_on : R.drawable.check_off));
  }
}
