/*
 * Extends BaseJWLinearLayout. Both constructors assign the application, theme controller and
 * activity-move controller inside this view's InjectionScope, and the first onFinishInflate calls
 * inject before the parent's onFinishInflate. findView searches this view and its children by id.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class BaseJWLinearLayout_
    extends BaseJWLinearLayout
  implements ViewFinder
{

    private boolean layoutInflated = false;
    private final InjectionScope injectionHelper = new InjectionScope();

    public BaseJWLinearLayout_(Context context) {
        super(context);
        injectServices();
    }

    private void injectServices() {
        // The previous scope is saved and re-entered at the end, so this scope is current only
        // while the three services are set.
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance(this.getContext());
        this.activityMoveCont = ActivityMoveController_.getInstance(this.getContext());
        InjectionScope.enter(oldScope);
    }

    @Override
    public void onFinishInflate() {
        // layoutInflated keeps inject to a single run even if onFinishInflate is called again; the
        // parent's onFinishInflate still runs on every call.
        if (layoutInflated == false) {
            layoutInflated = true;
            injectionHelper.inject(this);
        }
        super.onFinishInflate();
    }

    public BaseJWLinearLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectServices();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Returns null for an id not found; an unchecked cast means a type mismatch fails at the
        // caller's assignment.
        return ((T) this.findViewById(id));
    }

}
