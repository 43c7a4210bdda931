package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity that fills the base class's service fields and its own AccountInfo, and binds its views
 * through its own InjectionScope; it is also the ViewFinder that binding searches.
 */
public final class BaseJWActivity_
    extends BaseJWActivity
  implements ViewFinder
{

    private final InjectionScope injectionHelper = new InjectionScope();
    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();
    // BaseJWActivity has no AccountInfo field, so the one injectServices assigns is kept here.
    private AccountInfo accountInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Services are assigned before super.onCreate, so the base onCreate can already use them.
        // enter returns the previous scope, which is put back afterwards.
        InjectionScope oldScope = InjectionScope.enter(injectionHelper);
        injectServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.enter(oldScope);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is set, so the views it looks up exist. Each setContentView
        // overload ends the same way.
        injectionHelper.inject(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectionHelper.inject(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectionHelper.inject(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Unchecked cast: a wrong T fails with ClassCastException where the result is assigned,
        // and an unknown id gives null.
        return (T) this.findViewById(id);
    }

    @Override
    public void hiddenIndicator() {
        // The base call goes through DelayedTaskRunner with zero delay instead of being made
        // inline.
        DelayedTaskRunner.runTask("", new Runnable(){
            public void run() {
                BaseJWActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void showIndicator(final Activity context) {
        // context is final so the Runnable can capture it.
        DelayedTaskRunner.runTask("", new Runnable(){
            public void run() {
                BaseJWActivity_.super.showIndicator(context);
            }
        }, 0L);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {


    }

    private void injectServices(Bundle savedInstanceState) {
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
    }

}
