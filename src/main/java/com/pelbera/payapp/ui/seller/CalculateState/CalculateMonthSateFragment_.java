/*
 * Sets up a fragment whose V makes its own injector current and injects the application, the
 * controllers, the account info, the calculation service and a month-state adapter. V then runs
 * super.V and restores the previous scope. Z returns the superclass view or else inflates
 * fragment_calculate_month_state, and keeps it as the root that findView searches. After super.u0,
 * the injector is notified, which leads to binding of the list, the calendar group and the no-data
 * layout and then to initViews. c0 clears all of these references.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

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
import com.pelbera.payapp.model.imp.CalculateSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CalendarControllerViewGroup;
import com.pelbera.payapp.ui.seller.Adapter.CalculateMonthStateAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class CalculateMonthSateFragment_ extends CalculateMonthSateFragment
  implements ViewFinder, ViewBindingHost
{
  private final InjectionScope injector = new InjectionScope();
  private final Map<Class<?>, Object> componentCache = new HashMap();
  private View rootView;

  private void initComponents(Bundle bundle)
  {
    InjectionScope.register(this);
    this.application = MyApplication_.getInstance();
    this.themeCont = ThemeController_.getInstance(getActivity());
    this.activityMoveCont = ActivityMoveController_.getInstance(getActivity());
    this.accountInfo = AccountInfo_.getInstance(getActivity());
    this.calculateSv = CalculateSvImp_.getInstance(getActivity());
    // The adapter receives this fragment as its second argument while V is still setting up,
    // before any view exists.
    this.adapter = CalculateMonthStateAdapter_.newInstance(getActivity(), this);
  }

  @Override
  public void V(Bundle bundle)
  {
    InjectionScope previousScope = InjectionScope.replaceCurrent(this.injector);
    initComponents(bundle);
    super.V(bundle);
    InjectionScope.replaceCurrent(previousScope);
  }

  @Override
  public View Z(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    this.rootView = super.Z(inflater, container, bundle);
    // The fallback layout is inflated only when super.Z returns null, and with attachToRoot false,
    // so the returned root is not yet added to the container.
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_calculate_month_state, container, false);
    return this.rootView;
  }

  @Override
  public void onViewsBound(ViewFinder finder)
  {
    this.listView = ((CommonListView)finder.findView(R.id.listView));
    this.calendarVg = ((CalendarControllerViewGroup)finder.findView(R.id.calendarVg));
    this.noDataLl = ((LinearLayout)finder.findView(R.id.noDataLl));
    // initViews is called after listView, calendarVg and noDataLl are assigned; any of these ids
    // missing from the root leaves its field null.
    initViews();
  }

  @Override
  public <T extends View> T findView(int id)
  {
    View view = this.rootView;
    return view == null ? null : view.findViewById(id);
  }

  @Override
  public void c0()
  {
    super.c0();
    // Clearing the root after super.c0 makes findView return null from then on, until Z builds a
    // new root.
    this.rootView = null;
    this.listView = null;
    this.calendarVg = null;
    this.noDataLl = null;
  }

  @Override
  public void u0(View view, Bundle bundle)
  {
    super.u0(view, bundle);
    this.injector.notifyViewsBound(this);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<CalculateMonthSateFragment_.FragmentBuilder_, CalculateMonthSateFragment>
  {
  }
}
