/*
 * Subclass of CommonPaymentDataViewGroup that fills in the parent's collaborators and view
 * references. The constructor assigns the application, theme, navigation, payment data and account
 * singletons, plus two adapters created with a null second argument, while viewNotifier is swapped
 * in as the current one. onFinishInflate inflates the payment data layout into this group once and
 * passes this group to viewNotifier.a. c then looks up each child through vf.d and attaches click
 * listeners that forward to the parent's action methods. It ends with initPaymentDataViews, so
 * that call runs after every lookup and listener in c is done.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.seller.Adapter.GoodsListShoppingAdapter_;
import com.pelbera.payapp.ui.seller.Adapter.SimpleContactsDataAdapter_;

public final class CommonPaymentDataViewGroup_ extends CommonPaymentDataViewGroup implements wz, zh0
{
  /**
   * Notifier made current during injectDependencies, and given this group after inflation in
   * onFinishInflate.
   */
  private final ai0 viewNotifier = new ai0();
  /**
   * Guards onFinishInflate so the layout is inflated at most once per instance, even if the
   * callback runs again.
   */
  private boolean alreadyInflated = false;

  public CommonPaymentDataViewGroup_(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    // Runs after super returns, so the parent is fully constructed before its fields are assigned
    // here.
    injectDependencies();
  }

  private void injectDependencies()
  {
    // Swap in this view's notifier while registering, then restore the previous one
    ai0 previousNotifier = ai0.c(viewNotifier);
    ai0.b(this);
    this.myApplication = MyApplication_.getInstance();
    this.themeController = ThemeController_.getInstance(getContext());
    this.activityMoveController = ActivityMoveController_.getInstance(getContext());
    this.paymentDataSingleton = PaymentDataSingleton_.getInstance(getContext());
    this.accountInfo = AccountInfo_.getInstance(getContext());
    // Both adapters get a null second argument, so no data is supplied to them here.
    this.simpleContactsDataAdapter = SimpleContactsDataAdapter_.newInstance(getContext(), null);
    this.goodsListShoppingAdapter = GoodsListShoppingAdapter_.newInstance(getContext(), null);
    ai0.c(previousNotifier);
  }

  @Override
  public void c(wz vf)
  {
    // A lookup yields null when its id is not in the inflated tree. The fields are assigned as
    // they are, and only the listener wiring below checks for null.
    this.goodPriceVg = vf.d(R.id.goodPriceVg);
    this.goodNameVg = vf.d(R.id.goodNameVg);
    this.emailVg = vf.d(R.id.emailVg);
    this.phoneNumVg = vf.d(R.id.phoneNumVg);
    this.halbuVg = vf.d(R.id.halbuVg);
    this.taxVg = vf.d(R.id.taxVg);
    this.emailLl = vf.d(R.id.emailLl);
    this.halbuLl = vf.d(R.id.halbuLl);
    this.addPhonePaBtn = vf.d(R.id.addPhonePaBtn);
    this.selectCountryPaBtn = vf.d(R.id.selectCountryPaBtn);
    this.phoneGridView = vf.d(R.id.phoneGridView);
    this.goodsListView = vf.d(R.id.goodsListView);
    this.goddsListAreaLl = vf.d(R.id.goddsListAreaLl);
    this.unitIv = vf.d(R.id.unitIv);
    this.totlaPriceTv = vf.d(R.id.totlaPriceTv);
    this.unitTv = vf.d(R.id.unitTv);
    // These four views are kept only as locals because they are needed just to attach click
    // listeners.
    View view_goodsListLl = vf.d(R.id.goodsListLl);
    View view_addGoodsLl = vf.d(R.id.addGoodsLl);
    View view_addHalbu = vf.d(R.id.addHalbu);
    View view_contactsListPaBtn = vf.d(R.id.contactsListPaBtn);

    // Each listener is attached only when its view exists, so a layout lacking one of these ids
    // leaves that action unwired instead of throwing.
    if (view_goodsListLl != null) {
      view_goodsListLl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CommonPaymentDataViewGroup_.this.goodsListLlAction();
        }
      });
    }
    if (view_addGoodsLl != null) {
      view_addGoodsLl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CommonPaymentDataViewGroup_.this.addGoodsLlAction();
        }
      });
    }
    if (addPhonePaBtn != null) {
      addPhonePaBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CommonPaymentDataViewGroup_.this.addPhonePaBtnAction();
        }
      });
    }
    if (view_addHalbu != null) {
      view_addHalbu.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CommonPaymentDataViewGroup_.this.addHalbuAction();
        }
      });
    }
    if (selectCountryPaBtn != null) {
      selectCountryPaBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CommonPaymentDataViewGroup_.this.selectCountryPaBtnAction();
        }
      });
    }
    if (view_contactsListPaBtn != null) {
      view_contactsListPaBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CommonPaymentDataViewGroup_.this.contactsListPaBtnAction();
        }
      });
    }
    // Called last, so the parent's setup sees every field and listener assigned above.
    initPaymentDataViews();
  }

  @Override
  public <T extends View> T d(int id){
    // Searches this group's own subtree, which is where onFinishInflate inflated the layout.
    return findViewById(id);
  }

  @Override
  public void onFinishInflate()
  {
    if (!alreadyInflated) {
      alreadyInflated = true;
      // Passing this as the root attaches the layout's views as children of this group, which is
      // what lets d find them.
      inflate(getContext(), R.layout.view_group_common_payment_data, this);
      viewNotifier.a(this);
    }
    // The parent's onFinishInflate runs after the children exist and the notifier has been given
    // this group.
    super.onFinishInflate();
  }
}
