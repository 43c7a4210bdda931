/*
 * Two independently toggled options, card and phone, whose choices combine into a payment-type bit
 * mask. Each tap flips one flag and repaints that option through the shared setLlColor, setIv,
 * setTextColor and setLineColor helpers. The constructor only wires taps and paints nothing, so
 * setInit must be called to set card on and phone off and draw both. divider1 between the options
 * is dark when either is selected, divider2 only when phone is.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupFixPaymentPayTypeBinding;
import com.pelbera.payapp.model.data.embed.paymentType.CardPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.PhonePaymentType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class FixPaymentPayTypeViewGroup extends BaseJWLinearLayout {

    private Context context;
    private  ViewGroupFixPaymentPayTypeBinding binding ;

    /**
     * Selection flags read by the getters, getSelectPayType and the repaint methods.
     */
    private boolean isCard = false;
    private boolean isPhone = false;

    //view
    public FixPaymentPayTypeViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = ViewGroupFixPaymentPayTypeBinding.inflate(LayoutInflater.from(context),this,true);
        binding.cardLl.setOnClickListener(v->{
            isCard = !isCard;
            updateCardUi();
        });

        binding.phoneLl.setOnClickListener(v->{
            isPhone = !isPhone;
            updatePhoneUi();
        });

    }


    //controller
    public void setInit(){
        isCard = true;
        isPhone = false;

        updateCardUi();
        updatePhoneUi();
    }

    /** 현재 사용자가 선택한 값들 반환 */
    public int getSelectPayType(){

        // With nothing selected the result is 0; with both selected it is the OR of the card and
        // phone bit values.
        int selectPayType = 0x00;

        if (isCard) selectPayType |= CardPaymentType.INSTANCE.getRequestPayBitType().getValue();
        else selectPayType &= ~CardPaymentType.INSTANCE.getRequestPayBitType().getValue();

        if (isPhone)selectPayType |= PhonePaymentType.INSTANCE.getRequestPayBitType().getValue();
        else selectPayType &= ~PhonePaymentType.INSTANCE.getRequestPayBitType().getValue();

        return selectPayType;
    }

    public boolean isEnablePayType(){

        // True when at least one type is selected.
        return ( isCard || isPhone);
    }

    private void updateCardUi(){

        setLlColor(binding.cardLl,isCard, R.drawable.black_two_line_none_right, R.drawable.very_light_pink_five_line_none_right);
        setIv(binding.cardIv ,isCard, R.drawable.request_paytype_card_on , R.drawable.request_paytype_card_off);
        setTextColor(binding.cardTv, isCard);
        // divider1 touches both options, so it follows card when card is on and phone otherwise,
        // which is card or phone.
        if (isCard)
            setLineColor(binding.divider1View.getRoot(), isCard);
        else
            setLineColor(binding.divider1View.getRoot(), isPhone);
    }

    private void updatePhoneUi(){

        setLlColor(binding.phoneLl, isPhone, R.drawable.black_two_line_top_and_bottom, R.drawable.very_light_pink_five_line_top_and_bottom);
        setIv(binding.phoneIv , isPhone, R.drawable.request_paytype_phone_on, R.drawable.request_paytype_phone_off);
        setTextColor(binding.phoneTv, isPhone);
        // The same card-or-phone rule is used for divider1 here, so either update leaves it
        // consistent.
        if (isPhone){
            setLineColor(binding.divider1View.getRoot(), isPhone);
            setLineColor(binding.divider2View.getRoot(), isPhone);
        }
        else {
            setLineColor(binding.divider1View.getRoot(), isCard);
            setLineColor(binding.divider2View.getRoot(), isPhone);
        }
    }


    /**
     * view 처리용 method
     **/
    private void setLlColor(LinearLayout ll, boolean isUse , int selectBackground, int normalBackground){
        // Picks the selected or the normal resource for the flag; the color and image helpers
        // below do the same.
        int resId = isUse ?  selectBackground :  normalBackground;
        Drawable dr = ContextCompat.getDrawable(context, resId);

        ll.setBackground(dr);
    }

    private void setIv(ImageView iv, boolean isUse , int selectSrc, int normalSrcId){
        int resId = isUse ?  selectSrc :  normalSrcId;
        iv.setImageResource(resId);
    }

    private void setTextColor (TextView tv , boolean isUse){
        int resId = isUse ? R.color.black_two : R.color.very_light_pink;
        tv.setTextColor(ContextCompat.getColor(context, resId) ) ;
    }
    private void setLineColor (View view , boolean isUse){
        int resId = isUse ? R.color.black_two : R.color.very_light_pink_five;
        view.setBackgroundColor(ContextCompat.getColor(context, resId));

    }


    /**
     * getter
     * **/
    public boolean isCard() {
        return isCard;
    }

    public boolean isPhone() {
        return isPhone;
    }
}
