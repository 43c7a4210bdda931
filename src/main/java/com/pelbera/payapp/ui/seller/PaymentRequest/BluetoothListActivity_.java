/*
 * Wires a Bluetooth device list screen. On creation it fills the superclass's application,
 * navigation, account and theme fields from their getInstance factories while this activity's own
 * InjectionScope is swapped in. Whenever a content view is set, it hands the activity to that
 * scope. bindViews looks up the scan button, the two device list views and the title bar through
 * findView, and routes scan button clicks to scanPaBtnClicked. No layout is set in this class, so
 * binding waits until some setContentView overload runs.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.IntentBuilderBase;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

import java.util.HashMap;
import java.util.Map;

public final class BluetoothListActivity_
extends BluetoothListActivity
implements ViewFinder, ViewBindingHost
{

    /**
     * One scope per activity instance: it is swapped in during onCreate and given the activity
     * after each setContentView.
     */
    private final InjectionScope injectionHelper = new InjectionScope();
    private final Map<Class<?>, Object> instanceMap = new HashMap<>();

    /**
     * Called only from onCreate and before super.onCreate, so these fields already hold their
     * instances when the superclass's onCreate runs.
     */
    private void injectDependencies(Bundle bundle)
    {
        InjectionScope.prepare(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
    }

    @Override
    public void bindViews(ViewFinder viewFinder)
    {
        scanPaBtn = (PayappButton)viewFinder.findView(R.id.scanPaBtn);
        pairedListView = (ListView)viewFinder.findView(R.id.pairedListView);
        newDevicesListView = (ListView)viewFinder.findView(R.id.newDevicesListView);
        titleBarVg = (CommonTitleBar)viewFinder.findView(R.id.titleBarVg);
        // findViewById returns null for an id that is not in the current layout, so the click
        // listener is attached only when the button exists.
        if(scanPaBtn != null)
            scanPaBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    BluetoothListActivity_.this.scanPaBtnClicked();
                }

            }
);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Use this activity's scope while dependencies are injected, then restore the previous one
        InjectionScope injectionscope = InjectionScope.swap(injectionHelper);
        injectDependencies(bundle);
        super.onCreate(bundle);
        InjectionScope.swap(injectionscope);
    }

    @Override
    public void setContentView(int i)
    {
        // The content must be set before injectInto, because findViewById finds nothing until a
        // layout is in place.
        super.setContentView(i);
        injectionHelper.injectInto(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        injectionHelper.injectInto(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injectionHelper.injectInto(this);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        // The generic return type lets callers such as bindViews cast at the call site; an id
        // missing from the layout yields null.
        return findViewById(i);
    }

    @Override
    public void hiddenIndicator()
    {
        // The superclass call is wrapped in a Runnable and handed to DelayedTaskRunner with an
        // empty id and zero delay, rather than being made directly.
        DelayedTaskRunner.runDelayed("", new Runnable() {

            @Override
            public void run()
            {
                BluetoothListActivity_.super.hiddenIndicator();
            }

        }
, 0L);
    }

    @Override
    public void showIndicator(final Activity activity)
    {
        // activity is final so the anonymous Runnable can capture it and pass it to the superclass
        // when the runner executes it.
        DelayedTaskRunner.runDelayed("", new Runnable() {

            @Override
            public void run()
            {
                BluetoothListActivity_.super.showIndicator(activity);
            }

        }
, 0L);
    }

    /**
     * Passes its own type to IntentBuilderBase and adds no members of its own.
     */
    public static class IntentBuilder_ extends IntentBuilderBase<IntentBuilder_>
    {
    }

}
