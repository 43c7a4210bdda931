/*
 * Completes PaymentLinkDetailActivity by filling its service fields, reading the goodsNo extra and
 * binding its detail views and action buttons. onCreate makes this class's injector current,
 * injects the fields, runs the base onCreate, restores the previous injector and then sets the
 * layout. Each setContentView overload passes the activity to injector.a. c(finder) looks views up
 * through d, which is plain findViewById, wires five click handlers and finishes with init().
 * Showing and hiding the indicator goes through f91.d rather than calling the base methods
 * directly.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class PaymentLinkDetailActivity_ extends PaymentLinkDetailActivity implements wz, zh0 {
  /**
   * One injector per activity; onCreate makes it current around injection, and every
   * setContentView overload hands the activity to it.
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
        PaymentLinkDetailActivity_.super.hiddenIndicator();
      }
    }, 0L);
  }

  @Override
  public void showIndicator(final Activity activity) {
    f91.d("", new Runnable() {
      @Override
public void run() {
        PaymentLinkDetailActivity_.super.showIndicator(activity);
      }
    }, 0L);
  }

  /**
   * ai0.b(this) runs first, then each service field is set from its getInstance factory and
   * goodsNo is read, so all are in place before super.onCreate runs.
   */
  private void injectDependencies(Bundle savedInstanceState) {
ai0.b(this);
            application = MyApplication_.getInstance();
            activityMoveCont = ActivityMoveController_.getInstance(this);
            accountInfo = AccountInfo_.getInstance(this);
            themeCont = ThemeController_.getInstance(this);
            linkGoodsSv = LinkGoodsSvImp_.getInstance(this);
            sharedPref = MySharedPref_.getInstance(this);
            accountInfo = AccountInfo_.getInstance(this);
            this.readGoodsNoExtra();
            
  }

  /**
   * goodsNo changes only when extras exist and contain the key; otherwise it keeps its earlier
   * value, so a new intent without goodsNo leaves the old number. getString gives null if the key
   * maps to a non-String value.
   */
  private void readGoodsNoExtra() {
    BaseBundle bundle = getIntent().getExtras();
    if (bundle != null) {
      if (bundle.containsKey("goodsNo")) {
        this.goodsNo = bundle.getString("goodsNo");
      }
    }
  }

  @Override
  public void c(wz finder) {
    this.titleBar = (CommonTitleBar) finder.d(R.id.titleBarVg);
    this.goodsImage = (ImageView) finder.d(R.id.goodsIv);
    this.emptyGoodsImage = (ImageView) finder.d(R.id.emptyGoodsIv);
    this.paymentLinkDg = (DetailContentViewGroup) finder.d(R.id.paymentlinkDG);
    this.storeNameKorDg = (DetailContentViewGroup) finder.d(R.id.storeNameKorDG);
    this.goodNameKorDg = (DetailContentViewGroup) finder.d(R.id.goodNameKorDG);
    this.priceKorDg = (DetailContentViewGroup) finder.d(R.id.priceKorDG);
    this.detailKorDg = (DetailContentViewGroup) finder.d(R.id.detailKorDG);
    this.payDetailKorDg = (DetailContentViewGroup) finder.d(R.id.payDetailKorDG);
    this.reqAddressDg = (DetailContentViewGroup) finder.d(R.id.reqAddressDG);
    this.taxKorDg = (DetailContentViewGroup) finder.d(R.id.taxKorDG);
    this.payWayDg = (DetailContentViewGroup) finder.d(R.id.payWayDG);
    this.storeNameUsDg = (DetailContentViewGroup) finder.d(R.id.storeNameUsDG);
    this.goodNameUsDg = (DetailContentViewGroup) finder.d(R.id.goodNameUsDG);
    this.priceUsDg = (DetailContentViewGroup) finder.d(R.id.priceUsDG);
    this.detailUsDg = (DetailContentViewGroup) finder.d(R.id.detailUsDG);
    this.payDetailUsDg = (DetailContentViewGroup) finder.d(R.id.payDetailUsDG);
    this.usAreaLl = (LinearLayout) finder.d(R.id.usAreaLl);
    // The five action views are kept only in locals, so after binding only their listeners refer
    // to them.
    View view_copyLinkPaBtn = finder.d(R.id.copyLinkPaBtn);
    View view_smsLl = finder.d(R.id.smsLl);
    View view_kakaoLl = finder.d(R.id.kakaoLl);
    View view_modifyPaBtn = finder.d(R.id.modifyPaBtn);
    View view_deletePaBtn = finder.d(R.id.deletePaBtn);
    // Each listener is attached only when its view was found, so a layout lacking one of these ids
    // skips that handler instead of throwing.
    if (view_copyLinkPaBtn != null) {
      view_copyLinkPaBtn.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkDetailActivity_.this.onCopyLinkClick();
                  }
                });
    }
    if (view_smsLl != null) {
      view_smsLl.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkDetailActivity_.this.onSmsClick();
                  }
                });
    }
    if (view_kakaoLl != null) {
      view_kakaoLl.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkDetailActivity_.this.onKakaoClick();
                  }
                });
    }
    if (view_modifyPaBtn != null) {
      view_modifyPaBtn.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkDetailActivity_.this.onModifyClick();
                  }
                });
    }
    if (view_deletePaBtn != null) {
      view_deletePaBtn.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    PaymentLinkDetailActivity_.this.onDeleteClick();
                  }
                });
    }
    // init() runs after every field is bound and every listener set, though any bound field may
    // still be null.
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // ai0.c returns the injector it replaced, which is put back after super.onCreate so this
    // injector is current only during injection and base setup.
    ai0 previousInjector = ai0.c(injector);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    ai0.c(previousInjector);
    // Goes through the override below, so the view binding follows from this call, after the
    // previous injector is restored.
    setContentView(R.layout.activity_payment_link_detail);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injector.a(this);
  }

  @Override
  public void setIntent(Intent newIntent) {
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
