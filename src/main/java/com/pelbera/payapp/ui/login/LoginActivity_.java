/*
 * Gives LoginActivity its collaborators, among them the login service, shared preferences,
 * URL-opening controller and account-reload controller. It binds two check boxes and the idEvg and
 * pwEvg input groups. Seven click targets are wired to separate base handlers, while both check
 * boxes report to one onCheckBoxChanged handler. onCreate injects with this activity's scope
 * current, runs the base onCreate, restores the earlier scope and then always sets activity_login
 * through its own override, which registers the activity with the scope. bindViews calls init()
 * after every listener is attached.
 */
package com.pelbera.payapp.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.ReloadAccountInfoController_;
import com.pelbera.payapp.controller.UrlOpenController_;
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class LoginActivity_ extends LoginActivity
    implements ViewFinder, ViewBindingHost
{

    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();
    private final InjectionScope injectionHelper = new InjectionScope();

    /**
     * This runs before the base onCreate, so every collaborator field is set by then; the bundle
     * is not read.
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
        urlOpenCont = UrlOpenController_.getInstance(this);
        reloadAccountInfoCont = ReloadAccountInfoController_.getInstance(this);
    }

    @Override
    public void bindViews(ViewFinder viewfinder)
    {
        // A cast throws ClassCastException if an id names another view type. A missing id leaves
        // its field null, and the listener for it further down stays unset.
        autoLoginChk = (CheckBox)viewfinder.findView(R.id.autoLoginChk);
        saveIdChk = (CheckBox)viewfinder.findView(R.id.saveIdChk);
        idEvg = (EditTextViewGroup)viewfinder.findView(R.id.idEvg);
        pwEvg = (EditTextViewGroup)viewfinder.findView(R.id.pwEvg);
        // The seven click targets are kept only in locals, and each null check means a layout
        // lacking that id just loses that handler.
        View view = viewfinder.findView(R.id.loginPaBtn);
        View view1 = viewfinder.findView(R.id.subLoginPaBtn);
        View view2 = viewfinder.findView(R.id.joinPaBtn);
        View view3 = viewfinder.findView(R.id.findIdPwBtn);
        View view4 = viewfinder.findView(R.id.faqTv);
        View view5 = viewfinder.findView(R.id.howToUseTv);
        View view6 = viewfinder.findView(R.id.callCustomerCenterTv);
        if(view != null)
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view7)
                {
                    onLoginClick();
                }
            });
        if(view1 != null)
            view1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view7)
                {
                    onSubLoginClick();
                }
            });
        if(view2 != null)
            view2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view7)
                {
                    onJoinClick();
                }
            });
        if(view3 != null)
            view3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view7)
                {
                    onFindIdPwClick();
                }
            });
        if(view4 != null)
            view4.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view7)
                {
                    onFaqClick();
                }
            });
        if(view5 != null)
            view5.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view7)
                {
                    onHowToUseClick();
                }
            });
        if(view6 != null)
            view6.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view7)
                {
                    onCallCustomerCenterClick();
                }
            });
        // Both boxes share onCheckBoxChanged, which receives the changed button so it can tell
        // them apart. These listeners are attached before init(), so any setChecked in init() that
        // changes a box's state also fires the handler. Setting a box to the state it already has
        // fires nothing.
        CompoundButton autoLoginButton = autoLoginChk;
        if(autoLoginButton != null)
            autoLoginButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
                {
                    onCheckBoxChanged(compoundbutton, flag);
                }
            });
        CompoundButton saveIdButton = saveIdChk;
        if(saveIdButton != null)
            saveIdButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
                {
                    onCheckBoxChanged(compoundbutton, flag);
                }
            });
        // This call comes last, so init() sees all fields and listeners in place.
        init();
    }

    @Override
    public void hiddenIndicator()
    {
        // The base call is queued as a zero-delay task rather than made here, so the indicator
        // need not be hidden on return.
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                LoginActivity_.super.hiddenIndicator();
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
        // Always set, replacing any content from the base onCreate. The call goes through this
        // class's override, so registration follows.
        setContentView(R.layout.activity_login);
    }

    @Override
    public void setContentView(int i)
    {
        // Registration happens only after the framework has installed the content.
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
        // Same queuing, with the activity captured for the deferred base call.
        DelayedTaskRunner.postDelayed("", new Runnable() {

            @Override
            public void run()
            {
                LoginActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        // Returns null for an id absent from the content, which the null checks in bindViews
        // absorb.
        return findViewById(i);
    }

    /**
     * Has no members beyond ActivityIntentBuilder.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {
    }

}
