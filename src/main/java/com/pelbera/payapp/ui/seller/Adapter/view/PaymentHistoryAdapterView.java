/*
 * Renders one payment-history row from a PayListData. It sets an icon chosen by pay type and pay
 * path, the goods name, the phone, and a state label colored by usage state. It also shows a QR
 * button for pending payments, a combined date and card line, the price with a won or dollar unit,
 * and badges for partial cancel, receive confirmation, sub-seller and unread state. Colors come
 * from themeCont, which this class reads but never assigns, so it must be available before bind.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterPaymentHistoryBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.PayListData;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.PayIntType;
import com.pelbera.payapp.model.type.PayPathType;
import com.pelbera.payapp.model.type.UsingStateType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.dialog.DialogQr;

public class PaymentHistoryAdapterView extends BaseJWLinearLayout {
    Context context;
    private AdapterPaymentHistoryBinding binding;
    public PaymentHistoryAdapterView(@NonNull Context context) {
        super(context);
        this.context = context;
        binding = AdapterPaymentHistoryBinding.inflate(LayoutInflater.from(context), this, true);


    }
    PayListData payListData;
    /**
     * All rendering happens in init. This view keeps no listener, so the QR dialog opened from the
     * row is the only interaction.
     */
    public void bind(PayListData com) {
        init(com);
    }



    private void init(PayListData com) {
        this.payListData = com;
        binding.payTypeIv.setImageDrawable(getPayTypeImg(com));


        // A non-empty cancel parent number marks the payment as a partial cancel of another
        // payment.
        if(!StrLib.isEmptyStr(com.getCancelParentNo())){
            binding.partCancelStateTv.setVisibility(View.VISIBLE);
        }else{
            binding.partCancelStateTv.setVisibility(View.GONE);
        }

        binding.goodNameTv.setText(com.getGoodname());
        String phone = com.getPhone();
        // An empty phone and the app's placeholder phone string are both shown as the no-input
        // text.
        if(StrLib.isEmptyStr(phone)||phone.equals(context.getString(R.string.str_empty_phone_number))) {
            phone = context.getString(R.string.noInput);
        }
        binding.phoneTv.setText(phone);

        String paymentStateTv = com.getUsingstate_str();
        // Payments waiting for deposit get the virtual account label appended in parentheses after
        // the state text.
        if (com.getUsingstate() == UsingStateType.USINGSTATE_PAYWAIT.getValue()) {
            paymentStateTv = paymentStateTv + "(" + context.getString(R.string.virtualAccount) + ")";
        }
        binding.paymentStateTv.setText(paymentStateTv);
        // Selected state lets a marquee-ellipsized TextView scroll when the layout uses that mode;
        // goodNameTv gets the same treatment at the end.
        binding.paymentStateTv.setSelected(true);
        int bgColor;
        String dateStr = "";
        // Ready and pay-wait states use blue and may show a QR button. The paid state uses teal,
        // and every other state uses strawberry.
        if (com.getUsingstate() == UsingStateType.USINGSTATE_READY.getValue() || com.getUsingstate() == UsingStateType.USINGSTATE_PAYWAIT.getValue()) {
            bgColor = themeCont.getColor(R.styleable.ThemeColor_clear_blue);
            if(!StrLib.isEmptyStr(com.getQr_url())){
                binding.qrLl.setVisibility(View.VISIBLE);
                // The handler captures this bind's data, and a later bind replaces it, so the
                // dialog always opens the current row's QR url.
                binding.qrLl.setOnClickListener(new  View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogQr dialogQr = new DialogQr(context, themeCont, com.getQr_url());
                        dialogQr.show();
                    }
                });
            }else{
                // Hidden explicitly in every branch that has no QR, so a reused row never keeps a
                // stale button.
                binding.qrLl.setVisibility(View.GONE);
            }
            if(!StrLib.isEmptyStr(com.getRequestFormatDate())) {
                // With both request and cancel dates, the result is "요청: R / 취소: C". If the
                // request date is empty, the text starts with " / 취소: C".
                dateStr = "요청: " + com.getRequestFormatDate();
            }
            if(!StrLib.isEmptyStr(com.getCancelFormatDate())) {
                dateStr = dateStr + " / 취소: " + com.getCancelFormatDate();
            }
        }else if(com.getUsingstate() == UsingStateType.USINGSTATE_PAY.getValue()){
            bgColor = themeCont.getColor(R.styleable.ThemeColor_tealish);
            binding.qrLl.setVisibility(View.GONE);
            if(!StrLib.isEmptyStr(com.getRequestFormatDate())) {
                dateStr = "요청: " + com.getRequestFormatDate();
            }
            if(!StrLib.isEmptyStr(com.getCompleteFormatDate())) {
                dateStr = dateStr + " / 완료: " + com.getCompleteFormatDate();
            }
        }else{
            bgColor = themeCont.getColor(R.styleable.ThemeColor_strawberry);
            binding.qrLl.setVisibility(View.GONE);
            // In this branch, each segment is added only when its raw date field (list, pay or
            // cancel date) is non-empty, but the formatted getter is what gets printed.
            if(!StrLib.isEmptyStr(com.getListdate())) {
                dateStr = "요청: " + com.getRequestFormatDate();
            }
            if(!StrLib.isEmptyStr(com.getPaydate())) {
                dateStr = dateStr + " / 완료: " + com.getCompleteFormatDate();
            }
            if(!StrLib.isEmptyStr(com.getCanceldate())) {
                dateStr = dateStr + " / 취소: " + com.getCancelFormatDate();
            }
        }
        binding.paymentStateTv.setTextColor(bgColor);
        // The price is always strawberry, independent of the state color set on the line above.
        binding.priceTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_strawberry));

        // Shown only when receive confirmation is required. Codes 0, 1, 4 and 8 each set their own
        // text and color; any other code leaves the badge visible with the text and color it had
        // before.
        if(com.getRequireRecvConfirm() == 1){
            binding.checkRecvConfirmTv.setVisibility(VISIBLE);
            if(com.getCheckRecvConfirm() == 0){
                binding.checkRecvConfirmTv.setText(context.getString(R.string.stayGood));
                binding.checkRecvConfirmTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_sunflower_yellow));

            }else if(com.getCheckRecvConfirm() ==1){
                binding.checkRecvConfirmTv.setText(context.getString(R.string.confirmGood));
                binding.checkRecvConfirmTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_clear_blue));

            }else if(com.getCheckRecvConfirm() ==4){
                binding.checkRecvConfirmTv.setText(context.getString(R.string.returnGood));
                binding.checkRecvConfirmTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_strawberry));
            }else if(com.getCheckRecvConfirm() ==8){
                binding.checkRecvConfirmTv.setText(context.getString(R.string.cancelGood));
                binding.checkRecvConfirmTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_strawberry));
            }
        }else{
            binding.checkRecvConfirmTv.setVisibility(GONE);
        }

        // Shown as the sub-seller label with name and id, for example "부[name/id]". It is hidden
        // when the payment has no sub-seller info.
        if(com.getSeller_subid_info()!=null){
            binding.sudIdTv.setVisibility(VISIBLE);
            String subname = com.getSeller_subid_info().getSubname();
            String subid = com.getSeller_subid_info().getSubid();
            binding.sudIdTv.setText("부["+subname+"/"+subid+"]");
        }else{
            binding.sudIdTv.setVisibility(GONE);
        }
        // The card number is appended after the dates, with the card name in parentheses unless
        // the name is "****". Without a card number, the payer phone is appended instead, if
        // present.
        if(!StrLib.isEmptyStr(com.getCard_num())) {
            String card = com.getCard_num();
            String cardType = com.getCard_name();
            if(!cardType.equals("****")){
                card = card + "(" + cardType + ")";
            }
            dateStr = dateStr + " / " + card;
        }else{
            if(!StrLib.isEmptyStr(com.getPay_phone())) {
                dateStr = dateStr + " / " + com.getPay_phone();
            }
        }

        binding.dateAndCardInfoTv.setText(dateStr);

        // Only the exact lowercase "krw" is treated as won, with the price truncated to int. Every
        // other unit is formatted as USD, and goodprice is passed as is without the cents division
        // used in PayMonthAdapterView.
        if(com.getMunit().equals("krw")){
            binding.priceTv.setText(StrLib.makeMoneyType(com.getGoodprice().intValue()));
            binding.unitTv.setText(context.getString(R.string.won));
        }else{
            binding.priceTv.setText(StrLib.makeMoneyType(CurrencyUnitType.USD, com.getGoodprice()));
            binding.unitTv.setText(context.getString(R.string.dallar));
        }
        // A seller_read value of 0 marks the row as unread; any other value hides the new marker.
        if(com.getSeller_read()==0){
            binding.newIv.setVisibility(VISIBLE);
        }else{
            binding.newIv.setVisibility(GONE);
        }


        binding.goodNameTv.setSelected(true);

    }

    /**
     * The card-like types (CARD, OFF_CARD, T_MONEY, ARS) are split further by pay path: OCR gives
     * the camera icon, SWIPE or BREAD gives the reader icon, and any other path gives the card
     * icon. The types listed after that each map to a fixed icon. An unmatched type falls back to
     * the money icon on the SWIPE path and to the SMS icon otherwise.
     */
    private Drawable getPayTypeImg(PayListData com) {
        if(com.getPaytype().equals(PayIntType.CARD.getValueStr()) ||
                com.getPaytype().equals(PayIntType.OFF_CARD.getValueStr()) ||
                com.getPaytype().equals(PayIntType.T_MONEY.getValueStr()) ||
                com.getPaytype().equals(PayIntType.ARS.getValueStr())){
            if(com.getPaypath().equals(PayPathType.OCR.getValueStr())){
                return context.getDrawable(R.drawable.state_camera);
            }else if(com.getPaypath().equals(PayPathType.SWIPE.getValueStr())||com.getPaypath().equals(PayPathType.BREAD.getValueStr())) {
                return context.getDrawable(R.drawable.state_reader);
            }else{
                return context.getDrawable(R.drawable.state_card);
            }
        }else if(com.getPaytype().equals(PayIntType.BILL.getValueStr())){
            return context.getDrawable(R.drawable.state_card);
        }else if(com.getPaytype().equals(PayIntType.PHONE_2.getValueStr())){
            return context.getDrawable(R.drawable.state_phone);
        }else if(com.getPaytype().equals(PayIntType.R_BANK.getValueStr())||
                com.getPaytype().equals(PayIntType.V_BANK.getValueStr())){
            return context.getDrawable(R.drawable.state_money);
        }else if(com.getPaytype().equals(PayIntType.USD_CARD.getValueStr())){
            return context.getDrawable(R.drawable.state_dollar);
        }else if(com.getPaytype().equals(PayIntType.TOSS.getValueStr())){
            return context.getDrawable(R.drawable.state_toss);
        }else if(com.getPaytype().equals(PayIntType.NAVER_PAY.getValueStr())){
            return context.getDrawable(R.drawable.state_naver);
        }else if(com.getPaytype().equals(PayIntType.KAKAO_PAY.getValueStr())){
            return context.getDrawable(R.drawable.state_kakao);
        }else if(com.getPaytype().equals(PayIntType.SMILE_PAY.getValueStr())){
            return context.getDrawable(R.drawable.state_smile);
        }else if(com.getPaytype().equals(PayIntType.APPLE_PAY.getValueStr())){
            return context.getDrawable(R.drawable.state_apple);
        }else if(com.getPaytype().equals(PayIntType.WECHAT.getValueStr())){
            return context.getDrawable(R.drawable.state_wechat);
        }else if(com.getPaytype().equals(PayIntType.MY_ACCOUNT.getValueStr())){
            return context.getDrawable(R.drawable.state_myaccount);
        }else if(com.getPaytype().equals(PayIntType.TOSS_PAY.getValueStr())){
            return context.getDrawable(R.drawable.state_tosspay);
        }else{
            if(com.getPaypath().equals(PayPathType.SWIPE.getValueStr())) {
                return context.getDrawable(R.drawable.state_money);
            }else{
                return context.getDrawable(R.drawable.state_sms);
            }
        }
    }
}
