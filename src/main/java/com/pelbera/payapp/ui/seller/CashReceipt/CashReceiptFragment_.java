/*
 * Prepares CashReceiptFragment. The override of V injects shared controllers, account data and
 * cashSvImp for the host activity while viewInjector is the current InjectionScope. Z supplies the
 * root view, falling back to inflating fragment_cash_reciept, and u0 notifies viewInjector;
 * onViewChanged looks up the input fields and the tax and segment groups, wires the publish button
 * and calls initViews. c0 drops the root and every stored view reference, after which
 * findViewInternal returns null until Z sets a new root.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.AppToAppController_;
import com.pelbera.payapp.model.imp.CashSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapSegmentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class CashReceiptFragment_ extends CashReceiptFragment implements ViewFinder, ViewBindingHost {
    private View rootView;
    private final InjectionScope viewInjector = new InjectionScope();
    private final Map<Class<?>, Object> injectedObjects = new HashMap();

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CashReceiptFragment> {
    }

    /**
     * Every instance is requested with the host activity from getActivity(), not with the fragment
     * itself.
     */
    private void injectDependencies(Bundle bundle) {
        InjectionScope.registerListener(this);
        this.application = MyApplication_.getInstance();
        this.themeCont = ThemeController_.getInstance_(getActivity());
        this.activityMoveCont = ActivityMoveController_.getInstance_(getActivity());
        this.appToAppController = AppToAppController_.getInstance_(getActivity());
        this.accountInfo = AccountInfo_.getInstance_(getActivity());
        this.cashSvImp = CashSvImp_.getInstance_(getActivity());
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
        // A non-null root from the base Z is kept; only null falls back to inflation. With
        // attachToRoot false the inflated view is not added to viewGroup, so attaching it is left
        // to whoever uses the returned view.
        this.rootView = super.Z(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_cash_reciept, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        this.exTv = (TextView) viewFinder.findViewInternal(R.id.exTv);
        this.timeEt = (EditText) viewFinder.findViewInternal(R.id.timeEt);
        this.phoneOrBusinessNumEvg = (EditTextViewGroup) viewFinder.findViewInternal(R.id.phoneOrBusinessNumEvg);
        this.buyerOrBusinessNameEvg = (EditTextViewGroup) viewFinder.findViewInternal(R.id.buyerOrBusinessNameEvg);
        this.goodsNameEvg = (EditTextViewGroup) viewFinder.findViewInternal(R.id.goodsNameEvg);
        this.emailEvg = (EditTextViewGroup) viewFinder.findViewInternal(R.id.emailEvg);
        this.amtTotTv = (EditTextViewGroup) viewFinder.findViewInternal(R.id.amtTotTv);
        this.amtSvcTv = (EditTextViewGroup) viewFinder.findViewInternal(R.id.amtSvcTv);
        this.taxVg = (TaxViewGroup) viewFinder.findViewInternal(R.id.taxVg);
        this.tapSegmentVg = (TapSegmentViewGroup) viewFinder.findViewInternal(R.id.tapSegmentVg);
        // The publish button is not stored in a field; it is only used to attach the listener, and
        // a layout without it gets none.
        View view = viewFinder.findViewInternal(R.id.publishPaBtn);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CashReceiptFragment_.this.onPublishClick();
                }
            });
        }
        // initViews runs after every lookup, so it sees this root's views, or null for any id the
        // layout lacks.
        initViews();
    }

    @Override
    public void c0() {
        super.c0();
        // Clearing rootView makes findViewInternal return null, so later lookups cannot reach the
        // discarded hierarchy; the publish button needs no clearing because it was never stored.
        this.rootView = null;
        this.exTv = null;
        this.timeEt = null;
        this.phoneOrBusinessNumEvg = null;
        this.buyerOrBusinessNameEvg = null;
        this.goodsNameEvg = null;
        this.emailEvg = null;
        this.amtTotTv = null;
        this.amtSvcTv = null;
        this.taxVg = null;
        this.tapSegmentVg = null;
    }

    @Override
    public void u0(View view, Bundle bundle) {
        super.u0(view, bundle);
        // Notifies only after the base u0 has run, passing this fragment, whose findViewInternal
        // searches rootView.
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T findViewInternal(int i) {
        View view = this.rootView;
        // rootView is null until Z assigns it and again after c0.
        if (view == null) {
            return null;
        }
        return view.findViewById(i);
    }
}
