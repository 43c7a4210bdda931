/*
 * Gives SignPadActivity its application, navigation, account and theme collaborators and binds the
 * title bar, pad layout and pad label, plus the clear, close and confirm buttons. onCreate injects
 * with this activity's scope current and then restores the previous scope. It sets no layout
 * itself, so the content comes from the base onCreate or from later setContentView calls, each of
 * which registers the activity with the scope. bindViews only assigns fields and listeners and
 * does not call init().
 */
package com.pelbera.payapp.ui.common.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Final subclass of SignPadActivity that supplies collaborators and wires the pad's views and
 * buttons.
 */
public final class SignPadActivity_ extends SignPadActivity
    implements ViewFinder, ViewBindingHost
{

    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();
    private final InjectionScope injectionHelper = new InjectionScope();

    /**
     * The bundle is not used. Framework injection comes first, then four getInstance lookups, all
     * before the base onCreate.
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
        // A cast throws ClassCastException if an id names a view of another type; a missing id
        // leaves its field null.
        titleBarVg = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        padRl = (RelativeLayout)viewfinder.findView(R.id.padRl);
        signPadTv = (TextView)viewfinder.findView(R.id.signPadTv);
        // The three buttons are looked up only locally. A null from findView, for an id missing in
        // the current content, leaves that button without a handler instead of throwing.
        View view = viewfinder.findView(R.id.clearPaBtn);
        View view1 = viewfinder.findView(R.id.closePaBtn);
        View view2 = viewfinder.findView(R.id.confirmPaBtn);
        if(view != null)
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view3)
                {
                    onClearClick();
                }
            });
        if(view1 != null)
            view1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view3)
                {
                    onCloseClick();
                }
            });
        if(view2 != null)
            view2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view3)
                {
                    onConfirmClick();
                }
            });
    }

    @Override
    public void hiddenIndicator()
    {
        // The base call is queued on DelayedTaskRunner with no delay, so the indicator may not be
        // hidden yet when this method returns.
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                SignPadActivity_.super.hiddenIndicator();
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
        // No layout call follows, unlike the other screens here; the content view has to come from
        // the base class or a later setContentView.
        InjectionScope.swap(injectionscope);
    }

    @Override
    public void setContentView(int i)
    {
        // Registration always follows the framework's own content change.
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
        // This uses the same zero-delay queuing as hiddenIndicator, with the activity argument
        // captured by the task.
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                SignPadActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        // Returns null when the id is absent.
        return findViewById(i);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {
    }

}
