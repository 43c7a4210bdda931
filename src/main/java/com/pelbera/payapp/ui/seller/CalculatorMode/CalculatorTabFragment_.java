/*
 * Subclass of CalculatorTabFragment that supplies its collaborators, inflates its layout when the
 * parent returns none, and wires the calculator keypad to the parent's handlers. The override of V
 * makes this fragment's InjectionScope current while dependencies are set and the parent's V runs,
 * then restores the previous scope. Z stores the root view that findView searches. u0 then
 * notifies the scope, so onViewsChanged binds the two text views, attaches listeners to sixteen
 * keys and calls initViews. c0 clears the root and text view fields after the parent's c0.
 * showLoading and hideLoading defer the parent's versions through DelayedTaskRunner with zero
 * delay.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.FragmentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

import java.util.HashMap;
import java.util.Map;

public final class CalculatorTabFragment_ extends CalculatorTabFragment
  implements ViewFinder, ViewBindingHost
{
  /**
   * Root of the fragment's layout; findView returns null whenever it is null, which is before Z
   * stores it and after c0 clears it.
   */
  private View rootView;
  private final InjectionScope injectionHelper = new InjectionScope();
  private final Map<Class<?>, Object> injectedBeans = new HashMap();

  private void injectDependencies(Bundle paramBundle)
  {
    // Three of the getters below receive getActivity(), so the instances they return depend on the
    // host activity at the time V runs.
    InjectionScope.registerListener(this);
    this.application = MyApplication_.getInstance();
    this.themeCont = ThemeController_.getInstance(getActivity());
    this.activityMoveCont = ActivityMoveController_.getInstance(getActivity());
    this.paymentData = PaymentDataSingleton_.getInstance(getActivity());
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CalculatorTabFragment>
  {
  }

  @Override
  public void V(Bundle paramBundle)
  {
    InjectionScope localInjectionScope = InjectionScope.replaceCurrent(this.injectionHelper);
    injectDependencies(paramBundle);
    // The parent's V sees the injected fields because injection ran first.
    super.V(paramBundle);
    InjectionScope.replaceCurrent(localInjectionScope);
  }

  @Override
  public View Z(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // The parent's Z result takes precedence. Only when it is null is fragment_tab_calculator
    // inflated, with attachToRoot false so the container does not receive the view here.
    this.rootView = super.Z(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.rootView == null)
      this.rootView = paramLayoutInflater.inflate(com.pelbera.payapp.R.layout.fragment_tab_calculator, paramViewGroup, false);
    return this.rootView;
  }

  @Override
  public void onViewsChanged(ViewFinder paramViewFinder)
  {
    this.inputTv = ((TextView)paramViewFinder.findView(com.pelbera.payapp.R.id.inputTv));
    this.processTv = ((TextView)paramViewFinder.findView(com.pelbera.payapp.R.id.processTv));
    // Keys are looked up as plain Views; any id missing from the layout yields null, and that key
    // simply gets no listener.
    View localView1 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn1);
    View localView2 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn2);
    View localView3 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn3);
    View localView4 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn4);
    View localView5 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn5);
    View localView6 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn6);
    View localView7 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn7);
    View localView8 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn8);
    View localView9 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn9);
    View localView10 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn0);
    View localView11 = paramViewFinder.findView(com.pelbera.payapp.R.id.btn000);
    View localView12 = paramViewFinder.findView(com.pelbera.payapp.R.id.btnMultiply);
    View localView13 = paramViewFinder.findView(com.pelbera.payapp.R.id.btnMinus);
    View localView14 = paramViewFinder.findView(com.pelbera.payapp.R.id.btnPlus);
    View localView15 = paramViewFinder.findView(com.pelbera.payapp.R.id.btnClear);
    View localView16 = paramViewFinder.findView(com.pelbera.payapp.R.id.btnDelete);
    // Digit keys 1 to 9 and 0 all share numberBtnClicked, which receives the pressed view cast to
    // Button, so those ids must be Button views or a click throws ClassCastException.
    if (localView1 != null)
      localView1.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.numberBtnClicked((Button)view);
        }
      }
      );
    if (localView2 != null)
      localView2.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.numberBtnClicked((Button)view);
        }
      }
      );
    if (localView3 != null)
      localView3.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.numberBtnClicked((Button)view);
        }
      }
      );
    if (localView4 != null)
      localView4.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.numberBtnClicked((Button)view);
        }
      }
      );
    if (localView5 != null)
      localView5.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.numberBtnClicked((Button)view);
        }
      }
      );
    if (localView6 != null)
      localView6.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.numberBtnClicked((Button)view);
        }
      }
      );
    if (localView7 != null)
      localView7.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.numberBtnClicked((Button)view);
        }
      }
      );
    if (localView8 != null)
      localView8.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.numberBtnClicked((Button)view);
        }
      }
      );
    if (localView9 != null)
      localView9.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.numberBtnClicked((Button)view);
        }
      }
      );
    if (localView10 != null)
      localView10.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.numberBtnClicked((Button)view);
        }
      }
      );
    // The 000 key goes to its own no-argument handler instead of passing through numberBtnClicked.
    if (localView11 != null)
      localView11.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.btn000Clicked();
        }
      }
      );
    // The multiply, minus, plus, clear and delete keys each call a dedicated no-argument handler.
    if (localView12 != null)
      localView12.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.multiplyBtnClicked();
        }
      }
      );
    if (localView13 != null)
      localView13.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.minusBtnClicked();
        }
      }
      );
    if (localView14 != null)
      localView14.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.plusBtnClicked();
        }
      }
      );
    if (localView15 != null)
      localView15.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.clearBtnClicked();
        }
      }
      );
    if (localView16 != null)
      localView16.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          CalculatorTabFragment_.this.deleteBtnClicked();
        }
      }
      );
    // initViews runs after all lookups and listeners, so the text view fields and key handlers are
    // in place when it starts.
    initViews();
  }

  @Override
  public void c0()
  {
    super.c0();
    // The references are dropped after the parent's c0, so findView returns null from then on and
    // the old text views are no longer held.
    this.rootView = null;
    this.inputTv = null;
    this.processTv = null;
  }

  @Override
  public void u0(View paramView, Bundle paramBundle)
  {
    super.u0(paramView, paramBundle);
    // onViewsChanged searches rootView, so its lookups succeed only if Z has stored a root before
    // this notification.
    this.injectionHelper.notifyViewsChanged(this);
  }

  @Override
  void hideLoading()
  {
    // The parent's hideLoading is posted through DelayedTaskRunner with an empty id and zero delay
    // instead of running inline.
    DelayedTaskRunner.runTask("", new Runnable(){
      public void run() {
        CalculatorTabFragment_.super.hideLoading();
      }
    }
    , 0);
  }

  @Override
  public <T extends View> T findView(int paramInt)
  {
    if (this.rootView == null)
      return null;
    // Only the stored root is searched, not the whole activity, and the result is returned with an
    // unchecked cast to the caller's expected type.
    return (T)this.rootView.findViewById(paramInt);
  }

  @Override
  void showLoading()
  {
    // Uses the same zero-delay deferral as hideLoading.
    DelayedTaskRunner.runTask("", new Runnable(){
      public void run() {
        CalculatorTabFragment_.super.showLoading();
      }
    }, 0);
  }
}
