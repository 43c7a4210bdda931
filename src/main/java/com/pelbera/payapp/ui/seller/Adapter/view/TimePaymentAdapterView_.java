/*
 * A list-row view whose constructor injects the application object and the theme and activity-move
 * controllers. create then calls onFinishInflate, which inflates adapter_time_payment into this
 * view and triggers binding. Binding fills nine TextView fields and routes clicks on parentLl to
 * onParentClick.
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

public final class TimePaymentAdapterView_ extends TimePaymentAdapterView
  implements ViewFinder, ViewBindingHost
{
  private boolean inflated = false;
  private final InjectionScope injector = new InjectionScope();

  public TimePaymentAdapterView_(Context context)
  {
    super(context);
    injectDependencies();
  }

  /**
   * This view has no child views until onFinishInflate inflates them, so a view made with the
   * constructor alone keeps null view fields. create makes that call by hand.
   */
  public static TimePaymentAdapterView create(Context context)
  {
    TimePaymentAdapterView_ view = new TimePaymentAdapterView_(context);
    view.onFinishInflate();
    return view;
  }

  private void injectDependencies()
  {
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
    // The click target is looked up but not kept in a field. When the layout has no parentLl, no
    // listener is attached and onParentClick is not reached from here.
    View parentView = finder.findView(R.id.parentLl);
    this.payCycleTv = ((TextView)finder.findView(R.id.payCycleTv));
    this.payDateTv = ((TextView)finder.findView(R.id.payDateTv));
    this.goodNameTv = ((TextView)finder.findView(R.id.goodNameTv));
    this.goodPriceTv = ((TextView)finder.findView(R.id.goodPriceTv));
    this.phoneTv = ((TextView)finder.findView(R.id.phoneTv));
    this.lastUpdateTimeTv = ((TextView)finder.findView(R.id.lastUpateTimeTv));
    this.statusTv = ((TextView)finder.findView(R.id.statusTv));
    this.expireDateTv = ((TextView)finder.findView(R.id.expireDateTv));
    this.payTypeTv = ((TextView)finder.findView(R.id.payTypeTv));
    if (parentView != null)
    {
      parentView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          TimePaymentAdapterView_.this.onParentClick();
        }
      });
      return;
    }
  }

  @Override
  public <T extends View> T findView(int id)
  {
    return findViewById(id);
  }

  @Override
  public void onFinishInflate()
  {
    // inflate the layout only once, then bind its views
    if (!this.inflated)
    {
      // The flag is set before inflating, so a second call, by create or later, neither adds a
      // second copy of the row to this view nor binds again.
      this.inflated = true;
      inflate(getContext(), R.layout.adapter_time_payment, this);
      this.injector.notifyViewsBound(this);
    }
    super.onFinishInflate();
  }
}
