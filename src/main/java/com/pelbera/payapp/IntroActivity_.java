/*
 * Wires IntroActivity at runtime: during creation it fills the parent's fields from shared
 * singletons and reads the optional widgetMenuType extra while viewBinder is the current
 * InjectionScope. Each setContentView overload then notifies viewBinder, passing this activity as
 * the ViewFinder, and onViewChanged uses that finder to attach the logo click handler. Indicator
 * show and hide calls are posted through DelayedTaskRunner with zero delay.
 */
package com.pelbera.payapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.ReloadAccountInfoController_;
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

import java.util.HashMap;
import java.util.Map;

public final class IntroActivity_
    extends IntroActivity
    implements ViewFinder, ViewBindingHost
{

    /**
     * Made current during onCreate while injectFields calls InjectionScope.registerListener, and
     * notified again by every setContentView overload.
     */
    private final InjectionScope viewBinder = new InjectionScope();
    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();

    public IntroActivity_() {
    }

    /**
     * Runs before super.onCreate, so the parent's onCreate already sees every service field set
     * and widgetMenuType read; savedInstanceState is not used here.
     */
    private void injectFields(Bundle savedInstanceState) {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        loginSv = LoginSvImp_.getInstance(this);
        sellerSv = SellerSvImp_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        mySharedPref = MySharedPref_.getInstance(this);
        reloadAccountInfoCont = ReloadAccountInfoController_.getInstance(this);
        readIntentExtras();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras or no widgetMenuType key, the field keeps whatever value it already had.
        if (extras!=null) {
            if (extras.containsKey("widgetMenuType")) {
                widgetMenuType = extras.getString("widgetMenuType");
            }
        }
    }

    /**
     * Order matters: fields first, then the parent's onCreate, then the old scope is restored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        InjectionScope originalScope = InjectionScope.replaceCurrent(viewBinder);
        injectFields(savedInstanceState);
        // The parent's onCreate runs after every field is set and while viewBinder is still
        // current, so code there can use the injected services.
        super.onCreate(savedInstanceState);
        InjectionScope.replaceCurrent(originalScope);
    }

    /**
     * A layout without logoIv gets no click listener.
     */
    @Override
    public void onViewChanged(ViewFinder finder) {
        View view;
        view = finder.internalFindViewById(R.id.logoIv);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    IntroActivity_.this.onLogoClick();
                }

            });
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying only after the layout is in place lets onViewChanged find logoIv in the new
        // content.
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so widgetMenuType follows the replacement intent; if the new intent
        // lacks the key, the old value remains.
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns the result, and an id not in the layout gives null.
        return ((T) (findViewById(id)));
    }

    @Override
    public void hiddenIndicator() {
        // Posted with an empty id and zero delay; IntroActivity_.super calls the parent's
        // implementation, so the task does not re-enter this override.
        DelayedTaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                IntroActivity_.super.hiddenIndicator();
            }
        }
        , 0);
    }

    @Override
    public void showIndicator(final Activity activity) {
        // activity is final so the anonymous Runnable can capture it.
        DelayedTaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                IntroActivity_.super.showIndicator(activity);
            }
        }
        , 0);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {


    }

}
