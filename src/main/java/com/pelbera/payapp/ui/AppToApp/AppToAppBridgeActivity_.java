/*
 * Prepares the app-to-app bridge activity. The application, move, account, theme, payment data,
 * app-to-app controller, login, seller and shared preference fields are assigned, and the parent's
 * onCreate then runs, both under this activity's InjectionScope. The earlier scope is put back,
 * and activity_intro is set as content through an override that attaches the scope. findView makes
 * the activity its own ViewFinder, and the indicator methods defer to the parent through
 * DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.AppToApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.AppToAppController_;
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

import java.util.HashMap;
import java.util.Map;

public final class AppToAppBridgeActivity_ extends AppToAppBridgeActivity
    implements ViewFinder
{

    private final InjectionScope injectionScope = new InjectionScope();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    /**
     * No content has been set yet when this runs, since setContentView comes last in onCreate, so
     * nothing here can rely on views. savedInstanceState is received but ignored.
     */
    private void injectDependencies(Bundle savedInstanceState)
    {
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        paymentData = PaymentDataSingleton_.getInstance(this);
        appToAppController = AppToAppController_.getInstance(this);
        loginService = LoginSvImp_.getInstance(this);
        sellerService = SellerSvImp_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        sharedPref = MySharedPref_.getInstance(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Inject with this activity's scope active, then restore the previous one
        InjectionScope previousScope = InjectionScope.swap(injectionScope);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.swap(previousScope);
        // Runs outside the scope swap; the attach inside setContentView uses this activity's own
        // injectionScope field, not whichever scope is current.
        setContentView(R.layout.activity_intro);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        injectionScope.attach(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        injectionScope.attach(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injectionScope.attach(this);
    }

    @Override
    public <T extends View> T findView(int id)
    {
        // Delegates to findViewById, so it returns null when no view with that id exists in the
        // current content.
        return findViewById(id);
    }

    @Override
    public void hiddenIndicator()
    {
        DelayedTaskRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                AppToAppBridgeActivity_.super.hiddenIndicator();
            }
        }
        , 0L);

    }

    @Override
    public void showIndicator(Activity activity)
    {
        // The task calls the parent's showIndicator with the captured activity. A delay of 0 is
        // passed, yet the call is still posted rather than made directly.
        DelayedTaskRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                AppToAppBridgeActivity_.super.showIndicator(activity);
            }
        }
        , 0L);
    }


    /**
     * Self-typed subclass of ActivityIntentBuilder with an empty no-argument constructor.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {


        public IntentBuilder_()
        {
        }
    }

}
