/*
 * Fills in the phone face payment screen's dependencies and views around the base activity's
 * creation. onCreate makes viewInjector the current InjectionScope, registers the activity,
 * assigns the singletons it needs, runs the base onCreate, marks baseCreated and restores the
 * previous scope. It then sets the layout only if the base left the content frame empty. Each
 * setContentView override calls notifyViews afterwards, and onViewsBound reads views through a
 * ViewFinder, which here resolves ids with findViewById, and wires click listeners. baseCreated
 * decides whether that binding pass also starts init.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.PaymentSvImp_;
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

public final class PhoneFacePaymentActivity_
    extends PhoneFacePaymentActivity
    implements ViewFinder, ViewBindingHost
{

    /**
     * Made current while dependencies are set up in onCreate, and notified after every
     * setContentView call; each activity instance has its own.
     */
    private final InjectionScope viewInjector = new InjectionScope();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();
    /**
     * False until the base onCreate returns, so any binding that happens from inside the base
     * onCreate sees false.
     */
    private boolean baseCreated;

    public PhoneFacePaymentActivity_()
    {
    }

    /**
     * Must run while viewInjector is current, which onCreate ensures. It only assigns fields from
     * getInstance calls, so they are set before the base onCreate runs.
     */
    private void initDependencies(Bundle bundle)
    {
        InjectionScope.register(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        sharedPref = MySharedPref_.getInstance(this);
        paymentSv = PaymentSvImp_.getInstance(this);
        paymentDataSingleton = PaymentDataSingleton_.getInstance(this);
    }

    /**
     * Each id is resolved and cast to its field's type. An id missing from the layout gives null,
     * which every listener block below checks before wiring.
     */
    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        titleBar = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        paymentDataVg = (CommonPaymentDataViewGroup)viewfinder.findView(R.id.commonPaymentDataVg);
        showGuideLl = (LinearLayout)viewfinder.findView(R.id.showGuideLl);
        guideRl = (RelativeLayout)viewfinder.findView(R.id.guideRl);
        bottomTabMenuVg = (CommonBottomTapMenuViewGroup)viewfinder.findView(R.id.bottomTabMenuVg);
        payWayVg = (PayWayButtonViewGroup)viewfinder.findView(R.id.payWayVg);
        // These five guide labels are kept only as locals. Each click passes the clicked view to
        // guideShow, so guideShow tells them apart by the view it receives.
        View view = viewfinder.findView(R.id.cameraGuideTv);
        View view1 = viewfinder.findView(R.id.nfcGuideTv);
        View view2 = viewfinder.findView(R.id.samsungpayGuideTv);
        View view3 = viewfinder.findView(R.id.qrGuideTv);
        View view4 = viewfinder.findView(R.id.payGuideTv);
        if(showGuideLl != null)
        {
            // The guide button and the guide overlay both call toggleGuide, so a tap on either
            // runs the same toggle.
            showGuideLl.setOnClickListener(new View.OnClickListener() {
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
        if(view != null)
        {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    guideShow(v);
                }
            });
        }
        if(view1 != null)
        {
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    guideShow(v);
                }
            });
        }
        if(view2 != null)
        {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    guideShow(v);
                }
            });
        }
        if(view3 != null)
        {
            view3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    guideShow(v);
                }
            });
        }
        if(view4 != null)
        {
            view4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    guideShow(v);
                }
            });
        }
        // Runs last, after every field and listener above is set, and only once the base onCreate
        // has returned. Fields for ids missing from the layout are still null here.
        if(baseCreated)
        {
            init();
        }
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
        // Hands the base call to DelayedTaskRunner as a task with an empty id and a 0L delay
        // instead of calling it inline. showIndicator is wrapped the same way.
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run()
            {
                PhoneFacePaymentActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // replaceCurrent returns the scope it displaced, and that scope is put back once the base
        // onCreate returns.
        InjectionScope injectionscope = InjectionScope.replaceCurrent(viewInjector);
        initDependencies(bundle);
        super.onCreate(bundle);
        // Set before content is set below, so a binding triggered by that setContentView sees
        // true.
        baseCreated = true;
        InjectionScope.replaceCurrent(injectionscope);
        // Set after the scope is restored, unless the base class already set content. The
        // overrides below then call notifyViews, which binds the views.
        ViewGroup content = findViewById(android.R.id.content);
        // Example: if the base onCreate already called setContentView, the frame has one child and
        // this layout is skipped. Any binding from that earlier call saw baseCreated as false.
        if(content.getChildCount() == 0)
        {
            setContentView(R.layout.activity_phone_face_payment);
        }
    }

    /**
     * The base call comes first so the new views exist. Notifying first would run the lookups
     * before the layout is attached.
     */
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
                PhoneFacePaymentActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    /**
     * Adds no members. It only fixes ActivityIntentBuilder's type parameter to this class.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {}
}
