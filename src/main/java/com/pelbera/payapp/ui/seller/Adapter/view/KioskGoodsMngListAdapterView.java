/*
 * Renders one kiosk goods row with image, name and formatted price, and forwards delete and modify
 * taps to a listener set in bind, passing the bound goods.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.AdapterKioskGoodsMngListBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.KioskGoodsData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class KioskGoodsMngListAdapterView extends BaseJWLinearLayout {
  Context context;
  private AdapterKioskGoodsMngListBinding binding;

  public KioskGoodsMngListAdapterView(Context context) {
    super(context);
    this.context = context;
    this.binding =
        AdapterKioskGoodsMngListBinding.inflate(LayoutInflater.from(context), this, true);
    // The lambdas look up kioskGoodsData and listener when tapped, so each tap uses the most
    // recent bind.
    this.binding.deleteBtn.setOnClickListener(i -> listener.deleteAction(kioskGoodsData));
    this.binding.modifyBtn.setOnClickListener(i -> listener.modifyAction(kioskGoodsData));
  }

  /**
   * The fields are filled before the listener is stored; both are needed only once a button is
   * tapped.
   */
  public void bind(KioskGoodsData kioskGoodsData, IEventListener listener) {
    init(kioskGoodsData);
    this.listener = listener;
  }

  KioskGoodsData kioskGoodsData;

  private void init(KioskGoodsData kioskGoodsData) {
    this.kioskGoodsData = kioskGoodsData;
    this.binding.goodsImgVg.setImageUrl(kioskGoodsData.getGoodImage());
    this.binding.goodsNameTv.setText(kioskGoodsData.getGoodName());
    // The price is shown through makeMoneyType without any currency unit label.
    this.binding.priceTv.setText(StrLib.makeMoneyType(kioskGoodsData.getGoodPrice()));
  }

  protected IEventListener listener;

  public interface IEventListener {
    void modifyAction(KioskGoodsData kioskGoodsData);

    void deleteAction(KioskGoodsData kioskGoodsData);
  }
}
