/*
 * Completes PaymentLinkRegModActivity, the form for entering goods details in two price areas with
 * image, tax, pay type and option controls. onCreate makes this activity's injector current, fills
 * the service fields and two price adapters, reads the goodsNo extra and runs the base onCreate
 * before restoring the previous injector and setting the layout. Each setContentView overload
 * passes the activity to injector.a. c(finder) binds about two dozen views through d, which is
 * plain findViewById, attaches click and checked-change listeners and then calls init(). Indicator
 * and image updates are deferred through f91.d.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.f91;
import com.norsania.mi.ocr.p1;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.LinkGoodsSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayTypeSelectViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomGridView;
import com.pelbera.payapp.ui.seller.Adapter.SimplePriceAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class PaymentLinkRegModActivity_ extends PaymentLinkRegModActivity implements wz, zh0 {
  /**
   * Held for the activity's life; made current only during onCreate's injection and base setup,
   * and used again on each setContentView.
   */
  private final ai0 injector = new ai0();

  private final Map<Class<?>, Object> instanceMap = new HashMap<>();

  public static class IntentBuilder_ extends p1<IntentBuilder_> {
    public IntentBuilder_() {
    }

  }

  @Override
  public <T extends View> T d(int id) {
    return findViewById(id);
  }

  @Override
  public void hiddenIndicator() {
    f91.d("", new Runnable() {
      @Override
public void run() {
        PaymentLinkRegModActivity_.super.hiddenIndicator();
      }
    }, 0L);
  }

  @Override
  public void setImage(final Bitmap bitmap) {
    f91.d("", new Runnable() {
      @Override
public void run() {
        PaymentLinkRegModActivity_.super.setImage(bitmap);
      }
    }, 0L);
  }

  @Override
  public void showIndicator(final Activity activity) {
    f91.d("", new Runnable() {
      @Override
public void run() {
        PaymentLinkRegModActivity_.super.showIndicator(activity);
      }
    }, 0L);
  }

  private void injectDependencies(Bundle savedInstanceState) {
// ai0.b(this) comes first; the fields are then filled and goodsNo read, all before super.onCreate,
// so the base onCreate already sees them.
ai0.b(this);
            application = MyApplication_.getInstance();
            activityMoveCont = ActivityMoveController_.getInstance(this);
            accountInfo = AccountInfo_.getInstance(this);
            themeCont = ThemeController_.getInstance(this);
            linkGoodsSv = LinkGoodsSvImp_.getInstance(this);
            sharedPref = MySharedPref_.getInstance(this);
            // Two separate adapter instances, one per price area, each built with this activity
            // and null as the second argument, so the areas do not share one adapter.
            priceAdapterKr = SimplePriceAdapter_.newInstance(this,null);
            priceAdapterUs = SimplePriceAdapter_.newInstance(this,null);
            this.readGoodsNoExtra();
            
  }

  private void readGoodsNoExtra() {
    // goodsNo is set only if extras exist and hold the key; otherwise it keeps its previous value,
    // and getString gives null for a non-String value.
    BaseBundle bundle = getIntent().getExtras();
    if (bundle != null) {
      if (bundle.containsKey("goodsNo")) {
        this.goodsNo = bundle.getString("goodsNo");
      }
    }
  }

  @Override
  public void c(wz finder) {
    // Each lookup is cast to the view type the field declares; an id missing from the layout
    // leaves that field null.
    this.titleBar = (CommonTitleBar) finder.d(R.id.titleBarVg);
    this.storeNameKorVg = (EditTextViewGroup) finder.d(R.id.storeNameKorVg);
    this.goodsNameKorVg = (EditTextViewGroup) finder.d(R.id.goodsNameKorVg);
    this.goodPriceKorVg = (EditTextViewGroup) finder.d(R.id.goodPriceKorVg);
    this.detailInfoKorVg = (EditTextViewGroup) finder.d(R.id.detailInfoKorVg);
    this.payCompleteMentKorVg = (EditTextViewGroup) finder.d(R.id.payCompleteMentKorVg);
    this.storeNameUsVg = (EditTextViewGroup) finder.d(R.id.storeNameUsVg);
    this.goodsNameUsVg = (EditTextViewGroup) finder.d(R.id.goodsNameUsVg);
    this.goodPriceUsVg = (EditTextViewGroup) finder.d(R.id.goodPriceUsVg);
    this.detailInfoUsVg = (EditTextViewGroup) finder.d(R.id.detailInfoUsVg);
    this.payCompleteMentUsVg = (EditTextViewGroup) finder.d(R.id.payCompleteMentUsVg);
    this.goodsImage = (ImageView) finder.d(R.id.goodsIv);
    this.emptyGoodsImage = (ImageView) finder.d(R.id.emptyGoodsIv);
    this.priceListKrGv = (CustomGridView) finder.d(R.id.priceListKorGv);
    this.priceListUsGv = (CustomGridView) finder.d(R.id.priceListUsGv);
    this.taxVg = (TaxViewGroup) finder.d(R.id.taxVg);
    this.userInsertGoodNameKorChk = (CheckBox) finder.d(R.id.userInsertGoodNameKorChk);
    this.userInsertPriceKorChk = (CheckBox) finder.d(R.id.userInsertPriceKorChk);
    this.userInsertGoodNameUsChk = (CheckBox) finder.d(R.id.userInsertGoodNameUsChk);
    this.userInsertPriceUsChk = (CheckBox) finder.d(R.id.userInsertPriceUsChk);
    this.payTypeSelectVg = (PayTypeSelectViewGroup) finder.d(R.id.payTypeSelectVg);
    this.reqAddressSwitch = (Switch) finder.d(R.id.reqAddressSch);
    this.useUsdSwitch = (Switch) finder.d(R.id.useUsdSch);
    this.payWaySettingTv = (TextView) finder.d(R.id.payWaySettingTv);
    this.usAreaLl = (LinearLayout) finder.d(R.id.usAreaLl);
    // Unlike the four buttons below, this one is kept in a field, so the base class can reach it
    // after binding.
    this.regModButton = (PayappButton) finder.d(R.id.regModPaBtn);
    View view_cameraPaBtn = finder.d(R.id.cameraPaBtn);
    View view_albumPaBtn = finder.d(R.id.albumPaBtn);
    View view_goodsAddKrwPaBtn = finder.d(R.id.goodsAddKrwPaBtn);
    View view_goodsAddUsPaBtn = finder.d(R.id.goodsAddUsPaBtn);
    // Listeners are attached only to views that were found, so a missing id drops that handler
    // instead of throwing.
    if (view_cameraPaBtn != null) {
      view_cameraPaBtn.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkRegModActivity_.this.onCameraClick();
                  }
                });
    }
    if (view_albumPaBtn != null) {
      view_albumPaBtn.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkRegModActivity_.this.onAlbumClick();
                  }
                });
    }
    if (view_goodsAddKrwPaBtn != null) {
      view_goodsAddKrwPaBtn.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkRegModActivity_.this.onGoodsAddKrwClick();
                  }
                });
    }
    if (view_goodsAddUsPaBtn != null) {
      view_goodsAddUsPaBtn.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkRegModActivity_.this.onGoodsAddUsClick();
                  }
                });
    }
    if (regModButton != null) {
      regModButton.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkRegModActivity_.this.onRegModClick();
                  }
                });
    }
    // Two switches and four checkboxes all report to onOptionCheckedChanged; the handler must tell
    // them apart by the compoundButton it receives, with b as the new checked state.
    if (reqAddressSwitch != null) {
      reqAddressSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentLinkRegModActivity_.this.onOptionCheckedChanged(compoundButton, b);
                  }
                });
    }
    if (useUsdSwitch != null) {
      useUsdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentLinkRegModActivity_.this.onOptionCheckedChanged(compoundButton, b);
                  }
                });
    }
    if (userInsertGoodNameKorChk != null) {
      userInsertGoodNameKorChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentLinkRegModActivity_.this.onOptionCheckedChanged(compoundButton, b);
                  }
                });
    }
    if (userInsertPriceKorChk != null) {
      userInsertPriceKorChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentLinkRegModActivity_.this.onOptionCheckedChanged(compoundButton, b);
                  }
                });
    }
    if (userInsertGoodNameUsChk != null) {
      userInsertGoodNameUsChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentLinkRegModActivity_.this.onOptionCheckedChanged(compoundButton, b);
                  }
                });
    }
    if (userInsertPriceUsChk != null) {
      userInsertPriceUsChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentLinkRegModActivity_.this.onOptionCheckedChanged(compoundButton, b);
                  }
                });
    }
    // init() runs last, after every field is bound and every listener attached, so changes it
    // makes to checked states can already reach onOptionCheckedChanged.
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // ai0.c returns the injector it replaced; it is restored after super.onCreate so the swap
    // covers only injection and base setup.
    ai0 previousInjector = ai0.c(injector);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    ai0.c(previousInjector);
    // Set after the previous injector is restored; the override below then passes the activity to
    // injector.a.
    setContentView(R.layout.activity_payment_link_reg_mod);
  }

  @Override
  public void setContentView(int layoutResID) {
    // injector.a(this) follows the base call so the new content exists when it runs; the other two
    // overloads repeat this.
    super.setContentView(layoutResID);
    injector.a(this);
  }

  @Override
  public void setIntent(Intent newIntent) {
    // Re-reads goodsNo for the replacement intent; a missing key keeps the old value.
    super.setIntent(newIntent);
    this.readGoodsNoExtra();
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injector.a(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injector.a(this);
  }

}
