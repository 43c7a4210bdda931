/*
 * Wires the bill list fragment to its collaborators and views. Before the base V step runs,
 * injectFields fills the application, theme, navigation, bill service and adapter fields while
 * this fragment's own InjectionScope is current. Z keeps the view it returns in contentView_ so
 * that findView can search it, and u0 then notifies the scope with this object. onViewsBound looks
 * up the list, the empty-data layout and the register button, attaches the click handler and calls
 * init last; c0 drops the view references again.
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
import com.pelbera.payapp.model.imp.BillSvImp_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.seller.Adapter.BillListAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class BillListFragment_ extends BillListFragment implements ViewFinder, ViewBindingHost {
    private View contentView_;

    private final InjectionScope injector_ = new InjectionScope();

    @Override
    public void onViewsBound(final ViewFinder hasViews) {
        // If the layout uses these ids for other view types, this explicit cast throws
        // ClassCastException; an id that is absent just leaves the field null.
        listView = (CommonListView) hasViews.findView(R.id.listView);
        noDataLayout = (LinearLayout) hasViews.findView(R.id.noDataLl);
        View view_billRegisterPaBtn = hasViews.findView(R.id.billRegistPaBtn);
        // The handler is attached only when the button is present, so a layout without it still
        // binds without error.
        if (view_billRegisterPaBtn != null) {
            view_billRegisterPaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BillListFragment_.this.onBillRegistClick();
                }
            });
        }
        // init runs after every view field above is assigned, so it can rely on them (or on null
        // where a view is absent).
        init();
    }

    // Injects dependencies while this fragment's scope is active, then restores the previous scope.
    @Override
    public void V(Bundle savedInstanceState) {
        InjectionScope previousScope = InjectionScope.replace(injector_);
        // Fields are filled before super.V so the base step can already use the services; the
        // adapter is built with this fragment as its second argument.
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
        billSv = BillSvImp_.getInstance(getActivity());
        adapter = BillListAdapter_.newInstance(getActivity(), this);
    }

    // Falls back to the bill list layout when the base class supplies no view.
    @Override
    public View Z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.Z(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false: the container only supplies layout parameters, and attaching
            // the returned view is left to the caller.
            contentView_ = inflater.inflate(R.layout.fragment_bill_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void u0(View view, Bundle savedInstanceState) {
        super.u0(view, savedInstanceState);
        // Notifying after super.u0 means contentView_ is already set by Z, so lookups through
        // findView can succeed.
        injector_.notifyViewsBound(this);
    }

    @Override
    public void c0() {
        super.c0();
        // With contentView_ null, findView returns null from here on, and the other fields stop
        // holding the old views.
        contentView_ = null;
        listView = null;
        noDataLayout = null;
    }

    @Override
    public <T extends View> T findView(int id) {
        // T is inferred at the call site, so this cast checks nothing; a type mismatch surfaces at
        // the caller's own cast or assignment.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    /**
     * Empty subclass that fixes the builder's self type to itself and its built type to
     * BillListFragment.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, BillListFragment> {
    }
}
