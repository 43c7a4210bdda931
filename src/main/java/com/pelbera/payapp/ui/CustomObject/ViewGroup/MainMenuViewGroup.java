/*
 * A main-menu block of payment, history and account tiles, each of which sends the user to another
 * screen through the inherited activityMoveCont. The payment data singleton and account info are
 * fetched through the Hilt application entry point in the constructor rather than injected. The
 * five actions that start a payment (remote, phone note, reader, note, time payment) reset the
 * shared payment data before they navigate; the receipt, history, calculation, link and
 * sub-account actions leave it as it is. init(Activity) picks between the main-account and
 * sub-account layouts and supplies the activity that subAccountMngAction needs.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.databinding.ViewGroupMainMenuBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

public class MainMenuViewGroup  extends BaseJWLinearLayout
{
    private static final long MIN_CLICK_INTERVAL = 600L;

    private ViewGroupMainMenuBinding binding;

    Activity activity;

    Context context;

    PaymentDataSingleton paymentDataSingleton;

    AccountInfo accountInfo;

    public MainMenuViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context;

        binding = ViewGroupMainMenuBinding.inflate(LayoutInflater.from(context), this, true);

        // EntryPointAccessors.fromApplication needs the application context, so the view's own
        // context is not passed.
        PayappEntryPoint payappEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        paymentDataSingleton = payappEntryPoint.getPaymentDataSingleton();
        accountInfo = payappEntryPoint.getAccountInfo();

        // Most actions have one tile in the main-account layout and one in the sub-account layout,
        // and both tiles of a pair call the same handler.
        binding.menuRemotePaymentVg.setOnClickListener(sender -> remotePaymentAction());
        binding.menuSubRemotePaymentVg.setOnClickListener(sender -> remotePaymentAction());

        binding.menuPhoneNotePaymentVg.setOnClickListener(sender -> phoneNotePaymentAction());
        binding.menuSubPhoneNotePaymentVg.setOnClickListener(sender -> phoneNotePaymentAction());

        binding.menuReaderPaymentVg.setOnClickListener(sender -> readerPaymentAction());
        binding.menuSubReaderPaymentVg.setOnClickListener(sender -> readerPaymentAction());

        binding.menuNotePaymentVg.setOnClickListener(sender -> notePaymentAction());
        binding.menuSubNotePaymentVg.setOnClickListener(sender -> notePaymentAction());

        binding.timePaymentPaymentVg.setOnClickListener(sender -> fixPaymentAction());
        binding.timePaymentSubPaymentVg.setOnClickListener(sender -> fixPaymentAction());

        binding.menuCashReceiptVg.setOnClickListener(sender -> cashReceiptAction());
        binding.menuSubCashReceiptVg.setOnClickListener(sender -> cashReceiptAction());

        binding.menuPaymentStateVg.setOnClickListener(sender -> paymentStateAction());
        binding.menuSubPaymentStateVg.setOnClickListener(sender -> paymentStateAction());

        // Calculation has a tile only in the main-account layout.
        binding.menuCalculationVg.setOnClickListener(sender -> calculationAction());

        binding.menuPaymentLinkVg.setOnClickListener(sender -> paymentLinkAction());
        binding.menuSubPaymentLinkVg.setOnClickListener(sender -> paymentLinkAction());

        // The two sub-account actions have tiles only in the sub-account layout.
        binding.menuSubAccountSalesVg.setOnClickListener(sender -> subAccountSalesAction());
        binding.menuSubAccountMngVg.setOnClickListener(sender -> subAccountMngAction());
    }

    /**
     * Call after the view is inflated. An empty sub number is treated as a main account and shows
     * the main layout. For a sub account, a substate with bit value 2 clear, such as 5, switches
     * to the sub layout, while a substate such as 6 has the bit set and does not take that branch.
     */
    public void init(Activity activity)
    {
        this.activity = activity;

        try {
            if(StrLib.isEmptyStr(accountInfo.getLoginResultWithRestart().getSubno()))
            {
                binding.mainAccountLl.setVisibility(View.VISIBLE);
                binding.subAccountLl.setVisibility(View.GONE);
            }
            else
            {
                if((accountInfo.getLoginResultWithRestart().getSubstate() & 2) == 2){

                }
                else{
                    binding.mainAccountLl.setVisibility(View.GONE);
                    binding.subAccountLl.setVisibility(View.VISIBLE);
                }
            }
        }
        catch (Exception error){
            binding.mainAccountLl.setVisibility(View.VISIBLE);
            binding.subAccountLl.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the shared payment data and then calls the static observEnd, in that order, before
     * each new payment flow starts.
     */
    private void resetPaymentDataSingleton(){
        paymentDataSingleton.reset();
        PaymentDataSingleton.observEnd();
    }

    public void remotePaymentAction()
    {
        resetPaymentDataSingleton();

        activityMoveCont.goRemotePayment(context);
    }

    public void phoneNotePaymentAction()
    {
        resetPaymentDataSingleton();

        activityMoveCont.goPhoneNotePayment(context);
    }

    public void readerPaymentAction()
    {
        resetPaymentDataSingleton();

        activityMoveCont.goReaderPayment(context);
    }

    public void notePaymentAction()
    {
        resetPaymentDataSingleton();

        activityMoveCont.goNotePayment(context);
    }

    public void fixPaymentAction()
    {
        resetPaymentDataSingleton();

        activityMoveCont.goTimePayment(context);
    }

    public void cashReceiptAction()
    {
        // Passes the inherited theme controller and null as the third argument, and leaves the
        // shared payment data untouched.
        activityMoveCont.goCashReceipt(context, themeCont, null);
    }

    public void paymentStateAction()
    {
        //결제/정산 내역
        activityMoveCont.goPaymentHistory(context);
    }

    public void calculationAction()
    {
        activityMoveCont.goCalculationState(context);
    }

    public void paymentLinkAction()
    {
        activityMoveCont.goPaymentLink(context);
    }

    public void subAccountSalesAction()
    {
        activityMoveCont.goSubAccountPaymentHistory(context);
    }

    public void subAccountMngAction()
    {
        // This is the only action that navigates with the activity rather than the context, so
        // init(Activity) must have run first or the argument is null.
        activityMoveCont.goSubAccountMng(activity);
    }
}
