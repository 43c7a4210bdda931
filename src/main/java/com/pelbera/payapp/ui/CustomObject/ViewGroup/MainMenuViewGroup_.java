/*
 * Binds the main menu's custom layout. The constructor fills the application, theme, navigation,
 * payment-data and account-info fields from their getInstance_ factories. onFinishInflate then
 * inflates view_group_main_menu into this group and fires the notifier, which reaches
 * onViewChanged. onViewChanged stores the two account LinearLayouts and routes clicks from
 * eighteen menu views to superclass handlers, with each Sub-prefixed view sharing its main view's
 * handler. The lookups depend on the inflate call having run first, because that is what adds the
 * ids to this group's subtree.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.singleton.PaymentDataSingleton_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class MainMenuViewGroup_
  extends MainMenuViewGroup
  implements ViewFinder, ViewBindingHost
{

  /**
   * Set on the first onFinishInflate so the layout is inflated and bound at most once per
   * instance. A second inflate would add another copy of view_group_main_menu's children to this
   * group.
   */
  private boolean alreadyInflated_ = false;

  /**
   * Per-instance notifier: injectDependencies registers this view with it, and onFinishInflate
   * fires it to reach onViewChanged.
   */
  private final InjectionScope onViewChangedNotifier_ = new InjectionScope();

  public MainMenuViewGroup_(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs only after super(context, attrs) returns, so the dependency fields are still unset
    // while the superclass constructor executes.
    injectDependencies();
  }

  private void injectDependencies() {
    // Makes this instance's notifier the current one for the registration below, keeping whichever
    // notifier was current before.
    InjectionScope previousNotifier = InjectionScope.replaceNotifier(onViewChangedNotifier_);
    InjectionScope.registerOnViewChangedListener(this);
    application = MyApplication_.getInstance();
    themeController = ThemeController_.getInstance_(getContext());
    activityMoveController = ActivityMoveController_.getInstance_(getContext());
    paymentDataSingleton = PaymentDataSingleton_.getInstance_(getContext());
    accountInfo = AccountInfo_.getInstance_(getContext());
    // Puts back the notifier saved above, so the swap lasts only for the length of this method.
    InjectionScope.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      // With this group as the root, the layout's children are attached here; the ids looked up in
      // onViewChanged exist only after this call.
      inflate(getContext(), R.layout.view_group_main_menu, this);
      // Passes this view as the ViewFinder to the listener registered in injectDependencies, which
      // is this instance's onViewChanged.
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    // The superclass's onFinishInflate runs after binding, so by then the fields assigned in
    // onViewChanged are already set.
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(ViewFinder viewFinder) {
    // A missing id leaves the field null, while an id naming a different view type fails here with
    // ClassCastException.
    mainAccountLl = ((LinearLayout) viewFinder.lookupViewById(R.id.mainAccountLl));
    subAccountLl = ((LinearLayout) viewFinder.lookupViewById(R.id.subAccountLl));
    {
      // Each block below looks up one menu view and attaches a listener that calls a superclass
      // handler. A null lookup (id not in the layout) just skips that listener. Sub-prefixed ids
      // reuse their main counterpart's handler: menuSubRemotePaymentVg and menuRemotePaymentVg
      // both call onRemotePaymentClick.
      View view = viewFinder.lookupViewById(R.id.menuRemotePaymentVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onRemotePaymentClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuSubRemotePaymentVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onRemotePaymentClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuPhoneNotePaymentVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onPhoneNotePaymentClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuSubPhoneNotePaymentVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onPhoneNotePaymentClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuReaderPaymentVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onReaderPaymentClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuSubReaderPaymentVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onReaderPaymentClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuNotePaymentVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onNotePaymentClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuSubNotePaymentVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onNotePaymentClick();
          }

        }
        );
      }
    }
    {
      // This pair's ids, timePaymentPaymentVg and timePaymentSubPaymentVg, break the menu...Vg
      // naming used elsewhere; both still call onTimePaymentClick.
      View view = viewFinder.lookupViewById(R.id.timePaymentPaymentVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onTimePaymentClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.timePaymentSubPaymentVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onTimePaymentClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuCashReceiptVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onCashReceiptClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuSubCashReceiptVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onCashReceiptClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuPaymentStateVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onPaymentStateClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuSubPaymentStateVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onPaymentStateClick();
          }

        }
        );
      }
    }
    {
      // Only menuCalculationVg is wired to onCalculationClick; no Sub variant is looked up for it.
      View view = viewFinder.lookupViewById(R.id.menuCalculationVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onCalculationClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuPaymentLinkVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onPaymentLinkClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuSubPaymentLinkVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onPaymentLinkClick();
          }

        }
        );
      }
    }
    {
      // The two sub-account entries below each have a single view and a handler of their own,
      // onSubAccountSalesClick and onSubAccountMngClick.
      View view = viewFinder.lookupViewById(R.id.menuSubAccountSalesVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onSubAccountSalesClick();
          }

        }
        );
      }
    }
    {
      View view = viewFinder.lookupViewById(R.id.menuSubAccountMngVg);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(android.view.View view) {
            onSubAccountMngClick();
          }

        }
        );
      }
    }
  }

  @Override
  public <T extends View> T lookupViewById(int id) {
    // findViewById searches this group and its descendants and returns null when no view has the
    // id. The generic return type is an unchecked cast to whatever type the caller assigns.
    return findViewById(id);
  }

}
