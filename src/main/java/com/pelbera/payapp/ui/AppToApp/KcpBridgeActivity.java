/*
 * Handles a card-reader payment result that reaches this activity as a URI. When the query
 * parameter result equals "1", it builds a KcpCardReaderPaymentData from the logged-in account,
 * the pending request in PaymentDataSingleton and the URI's query values, then sends it through
 * PaymentSv. Any other result shows a failure dialog whose DONE button returns to the main screen.
 * The transaction number tno from the query is compared with the last one stored in MySharedPref,
 * so a result that arrives again goes to the main screen instead of being sent a second time.
 */
package com.pelbera.payapp.ui.AppToApp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityIntroKcpBinding;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.model.data.KcpCardReaderPaymentData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.dialog.DialogNormalText;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class KcpBridgeActivity extends Hilt_KcpBridgeActivity {
    @Inject
    PaymentDataSingleton paymentDataSingleton;
    @Inject
    PaymentSv paymentSv;
    @Inject
    MySharedPref mySharedPref;
    Context context = this;
    @Inject
    AccountInfo accountInfo;
    private ActivityIntroKcpBinding binding;
    /**
     * Set by getKcpCardReaderPaymentData, so that method has to run before sendKcpPaymentData
     * compares it with the stored value.
     */
    String tno;

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroKcpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent scannedIntent = getIntent();
        // An intent without data leaves only the inflated layout on screen, with nothing sent or
        // shown.
        if(scannedIntent.getData() != null) {
            // The null check comes first because getQueryParameter returns null when the key is
            // absent.
            if (scannedIntent.getData().getQueryParameter("result") != null && scannedIntent.getData().getQueryParameter("result").equals("1")) {
                sendKcpPaymentData(scannedIntent.getData());
            }else{
                new DialogNormalText(context, themeCont, context.getString(R.string.noti),
                        "결제를 실패했습니다. 결제 정보를 확인해주세요.", Collections.singletonList(DialogBtnType.DONE),
                        new DialogNormalText.IEventListener() {
                            @Override
                            public void getBtnEnum(DialogBtnType btnType) {
                                if(btnType == DialogBtnType.DONE)
                                    activityMoveCont.goMain(context);
                            }
                        }).show();
            }
        }
    }

    public void sendKcpPaymentData(Uri uri){
        KcpCardReaderPaymentData kcpCardReaderPaymentData = getKcpCardReaderPaymentData(uri);
        // The data is built first because building it sets tno. A new tno is stored before the
        // network call, so a repeat delivery during the call is also treated as a duplicate.
        if(mySharedPref.getKcpTno().equals(tno)) {
            activityMoveCont.goMain(context);
            return;
        }else{
            mySharedPref.setKcpTno(tno);
        }
        paymentSv.kcpReaderPayment(context, kcpCardReaderPaymentData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult data) {
                // The returned object is cast to CardAccountResult before isSuccess is checked,
                // because both branches read it: the receipt URL and mul_no on success, the error
                // message otherwise.
                CardAccountResult cardAccountResult = (CardAccountResult) data.getObject();
                if (data.isSuccess()) {
                    activityMoveCont.goPaymentComplete(context,
                            cardAccountResult.getCSTURL(),
                            cardAccountResult.getMul_no());
                } else {
                    String msg = "결제는 성공하였으나, 아래와 같은 이유로 결제 정보를 페이앱에 전송하지 못했습니다. 고객센터로 문의주세요.\n" +
                            cardAccountResult.getErrorMessage();
                    new DialogNormalText(context, themeCont, context.getString(R.string.noti),
                            msg, Arrays.asList(DialogBtnType.CLOSE, DialogBtnType.CS),
                            new DialogNormalText.IEventListener() {
                                @Override
                                public void getBtnEnum(DialogBtnType btnType) {
                                    if (btnType == DialogBtnType.CLOSE) {
                                        activityMoveCont.goMain(context);
                                    } else if (btnType == DialogBtnType.CS) {
                                        SystemLib.tell(context, context.getString(R.string.str_call_center_number));
                                        activityMoveCont.goMain(context);
                                    }
                                }
                            }).show();
                }
            }
            @Override
            public void fail(AppResult data) {
                // Clears the stored transaction number after a failed send, so the same result is
                // not taken as a duplicate if it arrives again.
                mySharedPref.setKcpTno("");
                new DialogNormalText(context, themeCont, context.getString(R.string.noti),
                        "결제는 성공하였으나, 결제 정보를 페이앱에 전송하지 못했습니다. 고객센터로 문의주세요.",
                        Arrays.asList(DialogBtnType.CLOSE, DialogBtnType.CS),
                        new DialogNormalText.IEventListener() {
                            @Override
                            public void getBtnEnum(DialogBtnType btnType) {
                                if (btnType == DialogBtnType.CS)
                                    SystemLib.tell(context, context.getString(R.string.str_call_center_number));
                                activityMoveCont.goMain(context);
                            }
                        }).show();
            }
        });
    }

    /**
     * Collects the seller identity, the pending goods and contact data, and the amounts and tno
     * parsed from the URI query into one request object.
     */
    public KcpCardReaderPaymentData getKcpCardReaderPaymentData(Uri uri) {
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();
        KcpCardReaderPaymentData kcpCardReaderPaymentData = new KcpCardReaderPaymentData();
        kcpCardReaderPaymentData.setUserid(loginResult.getMainUserId());
        kcpCardReaderPaymentData.setEmail(loginResult.getEmail());
        kcpCardReaderPaymentData.setGoodname(paymentDataSingleton.getReqPaymentGoodsName());
        // Uses the phone of the first requested contact, or an empty string when the list is
        // empty.
        if(paymentDataSingleton.getPaymentReqContactsDatas().size() > 0) {
            kcpCardReaderPaymentData.setHpno(paymentDataSingleton.getPaymentReqContactsDatas().get(0).getPhone());
        }else
            kcpCardReaderPaymentData.setHpno("");
        kcpCardReaderPaymentData.setMemo("");
        // The full URI, with every query parameter, is sent as paydata alongside the parsed
        // fields.
        kcpCardReaderPaymentData.setPaydata(uri.toString());
        kcpCardReaderPaymentData.setGoodinfo(paymentDataSingleton.getReqPaymentGoodinfoStr());

        // Decode the query string into key/value pairs
        String query = uri.getQuery();
        Map<String, String> queryParams = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            // The query is split on "&" and then on "=", and both parts are decoded as UTF-8.
            // Parts without exactly one "=" are skipped, such as "flag" or "a=b=c". For example,
            // "org_amt=1000&tno=T1" gives {org_amt=1000, tno=T1}.
            String[] params = query.split("&");
            for (String param : params) {
                String[] pair = param.split("=");
                if (pair.length == 2) {
                    try {
                        queryParams.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java runtime must support, so this wrapper is
                        // not expected to run.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        // Keys missing from the query give null amounts, and a missing tno leaves the tno field
        // null.
        kcpCardReaderPaymentData.setAmount_taxable(queryParams.get("org_amt"));
        kcpCardReaderPaymentData.setAmount_taxfree(queryParams.get("duty_amt"));
        kcpCardReaderPaymentData.setAmount_vat(queryParams.get("tax_amt"));
        tno = queryParams.get("tno");

        // A main account sends empty sub-account fields. A sub-account sends its subno as both
        // seller_subno and subno, together with its subid.
        if(loginResult.isMainAccount()) {
            kcpCardReaderPaymentData.setSeller_subno("");
            kcpCardReaderPaymentData.setSubno("");
            kcpCardReaderPaymentData.setSubid("");
        }else{
            kcpCardReaderPaymentData.setSeller_subno(loginResult.getSubno());
            kcpCardReaderPaymentData.setSubno(loginResult.getSubno());
            kcpCardReaderPaymentData.setSubid(loginResult.getSubid());
        }
        kcpCardReaderPaymentData.setWherefrom("");
        return kcpCardReaderPaymentData;
    }
}
