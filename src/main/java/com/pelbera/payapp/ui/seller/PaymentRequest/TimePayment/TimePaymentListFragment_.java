/*
 * Wires the time payment list fragment to its collaborators and views. Before the base V step,
 * injectFields fills the application, theme, navigation, time payment service and adapter fields
 * while this fragment's own InjectionScope is current. Z stores the view it returns in
 * contentView_ for findView, and u0 then notifies the scope with this fragment. onViewsBound
 * assigns the list, tap buttons and empty-data layout and calls init. c0 clears those references.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.TimePaymentSvImp_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;
import com.pelbera.payapp.ui.seller.Adapter.TimePaymentAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class TimePaymentListFragment_ extends TimePaymentListFragment implements ViewFinder, ViewBindingHost {

    private View contentView_;

    private final InjectionScope injector_ = new InjectionScope();

    @Override
    public void onViewsBound(final ViewFinder hasViews) {
        listView = (CommonListView) hasViews.findView(R.id.listView);
        tapButtonVg = (TapButtonViewGroup) hasViews.findView(R.id.tapButtonViewGroup);
        noDataLayout = (LinearLayout) hasViews.findView(R.id.noDataLl);
        // init is called after the three view fields are assigned; any of them is null if its id
        // is missing from the layout.
        init();
    }

    // Injects dependencies while this fragment's scope is active, then restores the previous scope.
    @Override
    public void V(Bundle savedInstanceState) {
        InjectionScope previousScope = InjectionScope.replace(injector_);
        // Injection precedes super.V so the base step can use the service and the adapter, which
        // receives this fragment as its second argument.
        injectFields(savedInstanceState);
        super.V(savedInstanceState);
        InjectionScope.replace(previousScope);
    }

    private final Map<Class<?>, Object> typeInstances = new HashMap<>();

    private void injectFields(Bundle savedInstanceState) {
        InjectionScope.register(this);
        application = MyApplication_.getInstance();
        themeCont = ThemeController_.getInstance(getActivity());
        activityMoveCont = ActivityMoveController_.getInstance(getActivity());
        timePaymentSv = TimePaymentSvImp_.getInstance(getActivity());
        adapter = TimePaymentAdapter_.newInstance(getActivity(), this);
    }

    // Falls back to the time payment list layout when the base class supplies no view.
    @Override
    public View Z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.Z(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false: the container supplies layout parameters only, and the caller
            // attaches the returned view.
            contentView_ = inflater.inflate(R.layout.fragment_time_payment_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void u0(View view, Bundle savedInstanceState) {
        super.u0(view, savedInstanceState);
        // Notifying after super.u0 guarantees contentView_ was set by Z, so findView can resolve
        // the ids.
        injector_.notifyViewsBound(this);
    }

    @Override
    public void c0() {
        super.c0();
        // After this, findView returns null, and the tap button group and other views are no
        // longer referenced.
        contentView_ = null;
        listView = null;
        tapButtonVg = null;
        noDataLayout = null;
    }

    @Override
    public <T extends View> T findView(int id) {
        // Returns null before Z has stored a view or after c0; the cast to T is unchecked.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    /**
     * Empty subclass fixing the builder's self type and the built type TimePaymentListFragment.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TimePaymentListFragment> {
    }
}
