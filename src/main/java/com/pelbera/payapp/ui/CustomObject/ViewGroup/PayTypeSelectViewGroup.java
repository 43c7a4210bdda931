/*
 * Shows a grid of payment types for an account and tracks which ones the user has ticked. setInit
 * loads the manager's type-to-flag map for the account, builds one row per type that has an int
 * type, and binds the rows to the adapter; taps from the adapter write back into
 * selectPaymentTypeMap. The same map is later read to produce either a combined request bit mask
 * or a comma-separated list of English type names, so setInit must be called before either getter.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.pelbera.payapp.databinding.ViewGroupPayTypeSelectBinding;
import com.pelbera.payapp.model.data.PayTypeSelectData;
import com.pelbera.payapp.model.data.embed.paymentType.PaymentType;
import com.pelbera.payapp.model.mng.PaymentTypeManager;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.seller.Adapter.PayTypeAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.PayTypeAdapterView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PayTypeSelectViewGroup extends BaseJWLinearLayout {
    private ViewGroupPayTypeSelectBinding binding;
    private Context context;

    AccountInfo accountInfo;
    PayTypeAdapter payTypeAdapter = new PayTypeAdapter();
    /**
     * Holds the selection state per type in insertion order; that order decides both the string
     * order and which entry's bits are applied last.
     */
    private LinkedHashMap<PaymentType, Boolean> selectPaymentTypeMap = new LinkedHashMap<>();

    public PayTypeSelectViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = ViewGroupPayTypeSelectBinding.inflate(LayoutInflater.from(context), this, true);

    }


    public void setInit(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
        // Replaces the map with the manager's map, so the initial selection is exactly the account
        // flags as returned.
        this.selectPaymentTypeMap = PaymentTypeManager.INSTANCE.getPayMentTypeSelectMapData(accountInfo);
        uiUpdate(makeListData());
    }

    public void setInit(AccountInfo accountInfo, String payTypeStr) {
        this.accountInfo = accountInfo;
        // Keeps the existing map and only writes entries for types with an int type; a type starts
        // selected only if its account flag is true and payTypeStr contains its English name,
        // while a false flag gives false whatever the string holds.
        PaymentTypeManager.INSTANCE.getPayMentTypeSelectMapData(accountInfo).forEach((k, v) -> {
            if (k.getPayIntType() != null) {
                this.selectPaymentTypeMap.put(k, v ? payTypeStr.contains(k.getPayEnglishType().getEng()) : false);
            }
        });
        uiUpdate(makeListData());
    }


    private List<PayTypeSelectData> makeListData() {
        List<PayTypeSelectData> list = new ArrayList<>();

        // Re-queries the manager rather than reusing the map, so each row carries the account flag
        // as well as the current selection.
        PaymentTypeManager.INSTANCE.getPayMentTypeSelectMapData(accountInfo)
                .forEach((k, v) -> {
                    if (k.getPayIntType() != null) {
                        list.add(new PayTypeSelectData(k, v, selectPaymentTypeMap.get(k)));
                    }
                });

        return list;
    }

    private void uiUpdate(List<PayTypeSelectData> list) {
        payTypeAdapter.setItems(list);
        // The listener is replaced on every uiUpdate and writes each toggle straight into the map,
        // so the getters always see the latest taps without a separate save step.
        payTypeAdapter.setListner(new PayTypeAdapterView.IEventListner() {
            @Override
            public void onSelect(PaymentType paymentType, Boolean isSelect) {
                PayTypeSelectViewGroup.this.selectPaymentTypeMap.put(paymentType, isSelect);
            }
        });
        binding.payTypeGv.setAdapter(payTypeAdapter);
    }

    public int getSelectRequestPayBitType() {
        int simplePaymentType = 0;
        // Starts from 0 and walks the map in order: selected types OR their bit in, and unselected
        // ones AND it out; if two types share a bit, the later entry decides it.
        for (Map.Entry<PaymentType, Boolean> element : selectPaymentTypeMap.entrySet()) {
            PaymentType paymentType = element.getKey();
            Boolean isSelect = element.getValue();

            if (isSelect) {
                simplePaymentType = simplePaymentType | paymentType.getRequestPayBitType().getValue();
            } else {
                simplePaymentType = simplePaymentType & (~paymentType.getRequestPayBitType().getValue());
            }
        }
        return simplePaymentType;
    }

    public String getSelectPayTypeStr() {
        StringBuffer sb = new StringBuffer("");
        for (Map.Entry<PaymentType, Boolean> element : selectPaymentTypeMap.entrySet()) {
            PaymentType paymentType = element.getKey();
            Boolean isSelect = element.getValue();

            // appendPayTypeStr places ", " only between names, so two selected types give "A, B"
            // and none gives an empty string.
            if (isSelect) {
                appendPayTypeStr(sb, paymentType.getPayEnglishType().getEng());
            }
        }
        return sb.toString();
    }

    private void appendPayTypeStr(StringBuffer sb, String payTypeStr) {
        if (sb.length() > 0) {
            sb.append(", ");
        }
        sb.append(payTypeStr);
    }


}
