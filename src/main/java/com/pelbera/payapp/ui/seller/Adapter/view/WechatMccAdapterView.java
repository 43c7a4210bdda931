/*
 * Shows one MCC choice as a checkbox and title, and reports taps on the row with the index the
 * caller gave to bind. The view only reflects data.isChecked(), and changing the selection is left
 * to the listener.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.AdapterWechatMccBinding;
import com.pelbera.payapp.model.data.WechatMcc;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class WechatMccAdapterView extends BaseJWLinearLayout {
    Context context;
    WechatMcc wechatMcc;
    int index;
    protected IEventListener listener;
    private AdapterWechatMccBinding binding;

    public WechatMccAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterWechatMccBinding.inflate(LayoutInflater.from(context), this, true);
        binding.clickLl.setOnClickListener(v -> clickLlAction());
    }

    public void bind(WechatMcc data, int index, IEventListener listener) {
        init(data);
        this.index = index;
        this.listener = listener;
    }

    private void init(WechatMcc data) {
        wechatMcc = data;
        // The checkbox is disabled so it cannot toggle itself. Its state changes only when bind
        // runs again with new data.
        binding.chkbox.setEnabled(false);
        binding.chkbox.setChecked(data.isChecked());
        binding.mccTv.setText(data.getTitle());
    }

    public void clickLlAction()
    {
        // Both values come from the last bind. Before bind, listener is null.
        listener.onSelect(wechatMcc, index);
    }

    public interface IEventListener {
        void onSelect(WechatMcc data, int position);
    }
}
