/*
 * Prepares the common web-view activity. Before the parent's onCreate it runs
 * InjectionScope.injectInto, fills the shared service fields and copies isHtml, htmlData, url and
 * postData from the launching intent's extras. The content becomes activity_webview. bindViews,
 * given a ViewFinder, looks up the WebView and then calls init. setIntent re-reads the extras so a
 * replacement intent updates those four fields, and indicator calls reach the parent through
 * DelayedTaskRunner.
 */
package com.pelbera.payapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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

public final class CommonWebViewActivity_ extends CommonWebViewActivity
    implements ViewFinder, ViewBindingHost
{

    private final InjectionScope injectionScope = new InjectionScope();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    private void injectDependencies(Bundle savedInstanceState)
    {
        InjectionScope.injectInto(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        // Reading extras here, ahead of super.onCreate, means the parent's onCreate already sees
        // the intent values.
        readIntentExtras();
    }

    private void readIntentExtras()
    {
        BaseBundle args = getIntent().getExtras();
        // With no extras bundle, all four fields stay as they were.
        if(args == null)
            return;
        // Each key is checked before reading, so an absent key keeps the field's current value
        // instead of resetting it. For example, an intent with only url set changes url and leaves
        // isHtml, htmlData and postData untouched.
        if(args.containsKey("isHtml"))
            isHtml = args.getBoolean("isHtml");
        if(args.containsKey("htmlData"))
            htmlData = args.getString("htmlData");
        if(args.containsKey("url"))
            url = args.getString("url");
        if(args.containsKey("postData"))
            postData = args.getString("postData");
    }

    @Override
    public void bindViews(ViewFinder finder)
    {
        // The cast fails with ClassCastException if R.id.webView is not a WebView. init is called
        // only after webView is assigned, so it can use the field.
        webView = (WebView)finder.findView(R.id.webView);
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Inject with this activity's scope active, then restore the previous one
        InjectionScope previousScope = InjectionScope.swap(injectionScope);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.swap(previousScope);
        setContentView(R.layout.activity_webview);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        injectionScope.attach(this);
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        super.setIntent(newIntent);
        // Only the four extras fields are refreshed here; init is not called again by this
        // override.
        readIntentExtras();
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
        return findViewById(id);
    }

    @Override
    public void hiddenIndicator()
    {
        // Posted with a delay of 0; the qualified super call makes the task run the parent's
        // method rather than this override.
        DelayedTaskRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                CommonWebViewActivity_.super.hiddenIndicator();
            }
        }
        , 0L);

    }

    @Override
    public void showIndicator(Activity activity)
    {
        DelayedTaskRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                CommonWebViewActivity_.super.showIndicator(activity);
            }
        }
        , 0L);
    }


    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {


        public IntentBuilder_()
        {
        }
    }

}
