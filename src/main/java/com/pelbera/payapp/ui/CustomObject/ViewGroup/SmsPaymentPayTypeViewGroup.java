/*
 * Shows six payment-method tiles (card, phone, rbank, vbank, kakao and naver) as independent
 * on/off toggles and renders their state. Each tile has a boolean flag; a click flips the flag and
 * calls that tile's update method, which restyles the tile and the dividers on both sides of it.
 * The tiles sit in a fixed row with dividers 1 to 5 between neighbours, and a divider is dark
 * whenever either adjacent tile is on. setInit seeds every flag, either from the seller's
 * payment-type bit set or from a type string, and then redraws all tiles. isEnablePayType tells
 * whether any method is selected.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupSmsPaymentPayTypeBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.embed.paymentType.CardPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.KakaoPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.NaverPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.PhonePaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.RBankPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.VBankPaymentType;
import com.pelbera.payapp.model.mng.PaymentSetBitTypeMng;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import dagger.hilt.android.EntryPointAccessors;

public class SmsPaymentPayTypeViewGroup extends BaseJWLinearLayout {
    private Context context;
    private ViewGroupSmsPaymentPayTypeBinding binding;

    private boolean isCard = false;
    private boolean isPhone = false;
    private boolean isRBank = false;
    private boolean isVBank = false;
    private boolean isNaver = false;
    private boolean isKakao = false;

    AccountInfo accountInfo;


    public SmsPaymentPayTypeViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;


        binding = ViewGroupSmsPaymentPayTypeBinding.inflate(LayoutInflater.from(context), this
                , true);

        accountInfo = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class)
                .getAccountInfo();
        // Each handler flips only its own flag. The update method then reads the neighbouring
        // flags to colour the shared dividers.
        binding.cardLl.setOnClickListener(v -> {
            isCard = !isCard;
            updateCardUi();
        });

        binding.phoneLl.setOnClickListener(v -> {
            isPhone = !isPhone;
            updatePhoneUi();
        });

        binding.rbankLl.setOnClickListener(v -> {
            isRBank = !isRBank;
            updateRbankUi();
        });

        binding.vbankLl.setOnClickListener(v -> {
            isVBank = !isVBank;
            updateVbankUi();
        });

        binding.kakaoLl.setOnClickListener(v -> {
            // Only company accounts can toggle kakao. Other accounts get a toast, and the flag is
            // left unchanged.
            if (accountInfo.getLoginResultWithRestart().isCompany() == false) {
                CustomToast.customToast(context, "사업자만 이용가능합니다.");
                return;
            }
            isKakao = !isKakao;
            updateKakaoUi();
        });

        binding.naverLl.setOnClickListener(v -> {
            isNaver = !isNaver;
            updateNaverUi();
        });


    }

    /**
     * Replaces the injected account info with the one passed in. The seller's paytype is parsed as
     * an integer and decoded into the six flags; Integer.valueOf throws NumberFormatException if
     * the value is not numeric.
     */
    public void setInit(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
        // 결제 수단 출력
        PaymentSetBitTypeMng paymentSetBitTypeMng = new PaymentSetBitTypeMng(Integer.valueOf(accountInfo.getSellerPaymentConfigWidthRestart().getPaytype()));

        isCard = paymentSetBitTypeMng.isUsePaymentType(CardPaymentType.INSTANCE);
        isPhone = paymentSetBitTypeMng.isUsePaymentType(PhonePaymentType.INSTANCE);
        isRBank = paymentSetBitTypeMng.isUsePaymentType(RBankPaymentType.INSTANCE);
        isVBank = paymentSetBitTypeMng.isUsePaymentType(VBankPaymentType.INSTANCE);
        // Kakao is forced off for non-company accounts whatever the bit set says, in line with the
        // click guard.
        isKakao = accountInfo.getLoginResultWithRestart().isCompany() ? paymentSetBitTypeMng.isUsePaymentType(KakaoPaymentType.INSTANCE) : false;
        isNaver = paymentSetBitTypeMng.isUsePaymentType(NaverPaymentType.INSTANCE);

        // All flags are set before any update runs, because each update method reads its
        // neighbours' flags to colour the dividers.
        updateCardUi();
        updatePhoneUi();
        updateRbankUi();
        updateVbankUi();
        updateKakaoUi();
        updateNaverUi();
    }

    /**
     * Method names are matched as substrings of the type string; for example, "card,kakaopay"
     * turns on only card and kakao. A string that StrLib.isEmptyStr reports as empty leaves the
     * flags as they were, but the tiles are still redrawn.
     */
    public void setInit(String type) {
        if (!StrLib.isEmptyStr(type)) {
            isCard = type.contains("card");
            isPhone = type.contains("phone");
            isRBank = type.contains("rbank");
            isVBank = type.contains("vbank");
            isKakao = type.contains("kakaopay");
            isNaver = type.contains("naverpay");
        }

        updateCardUi();
        updatePhoneUi();
        updateRbankUi();
        updateVbankUi();
        updateKakaoUi();
        updateNaverUi();
    }

    /**
     * True when at least one method is on.
     */
    public boolean isEnablePayType() {
        return isCard || isPhone || isRBank || isVBank || isNaver || isKakao;
    }

    /**
     * Card is the first tile, so it sets only divider1, which stays dark when phone is on even if
     * card is off.
     */
    private void updateCardUi() {
        setLlColor(binding.cardLl, isCard, R.drawable.black_two_line_none_right, R.drawable.very_light_pink_five_line_none_right);
        setIv(binding.cardIv, isCard, R.drawable.request_paytype_card_on, R.drawable.request_paytype_card_off);
        setTextColor(binding.cardTv, isCard);
        if (isCard == true) {
            setLineColor(binding.divider1View.getRoot(), isCard);
        } else {
            setLineColor(binding.divider1View.getRoot(), isPhone);
        }
    }

    /**
     * Middle tiles restyle both adjacent dividers. When the tile is off, each divider takes the
     * state of the tile on its other side; for example, with phone off and card on, divider1 stays
     * dark and divider2 follows rbank.
     */
    private void updatePhoneUi() {
        setLlColor(binding.phoneLl, isPhone, R.drawable.black_two_line_top_and_bottom, R.drawable.very_light_pink_five_line_top_and_bottom);
        setIv(binding.phoneIv, isPhone, R.drawable.request_paytype_phone_on, R.drawable.request_paytype_phone_off);
        setTextColor(binding.phoneTv, isPhone);
        if (isPhone == true) {
            setLineColor(binding.divider1View.getRoot(), isPhone);
            setLineColor(binding.divider2View.getRoot(), isPhone);
        } else {
            setLineColor(binding.divider1View.getRoot(), isCard);
            setLineColor(binding.divider2View.getRoot(), isRBank);
        }
    }

    private void updateRbankUi() {
        setLlColor(binding.rbankLl, isRBank, R.drawable.black_two_line_top_and_bottom, R.drawable.very_light_pink_five_line_top_and_bottom);
        setIv(binding.rbankIv, isRBank, R.drawable.request_paytype_rbank_on, R.drawable.request_paytype_rbank_off);
        setTextColor(binding.rbankTv, isRBank);
        if (isRBank == true) {
            setLineColor(binding.divider2View.getRoot(), isRBank);
            setLineColor(binding.divider3View.getRoot(), isRBank);
        } else {
            setLineColor(binding.divider2View.getRoot(), isPhone);
            setLineColor(binding.divider3View.getRoot(), isVBank);
        }
    }

    private void updateVbankUi() {
        setLlColor(binding.vbankLl, isVBank, R.drawable.black_two_line_top_and_bottom, R.drawable.very_light_pink_five_line_top_and_bottom);
        setIv(binding.vbankIv, isVBank, R.drawable.request_paytype_vbank_on, R.drawable.request_paytype_vbank_off);
        setTextColor(binding.vbankTv, isVBank);

        if (isVBank == true) {
            setLineColor(binding.divider3View.getRoot(), isVBank);
            setLineColor(binding.divider4View.getRoot(), isVBank);
        } else {
            setLineColor(binding.divider3View.getRoot(), isRBank);
            setLineColor(binding.divider4View.getRoot(), isKakao);
        }
    }

    /**
     * Kakao sits between vbank and naver, so it sets divider4 and divider5.
     */
    private void updateKakaoUi() {
        setLlColor(binding.kakaoLl, isKakao, R.drawable.black_two_line_top_and_bottom, R.drawable.very_light_pink_five_line_top_and_bottom);
        setIv(binding.kakaoIv, isKakao, R.drawable.request_paytype_kakao_on, R.drawable.request_paytype_kakao_off);
        setTextColor(binding.kakaoTv, isKakao);

        if (isKakao == true) {
            setLineColor(binding.divider4View.getRoot(), isKakao);
            setLineColor(binding.divider5View.getRoot(), isKakao);
        } else {
            setLineColor(binding.divider4View.getRoot(), isVBank);
            setLineColor(binding.divider5View.getRoot(), isNaver);
        }
    }

    /**
     * Naver is the last tile and sets only divider5.
     */
    private void updateNaverUi() {
        setLlColor(binding.naverLl, isNaver, R.drawable.black_two_line_none_left, R.drawable.very_light_pink_five_line_none_left);
        setIv(binding.naverIv, isNaver, R.drawable.request_paytype_naver_on, R.drawable.request_paytype_naver_off);
        setTextColor(binding.naverTv, isNaver);

        if (isNaver == true) {
            setLineColor(binding.divider5View.getRoot(), isNaver);
        } else {
            // The off branch applies the off background and icon again and sets the text colour
            // through the theme controller. This replaces the resource colour that setTextColor
            // applied above.
            binding.naverLl.setBackground(ContextCompat.getDrawable(context, R.drawable.very_light_pink_five_line_none_left));
            binding.naverIv.setImageResource(R.drawable.request_paytype_naver_off);
            binding.naverTv.setTextColor(this.themeCont.getColor(R.styleable.ThemeColor_very_light_pink));
            setLineColor(binding.divider5View.getRoot(), isKakao);
        }
    }

    /**
     * The on/off drawable pair depends on the tile's position: card passes the none_right pair,
     * naver the none_left pair, and the middle tiles the top_and_bottom pair.
     */
    private void setLlColor(LinearLayout linearLayout, boolean isOn, int onDrawable, int offDrawable) {
        linearLayout.setBackground(ContextCompat.getDrawable(context, isOn ? onDrawable : offDrawable));
    }

    private void setIv(ImageView imageView, boolean isOn, int onDrawable, int offDrawable) {
        imageView.setImageResource(!isOn ? offDrawable : onDrawable);
    }

    private void setTextColor(TextView textView, boolean isOn) {
        textView.setTextColor(ContextCompat.getColor(context, isOn ? R.color.black_two : R.color.very_light_pink));
    }

    /**
     * Dividers use black_two when on and very_light_pink_five when off, while tile text uses
     * very_light_pink when off.
     */
    private void setLineColor(View view, boolean isOn) {
        view.setBackgroundColor(ContextCompat.getColor(context, isOn ? R.color.black_two : R.color.very_light_pink_five));
    }


}
