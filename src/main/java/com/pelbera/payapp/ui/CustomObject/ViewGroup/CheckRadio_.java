/*
 * Extends CheckRadio. The constructor registers the view and assigns the application, theme and
 * activity-move controllers inside its own InjectionScope. The first onFinishInflate adds the
 * check-radio layout and runs inject. bindViews takes the left and right layouts, texts and
 * images, routes taps on leftLl to onLeftClick and on rightLl to onRightClick, and then calls
 * initViews.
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

public final class CheckRadio_
    extends CheckRadio
  implements ViewFinder, ViewBindingHost
{

    private boolean layoutInflated = false;
    private final InjectionScope injectionHelper = new InjectionScope();

    public CheckRadio_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectServices();
    }

    private void injectServices() {
        // The earlier scope is re-entered at the end, so this scope is current only for register
        // and the three assignments.
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance(this.getContext());
        this.activityMoveCont = ActivityMoveController_.getInstance(this.getContext());
        InjectionScope.enter(oldScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        // An id missing from the inflated layout leaves its field null.
        this.leftLl = ((LinearLayout) finder.findView(R.id.leftLl));
        this.rightLl = ((LinearLayout) finder.findView(R.id.rightLl));
        this.leftTv = ((TextView) finder.findView(R.id.leftTv));
        this.rightTv = ((TextView) finder.findView(R.id.rightTv));
        this.leftIv = ((ImageView) finder.findView(R.id.leftIv));
        this.rightIv = ((ImageView) finder.findView(R.id.rightIv));
        {
            View view = this.leftLl;
            // The listener is set only if leftLl exists; otherwise left taps do nothing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // Calls onLeftClick on the outer instance, ignoring which view was tapped.
                        CheckRadio_.this.onLeftClick();
                    }

                }
                );
            }
        }
        {
            View view = this.rightLl;
            // Same guard for rightLl.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // A tap on rightLl calls onRightClick.
                        CheckRadio_.this.onRightClick();
                    }

                }
                );
            }
        }
        // Runs after all six fields and both listeners are set.
        initViews();
    }

    @Override
    public void onFinishInflate() {
        if (layoutInflated == false) {
            layoutInflated = true;
            // Adds the layout's children under this view once per instance, before inject looks
            // them up.
            View.inflate(getContext(), R.layout.layout_check_radio, this);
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
