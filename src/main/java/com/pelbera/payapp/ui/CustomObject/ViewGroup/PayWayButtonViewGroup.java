/*
 * Builds the set of payment-method buttons for one screen type. setInit stores the page type,
 * listener and optional reader flag, then setButton gets the buttons from PaymentTypeManager. When
 * there are none, it shows an alert and falls back to a single settings button. It then lays the
 * buttons out in a balanced grid, picks a button style and binds a fresh adapter. Clicks go to the
 * PayWayListener, with the simple-card button swapped for the seller's primary pay way, and
 * setSelectedPayWayType only has an effect after setInit has created the adapter.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupPayWayButtonBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.embed.PayWayBtnData;
import com.pelbera.payapp.model.mng.PaymentSetBitTypeMng;
import com.pelbera.payapp.model.mng.PaymentTypeManager;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.Adapter.PayWayMenuAdapter;
import com.pelbera.payapp.ui.seller.Adapter.PayWayMenuItemDecoration;
import com.pelbera.payapp.ui.seller.Adapter.view.PayWayMenuAdapterView;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PayWayButtonViewGroup extends BaseJWLinearLayout {

    private ViewGroupPayWayButtonBinding binding;
    Context context;
    AccountInfo accountInfo;
    int columnCount = 0;
    PageType pageType;
    PayWayMenuAdapter payWayMenuAdapter;
    private PayWayListener payWayListener;
    /**
     * Set only by the three-argument setInit; the two-argument form keeps whatever value was
     * already there, which is false by default.
     */
    boolean isReaderPayment = false;//리더기가 결제창을 점유하고 있을경우

    public enum PageType {
        FTF //대면
        , READER //리더기
        , NOTE //전표
        , SIMPLE // 간편결제
        , PAYMENT // 일반결제
    }

    public PayWayButtonViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = ViewGroupPayWayButtonBinding.inflate(LayoutInflater.from(context), this, true);
        // Account info comes from the Hilt entry point rather than from a caller, so it is
        // available before setInit.
        accountInfo = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class).getAccountInfo();
    }

    public void setInit(PageType pageType, boolean isReaderPayment, PayWayListener payWayListener) {
        this.isReaderPayment = isReaderPayment;
        setInit(pageType, payWayListener);

    }

    public void setInit(PageType pageType, PayWayListener payWayListener) {
        this.pageType = pageType;
        // Stored before setButton because the adapter and alert callbacks reach the listener
        // through this field.
        this.payWayListener = payWayListener;
        this.setButton();
    }

    public void setSelectedPayWayType(PayWayType payWayType) {
        if (payWayMenuAdapter != null) {
            payWayMenuAdapter.setSelectedPayWayType(payWayType);
            payWayMenuAdapter.notifyDataSetChanged();
        }
    }

    private void setButton() {

        List<PayWayBtnData> payWayBtnDataList = this.makeButtonList();

        int payWayCount = payWayBtnDataList.size();

        // Four or fewer buttons stay on one row; for example, 5 buttons need ceil(5/4.0)=2 rows,
        // so ceil(5/2.0)=3 columns.
        if (payWayCount <= 4) {
            columnCount = payWayCount;
        } else {
            columnCount = (int) Math.ceil(payWayCount / (Math.ceil(payWayCount / 4.0)));
        }
        // payWayCount is at least 1 because makeButtonList never returns an empty list, so
        // columnCount is never zero here.
        int remainCnt = payWayCount % columnCount;

        // With a short last row, the span grid is remainCnt*columnCount wide so both rows divide
        // evenly: 5 buttons give a remainder of 2 and a span of 6. The first-row items take 2
        // spans each (3 per row), and the last two take 3 each (2 per row). With no remainder, the
        // span equals columnCount and every item takes 1.
        int spanCount = remainCnt == 0 ? columnCount : remainCnt * columnCount;
        // Integer division already floors, giving the number of full rows; positions below
        // pullLineCnt*columnCount belong to them.
        int pullLineCnt = (int) Math.floor(payWayCount / columnCount);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < pullLineCnt * columnCount) {
                    return remainCnt == 0 ? 1 : remainCnt;
                } else {
                    return columnCount;
                }
            }
        });
        binding.payWayRv.setLayoutManager(layoutManager);

        PayWayMenuAdapterView.Style style = PayWayMenuAdapterView.Style.BIG;
        // Reader, note and reader-occupied payments, and the placeholder settings button, use
        // SMALL; simple payment uses LEFT_IMG; everything else keeps BIG. get(0) is safe since the
        // list is never empty.
        if (this.pageType == PageType.NOTE || this.pageType == PageType.READER || this.isReaderPayment //결제창을 리더기가 띄었는경우
                || payWayBtnDataList.get(0).getPayWayType() == PayWayType.SELECT_PAY_WAY) {
            style = PayWayMenuAdapterView.Style.SMALL;
        } else if (this.pageType == PageType.SIMPLE) {
            style = PayWayMenuAdapterView.Style.LEFT_IMG;
        }

        payWayMenuAdapter = new PayWayMenuAdapter(themeCont, style, payWayBtnDataList, new PayWayMenuAdapterView.IEventListener() {
            @Override
            public void onClick(PayWayType payWayType) {
                // The simple-card button reports the seller's configured primary pay way instead
                // of itself; if getPriPayWayType or the listener throws, the trace is printed and
                // nothing else happens.
                if (payWayType == PayWayType.SIMPLE_CARD_PAYMENT) {
                    PaymentSetBitTypeMng paymentSetBitTypeMng = accountInfo.getSellerPaymentConfigWidthRestart().getPaymentSetBitTypeMng();
                    try {
                        payWayListener.buttonClick(paymentSetBitTypeMng.getPriPayWayType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    payWayListener.buttonClick(payWayType);
                }
            }
        });


        //아이템 데코레이션 중복방지
        while (binding.payWayRv.getItemDecorationCount() > 0) {
            binding.payWayRv.removeItemDecorationAt(0);
        }
        PayWayMenuItemDecoration payWayMenuItemDecoration = new PayWayMenuItemDecoration(6, 8);
        binding.payWayRv.addItemDecoration(payWayMenuItemDecoration);

        binding.payWayRv.setAdapter(payWayMenuAdapter);
    }

    //결제수단이 없을 때 alert를 띄운다
    private void noPayWayAlert(String msg) {
        // Offers cancel and payment-settings buttons; only payment settings does anything,
        // reporting SELECT_PAY_WAY to the listener.
        DialogNormalText dialogNormalText = new DialogNormalText(context, themeCont, context.getString(R.string.noti), msg, Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.PAYMENT_SETTING), new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType dialogBtnType) {
                if (dialogBtnType == DialogBtnType.PAYMENT_SETTING) {
                    payWayListener.buttonClick(PayWayType.SELECT_PAY_WAY);
                }
            }
        });
        dialogNormalText.show();
    }

    private List<PayWayBtnData> makeButtonList() {
        List<PayWayBtnData> list = new ArrayList<>();

        List<PayWayBtnData> payWayBtnDataList = PaymentTypeManager.INSTANCE.getMakePaymentBtnList(accountInfo, pageType, isReaderPayment);
        // With no buttons, the alert is shown and a single SELECT_PAY_WAY placeholder is added,
        // which keeps the grid maths and the style check working on a non-empty list.
        if (payWayBtnDataList.size() == 0) {
            this.noPayWayAlert(context.getString(R.string.str_no_payment_way));
            payWayBtnDataList.add(new PayWayBtnData(PayWayType.SELECT_PAY_WAY));
        }

        return payWayBtnDataList;
    }

    public interface PayWayListener {
        void buttonClick(PayWayType payWayType);
    }

}
