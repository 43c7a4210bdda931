/*
 * Builds one category row with a text view and an arrow text view. The constructor injects the
 * collaborators, including the category-registration object from
 * SubAccountCategoryRegistSingleton_, inside a temporary InjectionScope. build then calls
 * onFinishInflate, which inflates adapter_category into this view once and has viewHelper bind the
 * two fields.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.SubAccountCategoryRegistSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class CategoryAdapterView_
        extends CategoryAdapterView implements ViewFinder, ViewBindingHost {

    /**
     * Guards onFinishInflate so a repeated call does not inflate a second copy of the layout.
     */
    private boolean inflated = false;

    public CategoryAdapterView_(Context context) {
        super(context);

        injectDependencies();
    }

    private final InjectionScope viewHelper = new InjectionScope();

    private void injectDependencies() {
        InjectionScope previousScope = InjectionScope.swap(viewHelper);
        InjectionScope.bind(this);
        application = MyApplication_.getInstance();
        themeController = ThemeController_.getInstance_(getContext());
        activityMoveController = ActivityMoveController_.getInstance_(getContext());
        // This row alone also obtains the category-registration object, through its getInstance_
        // with this view's context.
        categoryRegistSingleton = SubAccountCategoryRegistSingleton_.getInstance_(getContext());
        InjectionScope.swap(previousScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        textTv = (TextView) finder.findView(R.id.textTv);
        arrowTv = (TextView) finder.findView(R.id.arrowTv);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // With this as the root the inflated children become this view's children, which
            // findView then searches.
            inflate(getContext(), R.layout.adapter_category, this);
            viewHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public static CategoryAdapterView build(Context context) {
        CategoryAdapterView_ instance = new CategoryAdapterView_(context);
        // Views created with new get no framework onFinishInflate call, so build makes it to
        // inflate and bind.
        instance.onFinishInflate();
        return instance;
    }

}
