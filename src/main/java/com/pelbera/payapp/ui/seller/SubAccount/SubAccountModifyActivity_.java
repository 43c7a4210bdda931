/*
 * Adds field injection and view binding on top of SubAccountModifyActivity. onCreate fills the
 * controller and singleton fields before the base onCreate runs. After that, every setContentView
 * call has the InjectionScope call onViewChanged, which looks up the title bar and the
 * register/modify view group and wires the modify button to onModifyClick. If the base onCreate
 * sets no content, a default layout is set afterwards so that binding still happens. The indicator
 * methods hand their base calls to DelayedTaskRunner instead of running them inline.
 */
package com.pelbera.payapp.ui.seller.SubAccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.SubAccountImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.viewGroup.SubAccountRegModViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class SubAccountModifyActivity_ extends SubAccountModifyActivity implements ViewFinder, ViewBindingHost {
    private final InjectionScope scope = new InjectionScope();
    private final Map<Class<?>, Object> objectCache = new HashMap<>();

    /**
     * Called only from onCreate, after scope has been installed as the notifier and before
     * super.onCreate, so the base onCreate already sees every field assigned here.
     */
    private void injectFields(Bundle arg0) {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        subAccountImp = SubAccountImp_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
    }

    @Override
    public void onViewChanged(ViewFinder arg0) {
        // A lookup returns null when the current content has no view with that id. These two
        // fields are then simply left null, and only the button below is checked before use.
        titleBar = (CommonTitleBar) arg0.findViewInternal(R.id.titleBarVg);
        regModViewGroup = (SubAccountRegModViewGroup) arg0.findViewInternal(R.id.subAccountRegModVg);
        View view_modifyPaBtn = arg0.findViewInternal(R.id.modifyPaBtn);
        if (view_modifyPaBtn != null) {
            view_modifyPaBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SubAccountModifyActivity_.this.onModifyClick();
                }
            }
            );
        }
        // init is not called here: the base onCreate runs it once.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier it displaced. That notifier is restored as soon
        // as super.onCreate returns, so scope stays installed only for injection and the base
        // onCreate.
        InjectionScope previousScope = InjectionScope.replaceNotifier(scope);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.replaceNotifier(previousScope);
        // Example: if the base onCreate called setContentView, the content root already holds one
        // child, the override below has bound the views, and the fallback is skipped. With zero
        // children, the fallback layout is set here and binding happens through that call.
        ViewGroup contentRoot = findViewById(android.R.id.content);
        if (contentRoot.getChildCount() == 0) {
            setContentView(R.layout.activity_sub_accounts_modify);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        // Every content change, not only the first, triggers a fresh onViewChanged, so the fields
        // are rebound and a new listener is attached to the modify button.
        super.setContentView(layoutResId);
        scope.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        scope.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        scope.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T findViewInternal(int id) {
        // Searches the whole activity window, so an id missing from the current layout yields null
        // rather than an exception.
        return findViewById(id);
    }

    @Override
    public void hiddenIndicator() {
        // The base call is wrapped in a Runnable and given to DelayedTaskRunner with zero delay,
        // so the indicator changes when the runner executes it, not necessarily before this method
        // returns.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run() {
                SubAccountModifyActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void showIndicator(final Activity activity) {
        // Same handoff as hiddenIndicator. The parameter is final so that the Runnable can capture
        // it.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run() {
                SubAccountModifyActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
    }
}
