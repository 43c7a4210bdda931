package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Injects controllers into WechatMccAdapterView, binds its checkbox and MCC text, and routes
 * clicks on clickLl to clickLlAction.
 */
public final class WechatMccAdapterView_ extends WechatMccAdapterView
  implements ViewFinder, ViewBindingHost
{
  private boolean inflated = false;
  private final InjectionScope injector = new InjectionScope();

  public WechatMccAdapterView_(Context context)
  {
    super(context);
    injectDependencies();
  }

  /**
   * Calls onFinishInflate by hand because a view built in code never gets it from the framework,
   * and that call is what binds the views of the layout the constructor inflated.
   */
  public static WechatMccAdapterView create(Context context)
  {
    WechatMccAdapterView_ view = new WechatMccAdapterView_(context);
    view.onFinishInflate();
    return view;
  }

  private void injectDependencies()
  {
    // This view's own scope is current only while the fields are set, and the caller's scope is
    // put back afterwards.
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
    View clickView = finder.findView(R.id.clickLl);
    this.checkBox = ((CheckBox)finder.findView(R.id.chkbox));
    this.mccTv = ((TextView)finder.findView(R.id.mccTv));
    // If the layout has no clickLl, no click listener is attached. The checkbox and text are still
    // bound.
    if (clickView != null)
    {
      clickView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          WechatMccAdapterView_.this.clickLlAction();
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
    // the parent constructor already inflated the layout; bind its views only once
    if (!this.inflated)
    {
      this.inflated = true;
      this.injector.notifyViewsBound(this);
    }
    super.onFinishInflate();
  }
}
