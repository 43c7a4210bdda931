/*
 * Subclass of MainMenuBtnViewGroup that assigns its singletons in the constructor. In
 * onFinishInflate it passes itself to viewNotifier.a once, without inflating anything itself. c
 * finds the title text and the image view through vf.d, then calls initMenuButtonViews.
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

public final class MainMenuBtnViewGroup_ extends MainMenuBtnViewGroup
        implements wz, zh0 {

    private final ai0 viewNotifier = new ai0();
    private boolean alreadyInflated = false;

    public MainMenuBtnViewGroup_(Context context, AttributeSet attrs) {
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
        this.titleTv = vf.d(R.id.titleTv);
        this.imageView = vf.d(R.id.imageView);
        // Called after both lookups. Either field is null if its id is absent from this group's
        // children.
        initMenuButtonViews();
    }

    @Override
    public <T extends View> T d(int id) {
        // Searches this group's existing children, since this class adds no layout of its own.
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The parent constructor already inflated the layout; the flag runs the lookup step once.
        if (!this.alreadyInflated) {
            this.alreadyInflated = true;
            this.viewNotifier.a(this);
        }
        // The parent callback runs on every call, while the notifier hand-off above happens only
        // on the first.
        super.onFinishInflate();
    }
}
