/*
 * Shows one row of the billing-key member list: the buyer, card and registration key of a
 * BillMember, with delete and pay-request actions. BillSv and AccountInfo come from the Hilt entry
 * point in the constructor, and bind stores the item and listener that the button handlers use
 * later. Delete asks for confirmation, calls getBillKeyDelete with the key number and, on success,
 * tells the listener to refresh. Pay request opens DialogBillRequest and sends the
 * BillReqPaymentData it returns to getBillKeyPay. Results and server messages surface as toasts.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterBillListBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.BillMember;
import com.pelbera.payapp.model.data.BillReqPaymentData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.BillSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogBillRequest;
import com.pelbera.payapp.ui.dialog.DialogNormalText;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Arrays;

public class BillListAdapterView extends BaseJWLinearLayout {
    private AdapterBillListBinding binding;
    Context context;
    BillMember data;
    /**
     * Set by bind and called with true only after a successful delete, so the owning list can
     * reload.
     */
    protected IEventListener listener;
    BillSv billSv;
    AccountInfo accountInfo;

    public BillListAdapterView(Context context) {
        super(context);

        this.context = context;
        // Inflated with attachToRoot true, so the binding's layout becomes this LinearLayout's
        // child.
        binding = AdapterBillListBinding.inflate(LayoutInflater.from(context), this, true);

        // Click handlers are attached once here rather than in bind. They read the data and
        // listener fields at click time, so a recycled row acts on whatever item it was last bound
        // to.
        binding.deleteBtn.setOnClickListener(view -> deleteBtnAction());
        binding.payRequestBtn.setOnClickListener(view -> payRequestBtnAction());

        // BillSv and AccountInfo are looked up from the application-level component through the
        // Hilt entry point and kept for the button actions.
        PayappEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        billSv = hiltEntryPoint.getBillSv();
        accountInfo = hiltEntryPoint.getAccountInfo();
    }

    public void bind(BillMember data, IEventListener listener) {
        init(data);
        this.listener = listener;
    }

    private void init(BillMember data) {
        this.data = data;

        binding.phoneTv.setText(data.getBuyerPhone());
        binding.nameTv.setText(data.getBuyerName());
        binding.idTv.setText(data.getBuyerId());
        binding.cardNameTv.setText(data.getCardName());
        binding.cardInfoTv.setText(data.getCardNo());
        // The fixed label prefix is followed by the key number that deleteBtnAction later sends to
        // the delete call.
        binding.noTv.setText("등록결제 키: "+data.getNo());
        binding.dateTv.setText(data.getRegDate());

        // Only entries whose getInPath equals "4" show the pay-request button. Any other value
        // hides it with GONE, so it takes no space.
        binding.payRequestBtn.setVisibility(data.getInPath().equals("4") ?  View.VISIBLE : View.GONE);
    }

    public void deleteBtnAction(){
        // The dialog offers CANCEL and DONE, and only DONE triggers the server delete.
        new DialogNormalText(context, themeCont, context.getString(R.string.noti), context.getString(R.string.billMemberDelete), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType type) {
                if(type == DialogBtnType.DONE){
                    // data here is still the row's BillMember field, because the callback
                    // parameter also named data exists only inside the RestCallback methods below.
                    billSv.getBillKeyDelete(context, data.getNo(), new RestCallback<AppResult>() {
                        @Override
                        public void success(AppResult data) {
                            // A delivered response can still report failure. In that case the
                            // server's message is shown and no refresh is requested.
                            if(data.isSuccess()){
                                CustomToast.customToast(context, context.getString(R.string.deleteComplete));
                                // Asks the owner to reload so the deleted entry leaves the list.
                                listener.isRefresh(true);
                            }else{
                                CustomToast.customToast(context, data.getMessage());
                            }
                        }

                        @Override
                        public void fail(AppResult data) {
                            CustomToast.customToast(context, data.getMessage());
                        }
                    });
                }
            }
        }).show();
    }

    public void payRequestBtnAction(){
        // DialogBillRequest receives the account info and this row's BillMember. The
        // BillReqPaymentData it returns is sent unchanged to the pay call.
        new DialogBillRequest(context, accountInfo, data, themeCont, context.getString(R.string.payment), new DialogBillRequest.IEventListener() {
            @Override
            public void isDone(boolean isDone, BillReqPaymentData data) {
                if(isDone){
                    // This data is the dialog's BillReqPaymentData, which shadows the row's
                    // BillMember field of the same name.
                    billSv.getBillKeyPay(context, data, new RestCallback<AppResult>() {
                        @Override
                        public void success(AppResult data) {
                            // A successful payment shows a toast only. Unlike delete, the listener
                            // is not called, so the list is not refreshed.
                            if(data.isSuccess()){
                                CustomToast.customToast(context, "결제되었습니다.");
                            }else{
                                CustomToast.customToast(context, data.getMessage());
                            }
                        }

                        @Override
                        public void fail(AppResult data) {
                            CustomToast.customToast(context, data.getMessage());
                        }
                    });
                }
            }
        }).show();
    }

    /**
     * Implemented by the list owner. isRefresh(true) is its only signal, sent after a successful
     * delete.
     */
    public interface IEventListener {
        void isRefresh(boolean isRefresh);
    }
}
