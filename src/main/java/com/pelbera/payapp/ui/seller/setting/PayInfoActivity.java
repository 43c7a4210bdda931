/*
 * Lets a seller switch payment types on or off and choose whether customer addresses are
 * requested, then saves both to the server. Each onResume reads the address flag into the
 * checkbox, rebuilds paymentSettingDataMap from PaymentTypeManager and reloads the list.
 * getPageData turns the map values into list rows, so each row and its map entry are the same
 * object, and toggling a row changes the map. On save, the enabled types are folded into one bit
 * mask and sent with the checkbox state through SellerSv. On success both values are copied into
 * the cached account config and the screen closes.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySettingPayInfoBinding;
import com.pelbera.payapp.model.data.embed.SettingPayListData;
import com.pelbera.payapp.model.data.embed.paymentType.CardPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.PaycoPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.PaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.WechatPaymentType;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.mng.PaymentTypeManager;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.Adapter.SettingPayListAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.SettingPayListAdapterView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PayInfoActivity extends Hilt_PayInfoActivity<SettingPayListData>{

    //region @ 변수 선언
    private ActivitySettingPayInfoBinding binding;

    /**
     * Holds the cached seller payment config that onResume reads and a successful save updates. It
     * is filled through PayInfoActivity_MembersInjector.
     */
    @Inject AccountInfo accountInfo;
    @Inject SellerSv sellerSv;

    /**
     * Maps each payment type to its row data in insertion order, and is replaced on every
     * onResume. Its iteration order sets both the order of the list rows and the order in which
     * getUsePaymentSetBit applies bits.
     */
    LinkedHashMap<PaymentType, SettingPayListData> paymentSettingDataMap;

    /**
     * Created once and reused; getBaseJWAdapter replaces its items and its listener on each call.
     */
    SettingPayListAdapter adapter = new SettingPayListAdapter();
    /**
     * Captured at construction and refers to this activity. It is used for toasts, navigation and
     * the save request.
     */
    Context context = this;
    //endregion


    //region * OVERRIDE
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingPayInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //region * 타이틀 초기화
        binding.titleBarVg.setInit(getString(R.string.setupAccount), false, false);
        //endregion

        //region * 버튼들 초기화
        binding.savePaBtn.setOnClickListener(onSingleClickListener -> saveBtnAction());
        //endregion

        onCreateView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request-address flag is read as a small bit field, and only its lowest bit decides
        // the checkbox. For example, 2 prints as "10" and unchecks the box, while 3 prints as "11"
        // and checks it. A value whose binary form is none of the four strings leaves the checkbox
        // as it was.
        int reqAddr = accountInfo.getSellerPaymentConfigWidthRestart().getReqaddr();

        if(Integer.toBinaryString(reqAddr).equals("0") || Integer.toBinaryString(reqAddr).equals("10"))
            binding.customerAddrCheckBox.setChecked(false);
        else if(Integer.toBinaryString(reqAddr).equals("1") || Integer.toBinaryString(reqAddr).equals("11"))
            binding.customerAddrCheckBox.setChecked(true);

        // Loaded before getFirstData because getPageData reads this map to fill the list.
        paymentSettingDataMap = PaymentTypeManager.INSTANCE.getPaymentSettingDataMap(context, accountInfo);

        getFirstData();
    }

    @Override
    public void getPageData() {
        // Copies the map values in iteration order and hands them over as one batch; an empty map
        // yields an empty list.
        ArrayList<SettingPayListData> dataList = new ArrayList<>();

        for(Map.Entry<PaymentType, SettingPayListData> item : paymentSettingDataMap.entrySet()) {
            dataList.add(item.getValue());
        }

        addListData(dataList);
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<SettingPayListData> data) {
        // Receives the page built from getPageData's rows. The same adapter is refilled each time
        // and its listener is replaced.
        adapter.setItems(data.getContent());
        adapter.setListener(new SettingPayListAdapterView.IEventListner() {
            @Override
            public void onSelect(SettingPayListData mData) {
                // Turning the Payco row on while card is off also turns card on and shows a
                // notice. The card row changes through the map because it is the same object shown
                // in the list. Turning card off afterwards is not blocked here; saveBtnAction
                // catches that case.
                if(mData.getPaymentType() == PaycoPaymentType.INSTANCE
                        && mData.isOn() && !paymentSettingDataMap.get(CardPaymentType.INSTANCE).isOn()) {
                    CustomToast.customToastTop(context, getString(R.string.str_payco_need_card));
                    paymentSettingDataMap.get(CardPaymentType.INSTANCE).setOn(true);
                }

                // Redraws every row, because the change may affect a row other than the one
                // tapped.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onButtonClick(SettingPayListData mData) {
                // Only the WeChat row reacts to its button. A disableWechat value of "1" shows a
                // contract notice instead of opening the WeChat sign-up screen.
                if(mData.getPaymentType() == WechatPaymentType.INSTANCE) {
                    if(accountInfo.getSellerPaymentConfigWidthRestart().getDisableWechat().equals("1"))
                        CustomToast.customToastMiddle(context, getString(R.string.payapp_contract_not_complete));
                    else // 위챗 가입 신청 페이지 이동
                        activityMoveCont.goWechatRegist(context);
                }
            }
        });
        return adapter;
    }

    @Override
    public CommonListView getListView() {
        return this.binding.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return null;
    }

    //endregion

    //region * ON CLICK
    /** 저장 버튼 함수 */
    public void saveBtnAction() {
        // 페이코 결제만 활성화 방지 - 페이코 결제 활성화 시 카드 결제 동시 활성화 요청
        if(paymentSettingDataMap.get(PaycoPaymentType.INSTANCE).isOn() && !paymentSettingDataMap.get(CardPaymentType.INSTANCE).isOn()) {
            // Returns before any request is sent, leaving the screen open so the user can enable
            // card.
            CustomToast.customToastTop(context, getString(R.string.str_payco_need_card));
            return;
        }

        // Computed once, so the same decimal string is both sent and later stored in the cache.
        String paytype = getUsePaymentSetBit();

        // The checkbox state is sent as a boolean, while the cached config keeps it as 1 or 0.
        sellerSv.setUsePayTypeConfig(context, paytype, binding.customerAddrCheckBox.isChecked(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                // A reply with isSuccess false is handled like a failure: only a message is shown
                // and nothing is cached.
                if(result.isSuccess()) {
                    // The cache changes only after the server accepts. paytype becomes the integer
                    // value of the string that was sent, so "5" becomes 5, and reqaddr becomes 1
                    // or 0 from the checkbox.
                    accountInfo.getSellerPaymentConfigWidthRestart().setPaytype(Integer.valueOf(paytype));
                    accountInfo.getSellerPaymentConfigWidthRestart().setReqaddr(binding.customerAddrCheckBox.isChecked() ? 1 : 0);
                    CustomToast.customToast(context, getString(R.string.str_edit_pay_info));
                    finish();
                } else {
                    CustomToast.customToast(context, getString(R.string.str_edit_fail_pay_info));
                }
            }

            // On failure a message is shown and the screen stays open.
            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(context, getString(R.string.str_edit_fail_pay_info));
            }
        });
    }
    //endregion

    //region * Pay Set
    public String getUsePaymentSetBit() {
        // Starts with no bits set; each enabled type ORs in its bit value and each disabled type
        // clears it. For example, if the enabled types carry values 1 and 4, the result is 5,
        // returned as "5". Entries are visited in map order, so a bit set by an earlier enabled
        // type is cleared again if a later disabled type uses the same value.
        int paymentBit = 0;

        for (Map.Entry<PaymentType, SettingPayListData> paymentSetItem : paymentSettingDataMap.entrySet()) {
            PaymentType paymentType = paymentSetItem.getKey();
            SettingPayListData data = paymentSetItem.getValue();

            if (data.isOn()) paymentBit |= paymentType.getPaymentSetBitType().getValue();
            else paymentBit &= ~paymentType.getPaymentSetBitType().getValue();
        }
        return Integer.toString(paymentBit);
    }
    //endregion

}
