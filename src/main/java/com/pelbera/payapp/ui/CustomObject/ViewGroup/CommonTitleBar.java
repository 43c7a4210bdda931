/*
 * Title bar with a back button, search, settings and an optional text button. Back finishes the
 * hosting Activity and settings opens the settings screen through ActivityMoveController. Search
 * and the title button forward a NavigationBtnType to the listener from setNavigationBtnListener,
 * which must be set before either is tapped. The setInit overloads set the title and which buttons
 * show.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.databinding.LayoutCommonTitleBarBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.type.embed.NavigationBtnType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.hilt.android.EntryPointAccessors;

public class CommonTitleBar extends LinearLayout {

  Context context;
  private LayoutCommonTitleBarBinding binding;
  NavigationBtnListener navigationBtnListener;

  ActivityMoveController activityMoveCont;
  PaymentDataSingleton paymentDataSingleton;
  AppToAppController appToAppController;

  /**
   * Back casts the context to Activity, so this bar must be inflated with an Activity context.
   */
  public CommonTitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context= context;
    binding = LayoutCommonTitleBarBinding.inflate(LayoutInflater.from(context),this, true);
    PayappEntryPoint payappEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
    activityMoveCont = payappEntryPoint.getActivityMoveController();
    paymentDataSingleton = payappEntryPoint.getPaymentDataSingleton();
    appToAppController = payappEntryPoint.getAppToAppController();

    binding.backLl.setOnClickListener(v->{
      ((Activity)context).finish();
    });;

    binding.searchLl.setOnClickListener(v->{
      navigationBtnListener.navigationBtnListener(new NavigationBtnType.Search());
    });

    binding.settingLl.setOnClickListener(v->{
      activityMoveCont.goSettings(context);
    });

    binding.titleBtn.setOnClickListener(v->{
      navigationBtnListener.navigationBtnListener(new NavigationBtnType.Title());
    });
  }
  /**
   * Shows back and hides the title button, since the text is empty.
   */
  public void setInit(String title, boolean useSearch, boolean useSetting){
    setInit(title,true,useSearch,useSetting,"");
  }
  /**
   * Same as the full form with an empty title-button text, so the title button stays hidden.
   */
  public void setInit(String title,boolean useBack, boolean useSearch, boolean useSetting){
    setInit(title,useBack,useSearch,useSetting,"");
  }
  public void setInit(String title,boolean useBack, boolean useSearch, boolean useSetting,String titleBtnText){
    binding.titleTv.setText(title);
    binding.backLl.setVisibility(useBack?VISIBLE:GONE);
    binding.searchLl.setVisibility(useSearch?VISIBLE:GONE);
    binding.settingLl.setVisibility(useSetting?VISIBLE:GONE);
    binding.titleBtn.setText(titleBtnText);
    // Empty text hides the button; titleBtnText must not be null.
    binding.titleBtn.setVisibility(titleBtnText.isEmpty()?GONE:VISIBLE);
  }

  public void setTitle(String str){
    binding.titleTv.setText(str);
  }

  public void useSearch(boolean val){
    binding.searchLl.setVisibility(val?VISIBLE:GONE);
  }

  /**
   * Changes visibility only; the button text stays as setInit left it.
   */
  public void useTitleBtn(boolean visible){
    binding.titleBtn.setVisibility(visible?VISIBLE:GONE);
  }

  /**
   * Holds one listener; a later call replaces the earlier one.
   */
  public void setNavigationBtnListener(NavigationBtnListener callback) {
    this.navigationBtnListener = callback;
  }

  /**
   * Called with NavigationBtnType.Search or NavigationBtnType.Title.
   */
  public interface NavigationBtnListener {
    void navigationBtnListener(NavigationBtnType btnType);
  }


}
