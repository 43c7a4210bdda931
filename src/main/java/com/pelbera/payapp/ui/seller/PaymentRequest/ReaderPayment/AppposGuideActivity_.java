/*
 * Sets up the guide screen. onCreate makes viewInjector the current InjectionScope, registers the
 * activity and assigns the application, controller, account, theme and preference singletons. It
 * then runs the base onCreate, restores the previous scope and always sets activity_apppos_guide.
 * Each setContentView override notifies viewInjector after the base call, and onViewsBound binds
 * the title bar and the close button before calling init.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment;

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
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

public final class AppposGuideActivity_
    extends AppposGuideActivity
    implements ViewFinder, ViewBindingHost
{

    private final InjectionScope viewInjector = new InjectionScope();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    public AppposGuideActivity_()
    {
    }

    /**
     * Runs while viewInjector is current. It only assigns fields from getInstance calls, so they
     * are set before the base onCreate runs.
     */
    private void initDependencies(Bundle bundle)
    {
        InjectionScope.register(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        sharedPref = MySharedPref_.getInstance(this);
    }

    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        titleBar = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        // The close button is kept only as a local. If the layout lacks it, no listener is set and
        // closeGuide is not reached from this view.
        View view = viewfinder.findView(R.id.closePaBtn);
        if(view != null)
        {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    closeGuide();
                }
            });
        }
        // Runs at the end of every onViewsBound call, after titleBar is assigned. Setting content
        // again runs init again.
        init();
    }

    @Override
    public <T extends View> T findView(int i)
    {
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator()
    {
        // Hands the base call to DelayedTaskRunner with an empty id and a 0L delay instead of
        // calling it inline. showIndicator is wrapped the same way.
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run()
            {
                AppposGuideActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        InjectionScope injectionscope = InjectionScope.replaceCurrent(viewInjector);
        initDependencies(bundle);
        super.onCreate(bundle);
        InjectionScope.replaceCurrent(injectionscope);
        // Called without checking the content frame, so if the base onCreate also set content,
        // viewInjector is notified twice.
        setContentView(R.layout.activity_apppos_guide);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        viewInjector.notifyViews(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewInjector.notifyViews(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViews(this);
    }

    @Override
    public void showIndicator(Activity activity)
    {
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run()
            {
                AppposGuideActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {}
}
