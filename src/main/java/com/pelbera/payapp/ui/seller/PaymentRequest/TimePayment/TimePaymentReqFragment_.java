/*
 * Wires the time payment request fragment to its collaborators and form views. Before the base V
 * step, injectFields fills the application, theme, navigation, account, payment data, time payment
 * service, preference and app-to-app fields while this fragment's own InjectionScope is current. Z
 * stores the content view for findView, and u0 notifies the scope with this fragment once the view
 * exists. onViewsBound assigns the payment data group, message field, cycle, week, month and
 * expiry selectors, and the pay type group. It then connects the request button to
 * onReqPaymentClick and calls init. c0 clears every one of these view references.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.AppToAppController_;
import com.pelbera.payapp.model.imp.TimePaymentSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.FixPaymentPayTypeViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.MultiSelectBox;

import java.util.HashMap;
import java.util.Map;

public final class TimePaymentReqFragment_ extends TimePaymentReqFragment implements ViewFinder, ViewBindingHost {

    private View contentView_;

    private final InjectionScope injector_ = new InjectionScope();

    @Override
    public void onViewsBound(final ViewFinder hasViews) {
        // The explicit casts fail with ClassCastException if the layout uses these ids for other
        // view types; a missing id leaves the field null.
        paymentDataVg = (CommonPaymentDataViewGroup) hasViews.findView(R.id.commonPaymentDataVg);
        messageVg = (EditTextViewGroup) hasViews.findView(R.id.messageVg);
        cycleMsb = (MultiSelectBox) hasViews.findView(R.id.cycleMsb);
        paymentWeekMsb = (MultiSelectBox) hasViews.findView(R.id.paymentWeekMsb);
        paymentMonthMsb = (MultiSelectBox) hasViews.findView(R.id.paymentMonthMsb);
        expireDateMsb = (MultiSelectBox) hasViews.findView(R.id.expireDateMsb);
        payTypeVg = (FixPaymentPayTypeViewGroup) hasViews.findView(R.id.payTypeVg);
        // The request button is not kept as a field; it is only looked up to attach the click
        // handler, and only when present.
        View view_reqPaymentPaBtn = hasViews.findView(R.id.reqPaymentPaBtn);
        if (view_reqPaymentPaBtn != null) {
            view_reqPaymentPaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimePaymentReqFragment_.this.onReqPaymentClick();
                }
            });
        }
        // init runs after the seven form fields are assigned, so it can configure the selectors
        // and pay type group together.
        init();
    }

    // Injects dependencies while this fragment's scope is active, then restores the previous scope.
    @Override
    public void V(Bundle savedInstanceState) {
        InjectionScope previousScope = InjectionScope.replace(injector_);
        // Filling the fields before super.V lets the base step use the services, payment data and
        // preferences at once.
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
        accountInfo = AccountInfo_.getInstance(getActivity());
        paymentData = PaymentDataSingleton_.getInstance(getActivity());
        timePaymentSv = TimePaymentSvImp_.getInstance(getActivity());
        sharedPref = MySharedPref_.getInstance(getActivity());
        appToAppCont = AppToAppController_.getInstance(getActivity());
    }

    // Falls back to the time payment request layout when the base class supplies no view.
    @Override
    public View Z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.Z(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false, so the container only supplies layout parameters and the
            // returned view is attached by the caller.
            contentView_ = inflater.inflate(R.layout.fragment_time_payment_req, container, false);
        }
        return contentView_;
    }

    @Override
    public void u0(View view, Bundle savedInstanceState) {
        super.u0(view, savedInstanceState);
        // Notifying after super.u0 means contentView_ is already set, so the form views can be
        // found.
        injector_.notifyViewsBound(this);
    }

    @Override
    public void c0() {
        super.c0();
        // Clearing contentView_ makes findView return null afterwards; the seven form fields below
        // are cleared with it.
        contentView_ = null;
        paymentDataVg = null;
        messageVg = null;
        cycleMsb = null;
        paymentWeekMsb = null;
        paymentMonthMsb = null;
        expireDateMsb = null;
        payTypeVg = null;
    }

    @Override
    public <T extends View> T findView(int id) {
        // Null before Z or after c0; otherwise searches the stored view, with an unchecked cast to
        // T.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    /**
     * Empty subclass fixing the builder's self type and the built type TimePaymentReqFragment.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TimePaymentReqFragment> {
    }
}
