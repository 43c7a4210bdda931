/*
 * A tile in the main menu grid. bind gives it a MainMenuData, and the item's ButtonType picks the
 * title, the icon and, on tap, the screen opened through the activityMoveCont inherited from the
 * base layout. Before opening a payment flow, the tile clears PaymentDataSingleton so the new flow
 * starts from empty data. Note payment opens only when the seller flags from AccountInfo allow it.
 * Otherwise a toast appears and the listener is not told; in every other case the listener
 * receives onSelect with the type.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterMainMenuBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.embed.MainMenuData;
import com.pelbera.payapp.model.type.ButtonType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

@SuppressLint("ViewConstructor")
public class MainMenuAdapterView extends BaseJWLinearLayout {
    Context context;
    Activity activity;
    protected IEventListner listner;
    private AdapterMainMenuBinding binding;
    MainMenuData mainMenuData;
    PaymentDataSingleton paymentDataSingleton;
    AccountInfo accountInfo;

    public MainMenuAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterMainMenuBinding.inflate(LayoutInflater.from(context), this, true);
        binding.containerLl.setOnClickListener(view -> {
            containerLlAction();
        });

        PayappEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        paymentDataSingleton = entryPoint.getPaymentDataSingleton();
        accountInfo = entryPoint.getAccountInfo();
    }

    /**
     * The minimum height is the parent's current height divided by columnCount: a 900 px parent
     * with 3 gives 300 px. columnCount must not be zero, and a parent that has not been laid out
     * yet reports 0 height.
     */
    public void bind(ViewGroup parent, int columnCount, MainMenuData mainMenuData, Activity activity, IEventListner eventListner) {
        this.listner = eventListner;
        this.mainMenuData = mainMenuData;
        this.activity = activity;
        binding.titleTv.setText(mainMenuData.getButtonType().getValue());
        binding.imageView.setBackgroundResource(getImg(mainMenuData.getButtonType()));
        binding.containerLl.setMinimumHeight(parent.getHeight()/columnCount);
    }


    /**
     * Maps each of the 13 listed types to its icon. Any other type returns 0, and
     * setBackgroundResource(0) removes the background.
     */
    private int getImg(ButtonType type) {

        if(type == ButtonType.KIOSK) {
            return R.drawable.main_kiosk;
        }else if(type == ButtonType.REMOTE) {
            return R.drawable.main_remote;
        }else if(type == ButtonType.PFP) {
            return R.drawable.main_phone_note;
        }else if(type == ButtonType.READER) {
            return R.drawable.main_reader;
        }else if(type == ButtonType.NOTE) {
            return R.drawable.main_note;
        }else if(type == ButtonType.REGULAR) {
            return R.drawable.main_fixed;
        }else if(type == ButtonType.CASH) {
            return R.drawable.main_cash_receipt;
        }else if(type == ButtonType.LINK) {
            return R.drawable.main_link;
        }else if(type == ButtonType.PAYINFO) {
            return R.drawable.main_payment_state;
        }else if(type == ButtonType.CALINFO) {
            return R.drawable.main_exact_calculation;
        }else if(type == ButtonType.SUBIDSTATUS) {
            return R.drawable.main_subid_sales;
        }else if(type == ButtonType.SUBIDMNG) {
            return R.drawable.main_subid_manage;
        }else if(type == ButtonType.CHANNEL_INFO) {
            return R.drawable.main_channel_talk;
        }

        return 0;
    }

    /**
     * Only KIOSK, REMOTE, PFP, READER, NOTE and REGULAR reset the payment singleton before
     * navigating; the cash receipt, history, calculation, link and sub-account screens leave it as
     * it is. SUBIDMNG navigates with the Activity from bind rather than the context. CHANNEL_INFO
     * opens nothing but still reaches onSelect.
     */
    public void containerLlAction() {
        ButtonType type = mainMenuData.getButtonType();

        if(type == ButtonType.KIOSK) {
            resetPaymentDataSingleton();
            activityMoveCont.goKioskMode(context);

        }else if(type == ButtonType.REMOTE) {
            resetPaymentDataSingleton();
            activityMoveCont.goRemotePayment(context);

        }else if(type == ButtonType.PFP) {
            resetPaymentDataSingleton();
            activityMoveCont.goPhoneNotePayment(context);

        }else if(type == ButtonType.READER) {
            resetPaymentDataSingleton();
            activityMoveCont.goReaderPayment(context);

        }else if(type == ButtonType.NOTE) {

            // Reads the seller flag from the current login result. When the flag is off, the early
            // return skips both navigation and the onSelect callback.
            if(accountInfo.getLoginResult().getSellerFlagsData().isNotePayment()) {
                resetPaymentDataSingleton();
                activityMoveCont.goNotePayment(context);
            }else {
                Toast.makeText(context, context.getString(R.string.notePaymentUnavailable), Toast.LENGTH_SHORT).show();
                return;
            }
        }else if(type == ButtonType.REGULAR) {
            resetPaymentDataSingleton();
            activityMoveCont.goTimePayment(context);

        }else if(type == ButtonType.CASH) {
            // Passes the base layout's themeCont, with null as the third argument.
            activityMoveCont.goCashReceipt(context, this.themeCont, null);

        }else if(type == ButtonType.PAYINFO) {
            activityMoveCont.goPaymentHistory(context);

        }else if(type == ButtonType.CALINFO) {
            activityMoveCont.goCalculationState(context);

        }else if(type == ButtonType.LINK) {
            activityMoveCont.goPaymentLink(context);

        }else if(type == ButtonType.SUBIDSTATUS) {
            activityMoveCont.goSubAccountPaymentHistory(context);

        }else if(type == ButtonType.SUBIDMNG) {
            activityMoveCont.goSubAccountMng(activity);

        }else if(type == ButtonType.CHANNEL_INFO) {

        }

        // Reached for every type except a disabled note payment. bind must have set listner before
        // the first tap, or this call fails on null.
        this.listner.onSelect(mainMenuData.getButtonType());
    }

    //Observable 종료처리를 해주기 위한 설정값 삭제 및 paymentDataSingleton reset
    private void resetPaymentDataSingleton() {
        // reset is called on the injected instance, while observEnd is a static call on the class.
        paymentDataSingleton.reset();
        PaymentDataSingleton.observEnd();
    }

    public interface IEventListner {
        void onSelect(ButtonType type);
    }
}
