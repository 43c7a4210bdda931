/*
 * Binds a start/end date picker group. onFinishInflate inflates view_group_select_calendar into
 * this group and fires the notifier. onViewChanged then assigns the two date rows, their labels
 * and icons, the title and the underline, wires the rows to the superclass date handlers and calls
 * initViews. The constructor supplies the application, theme and navigation fields beforehand,
 * registering this instance's notifier only for that step.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class SelectCalendarViewGroup_
  extends SelectCalendarViewGroup
  implements ViewFinder, ViewBindingHost
{

  private boolean alreadyInflated_ = false;

  private final InjectionScope onViewChangedNotifier_ = new InjectionScope();

  public SelectCalendarViewGroup_(Context context, AttributeSet attrs) {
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
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      // The ids looked up in onViewChanged come from this layout; the flag keeps a second
      // onFinishInflate from attaching its children twice.
      inflate(getContext(), R.layout.view_group_select_calendar, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(ViewFinder viewFinder) {
    startDateLl = ((LinearLayout) viewFinder.lookupViewById(R.id.startDateLl));
    endDateLl = ((LinearLayout) viewFinder.lookupViewById(R.id.endDateLl));
    titleTv = ((TextView) viewFinder.lookupViewById(R.id.titleTv));
    startDateTv = ((TextView) viewFinder.lookupViewById(R.id.startDateTv));
    endDateTv = ((TextView) viewFinder.lookupViewById(R.id.endDateTv));
    startCalendarIv = ((ImageView) viewFinder.lookupViewById(R.id.startCalendarIv));
    endCalendarIv = ((ImageView) viewFinder.lookupViewById(R.id.endCalendarIv));
    allUnderlineView = ((View) viewFinder.lookupViewById(R.id.allUnderlineView));
    {
      // Reads the field just assigned instead of looking the view up again, so this must stay
      // after the startDateLl assignment. A null row leaves the start-date tap unhandled.
      View view = this.startDateLl;
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onStartDateClick();
          }

        }
        );
      }
    }
    {
      // Same pattern for the end-date row and onEndDateClick, which relies on endDateLl being
      // assigned above.
      View view = this.endDateLl;
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onEndDateClick();
          }

        }
        );
      }
    }
    // Runs last, after all eight fields and both listeners are set.
    initViews();
  }

  @Override
  public <T extends View> T lookupViewById(int id) {
    return findViewById(id);
  }

}
