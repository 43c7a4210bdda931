/*
 * Renders one payment-link product row. bind fills the image, tax label, price summary, product
 * name, pay types and link. Each of the four tap targets then passes the bound item's goodno or
 * link to the listener. The row keeps only the most recently bound item and listener, so taps
 * report whatever was bound last.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterPaymentLinkBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.LinkGoodList;
import com.pelbera.payapp.model.type.PayEnglishType;
import com.pelbera.payapp.model.type.TaxType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class PaymentLinkAdapterView extends BaseJWLinearLayout {
    Context context;
    LinkGoodList linkGoodList;
    private AdapterPaymentLinkBinding binding;
    protected IEventListener listener;

    public PaymentLinkAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterPaymentLinkBinding.inflate(LayoutInflater.from(context), this, true);

        binding.selectLl.setOnClickListener(v->selectLlAction());
        binding.qrTv.setOnClickListener(v->qrTvAction());
        binding.sendAlarmTalkTv.setOnClickListener(v->sendAlarmTalkTvAction());
        binding.linkCopyTv.setOnClickListener(v->linkCopyTvAction());
    }
    /**
     * init runs before the listener is stored. The tap handlers read both linkGoodList and
     * listener, so taps rely on bind having been called at least once.
     */
    public void bind(LinkGoodList data, IEventListener listener){
        init(data);
        this.listener = listener;
    }
    private void init(LinkGoodList linkGoodList){
        this.linkGoodList = linkGoodList;
        binding.goodsImgVg.setImageUrl(linkGoodList.getImage());

        // An empty flag hides the label. A non-empty flag that matches neither TAX nor DUTY_FREE
        // leaves the label visible with whatever text and color it already had.
        if(!StrLib.isEmptyStr(linkGoodList.getTaxflag())){
            binding.taxTypeTv.setVisibility(VISIBLE);
            if(linkGoodList.getTaxflag().equals(TaxType.TAX.getValue())){
                binding.taxTypeTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_strawberry));
                binding.taxTypeTv.setText(context.getString(R.string.str_tax));
            }else if(linkGoodList.getTaxflag().equals(TaxType.DUTY_FREE.getValue())){
                binding.taxTypeTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_clear_blue));
                binding.taxTypeTv.setText(context.getString(R.string.str_duty_free));
            }
        }else{
            binding.taxTypeTv.setVisibility(GONE);
        }

        // When inprice is 1, the customer-input text replaces all amounts. Otherwise each
        // ';'-separated part of price is formatted and followed by the won string, with ", "
        // between parts. For example, "1000;2000" yields two formatted amounts.
        StringBuffer prices = new StringBuffer();
        if(linkGoodList.getInprice() == 1){
            prices.append(context.getString(R.string.customerInput));
        }else {
            for(String price : linkGoodList.getPrice().split(";")) {
                if (prices.length() > 0) prices.append(", ");
                prices.append(StrLib.makeMoneyType(price) + context.getString(R.string.won));
            }
            // USD amounts are added only when USD is enabled and its own input flag is 0.
            // Double.valueOf throws NumberFormatException on a non-numeric part.
            if(linkGoodList.getUseUSD() == 1 && linkGoodList.getInprice_en_US() == 0){
                for(String price : linkGoodList.getPrice_en_US().split(";")){
                    if (prices.length() > 0) prices.append(", ");
                    prices.append(StrLib.makeMoneyType(Double.valueOf(price)) + context.getString(R.string.usd));
                }
            }
        }
        // 글로벌
        if(linkGoodList.getUseUSD() == 1){
            // With USD enabled, the English name is appended in parentheses, giving
            // "name(name_en_US)".
            binding.goodNameTv.setText(linkGoodList.getGoodname() + "(" + linkGoodList.getGoodname_en_US() + ")");
        }else {
            binding.goodNameTv.setText(linkGoodList.getGoodname());
        }

        binding.priceTv.setText(prices.toString());
        // Each PayEnglishType English token found in the string is replaced by its Korean name,
        // one replace pass per enum constant in declaration order.
        String paytypeKor = linkGoodList.getOpenpaytype();
        for(PayEnglishType type : PayEnglishType.values()){
            paytypeKor = paytypeKor.replace(type.getEng(), type.getKor());
        }
        binding.paytypeTv.setText(paytypeKor);
        binding.urlTv.setText(linkGoodList.getLink());
    }

    /**
     * Row tap reports the product number; the QR and copy taps below report the link URL.
     */
    public void selectLlAction() {
        listener.onSelect(linkGoodList.getGoodno());
    }

    public void qrTvAction() {
        listener.onQr(linkGoodList.getLink());
    }

    public void sendAlarmTalkTvAction() {
        listener.onSendAlarmTalk(linkGoodList.getGoodno());
    }

    public void linkCopyTvAction() {
        listener.onLinkCopy(linkGoodList.getLink());
    }

    /**
     * Callbacks receive only the identifier or URL, not the whole LinkGoodList.
     */
    public interface IEventListener{
        void onSelect(String goodNo);
        void onQr(String url);
        void onSendAlarmTalk(String goodNo);
        void onLinkCopy(String url);
    }
}
