/*
 * Prepares an address search screen. onCreate injects the application, controllers and account
 * info before the superclass onCreate runs. Each setContentView overload then passes the activity
 * to its notifier, and c binds the title bar, web view and progress bar by id. Showing and hiding
 * the progress indicator goes through f91.d in Runnables rather than being called directly. d
 * resolves ids with the activity's findViewById.
 */
package com.pelbera.payapp.ui.common.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.f91;
import com.norsania.mi.ocr.p1;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

public final class AddressSearchActivity_
    extends AddressSearchActivity
    implements wz, zh0
{

    private final ai0 onViewChangedNotifier_ = new ai0();
    private final Map<Class<?> , Object>  extraInstances_ = new HashMap<Class<?> , Object> ();

    private void injectDependencies_(Bundle savedInstanceState) {
        // Collaborators are fetched with this activity as the context, once per onCreate.
        ai0.b(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
    }

    @Override
    public void c(wz hasViews) {
        titleBarVg = ((CommonTitleBar) hasViews.d(R.id.titleBarVg));
        webView = ((WebView) hasViews.d(R.id.webView));
        progressbar = ((ProgressBar) hasViews.d(R.id.progressbar));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ai0 previousNotifier = ai0.c(onViewChangedNotifier_);
        // Injection comes before super.onCreate so that the superclass onCreate body already sees
        // the injected fields.
        injectDependencies_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ai0.c(previousNotifier);
    }

    /**
     * All three setContentView overloads trigger the lookup step. Setting content again rebinds
     * the views.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a(this);
    }

    @Override
    public <T extends View> T d(int id) {
        return findViewById(id);
    }

    @Override
    public void hiddenIndicator() {
        // The indicator call is wrapped in a Runnable for f91.d instead of running inline;
        // AddressSearchActivity_.super is needed because plain super inside the anonymous class
        // would name its own superclass, and activity is final so the Runnable can capture it.
        f91.d("", new Runnable() {
            @Override
            public void run() {
                AddressSearchActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void showIndicator(final Activity activity) {
        f91.d("", new Runnable() {
            @Override
            public void run() {
                AddressSearchActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    public static class IntentBuilder_
        extends p1<IntentBuilder_>
    {
    }

}
