/*
 * Binds the pay-type selection group's grid view. The constructor fills the application, theme and
 * navigation fields and obtains a PayTypeAdapter_ instance, with this instance's notifier swapped
 * in while it registers. onFinishInflate later fires that notifier once, and onViewChanged stores
 * payTypeGv. Nothing here attaches the adapter to the grid.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.common.Component.CustomGridView;
import com.pelbera.payapp.ui.seller.Adapter.PayTypeAdapter_;

public final class PayTypeSelectViewGroup_
  extends PayTypeSelectViewGroup
  implements ViewFinder, ViewBindingHost
{

  private boolean alreadyInflated_ = false;

  private final InjectionScope onViewChangedNotifier_ = new InjectionScope();

  public PayTypeSelectViewGroup_(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectDependencies();
  }

  private void injectDependencies() {
    InjectionScope previousNotifier = InjectionScope.replaceNotifier(onViewChangedNotifier_);
    InjectionScope.registerOnViewChangedListener(this);
    application = MyApplication_.getInstance();
    themeController = ThemeController_.getInstance_(getContext());
    activityMoveController = ActivityMoveController_.getInstance_(getContext());
    // Obtained with getContext() and a null second argument; the adapter exists from the
    // constructor on, before payTypeGv is bound.
    payTypeAdapter = PayTypeAdapter_.getInstance_(getContext(), null);
    InjectionScope.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    // The parent constructor already inflated view_group_pay_type_select; the flag runs the lookup
    // step once.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(ViewFinder viewFinder) {
    // The cast requires payTypeGv to name a CustomGridView; a missing id leaves the field null.
    payTypeGv = ((CustomGridView) viewFinder.lookupViewById(R.id.payTypeGv));
  }

  @Override
  public <T extends View> T lookupViewById(int id) {
    return findViewById(id);
  }

}
