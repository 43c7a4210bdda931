/*
 * Adds field injection and a delayed view binding on top of SubStateManagerActivity. onCreate
 * assigns the controller and singleton fields and runs the base onCreate. It then sets viewsReady
 * and has the InjectionScope call onViewChanged once, which looks up the title bar, tab buttons,
 * view pager and bottom menu. Any setContentView after that point rebinds at once. Indicator calls
 * go through DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.SubAccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class SubStateManagerActivity_ extends SubStateManagerActivity implements ViewFinder, ViewBindingHost {
    private final InjectionScope scope = new InjectionScope();
    private final Map<Class<?>, Object> objectCache = new HashMap<>();
    /**
     * False until super.onCreate returns. While it is false, setContentView changes content
     * without binding, so this class assigns none of the view fields during the base onCreate.
     */
    private boolean viewsReady;

    private void injectFields(Bundle arg0) {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
    }

    @Override
    public void onViewChanged(ViewFinder arg0) {
        titleBar = (CommonTitleBar) arg0.findViewInternal(R.id.titleBarVg);
        tapButtonView = (TapButtonViewGroup) arg0.findViewInternal(R.id.tapButtonViewGroup);
        viewPager = (ViewPager) arg0.findViewInternal(R.id.pager);
        bottomTabMenu = (CommonBottomTapMenuViewGroup) arg0.findViewInternal(R.id.bottomTabMenuVg);
        // init is not called here: the base onCreate runs it once its fragments are added.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        InjectionScope previousScope = InjectionScope.replaceNotifier(scope);
        injectFields(savedInstanceState);
        // Injected fields are ready here; views are bound once the base onCreate has set content.
        super.onCreate(savedInstanceState);
        InjectionScope.replaceNotifier(previousScope);
        // Set before the explicit notify, so any later setContentView rebinds straight away. The
        // notify below covers content that the base onCreate set while binding was held back.
        viewsReady = true;
        // Example: the base onCreate calls setContentView once, that call binds nothing, and this
        // line binds the four fields a single time afterwards. If no content was set, every lookup
        // returns null.
        scope.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // This guard only matters during onCreate, because viewsReady is never set back to false.
        if (viewsReady) {
            scope.notifyViewChanged(this);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        if (viewsReady) {
            scope.notifyViewChanged(this);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (viewsReady) {
            scope.notifyViewChanged(this);
        }
    }

    @Override
    public <T extends View> T findViewInternal(int id) {
        return findViewById(id);
    }

    @Override
    public void hiddenIndicator() {
        // The base call is deferred through DelayedTaskRunner with zero delay instead of running
        // inline, and showIndicator below does the same with its captured activity.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run() {
                SubStateManagerActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void showIndicator(final Activity activity) {
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run() {
                SubStateManagerActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
    }
}
