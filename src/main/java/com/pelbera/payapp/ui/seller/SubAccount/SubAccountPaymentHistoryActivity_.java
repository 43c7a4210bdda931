/*
 * Adds field injection and view binding on top of SubAccountPaymentHistoryActivity. onCreate
 * assigns controllers, singletons and a new history adapter before the base onCreate runs. Each
 * later setContentView makes the InjectionScope call onViewChanged, which looks up the list, title
 * bar, calendar, tab buttons, empty-state layout and bottom menu, wires the search area to
 * onSearchClick, and then runs init. There is no fallback layout here, so nothing is bound unless
 * the base class sets content itself. Indicator calls are deferred through DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.SubAccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CalendarControllerViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;
import com.pelbera.payapp.ui.seller.Adapter.SubAccountPaymentHistoryAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class SubAccountPaymentHistoryActivity_ extends SubAccountPaymentHistoryActivity implements ViewFinder, ViewBindingHost {
    private final InjectionScope scope = new InjectionScope();
    private final Map<Class<?>, Object> objectCache = new HashMap<>();

    /**
     * Runs before super.onCreate so the base onCreate sees the assigned fields. The adapter is
     * built once per activity instance and is not rebuilt when the content changes.
     */
    private void injectFields(Bundle arg0) {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        subAccountImp = SubAccountImp_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        // The adapter receives this activity as context and null as its second argument, whereas
        // the fragments in this package pass themselves there.
        subAccountPaymentHistoryAdapter = SubAccountPaymentHistoryAdapter_.newInstance(this, null);
    }

    @Override
    public void onViewChanged(ViewFinder arg0) {
        // Each lookup searches the current content. An absent id leaves its field null, and only
        // the click target is null-checked before use.
        listView = (CommonListView) arg0.findViewInternal(R.id.listView);
        titleBar = (CommonTitleBar) arg0.findViewInternal(R.id.titleBarVg);
        calendarView = (CalendarControllerViewGroup) arg0.findViewInternal(R.id.calendarVg);
        tapButtonView = (TapButtonViewGroup) arg0.findViewInternal(R.id.tapButtonViewGroup);
        noDataLayout = (LinearLayout) arg0.findViewInternal(R.id.noDataLl);
        bottomTabMenu = (CommonBottomTapMenuViewGroup) arg0.findViewInternal(R.id.bottomTabMenuVg);
        View view_onSearchLl = arg0.findViewInternal(R.id.onSearchLl);
        if (view_onSearchLl != null) {
            view_onSearchLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SubAccountPaymentHistoryActivity_.this.onSearchClick();
                }
            }
            );
        }
        // init runs last so that it sees every field bound above. Because this callback fires on
        // each setContentView, init runs again after every content change.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The displaced notifier is put back once super.onCreate returns, which limits scope to
        // injection and the base onCreate.
        InjectionScope previousScope = InjectionScope.replaceNotifier(scope);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.replaceNotifier(previousScope);
    }

    @Override
    public void setContentView(int layoutResId) {
        // Binding follows the base call so that the lookups search the layout that was just set,
        // not the previous one.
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
        return findViewById(id);
    }

    @Override
    public void hiddenIndicator() {
        // The base call goes to DelayedTaskRunner with zero delay instead of running inline, so
        // its effect may come after this method returns.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run() {
                SubAccountPaymentHistoryActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void showIndicator(final Activity activity) {
        // Same deferral as hiddenIndicator. The parameter is final so that the Runnable can
        // capture it.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run() {
                SubAccountPaymentHistoryActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
    }
}
