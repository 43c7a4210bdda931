/*
 * Builds the seller name-change screen on top of its base activity. onCreate makes this instance's
 * InjectionScope current, fills the base fields with shared service instances, runs the base
 * onCreate, then puts the earlier scope back. Each setContentView overload reports the new content
 * to viewInjector, passing the activity itself as the ViewFinder. onViewsBound then looks up the
 * title bar and both name inputs by id and connects the save button to onSaveClick. The calls that
 * show and hide the indicator are routed through DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass of ChangeNameActivity that fills in its injected fields and binds its views. The layout
 * is activity_setting_change_name, and init() runs from the base onCreate.
 */
public final class ChangeNameActivity_ extends ChangeNameActivity
    implements ViewFinder, ViewBindingHost
{

    /**
     * There is one scope per activity instance, created in the constructor. Every setContentView
     * overload reports content changes to it.
     */
    private final InjectionScope viewInjector;
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    public ChangeNameActivity_()
    {
        viewInjector = new InjectionScope();
    }

    /**
     * This must run before super.onCreate so that the base class finds every service field already
     * set. The bundle argument is not read here.
     */
    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        sellerAccountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        sellerSv = SellerSvImp_.getInstance(this);
        sellerAccountInfo = AccountInfo_.getInstance(this);
    }

    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        titleBarVg = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        sellerNameKorEvg = (EditTextViewGroup)viewfinder.findView(R.id.sellerNameKorEvg);
        sellerNameEngEvg = (EditTextViewGroup)viewfinder.findView(R.id.sellerNameEngEvg);
        View saveView = viewfinder.findView(R.id.savePaBtn);
        // findView returns null when the current layout has no save button id, so the listener is
        // attached only when the button exists.
        if(saveView != null)
            saveView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onSaveClick();
                }

            });
    }

    /**
     * The scope returned by replaceCurrent is kept so that the scope current before this activity
     * can be put back once the base onCreate has run under viewInjector.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        // inject while this activity's scope is current, then restore the previous one
        InjectionScope previousScope = InjectionScope.replaceCurrent(viewInjector);
        injectDependencies(bundle);
        // The injected fields are already assigned here. Any setContentView that the base onCreate
        // makes goes through the overrides below.
        super.onCreate(bundle);
        InjectionScope.replaceCurrent(previousScope);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // The notice is sent after super has attached the new content, so lookups through findView
        // see the new view hierarchy.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    /**
     * This is a plain findViewById on the activity. It returns null for an id that the current
     * content does not contain.
     */
    @Override
    public <T extends View> T findView(int i)
    {
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator()
    {
        // The base call is wrapped in a Runnable and handed to DelayedTaskRunner with a zero
        // delay. When it actually runs is decided by that runner.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run()
            {
                // The qualified super reaches the base implementation. An unqualified super inside
                // the anonymous Runnable would not compile, and this.hiddenIndicator would
                // re-enter this override.
                ChangeNameActivity_.super.hiddenIndicator();
            }

        }, 0L);
    }

    @Override
    public void showIndicator(Activity activity)
    {
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run()
            {
                // The Runnable captures the activity parameter, which the language allows because
                // it is effectively final.
                ChangeNameActivity_.super.showIndicator(activity);
            }

        }, 0L);
    }

    /**
     * The class supplies itself as the type argument, so inherited builder methods typed on that
     * parameter can return IntentBuilder_ for chaining.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

    }

}
