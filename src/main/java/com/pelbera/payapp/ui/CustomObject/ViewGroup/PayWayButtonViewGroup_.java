/*
 * Binds the pay-way button group's RecyclerView and supplies the application, theme, navigation
 * and account-info fields to the superclass. The constructor injects these while this instance's
 * notifier is current and then restores the earlier one. onFinishInflate fires the notifier once,
 * and onViewChanged assigns payWayRv from the group's children.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class PayWayButtonViewGroup_
  extends PayWayButtonViewGroup
  implements ViewFinder, ViewBindingHost
{

  private boolean alreadyInflated_ = false;

  private final InjectionScope onViewChangedNotifier_ = new InjectionScope();

  public PayWayButtonViewGroup_(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectDependencies();
  }

  private void injectDependencies() {
    InjectionScope previousNotifier = InjectionScope.replaceNotifier(onViewChangedNotifier_);
    InjectionScope.registerOnViewChangedListener(this);
    application = MyApplication_.getInstance();
    themeController = ThemeController_.getInstance_(getContext());
    activityMoveController = ActivityMoveController_.getInstance_(getContext());
    // accountInfo is set in the constructor, so it is available before payWayRv is bound.
    accountInfo = AccountInfo_.getInstance_(getContext());
    InjectionScope.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    // The parent constructor already inflated view_group_pay_way_button, so binding finds
    // payWayRv. The flag runs binding once.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(ViewFinder viewFinder) {
    // This single lookup is all the binding does; no adapter or layout manager is set on the
    // RecyclerView here.
    payWayRv = ((RecyclerView) viewFinder.lookupViewById(R.id.payWayRv));
  }

  @Override
  public <T extends View> T lookupViewById(int id) {
    return findViewById(id);
  }

}
