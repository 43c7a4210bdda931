/*
 * Subclass of DetailContentViewGroup that assigns the application, theme and navigation singletons
 * during construction. It inflates the detail contents layout into itself once in onFinishInflate
 * and passes itself to viewNotifier.a. c finds the main container and the title and contents text
 * views through vf.d, then calls initDetailContentViews. No click listeners are attached.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class DetailContentViewGroup_ extends DetailContentViewGroup
        implements wz, zh0 {

    private final ai0 viewNotifier = new ai0();
    private boolean alreadyInflated = false;

    public DetailContentViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    private void injectDependencies() {
        // Swap in this view's notifier while registering, then restore the previous one
        ai0 previousNotifier = ai0.c(viewNotifier);
        ai0.b(this);
        this.myApplication = MyApplication_.getInstance();
        this.themeController = ThemeController_.getInstance(getContext());
        this.activityMoveController = ActivityMoveController_.getInstance(getContext());
        ai0.c(previousNotifier);
    }

    @Override
    public void c(wz vf) {
        this.mainLl = vf.d(R.id.mainLl);
        this.titleTv = vf.d(R.id.titleTv);
        this.contentsTv = vf.d(R.id.contentsTv);
        // Runs after the three lookups. Any of those fields may be null if its id is missing from
        // the layout.
        initDetailContentViews();
    }

    @Override
    public <T extends View> T d(int id) {
        // Searches only this group's subtree, which holds the inflated detail layout.
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated) {
            this.alreadyInflated = true;
            // Guarded by alreadyInflated, so a repeat call adds no second copy of the layout.
            inflate(getContext(), R.layout.view_group_detail_contents, this);
            this.viewNotifier.a(this);
        }
        super.onFinishInflate();
    }
}
