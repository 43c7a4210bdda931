/*
 * Selectable payment-type tile. init copies the type's name and its on and off images, then draws
 * the selected or unselected look. A tap on an enabled tile flips the model's select flag, tells
 * the listener, and redraws the tile. Disabled tiles ignore taps.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterPayTypeBinding;
import com.pelbera.payapp.model.data.PayTypeSelectData;
import com.pelbera.payapp.model.data.embed.paymentType.PaymentType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class PayTypeAdapterView extends BaseJWLinearLayout {
    Context context;
    private AdapterPayTypeBinding binding;
    public PayTypeAdapterView(@NonNull Context context) {
        super(context);
        this.context = context;
        binding = AdapterPayTypeBinding.inflate(LayoutInflater.from(context), this, true);
        binding.containerLl.setOnClickListener(v -> {
            containerLlAction();
        });
    }

    /**
     * The tile reads and writes the select flag on this model object directly, so the caller's
     * data sees every toggle.
     */
    PayTypeSelectData payTypeSelectData;
    public void bind(PayTypeSelectData com, IEventListner listner) {
        init(com);
        this.listner = listner;
    }

    /**
     * These defaults are replaced in init with the bound payment type's own images.
     */
    int onImg = R.drawable.card_on;
    int offImg = R.drawable.card_off;
    public interface IEventListner{
        void onSelect(PaymentType payType, Boolean isSelect);
    }
    protected IEventListner listner;

    private void init(PayTypeSelectData com) {
        this.payTypeSelectData = com;
        String title = com.getPaymentType().getName();
        onImg = com.getPaymentType().getOnImg();
        offImg = com.getPaymentType().getOffImg();
        binding.titleTv.setText(title);
        setSelect(com.isSelect());
    }

    /**
     * Selection changes three things together: the title color, the icon (on or off image) and the
     * border drawable.
     */
    private void setSelect(Boolean select) {
        binding.titleTv.setTextColor(ContextCompat.getColor(context, select?R.color.black_two : R.color.very_light_pink_five));
        binding.imageView.setImageResource(select?onImg : offImg);
        binding.containerLl.setBackground(ContextCompat.getDrawable(context, select?R.drawable.black_two_line : R.drawable.very_light_pink_five_line));

    }

    /**
     * Requires a prior bind, because both the data and the listener are dereferenced here. The
     * flag is toggled before the listener runs, so onSelect receives the new state, and the tile
     * redraws afterwards.
     */
    public void containerLlAction() {
        if(payTypeSelectData.isEnable()) {
            payTypeSelectData.setSelect(!payTypeSelectData.isSelect());
            listner.onSelect(payTypeSelectData.getPaymentType(), payTypeSelectData.isSelect());
            setSelect(payTypeSelectData.isSelect());
        }
    }

}
