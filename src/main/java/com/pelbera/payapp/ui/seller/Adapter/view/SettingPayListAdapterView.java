/*
 * Renders one payment method in the seller's payment settings list. It shows a fee text, a
 * settlement text and optional subtitle and info lines. A switch shows and toggles the item's on
 * state, and for WeChat an action button can replace the switch. Row taps change the bound
 * SettingPayListData in place and pass it to the listener. Action-button taps pass it on
 * unchanged.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterSettingPayListBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.embed.SettingPayListData;
import com.pelbera.payapp.model.data.embed.paymentType.WechatPaymentType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

public class SettingPayListAdapterView extends BaseJWLinearLayout {
    Context context;
    private AdapterSettingPayListBinding binding;
    protected IEventListner listner;
    SettingPayListData data;
    AccountInfo accountInfo;

    public SettingPayListAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterSettingPayListBinding.inflate(LayoutInflater.from(context), this, true);
        binding.clickLl.setOnClickListener(v-> clickLlAction());
        binding.actionBtn.setOnClickListener(v->actionBtnAction());

        PayappEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        accountInfo = entryPoint.getAccountInfo();
    }

    /**
     * init runs before the listener is stored. Both tap handlers use listner, so they expect bind
     * to have run.
     */
    public void bind(SettingPayListData data, IEventListner listner){
        init(data);
        this.listner = listner;
    }

    private void init(SettingPayListData data){
        this.data = data;
        binding.payTypeTv.setText(data.getPaymentType().getName());
        if(data.getSubTitle().isEmpty()){
            binding.availablePayWayTv.setVisibility(GONE);
        }else{
            binding.availablePayWayTv.setText(data.getSubTitle());
            binding.availablePayWayTv.setVisibility(VISIBLE);
        }
        // A NaN fee keeps this default text. A PERCENT fee shows two decimals, so 3.3 becomes
        // "3.30". Any other unit is rounded to a whole number, so 1499.6 becomes "1500". The
        // unit's getVal text follows either form.
        String feeStr = "수수료 설정 안 됨";
        if(data.getRatioUnit() == SettingPayListData.RatioUnit.PERCENT){
            if(!data.getFee().isNaN()){
                feeStr = context.getString(R.string.fee_account,String.format("%.2f",data.getFee())) + data.getRatioUnit().getVal();
            }
        }else{
            if(!data.getFee().isNaN()){
                feeStr = context.getString(R.string.fee_account,String.valueOf(Math.round(data.getFee().floatValue()))) + data.getRatioUnit().getVal();
            }
        }
        String calcStr = context.getString(R.string.calca_ccount,data.getCalc());
        binding.accountInfoTv.setText(feeStr+", "+calcStr);

        if(data.getInfo().isEmpty()){
            binding.infoTv.setVisibility(GONE);
        }else{
            binding.infoTv.setVisibility(VISIBLE);
            binding.infoTv.setText(data.getInfo());
        }
        // When WeChat registration is required (the flag equals "1"), the switch is hidden and the
        // registration button is shown in its place.
        if(data.getPaymentType()== WechatPaymentType.INSTANCE && accountInfo.getSellerPaymentConfigWidthRestart().getRequireWechatRegist().equals("1")){
            binding.switchBtn.setVisibility(GONE);
            binding.actionBtn.setVisibility(VISIBLE);
            binding.actionBtn.setText(getResources().getString(R.string.wechatRegist));
        }else {
            binding.switchBtn.setVisibility(VISIBLE);
            binding.actionBtn.setVisibility(GONE);
        }
        // The switch is set from isOn even when it is hidden.
        binding.switchBtn.setChecked(data.isOn());
    }

    /**
     * Fixed items ignore taps. Otherwise the on flag flips on the shared data object, the switch
     * mirrors it, and the listener receives that same object.
     */
    public void clickLlAction() {
        if(!data.getFix()){
            data.setOn(!data.isOn());
            binding.switchBtn.setChecked(data.isOn());
            listner.onSelect(data);
        }
    }

    public void actionBtnAction() {
        listner.onButtonClick(data);
    }

    public interface IEventListner{
        void onSelect(SettingPayListData settingPayListData);
        void onButtonClick(SettingPayListData settingPayListData);

    }
}
