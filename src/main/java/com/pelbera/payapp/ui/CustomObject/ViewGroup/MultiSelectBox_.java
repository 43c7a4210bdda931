/*
 * Binds the multi-select box's title, content, arrow and calendar views and its selectLl click
 * target, with dependencies filled in the constructor. Unlike groups that inflate their own
 * layout, onFinishInflate here only fires the notifier, so the views must already be children of
 * this box by then. onViewChanged then assigns the fields and wires selectLl to onSelectClick.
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

public final class MultiSelectBox_
  extends MultiSelectBox
  implements ViewFinder, ViewBindingHost
{

  private boolean alreadyInflated_ = false;

  private final InjectionScope onViewChangedNotifier_ = new InjectionScope();

  public MultiSelectBox_(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectDependencies();
  }

  private void injectDependencies() {
    // Registration happens while this box's notifier is current; the notifier saved here is put
    // back once the fields are set.
    InjectionScope previousNotifier = InjectionScope.replaceNotifier(onViewChangedNotifier_);
    InjectionScope.registerOnViewChangedListener(this);
    application = MyApplication_.getInstance();
    themeController = ThemeController_.getInstance_(getContext());
    activityMoveController = ActivityMoveController_.getInstance_(getContext());
    InjectionScope.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    // The parent constructor already inflated layout_multi_select_box; the flag runs the lookup
    // step once.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(ViewFinder viewFinder) {
    // A field whose id is not among the children ends up null rather than failing.
    titleTv = ((TextView) viewFinder.lookupViewById(R.id.titleTv));
    contentTv = ((TextView) viewFinder.lookupViewById(R.id.contentTv));
    arrowIv = ((ImageView) viewFinder.lookupViewById(R.id.arrowIv));
    calendarIv = ((ImageView) viewFinder.lookupViewById(R.id.calendarIv));
    {
      View view = viewFinder.lookupViewById(R.id.selectLl);
      // Without selectLl the box gets no click listener, so onSelectClick is never reached from
      // here.
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onSelectClick();
          }

        }
        );
      }
    }
  }

  @Override
  public <T extends View> T lookupViewById(int id) {
    return findViewById(id);
  }

}
