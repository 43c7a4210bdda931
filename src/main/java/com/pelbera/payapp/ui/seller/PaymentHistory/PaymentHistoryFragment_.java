/*
 * Sets up the payment history list fragment on top of PaymentHistoryFragment. onCreate fills the
 * application, theme, controller, payment-service and adapter fields inside this fragment's
 * injection scope. onCreateView keeps the base view or inflates the fragment layout. onViewCreated
 * calls inject. bindViews reads the list and empty-state views through findView, which searches
 * only the stored root, and calls initViews. onDestroyView drops the root and view fields
 * together.
 */
package com.pelbera.payapp.ui.seller.PaymentHistory;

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
import com.pelbera.payapp.model.imp.PaymentSvImp_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.seller.Adapter.PaymentHistoryAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class PaymentHistoryFragment_
  extends PaymentHistoryFragment
  implements ViewFinder, ViewBindingHost
{
  /**
   * Root returned from onCreateView. It is null before that call and after onDestroyView, and
   * findView relies on that.
   */
  private View contentView;
  private final InjectionScope contextHolder = new InjectionScope();
  private final Map<Class<?>, Object> injectedComponents = new HashMap();
  
  /**
   * Uses getActivity(), so it runs only from onCreate, once the fragment is attached. The adapter
   * receives both the activity and this fragment.
   */
  private void injectDependencies(Bundle paramBundle)
  {
    InjectionScope.bind(this);
    this.application = MyApplication_.getInstance();
    this.themeCont = ThemeController_.getInstance(getActivity());
    this.activityMoveCont = ActivityMoveController_.getInstance(getActivity());
    this.paymentService = PaymentSvImp_.getInstance(getActivity());
    this.adapter = PaymentHistoryAdapter_.newInstance(getActivity(), this);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    InjectionScope localInjectionScope = InjectionScope.swap(this.contextHolder);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    InjectionScope.swap(localInjectionScope);
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // A non-null view from the base class wins. Otherwise the fragment layout is inflated without
    // attaching to the container, since the fragment manager adds the returned view itself.
    this.contentView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView == null) {
      this.contentView = paramLayoutInflater.inflate(R.layout.fragment_payment_history, paramViewGroup, false);
    }
    return this.contentView;
  }
  
  @Override
  public void bindViews(ViewFinder paramViewFinder)
  {
    this.listView = ((CommonListView)paramViewFinder.findView(R.id.listView));
    this.noDataLl = ((LinearLayout)paramViewFinder.findView(R.id.noDataLl));
    initViews();
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView = null;
    this.listView = null;
    this.noDataLl = null;
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    this.contextHolder.inject(this);
  }
  
  @Override
  public <T extends View> T findView(int paramInt)
  {
    if (this.contentView == null) {
      return null;
    }
    return this.contentView.findViewById(paramInt);
  }
  
  public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, PaymentHistoryFragment>
  {}
}
