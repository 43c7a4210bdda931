/*
 * Sets up the screen for registering or changing a link on top of MyLinkRegModActivity. onCreate
 * fills the base class's application, controller, account, theme and link-service fields and reads
 * the "code" and "isRegNMod" intent extras before the base onCreate runs, then sets the layout.
 * Every setContentView overload then calls inject on the injection scope. bindViews looks up the
 * views, routes the shop, add-goods, submit and close clicks to the base methods, and calls init
 * last. Indicator and image updates are re-posted through DelayedTaskRunner so the base versions
 * run later rather than inline.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.MyLinkSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

import java.util.HashMap;
import java.util.Map;

public final class MyLinkRegModActivity_
  extends MyLinkRegModActivity
  implements ViewFinder, ViewBindingHost
{
  /**
   * This activity's own scope: onCreate swaps it in, and it runs inject after each content view is
   * set.
   */
  private final InjectionScope contextHolder = new InjectionScope();
  private final Map<Class<?>, Object> injectedComponents = new HashMap();

  /**
   * Runs inside this activity's scope and before super.onCreate, so the base class already has its
   * services and intent values when it starts. The services take this activity as their context,
   * while the application comes from a static getInstance. The Bundle argument is not read.
   */
  private void injectDependencies(Bundle paramBundle)
  {
    InjectionScope.bind(this);
    this.application = MyApplication_.getInstance();
    this.activityMoveCont = ActivityMoveController_.getInstance(this);
    this.accountInfo = AccountInfo_.getInstance(this);
    this.themeCont = ThemeController_.getInstance(this);
    this.myLinkService = MyLinkSvImp_.getInstance(this);
    readIntentExtras();
  }
  
  /**
   * Runs at creation and again from setIntent, so the fields follow the latest intent. A missing
   * key leaves its field as it was: an intent that holds only "code" keeps the earlier isRegNMod.
   */
  private void readIntentExtras()
  {
    Bundle localBundle = getIntent().getExtras();
    if (localBundle != null)
    {
      if (localBundle.containsKey("code")) {
        this.code = localBundle.getString("code");
      }
      if (localBundle.containsKey("isRegNMod")) {
        // The flag is read as a Serializable and cast, so callers must store a Boolean under this
        // key; any other type fails the cast.
        this.isRegNMod = ((Boolean)localBundle.getSerializable("isRegNMod"));
      }
    }
  }
  
  @Override
  public void bindViews(ViewFinder paramViewFinder)
  {
    this.titleBar = ((CommonTitleBar)paramViewFinder.findView(R.id.titleBarVg));
    this.shopIv = ((ImageView)paramViewFinder.findView(R.id.shopIv));
    this.noIv = ((RelativeLayout)paramViewFinder.findView(R.id.noIv));
    this.shopNameVg = ((EditTextViewGroup)paramViewFinder.findView(R.id.shopNameVg));
    this.shopDivVg = ((EditTextViewGroup)paramViewFinder.findView(R.id.shopDivVg));
    this.shopDetailVg = ((EditTextViewGroup)paramViewFinder.findView(R.id.shopDetailVg));
    this.goodsRecyclerView = ((RecyclerView)paramViewFinder.findView(R.id.goodsRecyclerView));
    this.regModBtn = ((PayappButton)paramViewFinder.findView(R.id.regModBtn));
    // These three views are needed only for their clicks, so they stay in locals instead of
    // fields.
    View localView1 = paramViewFinder.findView(R.id.shopBtn);
    View localView2 = paramViewFinder.findView(R.id.addGoodMyLinkBtn);
    View localView3 = paramViewFinder.findView(R.id.closeBtn);
    if (localView1 != null) {
      localView1.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          MyLinkRegModActivity_.this.openShop();
        }
      });
    }
    if (localView2 != null) {
      localView2.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          MyLinkRegModActivity_.this.addGoods();
        }
      });
    }
    if (this.regModBtn != null) {
      this.regModBtn.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          MyLinkRegModActivity_.this.submit();
        }
      });
    }
    if (localView3 != null) {
      localView3.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          MyLinkRegModActivity_.this.close();
        }
      });
    }
    init();
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    InjectionScope localInjectionScope = InjectionScope.swap(this.contextHolder);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    InjectionScope.swap(localInjectionScope);
    setContentView(R.layout.activity_mylink_reg_mod);
  }
  
  @Override
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.contextHolder.inject(this);
  }
  
  @Override
  public void setIntent(Intent paramIntent)
  {
    super.setIntent(paramIntent);
    readIntentExtras();
  }
  
  @Override
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.contextHolder.inject(this);
  }
  
  @Override
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.contextHolder.inject(this);
  }
  
  @Override
  public <T extends View> T findView(int paramInt)
  {
    return findViewById(paramInt);
  }
  
  @Override
  public void hiddenIndicator()
  {
    DelayedTaskRunner.post("", new Runnable()
    {
      @Override
      public void run()
      {
        MyLinkRegModActivity_.super.hiddenIndicator();
      }
    }, 0L);
  }
  
  @Override
  public void setImage(final Bitmap paramBitmap)
  {
    DelayedTaskRunner.post("", new Runnable()
    {
      @Override
      public void run()
      {
        MyLinkRegModActivity_.super.setImage(paramBitmap);
      }
    }, 0L);
  }
  
  @Override
  public void showIndicator(final Activity paramActivity)
  {
    DelayedTaskRunner.post("", new Runnable()
    {
      @Override
      public void run()
      {
        MyLinkRegModActivity_.super.showIndicator(paramActivity);
      }
    }, 0L);
  }
  
  /**
   * Declares no members of its own; everything comes from ActivityIntentBuilder.
   */
  public static class IntentBuilder_
    extends ActivityIntentBuilder<IntentBuilder_>
  {}
}
