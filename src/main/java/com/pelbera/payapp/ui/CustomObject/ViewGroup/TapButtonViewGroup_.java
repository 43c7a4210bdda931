/*
 * Builds a tab-button group. Construction sets the controller fields after the superclass
 * constructor, and the first onFinishInflate inflates view_group_tab_button into this group and
 * then passes the object to its notifier. c keeps only btnAreaLl. selectTab is overridden so the
 * superclass selection runs inside a Runnable given to f91.d rather than on the caller's stack.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.f91;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class TapButtonViewGroup_
    extends TapButtonViewGroup
    implements wz, zh0
{

    private boolean alreadyInflated_ = false;

    private final ai0 onViewChangedNotifier_ = new ai0();

    public TapButtonViewGroup_(Context context, AttributeSet attrs) {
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
            // Inflating here under the alreadyInflated_ guard keeps a second onFinishInflate from
            // attaching a second copy of the layout.
            inflate(getContext(), R.layout.view_group_tab_button, this);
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

    @Override
    public void selectTab(final Integer position) {
        // position is final so the Runnable can capture it; TapButtonViewGroup_.super is needed
        // because plain super inside the anonymous class would name its own superclass.
        f91.d("", new Runnable() {
            @Override
            public void run() {
                TapButtonViewGroup_.super.selectTab(position);
            }
        }, 0L);
    }

}
