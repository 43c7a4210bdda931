/*
 * Fills in the reader payment screen's dependencies and views around the base activity's creation.
 * onCreate makes viewInjector the current InjectionScope, registers the activity, assigns its
 * singletons and runs the base onCreate. It then restores the previous scope and sets the layout
 * only when the content frame is still empty. Each setContentView override calls notifyViews after
 * the base call. onViewsBound looks up the payment views through the given ViewFinder and wires
 * the guide click listeners.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class ReaderPaymentActivity_
    extends ReaderPaymentActivity
    implements ViewFinder, ViewBindingHost
{

    private final InjectionScope viewInjector = new InjectionScope();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    public ReaderPaymentActivity_()
    {
    }

    /**
     * Must run while viewInjector is current, which onCreate ensures. It assigns the application,
     * controller, account, theme, preference and payment data fields before the base onCreate
     * runs.
     */
    private void initDependencies(Bundle bundle)
    {
        InjectionScope.register(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        sharedPref = MySharedPref_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        paymentDataSingleton = PaymentDataSingleton_.getInstance(this);
    }

    /**
     * Each id is resolved and cast to its field's type. Ids missing from the layout give null, and
     * the listener blocks below skip those views.
     */
    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        titleBar = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        paymentDataVg = (CommonPaymentDataViewGroup)viewfinder.findView(R.id.commonPaymentDataVg);
        guideRl = (RelativeLayout)viewfinder.findView(R.id.guideRl);
        bottomTabMenuVg = (CommonBottomTapMenuViewGroup)viewfinder.findView(R.id.bottomTabMenuVg);
        payWayVg = (PayWayButtonViewGroup)viewfinder.findView(R.id.payWayVg);
        // showGuideLl and guideLl are kept only as locals, while guideRl is both stored in a field
        // and wired.
        View view = viewfinder.findView(R.id.showGuideLl);
        View view1 = viewfinder.findView(R.id.guideLl);
        // The show-guide button and the guide overlay both call toggleGuide, while guideLl calls
        // openGuide instead.
        if(view != null)
        {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    toggleGuide();
                }
            });
        }
        if(guideRl != null)
        {
            guideRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    toggleGuide();
                }
            });
        }
        if(view1 != null)
        {
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    openGuide();
                }
            });
        }
        // init is not called here: the base onCreate runs it once, after its start call and
        // contract check.
    }

    /**
     * T is inferred at the call site, so a view of another type fails with ClassCastException at
     * the cast in onViewsBound.
     */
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
                ReaderPaymentActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // replaceCurrent returns the displaced scope, and that scope is restored right after the
        // base onCreate returns.
        InjectionScope injectionscope = InjectionScope.replaceCurrent(viewInjector);
        initDependencies(bundle);
        super.onCreate(bundle);
        InjectionScope.replaceCurrent(injectionscope);
        // Set after the scope is restored, unless the base class already set content. The
        // overrides below call notifyViews once the content exists.
        ViewGroup content = findViewById(android.R.id.content);
        // Example: if the base onCreate called setContentView, the frame has one child, this
        // layout is skipped and viewInjector is notified only once.
        if(content.getChildCount() == 0)
        {
            setContentView(R.layout.activity_reader_payment);
        }
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        viewInjector.notifyViews(this);
    }

    /**
     * Every variant notifies only after the base call has attached the new views.
     */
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
                ReaderPaymentActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    /**
     * Adds no members. It only fixes ActivityIntentBuilder's type parameter to this class.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {}
}
