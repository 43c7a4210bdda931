/*
 * Subclass of SelectGoodsTabFragment that injects its collaborators, including a GoodsAdapter
 * built with this fragment, and inflates fragment_select_tab_goods when the parent's Z returns no
 * view. After u0, the scope notification calls onViewsChanged, which binds the grid and
 * empty-state views and then calls showLoading. onGoodsLoaded passes its result to the parent
 * through DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.LinkGoodsSvImp_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.seller.Adapter.GoodsAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class SelectGoodsTabFragment_ extends SelectGoodsTabFragment
  implements ViewFinder, ViewBindingHost
{
  private View rootView;
  private final InjectionScope injectionHelper = new InjectionScope();
  private final Map<Class<?>, Object> injectedBeans = new HashMap();

  private void injectDependencies(Bundle paramBundle)
  {
    InjectionScope.registerListener(this);
    this.application = MyApplication_.getInstance();
    this.themeCont = ThemeController_.getInstance(getActivity());
    this.activityMoveCont = ActivityMoveController_.getInstance(getActivity());
    this.linkGoodsSv = LinkGoodsSvImp_.getInstance(getActivity());
    // The adapter receives this fragment as its second argument, along with the host activity.
    this.goodsAdapter = GoodsAdapter_.newInstance(getActivity(), this);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SelectGoodsTabFragment>
  {
  }

  @Override
  public void V(Bundle paramBundle)
  {
    InjectionScope localInjectionScope = InjectionScope.replaceCurrent(this.injectionHelper);
    injectDependencies(paramBundle);
    super.V(paramBundle);
    InjectionScope.replaceCurrent(localInjectionScope);
  }

  @Override
  public View Z(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // A non-null root from the parent's Z is kept; otherwise the layout is inflated without being
    // attached to the container.
    this.rootView = super.Z(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.rootView == null)
      this.rootView = paramLayoutInflater.inflate(com.pelbera.payapp.R.layout.fragment_select_tab_goods, paramViewGroup, false);
    return this.rootView;
  }

  @Override
  public void onViewsChanged(ViewFinder paramViewFinder)
  {
    this.gridView = ((GridView)paramViewFinder.findView(com.pelbera.payapp.R.id.gridView));
    this.noDataLl = ((LinearLayout)paramViewFinder.findView(com.pelbera.payapp.R.id.noDataLl));
    // showLoading is called once the grid and empty-state fields are bound, and again each time
    // the views are re-bound.
    showLoading();
  }

  @Override
  public void c0()
  {
    super.c0();
    // Clearing these after the parent's c0 makes findView return null and releases the old views.
    this.rootView = null;
    this.gridView = null;
    this.noDataLl = null;
  }

  @Override
  public void u0(View paramView, Bundle paramBundle)
  {
    super.u0(paramView, paramBundle);
    this.injectionHelper.notifyViewsChanged(this);
  }

  @Override
  public <T extends View> T findView(int paramInt)
  {
    if (this.rootView == null)
      return null;
    return (T)this.rootView.findViewById(paramInt);
  }

  @Override
  public void onGoodsLoaded(final Object ob)
  {
    // The loaded object is captured as final and passed unchanged to the parent's onGoodsLoaded in
    // a zero-delay task.
    DelayedTaskRunner.runTask("", new Runnable(){
      public void run() {
        SelectGoodsTabFragment_.super.onGoodsLoaded(ob);
      }
    }
    , 0);
  }
}
