/*
 * A list-row view whose constructor injects the application object and the theme and activity-move
 * controllers, after which create's onFinishInflate call binds six TextViews of the layout by id.
 * Injection finishes inside the constructor, before any binding, so the controllers are set before
 * any view field is.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class SubAccountPaymentHistoryAdapterView_ extends SubAccountPaymentHistoryAdapterView
  implements ViewFinder, ViewBindingHost
{
  /**
   * Set on the first onFinishInflate, so a second call skips the binding and only reaches the
   * superclass.
   */
  private boolean inflated = false;
  private final InjectionScope injector = new InjectionScope();

  public SubAccountPaymentHistoryAdapterView_(Context context)
  {
    super(context);
    injectDependencies();
  }

  /**
   * Calls onFinishInflate by hand because a view built in code never gets it from the framework,
   * and that call is what binds the views of the layout the constructor inflated.
   */
  public static SubAccountPaymentHistoryAdapterView create(Context context)
  {
    SubAccountPaymentHistoryAdapterView_ view = new SubAccountPaymentHistoryAdapterView_(context);
    view.onFinishInflate();
    return view;
  }

  private void injectDependencies()
  {
    // Registration and field injection happen while this view's own injector is current; the
    // returned previous scope is then put back, so code after the constructor sees the scope it
    // had before.
    InjectionScope previousScope = InjectionScope.replaceCurrent(this.injector);
    InjectionScope.register(this);
    this.application = MyApplication_.getInstance();
    this.themeCont = ThemeController_.getInstance(getContext());
    this.activityMoveCont = ActivityMoveController_.getInstance(getContext());
    InjectionScope.replaceCurrent(previousScope);
  }

  @Override
  public void onViewsBound(ViewFinder finder)
  {
    this.nameTv = ((TextView)finder.findView(R.id.nameTv));
    this.idTv = ((TextView)finder.findView(R.id.idTv));
    this.subEtcTv = ((TextView)finder.findView(R.id.subEtcTv));
    this.rankTv = ((TextView)finder.findView(R.id.rankTv));
    this.priceTv = ((TextView)finder.findView(R.id.priceTv));
    this.countTv = ((TextView)finder.findView(R.id.countTv));
  }

  @Override
  public <T extends View> T findView(int id)
  {
    return findViewById(id);
  }

  @Override
  public void onFinishInflate()
  {
    // the parent constructor already inflated the layout; bind its views only once
    if (!this.inflated)
    {
      this.inflated = true;
      this.injector.notifyViewsBound(this);
    }
    super.onFinishInflate();
  }
}
