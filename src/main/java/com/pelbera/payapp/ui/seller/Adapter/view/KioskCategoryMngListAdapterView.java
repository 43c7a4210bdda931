/*
 * Renders one kiosk category row in one of two modes chosen at bind time. Normal mode shows the
 * delete and modify buttons, while modify mode hides them and shows menuLl instead. Button taps
 * are forwarded to the bound listener together with the bound category.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.AdapterKioskCategoryMngListBinding;
import com.pelbera.payapp.model.data.KioskCategoryData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class KioskCategoryMngListAdapterView extends BaseJWLinearLayout {
  Context context;
  private AdapterKioskCategoryMngListBinding binding;

  public KioskCategoryMngListAdapterView(Context context) {
    super(context);
    this.context = context;
    this.binding =
        AdapterKioskCategoryMngListBinding.inflate(LayoutInflater.from(context), this, true);
    // Both lambdas read the fields at tap time, so they pass whatever category and listener the
    // latest bind set.
    this.binding.deleteBtn.setOnClickListener(i -> listener.deleteAction(kioskCategoryData));
    this.binding.modifyBtn.setOnClickListener(i -> listener.modifyAction(kioskCategoryData));
  }

  public void bind(
      KioskCategoryData kioskCategoryData, boolean isModify, IEventListener listener) {
    this.kioskCategoryData = kioskCategoryData;
    this.isModify = isModify;
    this.listener = listener;
    updateUi();
  }

  /**
   * A boxed Boolean that defaults to false; bind always overwrites it before updateUi reads it.
   */
  Boolean isModify = false;
  KioskCategoryData kioskCategoryData;

  private void updateUi() {
    this.binding.categoryNameTv.setText(kioskCategoryData.getLeveltext());
    this.binding.delModLl.setVisibility(isModify ? GONE : VISIBLE);
    this.binding.menuLl.setVisibility(isModify ? VISIBLE : GONE);
  }

  public interface IEventListener {
    void modifyAction(KioskCategoryData kioskCategoryData);

    void deleteAction(KioskCategoryData kioskCategoryData);
  }

  protected IEventListener listener;
}
