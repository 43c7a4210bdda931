/*
 * Builds a segment group the same way as the other view groups. Controllers are set after the
 * superclass constructor, and the first onFinishInflate inflates view_group_tab_radio into this
 * group before passing the object to its notifier. c binds btnAreaLl as a LinearLayout.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class TapSegmentViewGroup_
    extends TapSegmentViewGroup
    implements wz, zh0
{

    private boolean alreadyInflated_ = false;

    private final ai0 onViewChangedNotifier_ = new ai0();

    public TapSegmentViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        ai0 previousNotifier = ai0.c(onViewChangedNotifier_);
        ai0.b(this);
        application = MyApplication_.getInstance();
        themeCont = ThemeController_.getInstance(getContext());
        activityMoveCont = ActivityMoveController_.getInstance(getContext());
        ai0.c(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout is attached as children of this group before super.onFinishInflate, so
            // the superclass hook finds that subtree already in the hierarchy, and the flag stops
            // repeat calls from adding it again.
            inflate(getContext(), R.layout.view_group_tab_radio, this);
            onViewChangedNotifier_.a(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void c(wz hasViews) {
        btnAreaLl = ((LinearLayout) hasViews.d(R.id.btnAreaLl));
    }

    @Override
    public <T extends View> T d(int id) {
        return findViewById(id);
    }

}
