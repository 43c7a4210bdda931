/*
 * ViewHolder for a payment-method button in a RecyclerView. bind sets the height, the icon
 * placement and the title from the item's button data for one of three styles, then colors the
 * button by its PayWayType. Each bind replaces the click handler so that a recycled holder reports
 * the current item's type. updateUI can later override the colors chosen by setTheme with a plain
 * or themed filled look.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterPayWayMenuBinding;
import com.pelbera.payapp.model.data.embed.PayWayBtnData;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

public class PayWayMenuAdapterView extends RecyclerView.ViewHolder {
    Context context;
    private AdapterPayWayMenuBinding binding;
    PayWayBtnData payWayBtnData;

    /**
     * themeCont is stored first because setTheme, called at the end, needs it for the OKCHECK text
     * color.
     */
    public void bind(ThemeController themeCont, Style style, PayWayBtnData payWayBtnData, IEventListener listener) {
        this.themeCont = themeCont;
        this.payWayBtnData = payWayBtnData;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayWayType payWayType = payWayBtnData.getPayWayType();
                listener.onClick(payWayType);
            }
        });

        // first is a drawable resource id used for the icon, and second is the button title.
        Pair<Integer, String> btnData = payWayBtnData.getBtnData();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.containerLl.getLayoutParams();
        // Hidden up front so a recycled holder does not keep a left icon from an earlier item;
        // only LEFT_IMG turns it back on.
        binding.leftIv.setVisibility(View.GONE);
        if(style == Style.BIG) {
            // Converts dp to pixels for the current screen. For example, 55 dp at a density of 2.0
            // becomes 110 px.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, itemView.getResources().getDisplayMetrics());
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.setBackgroundResource(btnData.first);

        }else if(style == Style.SMALL){
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, itemView.getResources().getDisplayMetrics());
            binding.imageView.setVisibility(View.GONE);
        }else if(style == Style.LEFT_IMG){
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, itemView.getResources().getDisplayMetrics());
            binding.imageView.setVisibility(View.GONE);
            // A zero resource id means the item has no icon, so the left icon stays hidden.
            if(btnData.first != 0) {
                binding.leftIv.setVisibility(View.VISIBLE);
                binding.leftIv.setBackgroundResource(btnData.first);
            }
        }
        // The modified params are set back so the container re-lays out with the new height.
        binding.containerLl.setLayoutParams(layoutParams);

        binding.titleTv.setText(btnData.second);
        setTheme();
    }

    /**
     * Five types get the filled theme background with white text, and OKCHECK gets the bordered
     * theme background with strawberry text. Any other type gets the plain done background and
     * keeps its current text color.
     */
    private void setTheme() {
        PayWayType payWayType = payWayBtnData.getPayWayType();
        if(payWayType == PayWayType.OCR ||
        payWayType == PayWayType.KCP ||
        payWayType == PayWayType.MANUAL_PAYMENT ||
        payWayType == PayWayType.SIMPLE_CARD_PAYMENT ||
        payWayType == PayWayType.SELECT_PAY_WAY) {
            binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.payapp_button_theme_done));
            binding.titleTv.setTextColor(Color.WHITE);
        }else if(payWayType == PayWayType.OKCHECK){
            binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.payapp_button_theme_border));
            binding.titleTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_strawberry));
        }else{
            binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.payapp_button_done));
        }
    }

    /**
     * Overrides whatever setTheme chose: themed or plain filled background, always with white
     * text. It does not read themeCont.
     */
    public void updateUI(boolean isThemed){
        binding.getRoot().setBackground(ContextCompat.getDrawable(context, (isThemed)?R.drawable.payapp_button_theme_done:R.drawable.payapp_button_done));
        binding.titleTv.setTextColor(Color.WHITE);
    }

    ThemeController themeCont;

    /**
     * Only the binding and context are captured here; all listeners and styling are applied in
     * bind.
     */
    public PayWayMenuAdapterView(AdapterPayWayMenuBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.context = binding.getRoot().getContext();


    }


    public interface IEventListener {
        void onClick(PayWayType payWayType);
    }


    /**
     * BIG is 55 dp and shows the center icon. SMALL and LEFT_IMG are 42 dp with the center icon
     * hidden, and LEFT_IMG can show a left icon.
     */
    public enum Style{
        BIG,SMALL,LEFT_IMG;

    }
}
