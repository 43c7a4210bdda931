/*
 * Binds a custom button's image and label once inflation finishes, then hands off to the
 * superclass initViews. The constructor sets the application, theme and navigation fields under
 * this instance's notifier. onFinishInflate, guarded by a flag, fires the notifier so that
 * onViewChanged assigns baseImg and baseTv.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class PayappButton_
  extends PayappButton
  implements ViewFinder, ViewBindingHost
{

  private boolean alreadyInflated_ = false;

  private final InjectionScope onViewChangedNotifier_ = new InjectionScope();

  public PayappButton_(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectDependencies();
  }

  private void injectDependencies() {
    InjectionScope previousNotifier = InjectionScope.replaceNotifier(onViewChangedNotifier_);
    InjectionScope.registerOnViewChangedListener(this);
    application = MyApplication_.getInstance();
    themeController = ThemeController_.getInstance_(getContext());
    activityMoveController = ActivityMoveController_.getInstance_(getContext());
    InjectionScope.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    // No inflate call happens here, so baseImg and baseTv are found only if those children are
    // already present.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(ViewFinder viewFinder) {
    baseImg = ((ImageView) viewFinder.lookupViewById(R.id.baseImg));
    baseTv = ((TextView) viewFinder.lookupViewById(R.id.baseTv));
    // Called after both fields are set, so initViews sees the bound views, or null for any missing
    // id.
    initViews();
  }

  @Override
  public <T extends View> T lookupViewById(int id) {
    return findViewById(id);
  }

}
