/*
 * Builds one country cell with a flag image and name and code text views, and attaches no
 * listeners. The constructor injects the application, theme and move controllers inside a
 * temporary InjectionScope. build then calls onFinishInflate, which inflates adapter_grid_country
 * into this view once and has viewHelper bind the three fields through findView.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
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

public final class CountryAdapterView_
        extends CountryAdapterView implements ViewFinder, ViewBindingHost {

    /**
     * Guards onFinishInflate so the layout is inflated and bound only once per instance.
     */
    private boolean inflated = false;

    public CountryAdapterView_(Context context) {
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
        InjectionScope.swap(previousScope);
    }

    @Override
    public void bindViews(ViewFinder finder) {
        countryIv = (ImageView) finder.findView(R.id.countryIv);
        countryNameTv = (TextView) finder.findView(R.id.countryNameTv);
        countryCodeTv = (TextView) finder.findView(R.id.countryCodeTv);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Passing this as the root adds the layout's children to this view, so findViewById in
            // findView can find them.
            inflate(getContext(), R.layout.adapter_grid_country, this);
            viewHelper.inject(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int id) {
        // The cast is unchecked; a wrong type only fails at the cast in bindViews, and a missing
        // id gives null.
        return (T) findViewById(id);
    }

    public static CountryAdapterView build(Context context) {
        CountryAdapterView_ instance = new CountryAdapterView_(context);
        // A cell created in code gets no framework onFinishInflate call, so build makes it before
        // returning.
        instance.onFinishInflate();
        return instance;
    }

}
