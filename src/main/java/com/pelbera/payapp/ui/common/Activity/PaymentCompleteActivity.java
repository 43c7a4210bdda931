/*
 * Shows the screen that follows a finished payment. The amount and installment count come from the
 * shared PaymentDataSingleton, while the receipt URL and transaction number come from the
 * launching Intent. onCreate reads the extras, binds four buttons and then calls init, which
 * renders the amount and decides whether the manual receipt-sending controls appear. Sending
 * validates the typed phone number or email and passes it with mulNo to PaymentSv. Both exit
 * buttons return to MainActivity, and onDestroy clears the singleton.
 */
package com.pelbera.payapp.ui.common.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityPaymentCompleteBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.lib.ValidationLib;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.MainActivity;

import java.util.Collections;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/*
    Target. 결제 완료
*/

@AndroidEntryPoint
public class PaymentCompleteActivity extends Hilt_PaymentCompleteActivity {
    private Context context;
    private ActivityPaymentCompleteBinding binding;

    @Inject PaymentSv paymentSv;
    @Inject PaymentDataSingleton paymentDataSingleton;

    /**
     * Both are read from Intent extras in onCreate and are null when the caller omitted them;
     * CSTUrl feeds the receipt preview and mulNo the send request.
     */
    String CSTUrl;
    String mulNo;

    public PaymentCompleteActivity() {
        this.context = this;
    }

    @Override public void setRequestedOrientation(int requestedOrientation) {
        // orientation is left unchanged on API 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate and goes through the override above, so on
        // API 26 the request is skipped.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);


        Intent passedIntent = getIntent();
        CSTUrl = passedIntent.getStringExtra("CSTUrl");
        mulNo = passedIntent.getStringExtra("mulNo");

        binding = ActivityPaymentCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.str_pay_int_title), false, false, false);

        binding.receiptPreviewTv.setOnClickListener(v -> receiptPreviewTvAction());
        binding.receiptSendPaBtn.setOnClickListener(v -> receiptSendBtnAction());
        binding.closePaBtn.setOnClickListener(v -> closeBtnAction());
        binding.goPaymentListPaBtn.setOnClickListener(v -> goPaymentListBtnAction());

        init();
    }

    public void init() {
        binding.priceTv.setText(StrLib.makeMoneyType((int) paymentDataSingleton.getReqPaymentTotalGoodsPriceKrw()));

        int reqHalbuVal = paymentDataSingleton.getReqHalbu();

        // Only counts above 1 are shown as months, e.g. 3 becomes "3" followed by the month2
        // string, while 0 or 1 show the single-payment text.
        if (1 < reqHalbuVal) {
            binding.halbuTv.setText(reqHalbuVal + getString(R.string.month2));
        } else {
            binding.halbuTv.setText(getString(R.string.onePayment));
        }

        // When this check returns true, the send button and input are hidden and only
        // receiptSendTv is shown; otherwise the input is set up for plain text with a border.
        if ((paymentDataSingleton.checkContactsDataWithToast(true, false))) {
            binding.receiptSendPaBtn.setVisibility(View.GONE);
            binding.phoneEmailVg.setVisibility(View.GONE);
            binding.receiptSendTv.setVisibility(View.VISIBLE);
        } else {
            binding.receiptSendPaBtn.setVisibility(View.VISIBLE);
            binding.phoneEmailVg.setVisibility(View.VISIBLE);
            binding.receiptSendTv.setVisibility(View.GONE);
            binding.phoneEmailVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.BORDER);
        }
    }

    // 영수증 확인
    public void receiptPreviewTvAction() {
        if (StrLib.isEmptyStr(CSTUrl)) {
            CustomToast.customToast(context, context.getString(R.string.noReceipt));
        } else {
            SystemLib.openWeb(context, CSTUrl);
        }
    }

    // 영수증 보내기
    public void receiptSendBtnAction() {
        String sendAddress = binding.phoneEmailVg.getText();

        if (sendAddress.length() == 0 || !(sendAddress.startsWith("01") || sendAddress.contains("@"))) {
            CustomToast.customToast(context, context.getString(R.string.inputHpEmail)); // 핸드폰 번호 또는 이메일을 입력해주세요.
        } else {
            String hp = "";
            String email = "";

            if (sendAddress.startsWith("01") && !sendAddress.contains("@")) {
                if (!ValidationLib.checkPhone(sendAddress)) {
                    CustomToast.customToast(context, context.getString(R.string.checkPhonNum)); // 휴대폰 번호를 확인 해주세요.
                    return;
                }

                hp = sendAddress;
            } else {
                // 이메일 형식 확인
                if (!ValidationLib.checkEmail(sendAddress)) {
                    CustomToast.customToast(context, context.getString(R.string.checkEmail)); // 이메일을 확인 해주세요.
                    return;
                }

                email = sendAddress;
            }

            // Exactly one of email and hp is filled at this point; the other stays an empty
            // string.
            paymentSv.cardManualPaySt(context, mulNo, email, hp, new RestCallback<AppResult>() {
                @Override public void success(AppResult restResult) {
                    // The dialog shows the server's message text with a single DONE button.
                    DialogNormalText sendDialog = new DialogNormalText(
                            context,
                            themeCont,
                            context.getString(R.string.noti),
                            restResult.getMessage(),
                            Collections.singletonList(DialogBtnType.DONE)
                    );
                    sendDialog.show();
                }
                @Override public void fail(AppResult appResult) { }
            });
        }
    }

    // 닫기 버튼
    public void closeBtnAction() {
        Intent gotoMainActivity = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP closes every activity above it,
        // including this one.
        gotoMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(gotoMainActivity);
    }

    // 결제 내역 보기
    public void goPaymentListBtnAction() {
        Intent mainActivityIntent = new Intent(context, MainActivity.class);
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mainActivityIntent);

        // MainActivity is started first and goPaymentHistory runs after it, so the history request
        // follows the return to the main screen.
        activityMoveCont.goPaymentHistory(context);
    }

    @Override public void onBackPressed() {
        // The default back handling finishes the activity, and closeBtnAction then still starts
        // MainActivity with the same flags.
        super.onBackPressed();
        closeBtnAction();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Reset happens only here, so the values init read from the shared singleton are gone once
        // this screen is destroyed; observEnd is then called on the class itself.
        paymentDataSingleton.reset();
        PaymentDataSingleton.observEnd();
    }
}
