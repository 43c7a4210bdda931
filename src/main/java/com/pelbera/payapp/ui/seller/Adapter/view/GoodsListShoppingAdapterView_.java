/*
 * Builds one shopping-list goods row. The constructor fills the inherited application, theme,
 * activity-move and payment-data fields from their singleton getters. onFinishInflate then
 * inflates adapter_goods_list_shopping into this view and notifies the injector. onViewsReady
 * looks up the image, name, price, unit and count views, and sends delete, minus and plus taps and
 * the count field's editor action to the parent's handlers.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class GoodsListShoppingAdapterView_ extends GoodsListShoppingAdapterView implements ViewFinder, ViewBindingHost {

  private boolean inflated = false;
  private final InjectionScope injector;

  public GoodsListShoppingAdapterView_(Context context) {
    super(context);
    // The injector must exist before initDependencies, which makes it the current scope.
    // getContext() there already returns the passed context because super(context) has run.
    injector = new InjectionScope();
    initDependencies();
  }

  public static GoodsListShoppingAdapterView create(Context context) {
    GoodsListShoppingAdapterView_ view = new GoodsListShoppingAdapterView_(context);
    // A view built with new is not inflated from XML, so the framework never calls onFinishInflate
    // on it; create calls it so the layout is inflated and the fields are bound before the row is
    // handed out.
    view.onFinishInflate();
    return view;
  }

  private void initDependencies() {
    // Inject the beans while this view's own scope is the current one
    final InjectionScope previousScope = InjectionScope.replace(injector);
    // Registration comes after the swap so it lands in this view's own injector, and the closing
    // replace restores whatever scope was current on entry.
    InjectionScope.register(this);
    myApplication = MyApplication_.getInstance();
    appThemeController = ThemeController_.getInstance(getContext());
    activityMoveController = ActivityMoveController_.getInstance(getContext());
    paymentDataSingleton = PaymentDataSingleton_.getInstance(getContext());
    InjectionScope.replace(previousScope);
  }

  @Override
  public void onViewsReady(ViewFinder subject) {
    goodsIv = (ImageView) subject.findView(R.id.goodsIv);
    goodsNameTv = (TextView) subject.findView(R.id.goodsNameTv);
    priceTv = (TextView) subject.findView(R.id.priceTv);
    unitTv = (TextView) subject.findView(R.id.unitTv);
    countEt = (EditText) subject.findView(R.id.countEt);
    // The three tap targets are kept only as locals because they are needed just to attach
    // listeners.
    View view_deleteRl = subject.findView(R.id.deleteRl);
    View view_minusRl = subject.findView(R.id.minusRl);
    View view_plusRl = subject.findView(R.id.plusRl);

    if (view_deleteRl != null) {
      view_deleteRl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          GoodsListShoppingAdapterView_.this.onDeleteClick();
        }
      });
    }
    if (view_minusRl != null) {
      view_minusRl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          GoodsListShoppingAdapterView_.this.onMinusClick();
        }
      });
    }
    if (view_plusRl != null) {
      view_plusRl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          GoodsListShoppingAdapterView_.this.onPlusClick();
        }
      });
    }
    if (countEt != null) {
      countEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
          GoodsListShoppingAdapterView_.this.onCountEditorAction(view, actionId, event);
          // Returning true marks every editor action as consumed, whatever onCountEditorAction
          // does, so the framework's default handling for that action does not run.
          return true;
        }
      });
    }
  }

  @Override
  public void onFinishInflate() {
    // View.inflate with this as root attaches the layout as children, so without the flag a second
    // call would add a duplicate copy. For example, two calls inflate once, then run super twice.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.adapter_goods_list_shopping, this);
      injector.notifyViewsReady(this);
    }
    super.onFinishInflate();
  }

  // Looks up views by id in this layout's own hierarchy.
  @Override
  public <T extends View> T findView(int id) {
    return findViewById(id);
  }

}
