/*
 * Extends CheckRadioViewGroup. The constructor sets up the application, theme and activity-move
 * controllers inside this view's InjectionScope, and the first onFinishInflate adds the
 * check-radio group layout and runs inject. bindViews looks up six children, wires taps on the
 * title area to onTitleAreaClick and on the guide area to onGuideClick, then calls initViews. The
 * layout must be inflated before binding, or every field stays null and no listener is set.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class CheckRadioViewGroup_
    extends CheckRadioViewGroup
  implements ViewFinder, ViewBindingHost
{

    private boolean layoutInflated = false;
    private final InjectionScope injectionHelper = new InjectionScope();

    public CheckRadioViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectServices();
    }

    private void injectServices() {
        // register is called while this view's scope is current, and the caller's scope is
        // restored afterwards.
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance(this.getContext());
        this.activityMoveCont = ActivityMoveController_.getInstance(this.getContext());
        InjectionScope.enter(oldScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        // Each lookup searches this view's children; an absent id leaves its field null.
        this.titleAreaLl = ((LinearLayout) finder.findView(R.id.titleAreaLl));
        this.guideRl = ((RelativeLayout) finder.findView(R.id.guideRl));
        // checkRadio is cast to CheckRadio, so the view with that id must be a CheckRadio or a
        // subclass of it.
        this.checkRadio = ((CheckRadio) finder.findView(R.id.checkRadio));
        this.titleTv = ((TextView) finder.findView(R.id.titleTv));
        this.guideTv = ((TextView) finder.findView(R.id.guideTv));
        this.guideIv = ((ImageView) finder.findView(R.id.guideIv));
        {
            View view = this.titleAreaLl;
            // The listener is attached only when titleAreaLl was found, so a layout without it
            // leaves title taps unhandled rather than failing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // Forwards the tap to the outer view's onTitleAreaClick; the clicked view
                        // argument is not passed on.
                        CheckRadioViewGroup_.this.onTitleAreaClick();
                    }

                }
                );
            }
        }
        {
            View view = this.guideRl;
            // Same guard for guideRl: no view found, no listener.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // A tap on guideRl calls onGuideClick on the outer view.
                        CheckRadioViewGroup_.this.onGuideClick();
                    }

                }
                );
            }
        }
        // Both listeners are in place before initViews runs.
        initViews();
    }

    @Override
    public void onFinishInflate() {
        if (layoutInflated == false) {
            layoutInflated = true;
            // The group layout is added as children exactly once, before inject, so the lookups
            // can find them.
            View.inflate(getContext(), R.layout.view_group_check_radio, this);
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
