/*
 * Shows the seller's payment-link goods as a paged list whose rows open details, show a QR code,
 * copy the goods number or send the link to a phone number. onResume calls the inherited
 * getFirstData. getPageData fetches the current page through LinkGoodsSv and passes it to
 * addPageData, while getBaseJWAdapter, getListView and getNoDataView supply the adapter and views
 * that paging uses. selectGoodNo carries the chosen goods number from a row's send tap to the
 * typed-number dialog or to the contact-pick result.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentPaymentLinkBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.LinkGoodList;
import com.pelbera.payapp.model.data.LinkGoodListContainer;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalEditText;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.dialog.DialogQr;
import com.pelbera.payapp.ui.seller.Adapter.PaymentLinkAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.PaymentLinkAdapterView;

import java.util.Arrays;

import javax.inject.Inject;

public class PaymentLinkFragment extends Hilt_PaymentLinkFragment<LinkGoodList> {
    /**
     * One adapter serves every page; getBaseJWAdapter feeds it new items and returns the same
     * instance.
     */
    PaymentLinkAdapter adapter = new PaymentLinkAdapter();

    private FragmentPaymentLinkBinding binding;

    /**
     * Set by setParentActivity, then overwritten in onCreate with getContext(); dialogs, toasts
     * and service calls all use it.
     */
    Context context;

    /**
     * Only setParentActivity sets this, and onActivityResult queries contacts through it, so it
     * must be set before a contact result arrives.
     */
    PaymentLinkTabActivity parentActivity;

    @Inject
    LinkGoodsSv linkGoodsSv;

    /**
     * Both send paths read this, so it must hold the tapped row's goods number before either
     * dialog completes.
     */
    String selectGoodNo;

    public PaymentLinkFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPaymentLinkBinding.inflate(inflater,container,false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter.setListener(new PaymentLinkAdapterView.IEventListener() {
            @Override
            public void onSelect(String goodNo) {
                //결제 링크 상세로 이동
                activityMoveCont.goPaymentLinkDetail(context,goodNo);
            }

            @Override
            public void onQr(String goodNo) {
                //상품 링크 QR코드 표시 (DialogQr)
                new DialogQr(context,themeCont,goodNo,true).show();
            }

            // The typed number is sent with no confirmation step, unlike the contact-pick path in
            // reqPaymentConfirmDialog.
            @Override
            public void onSendAlarmTalk(String goodNo) {
                //알림톡 전송
                selectGoodNo = goodNo;
                new DialogNormalEditText(context, themeCont, EditTextViewGroup.KeyInputType.PHONE
                , context.getString(R.string.alarmTalkSend), null
                , context.getString(R.string.inputAccountMobile)
                , Arrays.asList(new DialogBtnType[]{DialogBtnType.CANCEL,DialogBtnType.DONE})
                , new DialogNormalEditText.IEventListener() {
                    @Override
                    public void getText(String phone) {
                        sendLinkGoodAlarmTalk(selectGoodNo,phone);
                    }
                }).show();
            }

            @Override
            public void onLinkCopy(String goodNo) {
                //상품 링크 복사
                SystemLib.copyClipboard(context,goodNo);
            }
        });

        //신규 링크 등록 화면으로 이동
        binding.registPaBtn.setOnClickListener(v->{ activityMoveCont.goPaymentLinkRegMod(context,null); });

        onCreateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so the old view tree is released; getListView and getNoDataView work only
        // between onCreateView and this point.
        binding = null;
    }

    /**
     * Returns this so it can be chained after the constructor, as the tab activity does.
     */
    public PaymentLinkFragment setParentActivity(PaymentLinkTabActivity parentActivity){
        context = parentActivity;
        this.parentActivity = parentActivity;

        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from the first page on every resume, so coming back from the detail or
        // registration screen shows fresh data.
        getFirstData();
    }

    @Override
    public void getPageData() {
        linkGoodsSv.getLinkGoodList(context, getCurrentPage(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()){
                    // The body is parsed as a LinkGoodListContainer only when isSuccess is true,
                    // and its list plus the container itself form the Page; otherwise only the
                    // server message is shown and no page is added.
                    LinkGoodListContainer container = result.getData(LinkGoodListContainer.class);

                    Page<LinkGoodList> pageData = new Page<LinkGoodList>(container.getList(),container);

                    addPageData(pageData);
                }else
                    CustomToast.customToast(context,result.getMessage());
            }

            @Override
            public void fail(AppResult result) {}
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<LinkGoodList> pageData) {
        adapter.setItems(pageData.getContent());

        return adapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.layoutListView.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutListView.noDataLl.getRoot();
    }

    /*****************************sendMsg**************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //연락처 선택 결과
        if (requestCode == ConstValue.PHONE_BOOK_RESULT && data != null) {
            Uri uri = Uri.parse(data.getDataString());
            // The picked URI's last segment is used as the Data row _ID; for example, a URI ending
            // in /42 queries _ID "42".
            String id = uri.getLastPathSegment();
            Cursor cursor = parentActivity.getContentResolver().query(
                    ContactsContract.Data.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                    },
                    ContactsContract.Data._ID + "=?",
                    new String[]{id},
                    null
            );

            // A null cursor or an empty result ends here with no dialog; every opened cursor is
            // closed before leaving.
            if (cursor == null) return;
            if (!cursor.moveToFirst()) {
                cursor.close();
                return;
            }

            // Columns follow the projection order, name then number; a missing name becomes "" so
            // the name slot never shows "null".
            String name = cursor.getString(0);
            String contact = cursor.getString(1);
            cursor.close();

            name = (name == null)? "" : name;

            reqPaymentConfirmDialog(name, contact);
        }
    }

    /**
     * Only DONE sends, and it sends for selectGoodNo, the goods number stored by the last send
     * tap; the message format gets the number first and the name second.
     */
    private void reqPaymentConfirmDialog(String name, String phoneNum){
        new DialogNormalText(context, themeCont, context.getString(R.string.noti)
                , String.format(getString(R.string.str_sms_send_number),phoneNum,name)
                , Arrays.asList(new DialogBtnType[]{DialogBtnType.CANCEL,DialogBtnType.DONE}), new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType btnType) {
                if(btnType== DialogBtnType.DONE)
                    sendLinkGoodAlarmTalk(selectGoodNo,phoneNum);
            }
        }).show();
    }

    private void sendLinkGoodAlarmTalk(String goodNo,String phone){
        // Dashes are stripped before the request, so "555-0100" becomes "5550100"; the toast shows
        // the done text or the server's message depending on isSuccess, and fail shows nothing.
        linkGoodsSv.sendLinkGoodSms(context, goodNo,phone.replace("-",""), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess())
                    CustomToast.customToast(context,context.getString(R.string.sendDone));
                else
                    CustomToast.customToast(context,result.getMessage());
            }

            @Override
            public void fail(AppResult result) {}
        });
    }
}
