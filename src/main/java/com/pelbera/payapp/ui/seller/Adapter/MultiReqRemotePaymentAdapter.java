/*
 * Adapter for the requests of a multi remote-payment send. Each row shows the recipient phone
 * number and shows the check icon only when that request reports success. Rows are inflated from
 * the layout on every call, using the context and list given to the constructor.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.databinding.AdapterMultiReqRemotePaymentBinding;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;

import java.util.List;

/**
 * One row per phone number of a multi request; the check shows once that request succeeded.
 */
public class MultiReqRemotePaymentAdapter extends BaseJWAdapter<PayappAccountRequest> {
    Context context;

    public MultiReqRemotePaymentAdapter(Context context, List<PayappAccountRequest> list) {
        this.context = context;
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each refresh rebuilds every visible row from the current
        // request state.
        AdapterMultiReqRemotePaymentBinding binding = AdapterMultiReqRemotePaymentBinding.inflate(LayoutInflater.from(context), parent, false);
        PayappAccountRequest data = getItem(position);
        binding.phoneTv.setText(data.getRecvphone());
        // INVISIBLE rather than GONE keeps the icon's space, so numbers stay aligned whether or
        // not a request succeeded.
        binding.checkIv.setVisibility(data.isSuccess() ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }
}
