/*
 * Gives AuthLoginActivity its collaborators, among them the login service, shared preferences and
 * account info. It then binds the auth text field and auth button and wires the auth, back and
 * login clicks. onCreate injects with this activity's scope current, runs the base onCreate and
 * restores the earlier scope. It then always sets activity_auth_login through its own override,
 * which registers the activity with the scope. bindViews calls init() once the listeners are
 * attached, and indicator changes are queued on DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

import java.util.HashMap;
import java.util.Map;

public final class AuthLoginActivity_ extends AuthLoginActivity
    implements ViewFinder, ViewBindingHost
{

    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();
    private final InjectionScope injectionHelper = new InjectionScope();

    /**
     * This runs before the base onCreate, so every collaborator field is set when the base class's
     * onCreate runs; the bundle is not read.
     */
    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.inject(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        loginAccountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        loginSv = LoginSvImp_.getInstance(this);
        loginAccountInfo = AccountInfo_.getInstance(this);
        mySharedPref = MySharedPref_.getInstance(this);
    }

    @Override
    public void bindViews(ViewFinder viewfinder)
    {
        authTxt = (EditText)viewfinder.findView(R.id.authTxt);
        authMakeBtn = (Button)viewfinder.findView(R.id.authMakeBtn);
        View view = viewfinder.findView(R.id.backPaBtn);
        View view1 = viewfinder.findView(R.id.loginPaBtn);
        // The auth button is a field, so its listener goes on the bound instance. Back and login
        // are looked up only locally, and a missing one simply gets no handler.
        View authMake = authMakeBtn;
        if(authMake != null)
            authMake.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    onAuthMakeClick();
                }
            });
        if(view != null)
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    onBackClick();
                }
            });
        if(view1 != null)
            view1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view2)
                {
                    onLoginClick();
                }
            });
        // This call comes last, so init() finds both fields and all three listeners in place.
        init();
    }

    @Override
    public void hiddenIndicator()
    {
        // The base call runs as a zero-delay task rather than within this call, so callers can't
        // rely on the indicator being hidden on return.
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                AuthLoginActivity_.super.hiddenIndicator();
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
        // Unlike screens that check the content view for children, this is unconditional: any
        // content the base onCreate set is replaced, and the override registers the activity
        // afterwards.
        setContentView(R.layout.activity_auth_login);
    }

    @Override
    public void setContentView(int i)
    {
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
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                AuthLoginActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        // Plain findViewById returns null for an unknown id, which the null checks in bindViews
        // rely on.
        return findViewById(i);
    }

    /**
     * Has no members of its own; its behaviour comes from ActivityIntentBuilder.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {
    }

}
