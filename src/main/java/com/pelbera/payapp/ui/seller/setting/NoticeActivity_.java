/*
 * Prepares the notice list screen. onCreate makes this instance's InjectionScope current while it
 * assigns the services, creates a notice list adapter and runs the base onCreate, then restores
 * the earlier scope. If the list view is still absent, it loads the notice list layout. Every
 * content change is reported to viewInjector. onViewsBound takes the list, the title bar and the
 * empty-state layout, then calls init. Indicator show and hide are passed to DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.setting;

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
import com.pelbera.payapp.model.imp.EtcSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.seller.Adapter.NoticeListAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class NoticeActivity_ extends NoticeActivity
    implements ViewFinder, ViewBindingHost
{

    /**
     * The scope belongs to this instance and receives a notice from each setContentView overload.
     */
    private final InjectionScope viewInjector;
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    public NoticeActivity_()
    {
        viewInjector = new InjectionScope();
    }

    /**
     * The adapter is created here, before the base onCreate, along with the services. Its second
     * argument is passed as null. The bundle is not used.
     */
    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        etcSv = EtcSvImp_.getInstance(this);
        noticeListAdapter = NoticeListAdapter_.newInstance(this, null);
    }

    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        listView = (CommonListView)viewfinder.findView(R.id.listView);
        titleBarVg = (CommonTitleBar)viewfinder.findView(R.id.titleBarVg);
        noDataLl = (LinearLayout)viewfinder.findView(R.id.noDataLl);
        // init runs after the list, the title bar and the empty-state view have been assigned from
        // the current layout.
        init();
    }

    /**
     * The previous scope is kept so that it can be reinstated after injection and the base
     * onCreate have run under viewInjector.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        // inject while this activity's scope is current, then restore the previous one
        InjectionScope previousScope = InjectionScope.replaceCurrent(viewInjector);
        injectDependencies(bundle);
        super.onCreate(bundle);
        InjectionScope.replaceCurrent(previousScope);
        // Called once the previous scope is restored, unless the base class already set a layout
        // holding the list. The override notifies viewInjector itself.
        if (findView(R.id.listView) == null) {
            // findView returns null whenever the current content has no list view, including when
            // no content is set at all, so this layout is loaded only in those cases.
            setContentView(R.layout.activity_setting_notice_list);
        }
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // The notice follows the content change, so the list and empty-state views are already
        // reachable by id.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        // This forwards to findViewById. The null result for an absent list id is what the check
        // in onCreate depends on.
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator()
    {
        // The base call becomes a zero-delay task on DelayedTaskRunner, which decides when it
        // runs.
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run()
            {
                // Only the qualified super reaches the base implementation from inside the
                // anonymous Runnable. this.hiddenIndicator would recurse.
                NoticeActivity_.super.hiddenIndicator();
            }

        }, 0L);
    }

    @Override
    public void showIndicator(Activity activity)
    {
        DelayedTaskRunner.runTask("", new Runnable() {

            @Override
            public void run()
            {
                NoticeActivity_.super.showIndicator(activity);
            }

        }, 0L);
    }

    /**
     * The builder uses its own type as the type argument, so inherited chaining methods return
     * IntentBuilder_.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

    }

}
