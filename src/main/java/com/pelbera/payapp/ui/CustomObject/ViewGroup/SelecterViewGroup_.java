package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Selector row that binds a container, texts and underlines, then routes container clicks to
 * onContainerClick.
 */
public final class SelecterViewGroup_
  extends SelecterViewGroup
  implements ViewFinder, ViewBindingHost
{

  private boolean alreadyInflated_ = false;

  // The parent keeps its own views in its binding, so the lookup step fills these.
  private LinearLayout containerLl;
  private TextView titleTv, contentTv;
  private View underlineView, allUnderlineView;

  private final InjectionScope onViewChangedNotifier_ = new InjectionScope();

  public SelecterViewGroup_(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectDependencies();
  }

  private void injectDependencies() {
    // This view registers on its own notifier, then the earlier notifier is put back.
    InjectionScope previousNotifier = InjectionScope.replaceNotifier(onViewChangedNotifier_);
    InjectionScope.registerOnViewChangedListener(this);
    application = MyApplication_.getInstance();
    themeController = ThemeController_.getInstance_(getContext());
    activityMoveController = ActivityMoveController_.getInstance_(getContext());
    accountInfo = AccountInfo_.getInstance_(getContext());
    InjectionScope.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    // The parent constructor already inflated view_group_selecter; the flag runs the lookup step
    // once.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(ViewFinder viewFinder) {
    // A field stays null if its id is missing from the layout. A wrong view type fails at the
    // cast.
    this.containerLl = ((LinearLayout) viewFinder.lookupViewById(R.id.containerLl));
    titleTv = ((TextView) viewFinder.lookupViewById(R.id.titleTv));
    contentTv = ((TextView) viewFinder.lookupViewById(R.id.contentTv));
    underlineView = ((View) viewFinder.lookupViewById(R.id.underlineView));
    allUnderlineView = ((View) viewFinder.lookupViewById(R.id.allUnderlineView));
    {
      // The listener goes on the bound field, so a missing containerLl simply gets no click
      // handling.
      View view = this.containerLl;
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onContainerClick();
          }

        }
        );
      }
    }
    // This is called after the listener, so initViews can rely on every field and handler being in
    // place.
    initViews();
  }

  @Override
  public <T extends View> T lookupViewById(int id) {
    return findViewById(id);
  }

}
