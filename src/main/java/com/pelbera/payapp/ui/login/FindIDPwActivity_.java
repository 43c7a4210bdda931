/*
 * Gives FindIDPwActivity its application, navigation, account and theme collaborators. It connects
 * four views, a back area, a call row and two find buttons, to the base class's click handlers.
 * onCreate injects with this activity's scope current, runs the base onCreate and restores the
 * earlier scope. It then sets activity_find_idpw through its own override, which registers the
 * activity. No view is kept in a field, and bindViews calls no init().
 */
package com.pelbera.payapp.ui.login;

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
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

import java.util.HashMap;
import java.util.Map;

public final class FindIDPwActivity_ extends FindIDPwActivity
    implements ViewFinder, ViewBindingHost
{

    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();
    private final InjectionScope injectionHelper = new InjectionScope();

    /**
     * The bundle is not used; all assignments come before the base onCreate.
     */
    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.inject(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
    }

    @Override
    public void bindViews(ViewFinder viewfinder)
    {
        // All four views are held only in locals. findView gives null for an id the current
        // content lacks, and that view then gets no handler, so a layout without one of them still
        // binds.
        View view = viewfinder.findView(R.id.backRl);
        View view1 = viewfinder.findView(R.id.callLl);
        View view2 = viewfinder.findView(R.id.findIdPaBtn);
        View view3 = viewfinder.findView(R.id.findPwPaBtn);
        if(view != null)
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view4)
                {
                    onBackClick();
                }
            });
        if(view1 != null)
            view1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view4)
                {
                    onCallClick();
                }
            });
        if(view2 != null)
            view2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view4)
                {
                    onFindIdClick();
                }
            });
        if(view3 != null)
            view3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view4)
                {
                    onFindPwClick();
                }
            });
    }

    @Override
    public void hiddenIndicator()
    {
        // Handed to DelayedTaskRunner as a zero-delay task; the base call happens when the task
        // runs, not necessarily before this method returns.
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                FindIDPwActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Injection runs with this activity's scope made current; the previous one is restored afterwards
        InjectionScope injectionscope = InjectionScope.swap(injectionHelper);
        injectDependencies(bundle);
        super.onCreate(bundle);
        InjectionScope.swap(injectionscope);
        // Always applied, so any content from the base onCreate is replaced. Because the call goes
        // through this class's override, registration follows.
        setContentView(R.layout.activity_find_idpw);
    }

    @Override
    public void setContentView(int i)
    {
        // Each overload lets the framework install the content before registering.
        super.setContentView(i);
        injectionHelper.register(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        injectionHelper.register(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injectionHelper.register(this);
    }

    @Override
    public void showIndicator(Activity activity)
    {
        // Same zero-delay queuing, with the activity captured for the base call.
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                FindIDPwActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        // Returns null for an id absent from the content.
        return findViewById(i);
    }

    /**
     * Adds nothing beyond ActivityIntentBuilder.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {
    }

}
