/*
 * Extends JWButton. The constructor registers the view with its own InjectionScope and assigns the
 * application, theme controller and activity-move controller. The first onFinishInflate runs
 * inject without inflating anything itself. bindViews takes a ViewFinder, looks up titleTv and
 * then calls initViews.
 */
package com.pelbera.payapp.ui.CustomObject.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class JWButton_
    extends JWButton
  implements ViewFinder, ViewBindingHost
{

    private boolean layoutInflated = false;
    private final InjectionScope injectionHelper = new InjectionScope();

    public JWButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectServices();
    }

    private void injectServices() {
        // register runs while this view's own scope is entered, and the previous scope is restored
        // at the end.
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance(this.getContext());
        this.activityMoveCont = ActivityMoveController_.getInstance(this.getContext());
        InjectionScope.enter(oldScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        this.titleTv = ((TextView) finder.findView(R.id.titleTv));
        // initViews is called after titleTv is set, so it can use that field, which is null if the
        // id was not found.
        initViews();
    }

    @Override
    public void onFinishInflate() {
        // Unlike the view groups that inflate here, this class adds no children; the flag only
        // keeps inject to one run.
        if (layoutInflated == false) {
            layoutInflated = true;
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
