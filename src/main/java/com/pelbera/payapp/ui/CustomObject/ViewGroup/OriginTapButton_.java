/*
 * Binds a tap button's title text and underLineOn view once inflation finishes, then calls the
 * superclass initViews. The constructor fills the application, theme and navigation fields while
 * this instance's notifier is swapped in for registration. onFinishInflate later fires that
 * notifier once to reach onViewChanged.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class OriginTapButton_
  extends OriginTapButton
  implements ViewFinder, ViewBindingHost
{

  /**
   * Guards the notifier call so that a repeated onFinishInflate does not bind again.
   */
  private boolean alreadyInflated_ = false;

  private final InjectionScope onViewChangedNotifier_ = new InjectionScope();

  public OriginTapButton_(Context context, AttributeSet attrs) {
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
    // The parent constructor already inflated the layout, so the lookups see its children.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(ViewFinder viewFinder) {
    titleTv = ((TextView) viewFinder.lookupViewById(R.id.titleTv));
    underLineOn = ((View) viewFinder.lookupViewById(R.id.underLineOn));
    // initViews runs only after both fields are assigned, and it still runs when either lookup
    // returned null.
    initViews();
  }

  @Override
  public <T extends View> T lookupViewById(int id) {
    return findViewById(id);
  }

}
