/*
 * Sends remote-payment requests for a list of accounts one at a time and marks each row as
 * succeeded or failed as its answer arrives. The constructor starts the chain at index 0. Each
 * callback goes to resultHandler, which updates the row and the running success count, then either
 * starts the next index or, after the last one, shows the summary and the close buttons. Only one
 * request is in flight at a time, and requests go out in list order.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.databinding.DialogMultiReqRemotePaymentBinding;
import com.pelbera.payapp.lib.Util;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.seller.Adapter.MultiReqRemotePaymentAdapter;

import java.util.List;

public class DialogMultiReqRemotePayment extends BaseJWDialog {
    private DialogMultiReqRemotePaymentBinding binding;
    Context context;
    PaymentSv paymentSv;

    /**
     * Counts the accounts whose request came back with state "1", and is used for the final
     * summary.
     */
    int successCnt = 0;
    List<PayappAccountRequest> payappAccountRequestList;
    MultiReqRemotePaymentAdapter listDialogAdapter;

    protected IEventListener listener;

    public DialogMultiReqRemotePayment(Context context, ThemeController themeController, String title, PaymentSv paymentSv, List<PayappAccountRequest> payappAccountRequestList, IEventListener eventListener){
        // Passes no button list, because this dialog closes through its own close button in the
        // body layout.
        super(context, themeController, null);

        this.context = context;
        this.paymentSv = paymentSv;
        this.payappAccountRequestList = payappAccountRequestList;

        binding = DialogMultiReqRemotePaymentBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());
        setTitle(title);

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onFinish();
                dismiss();
            }
        });

        listDialogAdapter = new MultiReqRemotePaymentAdapter(context, payappAccountRequestList);
        binding.listView.setAdapter(listDialogAdapter);
        // Sizes the list to fit all its rows, because the list sits inside the dialog body and
        // would otherwise show only part of it.
        Util.setListViewHeightBasedOnChildren(binding.listView);

        // The list must hold at least one entry, since the first request reads index 0 straight
        // away.
        int idx = 0;
        reqRemotePayment(idx);
    }

    /**
     * Sends the request for one index; the index is captured by the callbacks so the result is
     * written to the matching row.
     */
    private void reqRemotePayment(int idx){
        PayappAccountRequest payappAccountRequest = payappAccountRequestList.get(idx);
        paymentSv.requestPayappAccount(context, payappAccountRequest, new RestCallback<AppResult>(){
            @Override
            public void success(AppResult result) {
                // Only a state of exactly "1" counts as success; any other state, like a failed
                // call, marks the row as failed.
                resultHandler(idx, result.getState().equals("1"));
            }

            @Override
            public void fail(AppResult appResult) {
                resultHandler(idx, false);
            }
        });
    }

    private void resultHandler(int idx, Boolean state){
        PayappAccountRequest payappAccountRequest = payappAccountRequestList.get(idx);

        if(state) {
            successCnt++;
            payappAccountRequest.setSuccess(true);
        } else {
            payappAccountRequest.setSuccess(false);
        }
        listDialogAdapter.notifyDataSetChanged();

        int totalAccount = payappAccountRequestList.size();
        // For 3 accounts, indexes 0 and 1 start the next request, and index 2 ends the chain, for
        // example with a text of 2/3 when one failed.
        if(idx+1 == totalAccount){
            binding.resultTv.setText(successCnt + "/" + totalAccount + "건이 요청되었습니다.");
            // The close controls appear only once every request has been answered.
            binding.btnsLl.setVisibility(View.VISIBLE);
        } else {
            reqRemotePayment(idx+1);
        }
    }

    public interface IEventListener {
        void onFinish();
    }
}
