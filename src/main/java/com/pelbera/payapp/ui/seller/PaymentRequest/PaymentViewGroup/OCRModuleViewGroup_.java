/*
 * Binds the camera module's scroll, container, camera and guide layouts, its camera frame and its
 * flash image, and routes flash, guide and camera-rotate taps to the parent class. init sets the
 * application, theme, screen-move, shared-preference and account fields under this instance's own
 * injection scope, then restores the previous scope. The first onFinishInflate inflates
 * R.layout.view_group_ocr_module into the group and hands the group to injectViews as binding host
 * and ViewFinder. bindViews ends by calling startCamera.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class OCRModuleViewGroup_ extends OCRModuleViewGroup implements ViewFinder, ViewBindingHost {
   private final InjectionScope viewInjector = new InjectionScope();
   private boolean inflated = false;

   public OCRModuleViewGroup_(Context context, AttributeSet attr) {
      super(context, attr);
      this.init();
   }

   private void init() {
      // The scope that was current is kept so the final line can restore it after the fields are
      // set.
      InjectionScope previousScope = InjectionScope.switchScope(this.viewInjector);
      InjectionScope.inject(this);
      this.application = MyApplication_.getInstance();
      this.themeController = ThemeController_.getInstance(this.getContext());
      this.activityMoveController = ActivityMoveController_.getInstance(this.getContext());
      this.sharedPref = MySharedPref_.getInstance(this.getContext());
      this.accountInfo = AccountInfo_.getInstance(this.getContext());
      InjectionScope.switchScope(previousScope);
   }

   @Override
   public void bindViews(ViewFinder finder) {
      this.mainScrollView = (ScrollView) finder.findView(R.id.mainSv);
      this.containerLayout = (RelativeLayout) finder.findView(R.id.containerRl);
      this.cameraLayout = (LinearLayout) finder.findView(R.id.cameraLl);
      this.cardGuideLayout = (LinearLayout) finder.findView(R.id.cardGuideLl);
      this.cameraViewRect = (FrameLayout) finder.findView(R.id.cameraViewRect);
      this.flashImage = (ImageView) finder.findView(R.id.flashIv);
      // The guide layout and the rotate image are held only in these locals; the group keeps no
      // field for either.
      View guideLayout = finder.findView(R.id.guideLl);
      View cameraRotateImage = finder.findView(R.id.cameraRotImg);
      if(this.flashImage != null) {
         this.flashImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               OCRModuleViewGroup_.this.onFlashClick();
            }
         });
      }

      if(guideLayout != null) {
         guideLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               OCRModuleViewGroup_.this.onGuideClick();
            }
         });
      }

      if(cameraRotateImage != null) {
         cameraRotateImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               OCRModuleViewGroup_.this.onCameraRotateClick();
            }
         });
      }

      // Called after every view is stored and every listener is attached, so the camera code can
      // use cameraViewRect and the other bound layouts.
      this.startCamera();
   }

   @Override
   public void onFinishInflate() {
      // The flag keeps a repeated call from inflating the layout again and starting a second
      // binding pass.
      if(!this.inflated) {
         this.inflated = true;
         // Inflation comes before injectViews, so the camera ids exist when bindViews looks them
         // up.
         View.inflate(this.getContext(), R.layout.view_group_ocr_module, this);
         this.viewInjector.injectViews(this);
      }

      super.onFinishInflate();
   }

   @Override
   public <T extends View> T findView(int id) {
      // Returns null for an id that no descendant has.
      return this.findViewById(id);
   }
}
