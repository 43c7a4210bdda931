/*
 * Shows one category entry as a text row that is highlighted when its SubIdLevelData is marked
 * clicked: an arrow appears and the text turns bold and strawberry-coloured. bind stores the data
 * and paints it at once. While the view is attached, it also repaints from the bound data each
 * time the shared category subject emits.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterCategoryBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.model.data.SubIdLevelData;
import com.pelbera.payapp.singleton.SubAccountCategoryRegistSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;
import rx.Subscription;

public class CategoryAdapterView extends BaseJWLinearLayout {
  Context context;
  SubIdLevelData data;

  private AdapterCategoryBinding binding;

  public CategoryAdapterView(Context context) {
    super(context);
    this.context = context;
    this.binding = AdapterCategoryBinding.inflate(LayoutInflater.from(context), this, true);
    // The singleton comes from the application-level Hilt entry point, so no field injection is
    // needed when the view is created with only a Context.
    SubAccountCategoryRegistSingleton singleton =
        EntryPointAccessors.fromApplication(
                context.getApplicationContext(), PayappEntryPoint.class)
            .getSubAccountCategoryRegistSingleton();
    categoryRegistSingleton = singleton;
  }

  @Override
  protected Subscription subscribeWhileAttached() {
    // While attached, each emission of the shared subject re-reads the bound data's clicked
    // flag, so a flag changed elsewhere shows here once the subject emits.
    Subscription subscription =
        SubAccountCategoryRegistSingleton.getSubject().subscribe(o -> uiUpdate(data.isClicked()));
    // Before the first bind there is no data, so the immediate repaint is skipped.
    if (data != null) {
      uiUpdate(data.isClicked());
    }
    return subscription;
  }

  SubAccountCategoryRegistSingleton categoryRegistSingleton;

  public void bind(SubIdLevelData subIdLevelData) {
    init(subIdLevelData);
  }

  private void init(SubIdLevelData subIdLevelData) {
    data = subIdLevelData;
    binding.textTv.setText(subIdLevelData.getLeveltext());
    uiUpdate(subIdLevelData.isClicked());
  }

  /**
   * Maps the flag to three styles at once. True gives a visible arrow, bold face and strawberry
   * colour; false hides the arrow with GONE, so it takes no space, and uses the regular face and
   * brown_grey.
   */
  private void uiUpdate(boolean isOn) {
    binding.arrowTv.setVisibility(isOn ? VISIBLE : GONE);
    binding.textTv.setTypeface(isOn ? EtcLib.getBold(context) : EtcLib.getRegular(context));
    binding.textTv.setTextColor(context.getColor(isOn ? R.color.strawberry : R.color.brown_grey));
  }
}
