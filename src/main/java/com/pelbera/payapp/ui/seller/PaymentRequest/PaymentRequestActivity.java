/*
 * Runs the seller payment screen. It reads the chosen pay way and reader mode from the launching
 * intent, gives each payment module view group a listener, and shows one module at a time. Results
 * go either back to a calling app through appToAppController or to the completion screen through
 * paymentRequestService. Card-reading modules pass card data to reqPaymentAndCheck, whose outcome
 * returns through the PaymentRequestListener registered in onCreate. QR modules instead collect
 * mulNo values, which putPayDetail confirms when a module callback or a local "PUSH_NOTIFICATION"
 * broadcast fires. The flags currentPayWayType, paymentEnable and isEnableBackBtn are shared
 * across these callbacks to block repeated starts, duplicate confirmations and leaving
 * mid-payment.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.AlbeDor.nfc.OtcMessageResult;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.databinding.ActivityPaymentRequestBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.ImageLib;
import com.pelbera.payapp.lib.InstallmentLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.PaymentRequestService;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.model.data.CardPaymentRequest;
import com.pelbera.payapp.model.data.PayDetail;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.AppToAppErrorType;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.UsingStateType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.paymentLib.nfc.NfcSamsungCardReadLib;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogList;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.AppPosModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.KCPModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.ManualModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.OCRModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.QrModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.QrPayModuleViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PaymentRequestActivity extends Hilt_PaymentRequestActivity {
    /**
     * onCreate sets this to the most recently created instance, and nothing in this class resets
     * it.
     */
    public static PaymentRequestActivity activity;

    @Inject AccountInfo accountInfo;
    @Inject PaymentSv paymentSv;
    @Inject ApiInitialization apiInitialization;
    private ActivityPaymentRequestBinding binding;

    @Inject PaymentDataSingleton paymentDataSingleton;
    @Inject AppToAppController appToAppController;
    /**
     * Starts as the intent extra, and paymentModuleStart overwrites it each time it switches
     * modules. onResume, onPause, onNewIntent, onConfigurationChanged and isUseHalbuSelect all
     * read it.
     */
    PayWayType payWayType; // 선택된 결제수단
    /**
     * The module paymentModuleStart last showed. It lets repeated starts of the same module return
     * early, and the OCR reShooting callback sets it to null to force a restart.
     */
    PayWayType currentPayWayType; // 결제창 현재 모듈
    /**
     * Chooses the module set: true sets up APPPOS, KCP, OKCHECK, MANUAL and OCR; false sets up QR,
     * NFC, SAMSUNG, MANUAL, OCR and QRPAY. It also decides which readers paymentModuleStart stops.
     */
    boolean isReaderPayment = false; // 결제창이 리더기 결제창인지

    /**
     * Both fields alias the activity so the anonymous listeners below can refer to it without a
     * qualified this.
     */
    Context context = this;
    PaymentRequestActivity parentActivity = this;

    @Inject PaymentRequestService paymentRequestService;

    /**
     * Blocks re-entry into putPayDetail. It is false while the server call is in flight and stays
     * false after a paid result, so later callbacks or broadcasts for the same payment do nothing.
     * It goes back to true on any unpaid or failed reply.
     */
    Boolean paymentEnable = true; // 결제 버튼 활성화 여부
    /**
     * The QR and QRPAY callbacks append to this list, and the push receiver only confirms mulNo
     * values found here. Nothing here removes entries, and duplicates are kept.
     */
    ArrayList<String> mulNoList = new ArrayList<>(); // 결제창에서 생성된 결제 번호 담는 리스트

    /**
     * reqPaymentAndCheck sets this to false when card data is sent. Failure results and the manual
     * fallback set it back to true. While it is false, onBackPressed skips its own finish handling
     * and onResume does not restart the OCR camera.
     */
    boolean isEnableBackBtn = true;
    /**
     * registBroadcast creates and registers this from init. It is unregistered once putPayDetail
     * sees a paid state, and again in onDestroy.
     */
    BroadcastReceiver pushBroadcast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the extra is absent this is null, and no branch of paymentModuleStart's chain matches
        // null, so no module is made visible.
        payWayType = (PayWayType) getIntent().getSerializableExtra("payWayType");
        isReaderPayment = getIntent().getBooleanExtra("isReaderPayment", false);

        PaymentRequestActivity.this.activity = PaymentRequestActivity.this;

        binding = ActivityPaymentRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The second argument is true only when appInputWayType is PAYAPP.
        binding.titleBarVg.setInit(getString(R.string.phone_note_payment), appInputWayType == AppInputWayType.PAYAPP, false, false);

        binding.halbuLl.setOnClickListener(view -> halbuLlAction());

        // This listener is given to paymentRequestService before init() starts any module, so
        // every result of reqPaymentAndCheck comes back through these three callbacks.
        paymentRequestService.init(this, new PaymentRequestService.PaymentRequestListener() {
            @Override
            public void paymentResultListener(boolean isSuccess, AppInputWayType appInputWayType1, CardAccountResult accountResult, PayWayType payWayType1) {
                if(isSuccess) {
                    if(appInputWayType1 == AppInputWayType.APP_TO_APP) {
                        // finish() only schedules teardown, so the controller call on the next
                        // line still runs inside this callback.
                        parentActivity.finish();
                        appToAppController.appToAppPaymentResult(accountResult);
                    }else if(appInputWayType1 == AppInputWayType.APP_LINK) {
                        parentActivity.finish();
                        appToAppController.appToAppPaymentResult(accountResult);
                    }else {
                        if(payWayType1 == PayWayType.APPPOS && binding.appposModuleVg.enablePrint()) {
                            askPrint(accountResult);
                        }else {
                            paymentRequestService.goPaymentCompleteActivity(accountResult.getCSTURL(), accountResult.getMul_no());
                        }
                    }
                }else {
                    CustomToast.customToastMiddle(context, accountResult.getErrorMessage());

                    isEnableBackBtn = true;

                    if(payWayType1 == PayWayType.OCR) {
                        binding.ocrModuleVg.reStart();
                    }
                }
            }

            @Override
            public void paymentNFCResultListener(boolean isSuccess, AppInputWayType appInputWayType1, OtcMessageResult otcMessageResult, PayWayType payWayType1) {
                if(isSuccess) {
                    if(appInputWayType1 == AppInputWayType.APP_TO_APP) {
                        parentActivity.finish();
                        appToAppController.appToAppPaymentResult(otcMessageResult.getAccountResult());
                    }else if(appInputWayType1 == AppInputWayType.APP_LINK) {
                        parentActivity.finish();
                        appToAppController.appToAppPaymentResult(otcMessageResult.getAccountResult());
                    }else {
                        paymentRequestService.goPaymentCompleteActivity(otcMessageResult.getAccountResult().getCSTURL(), otcMessageResult.getAccountResult().getMul_no());
                    }
                }else {
                    String errorMessage = otcMessageResult.getAccountResult().getErrorMessage();
                    // This is a substring test. Any error text containing the str_not_certified
                    // string is replaced by the not-supported-card message, and any other text is
                    // shown as it is.
                    if(errorMessage.contains(context.getString(R.string.str_not_certified))) {
                        CustomToast.customToastMiddle(context, context.getString(R.string.str_samsung_payment_not_support_card));
                    }else {
                        CustomToast.customToastMiddle(context, errorMessage);
                    }
                    isEnableBackBtn = true;
                }
            }

            @Override
            public void changePayWayType(PayWayType payWayType, CardReaderDataContainer cardReaderDataContainer) {
                if(PayWayType.MANUAL == payWayType) {
                    if(accountInfo.getLoginResult().getSellerFlagsData().isNotePayment()) {

                        // In app-to-app mode with a fixed pay type, init() set up only the
                        // requested module, so the manual module is set up here before it is
                        // shown.
                        if( (appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) && !paymentDataSingleton.getAppToAppReqData().isAllPayReqType() ) {
                            paymentModuleInit(payWayType);
                        }

                        isEnableBackBtn = true;
                        paymentModuleStart(PayWayType.MANUAL);
                        // This must follow paymentModuleStart, because starting MANUAL clears the
                        // container to null and would wipe the data passed in here.
                        binding.manualModuleVg.setCardReaderDataContainer(cardReaderDataContainer);
                        new DialogNormalText(context, themeCont, context.getString(R.string.noti), context.getString(R.string.cardReadingFail), Collections.singletonList(DialogBtnType.DONE)).show();
                    }else {
                        CustomToast.customToastMiddle(context, "카드 인식 실패. 다시 시도해주세요.");
                        binding.ocrModuleVg.reStart();
                    }
                }

            }
        });

        init();
    }

    /**
     * Registers the push receiver, sets up the modules for the current mode, then fills the
     * summary fields. The fixed-type app-to-app path skips the pay-way buttons, so only the
     * requested module can be used there.
     */
    public void init() {
        registBroadcast();

        if((appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) && !paymentDataSingleton.getAppToAppReqData().isAllPayReqType() ) {
            // app to app 호출시 특정 결제수단만 결제가능하도록 결제유형이 정해져 있을때 초기화
            if(isQRPay()) {
                paymentModuleInit(PayWayType.QRPAY);
                paymentModuleStart(payWayType);
            }else {
                paymentModuleInit(payWayType);
                paymentModuleStart(payWayType);
            }
        }else {
            if(isReaderPayment) {
                paymentModuleInit(PayWayType.APPPOS);
                paymentModuleInit(PayWayType.KCP);
                paymentModuleInit(PayWayType.OKCHECK);
                paymentModuleInit(PayWayType.MANUAL);
                paymentModuleInit(PayWayType.OCR);
            }else {
                paymentModuleInit(PayWayType.QR);
                paymentModuleInit(PayWayType.NFC);
                paymentModuleInit(PayWayType.SAMSUNG);
                paymentModuleInit(PayWayType.MANUAL);
                paymentModuleInit(PayWayType.OCR);
                paymentModuleInit(PayWayType.QRPAY);
            }

            // A button click switches modules through paymentModuleStart. NFC and SAMSUNG are
            // started only if their checkNfc() passes.
            binding.payWayVg.setInit(PayWayButtonViewGroup.PageType.PAYMENT, isReaderPayment, new PayWayButtonViewGroup.PayWayListener() {
                @Override
                public void buttonClick(PayWayType payWayType) {
                    if(payWayType == PayWayType.NFC) {
                        if(binding.nfcModuleVg.checkNfc()) {
                            paymentModuleStart(payWayType);
                        }
                    }else if(payWayType == PayWayType.SAMSUNG) {
                        if(binding.samsungModuleVg.checkNfc()) {
                            paymentModuleStart(payWayType);
                        }
                    }else if(payWayType == PayWayType.MYACCOUNT){
                        // The price string is parsed with Integer.valueOf, so it is expected as a
                        // plain integer. For example, "9000" shows the minimum-amount toast and
                        // "10000" starts the module.
                        int price = Integer.valueOf(paymentDataSingleton.getCardPaymentRequest().getPrice());
                        if(price < 10000) {
                            CustomToast.customToast(context, context.getString(R.string.myAccountMinimum10000Won));
                        }else {
                            paymentModuleStart(payWayType);
                        }
                    } else {
                        paymentModuleStart(payWayType);
                    }
                }
            });

            // Opens the module that matches the pay way from the intent.
            paymentModuleStart(payWayType);
        }

        uiUpdate();
    }

    /**
     * Copies the current CardPaymentRequest into the summary views. The installment action label
     * is shown only when InstallmentLib.canHalbu accepts the KRW goods total.
     */
    private void uiUpdate() {
        CardPaymentRequest cardPaymentRequest = paymentDataSingleton.getCardPaymentRequest();
        binding.goodsNameTv.setText(cardPaymentRequest.getGoodname());
        binding.taxTv.setText(getString(cardPaymentRequest.isTax() ? R.string.str_tax : R.string.str_duty_free));
        binding.halbuTv.setText(getHalbuStr(cardPaymentRequest.getCardinst()));
        binding.halbuActionTv.setVisibility(InstallmentLib.canHalbu(paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW)) ? View.VISIBLE : View.GONE);

        // A phone value equal to the placeholder resource, or an empty one, shows the fixed
        // not-entered label instead.
        if(cardPaymentRequest.getHpno().equals(context.getString(R.string.str_empty_phone_number)) || cardPaymentRequest.getHpno().isEmpty()) {
            binding.phoneTv.setText("미입력");
        }else {
            binding.phoneTv.setText(cardPaymentRequest.getHpno());
        }

        binding.goodPriceTv.setText(StrLib.makeMoneyType(cardPaymentRequest.getPrice()));
        binding.goodsNameTv.setText(cardPaymentRequest.getGoodname());
    }

    /**
     * Any value of 1 or less, including 0, gives the one-payment string. Larger values are the
     * number followed by the month suffix, so 3 gives "3" plus month2.
     */
    public String getHalbuStr(Integer halbu) {
        if(halbu <= 1) {
            return context.getString(R.string.onePayment);
        }else {
            return halbu + context.getString(R.string.month2);
        }
    }

    /**
     * False for QR and every way in isQRPay, and true for card ways and for null.
     * paymentModuleStart uses it to show or hide the installment row, so a new QR-based way must
     * be added here as well as in isQRPay and the start chain.
     */
    boolean isUseHalbuSelect() {
        return payWayType != PayWayType.QR
                && payWayType != PayWayType.NAVERPAY
                && payWayType != PayWayType.KAKAOPAY
                && payWayType != PayWayType.SMILEPAY
                && payWayType != PayWayType.APPLEPAY
                && payWayType != PayWayType.PAYCO
                && payWayType != PayWayType.MYACCOUNT
                && payWayType != PayWayType.TOSSPAY
                && payWayType != PayWayType.WECHATPAY;
    }

    /**
     * Lists exactly the pay ways that paymentModuleStart shows through qrPayModuleVg. Plain QR
     * uses qrModuleVg and is not included.
     */
    boolean isQRPay() {
        return payWayType == PayWayType.NAVERPAY   ||
                payWayType == PayWayType.KAKAOPAY  ||
                payWayType == PayWayType.SMILEPAY  ||
                payWayType == PayWayType.APPLEPAY  ||
                payWayType == PayWayType.PAYCO     ||
                payWayType == PayWayType.MYACCOUNT ||
                payWayType == PayWayType.TOSSPAY   ||
                payWayType == PayWayType.WECHATPAY;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The camera restarts on resume only when no card payment is in flight.
        if(payWayType == PayWayType.OCR && isEnableBackBtn) {
            binding.ocrModuleVg.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(payWayType == PayWayType.OCR) {
            binding.ocrModuleVg.stop();
        }
    }

    /**
     * Gives each module its callback. Card-reading modules call reqPaymentAndCheck with their own
     * pay way, and MANUAL passes isPersnal as true only for PayType.PERSNAL. A pay way with no
     * branch here, such as OKCHECK, gets no setup.
     */
    private void paymentModuleInit(PayWayType payWayType) {
        if(payWayType == PayWayType.NFC) {
            binding.nfcModuleVg.init(parentActivity, apiInitialization, new NfcSamsungCardReadLib.Listener() {
                @Override
                public void readingListener(CardReaderDataContainer cardReaderDataContainer) {
                    reqPaymentAndCheck(cardReaderDataContainer, PayWayType.NFC, false);
                }
            });
        }else if(payWayType == PayWayType.SAMSUNG) {
            binding.samsungModuleVg.init(parentActivity, apiInitialization, new NfcSamsungCardReadLib.Listener() {
                @Override
                public void readingListener(CardReaderDataContainer cardReaderDataContainer) {
                    reqPaymentAndCheck(cardReaderDataContainer, PayWayType.SAMSUNG, false);
                }
            });
        }else if(payWayType == PayWayType.MANUAL) {
            binding.manualModuleVg.init(new ManualModuleViewGroup.ManualModuleListener() {
                @Override
                public void readingListener(CardReaderDataContainer cardReaderDataContainer, ManualModuleViewGroup.PayType payType) {
                    reqPaymentAndCheck(cardReaderDataContainer, PayWayType.MANUAL, payType == ManualModuleViewGroup.PayType.PERSNAL);
                }
            });
        }else if(payWayType == PayWayType.OCR) {
            binding.ocrModuleVg.init(this, new OCRModuleViewGroup.CameraModuleListener() {
                @Override
                public void readingListener(CardReaderDataContainer cardReaderDataContainer) {
                    reqPaymentAndCheck(cardReaderDataContainer, PayWayType.OCR, false);
                }

                @Override
                public void reShooting() {
                    // Clearing this first stops the same-type early return in paymentModuleStart
                    // from swallowing the restart.
                    currentPayWayType = null;
                    paymentModuleStart(PayWayType.OCR);
                }
            });
        }else if(payWayType == PayWayType.QR) {
            binding.qrModuleVg.init(new QrModuleViewGroup.QrModuleListener() {
                @Override
                public void qrMulNo(String mulNo) {
                    // Kept so that a later push broadcast carrying this mulNo can be matched and
                    // confirmed.
                    mulNoList.add(mulNo);
                }

                @Override
                public void qrPaymentCheckAction(String mulNo) {
                    putPayDetail(mulNo);
                }
            });
        }else if(payWayType == PayWayType.QRPAY) {
            binding.qrPayModuleVg.init(new QrPayModuleViewGroup.QrPayModuleListener() {
                @Override
                public void qrPayMulNo(String mulNo) {
                    mulNoList.add(mulNo);
                }

                @Override
                public void qrPayPaymentCheckAction(String mulNo) {
                    putPayDetail(mulNo);
                }

                @Override
                public void countDown() {
                    if(appInputWayType == AppInputWayType.PAYAPP) {
                        finish();
                    }else {
                        appToAppController.fail(AppToAppErrorType.TIME_OUT, paymentDataSingleton.getAppToAppReqData());
                    }
                }
            });
        }else if(payWayType == PayWayType.APPPOS) {
            binding.appposModuleVg.init(parentActivity, new AppPosModuleViewGroup.AppPosModuleListener() {
                @Override
                public void readingListener(CardReaderDataContainer cardReaderDataContainer) {
                    reqPaymentAndCheck(cardReaderDataContainer, PayWayType.APPPOS, false);
                }

                @Override
                public void printComplete(CardAccountResult accountResult, boolean result) {
                    // The payment went through either way, so a failed print also ends at the
                    // complete screen.
                    System.out.println(">>>>> accountResult : " + accountResult.toString());

                    paymentRequestService.goPaymentCompleteActivity(accountResult.getCSTURL(), accountResult.getMul_no());
                }
            });
        }else if(payWayType == PayWayType.KCP) {
            binding.kcpModuleVg.init(parentActivity, new KCPModuleViewGroup.KCPModuleListener() {
                @Override
                public void sendKcpPaymentData(CardAccountResult accountResult) {
                    // Treated as paid only when state is exactly "1" and mul_no is not empty.
                    // Anything else shows the error message and stays on this screen.
                    if(accountResult.getState().equals(String.valueOf(1)) && !StrLib.isEmptyStr(accountResult.getMul_no())) {
                        paymentRequestService.goPaymentCompleteActivity(accountResult.getCSTURL(), accountResult.getMul_no());
                    }else {
                        CustomToast.customToastMiddle(context, accountResult.getErrorMessage());
                    }
                }
            });
        }
    }

    /**
     * Back navigation is blocked before the request is sent, and the failure paths of the listener
     * in onCreate re-enable it.
     */
    private void reqPaymentAndCheck(CardReaderDataContainer cardReaderDataContainer, PayWayType payWayType, boolean isPersnal) {
        isEnableBackBtn = false;
        paymentRequestService.reqPaymentAndCheck(cardReaderDataContainer, payWayType, isPersnal);
    }

    /**
     * Returns early if the same module is already current. Otherwise it records the choice, hides
     * the keyboard and every module, and stops the running readers, then shows the chosen one. KCP
     * is only made visible, not started. MANUAL has its card data cleared, and each QR-pay way
     * reuses qrPayModuleVg with its own type before requesting a QR.
     */
    private void paymentModuleStart(PayWayType payWayType) {
        // When currentPayWayType is null nothing is skipped, even if the argument is also null.
        if( currentPayWayType != null && currentPayWayType == payWayType ) { return; }

        binding.payWayVg.setSelectedPayWayType(payWayType);
        currentPayWayType = payWayType;

        // Set before the isUseHalbuSelect call at the end, which reads this field rather than the
        // parameter.
        PaymentRequestActivity.this.payWayType = payWayType;

        hideAllKeyboard();

        binding.qrPayModuleVg.setVisibility(View.GONE);
        binding.qrModuleVg.setVisibility(View.GONE);
        binding.ocrModuleVg.setVisibility(View.GONE);
        binding.nfcModuleVg.setVisibility(View.GONE);
        binding.appposModuleVg.setVisibility(View.GONE);
        binding.samsungModuleVg.setVisibility(View.GONE);
        binding.manualModuleVg.setVisibility(View.GONE);
        binding.kcpModuleVg.setVisibility(View.GONE);

        // Stops only the readers that belong to the current mode's module set. onDestroy stops all
        // of them.
        if(isReaderPayment) {
            binding.appposModuleVg.stop();
        }else {
            binding.nfcModuleVg.stop();
            binding.samsungModuleVg.stop();
        }

        // OCR is stopped on every switch and started again below only if OCR is the target.
        binding.ocrModuleVg.stop();

        if(payWayType == PayWayType.QR) {
            binding.titleBarVg.setTitle(context.getString(R.string.qr_request));
            binding.qrModuleVg.setVisibility(View.VISIBLE);
            binding.qrModuleVg.start();
        }else if(payWayType == PayWayType.NFC) {
            binding.titleBarVg.setTitle(context.getString(R.string.str_nfc_payment));
            binding.nfcModuleVg.setVisibility(View.VISIBLE);
            binding.nfcModuleVg.start();
        }else if(payWayType == PayWayType.SAMSUNG) {
            binding.titleBarVg.setTitle(context.getString(R.string.str_samsung_payment));
            binding.samsungModuleVg.setVisibility(View.VISIBLE);
            binding.samsungModuleVg.start();
        }else if(payWayType == PayWayType.KCP) {
            binding.titleBarVg.setTitle(context.getString(R.string.str_kcp_reader_title));
            binding.kcpModuleVg.setVisibility(View.VISIBLE);
        }else if(payWayType == PayWayType.APPPOS) {
            binding.titleBarVg.setTitle(context.getString(R.string.str_apppos_reader_title));
            binding.appposModuleVg.setVisibility(View.VISIBLE);
            binding.appposModuleVg.start();
        }else if(payWayType == PayWayType.MANUAL) {
            binding.titleBarVg.setTitle(context.getString(R.string.str_bottom_menu_request));
            binding.manualModuleVg.setVisibility(View.VISIBLE);
            binding.manualModuleVg.setCardReaderDataContainer(null);
        }else if(payWayType == PayWayType.NAVERPAY) {
            binding.titleBarVg.setTitle(context.getString(R.string.naverpay));
            binding.qrPayModuleVg.setVisibility(View.VISIBLE);
            binding.qrPayModuleVg.setPayWayType(payWayType);
            binding.qrPayModuleVg.requestQR();
        }else if(payWayType == PayWayType.KAKAOPAY) {
            binding.titleBarVg.setTitle(context.getString(R.string.kakaopay));
            binding.qrPayModuleVg.setVisibility(View.VISIBLE);
            binding.qrPayModuleVg.setPayWayType(payWayType);
            binding.qrPayModuleVg.requestQR();
        }else if(payWayType == PayWayType.SMILEPAY) {
            binding.titleBarVg.setTitle(context.getString(R.string.smilepay));
            binding.qrPayModuleVg.setVisibility(View.VISIBLE);
            binding.qrPayModuleVg.setPayWayType(payWayType);
            binding.qrPayModuleVg.requestQR();
        }else if(payWayType == PayWayType.APPLEPAY) {
            binding.titleBarVg.setTitle(context.getString(R.string.applepay));
            binding.qrPayModuleVg.setVisibility(View.VISIBLE);
            binding.qrPayModuleVg.setPayWayType(payWayType);
            binding.qrPayModuleVg.requestQR();
        }else if(payWayType == PayWayType.PAYCO) {
            binding.titleBarVg.setTitle(context.getString(R.string.payco));
            binding.qrPayModuleVg.setVisibility(View.VISIBLE);
            binding.qrPayModuleVg.setPayWayType(payWayType);
            binding.qrPayModuleVg.requestQR();
        }else if(payWayType == PayWayType.MYACCOUNT) {
            binding.titleBarVg.setTitle(context.getString(R.string.myAccount));
            binding.qrPayModuleVg.setVisibility(View.VISIBLE);
            binding.qrPayModuleVg.setPayWayType(payWayType);
            binding.qrPayModuleVg.requestQR();
        }else if(payWayType == PayWayType.TOSSPAY) {
            binding.titleBarVg.setTitle(context.getString(R.string.tosspay));
            binding.qrPayModuleVg.setVisibility(View.VISIBLE);
            binding.qrPayModuleVg.setPayWayType(payWayType);
            binding.qrPayModuleVg.requestQR();
        }else if(payWayType == PayWayType.WECHATPAY) {
            binding.titleBarVg.setTitle(context.getString(R.string.wechatpay));
            binding.qrPayModuleVg.setVisibility(View.VISIBLE);
            binding.qrPayModuleVg.setPayWayType(payWayType);
            binding.qrPayModuleVg.requestQR();
        }else if(payWayType == PayWayType.OCR) {
            binding.titleBarVg.setTitle(context.getString(R.string.str_capture_title));
            binding.ocrModuleVg.setVisibility(View.VISIBLE);
            binding.ocrModuleVg.start();
        }

        // Shows the installment row only for the card-based pay ways.
        binding.halbuLl.setVisibility(isUseHalbuSelect() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if(payWayType == PayWayType.NFC) {
            binding.nfcModuleVg.selectCardRead(intent);
        }
    }

    /**
     * Asks the server whether mulNo has been paid. A paid state finishes the flow, either back to
     * the caller or to the completion screen. An unpaid state shows a failure toast. A non-success
     * reply or a transport failure silently re-enables further checks.
     */
    private void putPayDetail(String mulNo) {
        if(!paymentEnable) { return; }
        paymentEnable = false;

        paymentSv.putPayDetail(context, mulNo, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result1) {
                if(result1.isSuccess()) {
                    PayDetail result = result1.getData(PayDetail.class);
                    if(result.getUsingstate() == UsingStateType.USINGSTATE_PAY.getValue()) {
                        // Unregistering first stops later push broadcasts for this payment from
                        // starting another check.
                        unregistBroadcast();

                        CustomToast.customToastMiddle(context, context.getString(R.string.completeAccount));

                        if(appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {

                            // A CardAccountResult is built from PayDetail so the caller gets the
                            // same result type as for card payments. Numeric fields such as
                            // cardinst and goodprice are turned into strings.
                            CardAccountResult accountResult = new CardAccountResult();
                            accountResult.setMul_no(mulNo);
                            accountResult.setCSTURL(result.getCardst_url());
                            accountResult.setErrorMessage(getString(R.string.payment_success));
                            accountResult.setState(result1.getState());
                            accountResult.setCcname(result.getCard_name());
                            accountResult.setCcnumb(result.getCard_num());
                            accountResult.setTrdt(result.getPaydate());
                            accountResult.setCardinst(String.valueOf(result.getCardinst()));
                            accountResult.setGoodname(result.getGoodname());
                            accountResult.setCardauthnum(result.getPayauthcode());
                            accountResult.setAmt(String.valueOf(result.getGoodprice()));

                            if(appInputWayType == AppInputWayType.APP_TO_APP) {
                                parentActivity.finish();
                                appToAppController.appToAppPaymentResult(accountResult);
                            }else if(appInputWayType == AppInputWayType.APP_LINK) {
                                parentActivity.finish();
                                appToAppController.appToAppPaymentResult(accountResult);
                            }

                        }else {
                            paymentRequestService.goPaymentCompleteActivity(result.getCardst_url(), mulNo);
                        }
                    }else {
                        CustomToast.customToastMiddle(context, getString(R.string.failAccount));

                        // 결제 미완료시 버튼 다시 활성화
                        paymentEnable = true;
                    }
                }else {
                    paymentEnable = true;
                }
            }

            @Override
            public void fail(AppResult result) {
                // 서버 통신 실패시 버튼 다시 활성화
                paymentEnable = true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful signature returns the base64 "sign" extra, which is decoded to a bitmap and
        // sent with reqPayMent. A cancelled signature restarts the OCR camera. Bluetooth reader
        // selection results are passed to the APPPOS module.
        if(requestCode == ConstValue.SIGN_RESULT) {
            if(resultCode == Activity.RESULT_OK) {

                String imageBase64 = data.getStringExtra("sign");

                paymentRequestService.reqPayMent(ImageLib.makeBase64ToBitmap(imageBase64));
            }else if(resultCode == Activity.RESULT_CANCELED) {
                binding.ocrModuleVg.reStart();
            }
        }else if(requestCode == ConstValue.BLUETOOTH_APPPOS_SELECT_CODE_RESULT) {
            binding.appposModuleVg.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * PRINT hands the result to the APPPOS module, whose printComplete callback then opens the
     * completion screen. Any other button opens the completion screen at once.
     */
    public void askPrint(CardAccountResult accountResult) {
        new DialogNormalText(context, themeCont, getString(R.string.printReceiptTitle), getString(R.string.printReceipt), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.PRINT), new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType dialogBtnType) {
                if(dialogBtnType == DialogBtnType.PRINT) {
                    binding.appposModuleVg.print(accountResult);
                }else {
                    paymentRequestService.goPaymentCompleteActivity(accountResult.getCSTURL(), accountResult.getMul_no());
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Every reader is stopped here whether or not this mode set it up, and then the push
        // receiver is removed.
        binding.ocrModuleVg.stop();
        binding.nfcModuleVg.stop();
        binding.samsungModuleVg.stop();
        binding.appposModuleVg.stop();

        unregistBroadcast();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if(isEnableBackBtn) {
            if(appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
                appToAppController.finish(this);
            }else {
                finish();
            }
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(payWayType == PayWayType.OCR) {
            binding.ocrModuleVg.reStart();
        }
    }

    /**
     * Listens for the local "PUSH_NOTIFICATION" action and reads the "mulNo" extra. Each matching
     * entry in mulNoList triggers putPayDetail, and the paymentEnable gate turns duplicate matches
     * into at most one request in flight.
     */
    private void registBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PUSH_NOTIFICATION");

        pushBroadcast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String mulNo = intent.getExtras().getString("mulNo");

                for (String mul : mulNoList) {
                    if(Objects.equals(mulNo, mul)) {
                        putPayDetail(mul);
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(context).registerReceiver(pushBroadcast, intentFilter);
    }

    /**
     * Skips unregistering if init() never created the receiver.
     */
    private void unregistBroadcast() {
        if(pushBroadcast != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(pushBroadcast);
        }
    }

    /**
     * Returns null before the first paymentModuleStart and right after an OCR reshoot.
     */
    public PayWayType getCurrentPayWayType() {
        return currentPayWayType;
    }

    /**
     * Opens the installment dialog only when InstallmentLib.canHalbu accepts the KRW total,
     * limited by the seller's maxinst setting. The chosen value is stored in paymentDataSingleton,
     * and its title replaces the text getHalbuStr first set.
     */
    public void halbuLlAction() {
        if(InstallmentLib.canHalbu(paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW))) {
            InstallmentLib.showHalbuDialog(context, themeCont, accountInfo.getSellerPaymentConfigWidthRestart().getAccounts().getMaxinst(), new DialogList.IEventListener() {
                @Override
                public void getObject(DialogListData dialogListData) {
                    paymentDataSingleton.setHalbu((Integer) dialogListData.getVal());
                    binding.halbuTv.setText(dialogListData.getTitle());
                }
            });
        }
    }
}
