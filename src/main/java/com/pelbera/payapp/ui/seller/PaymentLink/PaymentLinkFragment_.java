/*
 * Completes PaymentLinkFragment by injecting its services and an adapter that is built with this
 * fragment, keeping the root view and binding the list, the empty-data layout and the register
 * button. V swaps in this fragment's injector around injection and the base V. Z keeps the root
 * view, and u0 passes the fragment to injector.a. c(finder) binds views through d, which searches
 * only under that root, and ends with initViews(); c0 drops the root and the bound views.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.ax;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.LinkGoodsSvImp_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.seller.Adapter.PaymentLinkAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class PaymentLinkFragment_ extends PaymentLinkFragment implements wz, zh0 {
  private final ai0 injector = new ai0();

  private final Map<Class<?>, Object> instanceMap = new HashMap<>();

  private View rootView;

  public static class FragmentBuilder_ extends ax<FragmentBuilder_, PaymentLinkFragment> {
    public FragmentBuilder_() {
    }

  }

  @Override
  public <T extends View> T d(int id) {
    if (rootView == null) {
      return null;
    }
    return rootView.findViewById(id);
  }

  private void injectDependencies(Bundle savedInstanceState) {
ai0.b(this);
            application = MyApplication_.getInstance();
            themeController = ThemeController_.getInstance(getActivity());
            activityMoveController = ActivityMoveController_.getInstance(getActivity());
            linkGoodsSv = LinkGoodsSvImp_.getInstance(getActivity());
            // The adapter receives getActivity() and this fragment; every factory here uses
            // getActivity(), so the fragment must already have its activity.
            adapter = PaymentLinkAdapter_.newInstance(getActivity(),this);
            
  }

  @Override
  public void V(Bundle savedInstanceState) {
    ai0 previousInjector = ai0.c(injector);
    injectDependencies(savedInstanceState);
    super.V(savedInstanceState);
    ai0.c(previousInjector);
  }

  @Override
  public View Z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A non-null view from the superclass is kept; only a null result inflates
    // fragment_payment_link, with attachToRoot false so the view is not attached to container
    // here.
    rootView = super.Z(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_payment_link, container, false);
    }
    return rootView;
  }

  @Override
  public void c(wz finder) {
    this.listView = (CommonListView) finder.d(R.id.listView);
    this.noDataLayout = (LinearLayout) finder.d(R.id.noDataLl);
    View view_registPaBtn = finder.d(R.id.registPaBtn);
    if (view_registPaBtn != null) {
      view_registPaBtn.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkFragment_.this.onRegistClick();
                  }
                });
    }
    // initViews() runs after listView, noDataLayout and the button listener are set.
    initViews();
  }

  @Override
  public void c0() {
    super.c0();
    // Clearing rootView makes later d calls return null; the bound view fields are cleared with
    // it.
    rootView = null;
    this.listView = null;
    this.noDataLayout = null;
  }

  @Override
  public void u0(View view, Bundle savedInstanceState) {
    super.u0(view, savedInstanceState);
    // injector.a(this) follows the base call; d searches rootView, which Z stored, not the view
    // argument.
    injector.a(this);
  }

}
