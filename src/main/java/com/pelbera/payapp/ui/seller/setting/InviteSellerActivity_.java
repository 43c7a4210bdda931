/*
 * Drives the seller invitation screen, which offers six share buttons and a link-copy button.
 * onCreate injects the application, navigation, account and theme instances under this instance's
 * InjectionScope, runs the base onCreate, and restores the previous scope. If the base set no
 * content, it loads the invite layout. Each setContentView override notifies viewInjector.
 * onViewsBound then takes the title bar, sends every button's click to the single handler
 * ViewChagne, and calls init. The indicator calls run through DelayedTaskRunner.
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
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

public final class InviteSellerActivity_ extends InviteSellerActivity
    implements ViewFinder, ViewBindingHost
{

    /**
     * This scope is owned by this instance and is told about every content change by the
     * setContentView overloads.
     */
    private final InjectionScope viewInjector;
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    public InviteSellerActivity_()
    {
        viewInjector = new InjectionScope();
    }

    /**
     * Only four fields are filled here, and all of them are set before super.onCreate runs. The
     * bundle is unused.
     */
    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
    }

    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        titleBarVg = (CommonTitleBar)viewfinder.findView(com.pelbera.payapp.R.id.titleBarVg);
        // The ids are written fully qualified because this file does not import the app's R class.
        View kakaoView = viewfinder.findView(com.pelbera.payapp.R.id.kakaoBtn);
        View smsView = viewfinder.findView(com.pelbera.payapp.R.id.smsBtn);
        View bandView = viewfinder.findView(com.pelbera.payapp.R.id.bandBtn);
        View kakaoStoryView = viewfinder.findView(com.pelbera.payapp.R.id.kakaoStoryBtn);
        View facebookView = viewfinder.findView(com.pelbera.payapp.R.id.facebookBtn);
        View urlCopyView = viewfinder.findView(com.pelbera.payapp.R.id.urlCopyBtn);
        // Any button missing from the layout comes back as null and is skipped. The remaining
        // buttons are still wired independently.
        if(kakaoView != null)
            kakaoView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    // ViewChagne receives the clicked view, so this single method serves all six
                    // buttons and must tell them apart from that view alone.
                    ViewChagne(view);
                }

            });
        if(smsView != null)
            smsView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ViewChagne(view);
                }

            });
        if(bandView != null)
            bandView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ViewChagne(view);
                }

            });
        if(kakaoStoryView != null)
            kakaoStoryView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ViewChagne(view);
                }

            });
        if(facebookView != null)
            facebookView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ViewChagne(view);
                }

            });
        if(urlCopyView != null)
            urlCopyView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ViewChagne(view);
                }

            });
        // init comes after every listener is attached, so it runs against a fully wired screen.
        init();
    }

    /**
     * The earlier scope is captured so that it can be put back once injection and the base
     * onCreate have run with viewInjector current.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        // inject while this activity's scope is current, then restore the previous one
        InjectionScope previousScope = InjectionScope.replaceCurrent(viewInjector);
        injectDependencies(bundle);
        // The base onCreate may set content itself. The check that follows covers the case where
        // it does not.
        super.onCreate(bundle);
        InjectionScope.replaceCurrent(previousScope);
        // Runs after the prior scope is back, only when the base set no content. The override
        // reports the new content to viewInjector.
        if(((ViewGroup)findViewById(android.R.id.content)).getChildCount() == 0)
            setContentView(com.pelbera.payapp.R.layout.activity_setting_invite);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // The notice follows the content change, so findView can resolve the newly attached
        // buttons.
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

    @Override
    public <T extends View> T findView(int i)
    {
        // This forwards to findViewById and returns null for an id that the current content does
        // not contain.
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator()
    {
        // The base call is packaged as a zero-delay task for DelayedTaskRunner, which controls
        // when it runs.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run()
            {
                // The qualified super is the only way to reach the base method from the anonymous
                // class. this.hiddenIndicator would recurse into this override.
                InviteSellerActivity_.super.hiddenIndicator();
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
                // The effectively final activity parameter is captured and passed through to the
                // base method.
                InviteSellerActivity_.super.showIndicator(activity);
            }

        }, 0L);
    }

    /**
     * The self-referencing type argument lets chained builder calls from ActivityIntentBuilder
     * return IntentBuilder_.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

    }

}
