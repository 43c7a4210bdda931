/*
 * Builds one remote payment request row. The constructor fills the inherited application, theme
 * and activity-move fields while this view's scope is current. onFinishInflate inflates
 * adapter_multi_req_remote_payment once and notifies the injector, and onViewsReady stores
 * phoneTv. No create factory exists here, so phoneTv is null until onFinishInflate runs.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class MultiReqRemotePaymentAdapterView_ extends MultiReqRemotePaymentAdapterView implements ViewFinder, ViewBindingHost {

  private boolean inflated = false;
  private final InjectionScope injector;

  public MultiReqRemotePaymentAdapterView_(Context context) {
    super(context);
    injector = new InjectionScope();
    initDependencies();
  }

  private void initDependencies() {
    // Inject the beans while this view's own scope is the current one
    final InjectionScope previousScope = InjectionScope.replace(injector);
    // The registration happens while injector is the current scope, so this view is tied to its
    // own scope.
    InjectionScope.register(this);
    myApplication = MyApplication_.getInstance();
    themeController = ThemeController_.getInstance(getContext());
    activityMoveController = ActivityMoveController_.getInstance(getContext());
    themeController = ThemeController_.getInstance(getContext());
    InjectionScope.replace(previousScope);
  }

  @Override
  public void onFinishInflate() {
    // Guarding with the flag keeps a second call from attaching the layout again, while
    // super.onFinishInflate still runs every time.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.adapter_multi_req_remote_payment, this);
      injector.notifyViewsReady(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewsReady(ViewFinder subject) {
    phoneTv = (TextView) subject.findView(R.id.phoneTv);
  }

  // Looks up views by id in this layout's own hierarchy.
  @Override
  public <T extends View> T findView(int id) {
    return findViewById(id);
  }

}
