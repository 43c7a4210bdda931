/*
 * Extends BottomTapMenuBtnViewGroup. The constructor sets up services inside this view's
 * InjectionScope. The first onFinishInflate adds the button layout only when no titleTv child
 * exists yet, then runs inject. bindViews looks up titleTv and imageView through the given finder
 * before calling initViews.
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

public final class BottomTapMenuBtnViewGroup_
    extends BottomTapMenuBtnViewGroup
  implements ViewFinder, ViewBindingHost
{

    private boolean layoutInflated = false;
    private final InjectionScope injectionHelper = new InjectionScope();

    public BottomTapMenuBtnViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectServices();
    }

    private void injectServices() {
        // register is called with this view while its own scope is current; the earlier scope is
        // re-entered afterwards.
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance(this.getContext());
        this.activityMoveCont = ActivityMoveController_.getInstance(this.getContext());
        InjectionScope.enter(oldScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        // findView returns null for an id not present, and that null is stored as is.
        this.titleTv = ((TextView) finder.findView(R.id.titleTv));
        this.imageView = ((ImageView) finder.findView(R.id.imageView));
        // initViews runs after both fields are assigned.
        initViews();
    }

    @Override
    public void onFinishInflate() {
        if (layoutInflated == false) {
            layoutInflated = true;
            // Inflating before inject gives bindViews the titleTv and imageView it looks up. The
            // flag and the id lookup prevent a duplicate inflation.
            if (findViewById(R.id.titleTv) == null) {
                // With this as the root, the inflated children are added under this view group,
                // after any children it already has.
                View.inflate(getContext(), R.layout.view_group_bottom_tap_menu_btn, this);
            }
            // Runs whether or not inflation happened, so the lookup uses either the XML children
            // or the ones just added.
            injectionHelper.inject(this);
        }
        // The parent's onFinishInflate runs on every call, after inject on the first one.
        super.onFinishInflate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return ((T) this.findViewById(id));
    }

}
