/*
 * Prepares CashReceiptListFragment in the same way as CashReceiptFragment_: V injects shared
 * instances plus a new CashReceiptAdapter_ while viewInjector is current, Z keeps the base root or
 * inflates fragment_cash_reciept_list, and u0 notifies viewInjector. onViewChanged binds the list
 * and the no-data layout before calling initListView, and c0 clears the root and both view fields.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.CashSvImp_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.seller.Adapter.CashReceiptAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class CashReceiptListFragment_ extends CashReceiptListFragment implements ViewFinder, ViewBindingHost {
    private View rootView;
    private final InjectionScope viewInjector = new InjectionScope();
    private final Map<Class<?>, Object> injectedObjects = new HashMap();

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CashReceiptListFragment> {
    }

    private void injectDependencies(Bundle bundle) {
        InjectionScope.registerListener(this);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance_(getActivity());
        this.activityMoveCont = ActivityMoveController_.getInstance_(getActivity());
        this.cashSvImp = CashSvImp_.getInstance_(getActivity());
        // Unlike the other dependencies, the adapter comes from newInstance and receives this
        // fragment as well as the activity, so each run of V builds a fresh adapter.
        this.cashReceiptAdapter = CashReceiptAdapter_.newInstance(getActivity(), this);
    }

    @Override
    public void V(Bundle bundle) {
        // Make this fragment's notifier current while dependencies are injected, then restore the previous one.
        InjectionScope previousScope = InjectionScope.replaceCurrent(this.viewInjector);
        injectDependencies(bundle);
        super.V(bundle);
        InjectionScope.replaceCurrent(previousScope);
    }

    @Override
    public View Z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = super.Z(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            // Inflation happens only when the base Z returns null, and the inflated view is not
            // attached to viewGroup.
            this.rootView = layoutInflater.inflate(R.layout.fragment_cash_reciept_list, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        this.listView = (CommonListView) viewFinder.findViewInternal(R.id.listView);
        this.noDataLl = (LinearLayout) viewFinder.findViewInternal(R.id.noDataLl);
        // initListView runs after both fields are set, so it can use listView and noDataLl; either
        // one is null if the layout lacks its id.
        initListView();
    }

    @Override
    public void c0() {
        super.c0();
        // From here on, findViewInternal returns null until Z sets a new root.
        this.rootView = null;
        this.listView = null;
        this.noDataLl = null;
    }

    @Override
    public void u0(View view, Bundle bundle) {
        super.u0(view, bundle);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T findViewInternal(int i) {
        View view = this.rootView;
        if (view == null) {
            // Covers lookups made before Z has run and after c0.
            return null;
        }
        return view.findViewById(i);
    }
}
