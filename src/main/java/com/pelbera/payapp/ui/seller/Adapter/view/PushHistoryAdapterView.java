/*
 * Binds a stored push record into a history row and handles its two taps. Row tap applies only to
 * PAY_COMPLETE and PAY_CANCEL records: it sends a read request through PushSv and then opens the
 * payment detail for the record's reqno. Delete tap asks for confirmation, sends a delete request
 * for the record id, and on a successful result tells the listener through onDelete(true). Rows
 * are reused, so init overwrites or clears every text it manages for the commands it recognizes.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.DataBase.PushDbHelper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterPushHistoryBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.PushList;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PushSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.PushCommandType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Arrays;

/**
 * Row for one stored push notification. Payment complete and cancel rows show the amount and
 * details; message rows show only the state label and clear the payment texts.
 */
public class PushHistoryAdapterView extends BaseJWLinearLayout {
    Context context;
    private AdapterPushHistoryBinding binding;
    PushList data;
    PushSv pushSv;
    AccountInfo accountInfo;
    /**
     * Set in bind and used only after a successful delete.
     */
    private IEventLisener lisener;
    PushDbHelper pushDbHelper;

    public PushHistoryAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterPushHistoryBinding.inflate(LayoutInflater.from(context), this, true);

        binding.deleteLl.setOnClickListener(v->deleteLlAction());
        binding.containerLl.setOnClickListener(v->containerLlAction());


        PayappEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        pushSv = entryPoint.getPushSv();
        accountInfo = entryPoint.getAccountInfo();
        pushDbHelper = new PushDbHelper(this.context,null);
    }

    /**
     * init runs before the listener is stored. The delete callback reads lisener, so it expects
     * bind to have run.
     */
    public void bind(PushList data, IEventLisener lisener){
        init(data);
        this.lisener = lisener;
    }

    private void init(PushList data){
        this.data = data;

        // The new badge shows only while the record is unread.
        binding.newIv.setVisibility(data.getIsRead()? GONE : VISIBLE);
        if(data.getMessage().getCommand().equals(PushCommandType.PAY_COMPLETE.getValue()) || data.getMessage().getCommand().equals(PushCommandType.PAY_CANCEL.getValue())){
            if(data.getMessage().getCommand().equals(PushCommandType.PAY_COMPLETE.getValue())){
                binding.stateTv.setText(R.string.paySuccess);
                binding.stateTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_tealish));
            }else if (data.getMessage().getCommand().equals(PushCommandType.PAY_CANCEL.getValue())){
                binding.stateTv.setText(R.string.payCancel);
                binding.stateTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_strawberry));
            }

            binding.confirmNumberTv.setText(data.getMessage().getReqno());
            // Commas are stripped before parsing, so "12,500" becomes 12500.0. A value that still
            // is not a number makes Float.parseFloat throw NumberFormatException.
            String price = data.getMessage().getGoodprice();

            String munit = data.getMessage().getMunit();

            // Stays "0" when munit is neither "krw" nor "usd".
            String money = "0";

            if(munit.equals("krw")){
                money = StrLib.makeMoneyType(CurrencyUnitType.KRW ,Float.parseFloat(price.replace(",","")));
            }else if(munit.equals("usd")){
                money = StrLib.makeMoneyType(CurrencyUnitType.USD ,Float.parseFloat(price.replace(",","")));
            }
            binding.priceTv.setText(money);
            // The phone number and " - " prefix the product name only when a phone number exists.
            // For example, phone P and good G show "P - G"; with no phone, just "G".
            String phoneNumber = "";
            if(!StrLib.isEmptyStr(data.getMessage().getUserphone())){
                phoneNumber = data.getMessage().getUserphone() + " - ";
            }
            String goodName = data.getMessage().getGoodname();
            binding.goodNameTv.setText(phoneNumber + goodName);
            binding.dateTv.setText(data.getCreated_at());
        } else if(data.getMessage().getCommand().equals(PushCommandType.MESSAGE.getValue())){
            binding.stateTv.setText(R.string.message);
            binding.stateTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_tealish));
            binding.confirmNumberTv.setText("");
            binding.priceTv.setText("");
            binding.goodNameTv.setText("");
            binding.dateTv.setText("");
        }
    }

    /**
     * The dialog offers CANCEL and DONE; only DONE sends the delete request for this record's id.
     * A reply whose isSuccess is false produces no toast and no callback. A failed call shows the
     * message carried in the result.
     */
    public void deleteLlAction() {
        new DialogNormalText(context, themeCont, context.getString(R.string.noti), context.getString(R.string.deleteNotice), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType dialogBtnType) {
                if (dialogBtnType == DialogBtnType.DONE) {
                    pushSv.getNotifiedDeleteOne(context, data.getId(), new RestCallback<AppResult>() {
                        @Override
                        public void success(AppResult result) {
                            if(result.isSuccess()){
                                lisener.onDelete(true);
                                CustomToast.customToast(context,"삭제 되었습니다." );
                            }
                        }
                        @Override
                        public void fail(AppResult result) {
                            CustomToast.customToast(context, result.getMessage());
                        }
                    });
                }
            }
        }).show();
    }

    /**
     * Message rows ignore the tap. For payment rows, the detail screen opens in both the success
     * and fail callbacks, so navigation does not depend on whether marking the record as read
     * worked.
     */
    public void containerLlAction() {
        if(data.getMessage().getCommand().equals(PushCommandType.PAY_COMPLETE.getValue()) ||
                data.getMessage().getCommand().equals(PushCommandType.PAY_CANCEL.getValue())){
            pushSv.getNotifiedRead(context, data.getId(), new RestCallback<AppResult>() {
                @Override
                public void success(AppResult result) {
                    activityMoveCont.goPaymentHistoryDetail(context,data.getMessage().getReqno());
                }

                @Override
                public void fail(AppResult result) {
                    activityMoveCont.goPaymentHistoryDetail(context,data.getMessage().getReqno());
                }
            });
        }
    }

    public interface IEventLisener{
        void onDelete(boolean state);
    }
}
