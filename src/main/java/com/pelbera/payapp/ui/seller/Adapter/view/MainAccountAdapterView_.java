/*
 * Builds one row of the main account list. The constructor fills the inherited application, theme,
 * activity-move, observer and account-info fields from singleton getters while this view's scope
 * is current. onFinishInflate inflates adapter_main_account once and notifies the injector.
 * onViewsReady stores the checkbox, select area, id, phone and login texts and delete area in
 * inherited fields, then routes taps on the select and delete areas to the parent's actions.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.SimpleObserverSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class MainAccountAdapterView_ extends MainAccountAdapterView implements ViewFinder, ViewBindingHost {

    private boolean inflated = false;
    private final InjectionScope injector;

    public MainAccountAdapterView_(Context context) {
        super(context);
        // Created before initDependencies because that method installs it as the current scope.
        injector = new InjectionScope();
        initDependencies();
    }

    public static MainAccountAdapterView create(Context context) {
        MainAccountAdapterView_ view = new MainAccountAdapterView_(context);
        // Needed because a view made with new gets no framework onFinishInflate call, so without
        // it the layout would be empty and every field null.
        view.onFinishInflate();
        return view;
    }

    private void initDependencies() {
        // Inject the beans while this view's own scope is the current one
        final InjectionScope previousScope = InjectionScope.replace(injector);
        // Runs only while injector is current, so this view registers with its own scope, not the
        // caller's.
        InjectionScope.register(this);
        myApplication = MyApplication_.getInstance();
        appThemeController = ThemeController_.getInstance(getContext());
        activityMoveController = ActivityMoveController_.getInstance(getContext());
        simpleObserverSingleton = SimpleObserverSingleton_.getInstance(getContext());
        accountInfo = AccountInfo_.getInstance(getContext());
        InjectionScope.replace(previousScope);
    }

    @Override
    public void onViewsReady(ViewFinder subject) {
        // findViewById returns null for an id absent from the layout, so any of these fields can
        // end up null. deleteRl and selectLl are stored in fields, not locals, and stay reachable
        // from the parent class.
        selectChk = (CheckBox) subject.findView(R.id.selectChk);
        selectLl = (LinearLayout) subject.findView(R.id.selectLl);
        idTv = (TextView) subject.findView(R.id.idTv);
        phoneTv = (TextView) subject.findView(R.id.phoneTv);
        loginTv = (TextView) subject.findView(R.id.loginTv);
        deleteRl = (RelativeLayout) subject.findView(R.id.deleteRl);

        // Each listener is attached only when its view was found, which avoids a
        // NullPointerException if the layout lacks that id.
        if (selectLl != null) {
            selectLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainAccountAdapterView_.this.selectLlAction();
                }
            });
        }
        if (deleteRl != null) {
            deleteRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainAccountAdapterView_.this.deleteRlAction();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        // The flag makes the inflate and notify pair happen at most once per instance, while
        // super.onFinishInflate runs on every call.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.adapter_main_account, this);
            injector.notifyViewsReady(this);
        }
        super.onFinishInflate();
    }

    // Looks up views by id in this layout's own hierarchy.
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

}
