/*
 * Extends CalendarControllerViewGroup. The constructor sets the application, theme and
 * activity-move controllers inside this view's InjectionScope. The first onFinishInflate always
 * adds the calendar controller layout as children and then calls inject. bindViews fetches dateTv,
 * contentTv, dayMonthSearchLl, calendarPrevLl and calendarNextLl, then calls initViews.
 */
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
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class CalendarControllerViewGroup_
    extends CalendarControllerViewGroup
  implements ViewFinder, ViewBindingHost
{

    private boolean layoutInflated = false;
    private final InjectionScope injectionHelper = new InjectionScope();

    public CalendarControllerViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectServices();
    }

    private void injectServices() {
        // The previous scope is saved and restored, and register runs only while this view's scope
        // is entered.
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance(this.getContext());
        this.activityMoveCont = ActivityMoveController_.getInstance(this.getContext());
        InjectionScope.enter(oldScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        // Each field holds the matching view, or null if the inflated children lack that id.
        this.dayMonthSearchLl = ((LinearLayout) finder.findView(R.id.dayMonthSearchLl));
        this.dateTv = ((TextView) finder.findView(R.id.dateTv));
        this.contentTv = ((TextView) finder.findView(R.id.contentTv));
        this.calendarPrevLl = ((LinearLayout) finder.findView(R.id.calendarPrevLl));
        this.calendarNextLl = ((LinearLayout) finder.findView(R.id.calendarNextLl));
        // initViews runs last, with all five fields already set.
        initViews();
    }

    @Override
    public void onFinishInflate() {
        if (layoutInflated == false) {
            layoutInflated = true;
            // There is no id check here, unlike the bottom tab button. The layout is added exactly
            // once per instance, on the first onFinishInflate, whatever children the view already
            // has.
            View.inflate(getContext(), R.layout.view_group_calendar_controller, this);
            // inject follows inflation so lookups by id can reach the children just added.
            injectionHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return ((T) this.findViewById(id));
    }

}
