/*
 * Builds a KRW remote payment request for one or more contacts and sends it by SMS, or through a
 * KakaoTalk share feed, with a flow that depends on appInputWayType. The fragment and its payment
 * data view group share state through the injected PaymentDataSingleton. Checkbox and message
 * edits are written into it, and a subscription to its subject writes the address flag and message
 * back into the views. reqSmsBtnAction validates, then sends one request through PaymentSv or
 * hands several to a dialog. For APP_TO_APP and APP_LINK input, results go to AppToAppController
 * and the host RemotePaymentActivity is finished; for PAYAPP input they show toasts.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.link.model.LinkResult;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.pelbera.payapp.MyApplication;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.controller.BubbleViewGroupHelper;
import com.pelbera.payapp.databinding.FragmentRemotePaymentKoreaBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.model.data.PayappAccountResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.type.AppToAppErrorType;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.RequestPayBitType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.AppLifecycleEventType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.BubbleViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogMultiReqRemotePayment;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@AndroidEntryPoint
public class KoreaTapFragment extends Hilt_KoreaTapFragment {
    /**
     * Valid only between onCreateView and onDestroyView; callbacks and subscriptions that can
     * outlive the view must check it for null before use.
     */
    private FragmentRemotePaymentKoreaBinding binding;

    @Inject
    PaymentDataSingleton paymentDataSingleton;
    @Inject
    AccountInfo accountInfo;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    PaymentSv paymentSv;
    @Inject
    SellerSv sellerSv;
    @Inject
    AppToAppController appToAppController;

    /**
     * Both fields are set by setParentActivity: by the activity that creates the fragment, and in
     * onCreate from the host, for a copy restored from saved state.
     */
    RemotePaymentActivity parentActivity;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRemotePaymentKoreaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener goes through taxTypeAction, which stores the flag in the singleton only
        // when the sender is reqAddressChk.
        binding.reqAddressChk.setOnCheckedChangeListener((buttonView, isChecked) -> taxTypeAction(buttonView, isChecked));
        // The alarm talk button starts the SMS path, reqSmsBtnAction, which validates with
        // paymentPossibleCheck(false).
        binding.alarmTalkBtn.setOnClickListener(view1 -> reqSmsBtnAction());

        init();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The guide bubble reappears on every resume until the user closes it once; closing stores
        // the flag, so later resumes skip it.
        if(!mySharedPref.isReadAlarmTalkNoti()) {
            BubbleViewGroupHelper.showBubbleView(context, themeCont, binding.getRoot(), binding.alarmTalkBtn, context.getString(R.string.str_alram_talk_guide), BubbleViewGroup.Direction.DOWN, new BubbleViewGroup.IEventListener() {
                @Override
                public void close() {
                    mySharedPref.isReadAlarmTalkNoti(true);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Returns this so a caller can chain it. It also makes context the activity itself, which the
     * toasts, dialogs and startActivity calls below rely on.
     */
    public KoreaTapFragment setParentActivity(RemotePaymentActivity remotePaymentActivity) {
        parentActivity = remotePaymentActivity;
        context = remotePaymentActivity;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and the cast fails for any other
        // host, so this fragment can only live inside RemotePaymentActivity.
        setParentActivity((RemotePaymentActivity) requireActivity());
    }

    public void init() {
        boolean isInputGoods;
        // For APP_TO_APP and APP_LINK, goods entry is switched off. PAYAPP input enables it and
        // also presets a goods name from resources. Any other value only enables goods entry.
        if(appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
            isInputGoods = false;

        } else if(appInputWayType == AppInputWayType.PAYAPP) {
            isInputGoods = true;
            paymentDataSingleton.getTempGoodsInfo().setGoodName(getString(R.string.str_remote_goodname));
        } else {
            isInputGoods = true;
        }
        binding.commonPaymentDataVg.setInitFragment(this, CurrencyUnitType.KRW, false, isInputGoods, true, 10);

        // The subscription is on a static subject and can fire after the view is gone, so it
        // checks binding first; later emissions are dropped instead of touching a null binding.
        PaymentDataSingleton.getSubject()
                .subscribe(data -> {
                    if (binding == null) {
                        return;
                    }
                    binding.reqAddressChk.setChecked(paymentDataSingleton.getReqAddr());
                    binding.messageVg.setText(paymentDataSingleton.getMessage());
                });

        binding.payTypeSelectVg.setInit(accountInfo);
        binding.messageVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.BORDER, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
                paymentDataSingleton.setMessage(str);
            }
        });

        // The checkbox is also set directly here, so it shows the stored value even before the
        // subject emits.
        binding.reqAddressChk.setChecked(paymentDataSingleton.getReqAddr());
        // Runs last, after the listeners and the subscription are in place.
        paymentDataSingleton.call();
    }

    /**
     * Writes the flag only when the sender is reqAddressChk; a change from any other button leaves
     * the singleton untouched.
     */
    void taxTypeAction(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == binding.reqAddressChk) {
            paymentDataSingleton.setReqAddr(isChecked);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picking / cropping results are handled by the payment data view group
        switch (requestCode) {
            // Unlike the global tab, no country picker result is forwarded; only phone book and
            // goods database results reach the view group.
            case ConstValue.PHONE_BOOK_RESULT:
            case ConstValue.GOODS_DATABASE_RESULT: {
                binding.commonPaymentDataVg.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    /**
     * Builds one request from the singleton and the selected pay-type bits. Success here means
     * state "1"; only then is the returned pay URL used for both arguments of the KakaoTalk Link.
     */
    private void reqKakaoPayment() {
        PayappAccountRequest requestData = paymentDataSingleton.makeRequestPaymentData(false, false, true, null, binding.payTypeSelectVg.getSelectRequestPayBitType());
        paymentSv.requestPayappAccount(context, requestData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult data) {
                if(data.getState().equals("1")) {
                    PayappAccountResult result = data.getData(PayappAccountResult.class);

                    String message = context.getString(R.string.payapp_account_request, accountInfo.getLoginResultWithRestart().getSellername());
                    Link link = new Link(result.getPayurl(), result.getPayurl());
                    // The description line puts the singleton's goods name after a fixed prefix;
                    // 300 and 300 are passed as the image width and height.
                    Content content = new Content(message, "https://lh3.googleusercontent.com/KiCw0dpJZhRxzvLRli2Edta1xQa0lKkkPMoPWLE-EdEnxJry_PLqwlyOIskCtdVsXHyZ=w300", link, "상품명 : " + paymentDataSingleton.getReqPaymentGoodsName(), 300, 300);
                    FeedTemplate defaultFeed = new FeedTemplate(content);


                    // The Kakao callback receives either a throwable or a LinkResult; if both are
                    // null, nothing is done and null is returned.
                    LinkClient.getInstance().defaultTemplate(context, defaultFeed, null, new Function2<LinkResult, Throwable, Unit>() {
                        @Override
                        public Unit invoke(LinkResult linkResult, Throwable throwable) {
                            if (throwable != null) {
                                Log.e("TAG", "카카오링크 보내기 실패", throwable);
                                // A send error is reported to AppToAppController for every input
                                // way except PAYAPP, and a toast is shown in every case.
                                if(appInputWayType != AppInputWayType.PAYAPP) {
                                    AppToAppErrorType errorType = AppToAppErrorType.PAYMENT_REQUEST_FAILED;
                                    errorType.setErrorMessage(throwable.getMessage());
                                    appToAppController.fail(errorType, paymentDataSingleton.getAppToAppReqData());
                                }
                                CustomToast.customToast(context, "카카오 결제 요청 실패");
                            } else if (linkResult != null) {
                                // For PAYAPP input the Kakao share intent is launched at once and
                                // the form is reset; the warning and argument messages are logged
                                // in both branches.
                                if(appInputWayType != AppInputWayType.APP_TO_APP && appInputWayType != AppInputWayType.APP_LINK) {
                                    context.startActivity(linkResult.getIntent());

                                    paymentDataSingleton.reset();
                                    paymentDataSingleton.call();
                                } else {
                                    ((MyApplication) context.getApplicationContext()).setAppLifecycleEventType(AppLifecycleEventType.KAKAO_REQUEST_STAY);
                                    // The lifecycle is marked KAKAO_REQUEST_STAY before KakaoTalk
                                    // opens, and the dialog, which cannot be cancelled, is built
                                    // first so it is waiting on return. Both buttons set RESTART,
                                    // but only the confirm button finishes the activity and
                                    // reports the result to the caller.
                                    new AlertDialog.Builder(parentActivity)
                                            .setTitle("알림")
                                            .setMessage("카카오 결제 요청 완료 시 \n"+"\"요청 완료\"버튼을 눌러주세요.")
                                            .setPositiveButton("요청 완료", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    ((MyApplication) context.getApplicationContext()).setAppLifecycleEventType(AppLifecycleEventType.RESTART);
                                                    parentActivity.finish();
                                                    appToAppController.appToAppRemotePaymentResult(true, result);
                                                }
                                            }).setNegativeButton("닫기", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((MyApplication) context.getApplicationContext()).setAppLifecycleEventType(AppLifecycleEventType.RESTART);
                                                }
                                            }).setCancelable(false).create().show();
                                    context.startActivity(linkResult.getIntent());
                                }

                                Log.w("TAG", "Warning Msg: " + linkResult.getWarningMsg());
                                Log.w("TAG", "Argument Msg: " + linkResult.getArgumentMsg());
                            }
                            return null;
                        }
                    });
                } else {
                    CustomToast.customToast(context, data.getMessage());
                }
            }

            @Override
            public void fail(AppResult data) {
            }
        });
    }

    /**
     * Runs the basket check, then paymentPossibleCheck(false), whose non-Kakao branch always
     * requires valid contact data; any false return stops before a request is made.
     */
    public void reqSmsBtnAction() {
        if(!paymentDataSingleton.checkGoodsBasket(CurrencyUnitType.KRW)) {
            return;
        }
        if(!paymentPossibleCheck(false)) {
            return;
        }
        reqSmsPayment();
    }

    private void reqSmsPayment() {
        // The returned request holds one sub-request per recipient. A list of exactly one is sent
        // directly; any other size, zero included, takes the dialog branch.
        PayappAccountRequest requestData = paymentDataSingleton.makeRequestPaymentData(true, true, true, null, binding.payTypeSelectVg.getSelectRequestPayBitType());
        List<PayappAccountRequest> dataList = requestData.getPayappAccountRequestList();

        if(dataList.size() == 1) {
            paymentSv.requestPayappAccount(context, dataList.get(0), new RestCallback<AppResult>() {
                @Override
                public void success(AppResult data) {
                    if(data.isSuccess()) {
                        PayappAccountResult result = data.getData(PayappAccountResult.class);

                        // APP_TO_APP and APP_LINK are handled alike: the host activity is finished
                        // and the result goes back through AppToAppController. Any other input way
                        // only gets a toast.
                        if(appInputWayType == AppInputWayType.APP_TO_APP) {
                            parentActivity.finish();
                            appToAppController.appToAppRemotePaymentResult(true, result);

                        } else if(appInputWayType == AppInputWayType.APP_LINK) {
                            parentActivity.finish();
                            appToAppController.appToAppRemotePaymentResult(true, result);

                        } else {
                            CustomToast.customToast(context, context.getString(R.string.completeSmsAccount));
                        }

                        // The reset runs after every success, whatever the input way, and the
                        // pay-type selector is rebuilt from accountInfo. binding is checked
                        // because the reply can arrive after the view is gone, for example after
                        // the finish above.
                        paymentDataSingleton.reset();
                        paymentDataSingleton.call();
                        if (binding != null) binding.payTypeSelectVg.setInit(accountInfo);

                    } else {
                        // A refused reply and a transport failure follow the same rule. Input ways
                        // other than PAYAPP get PAYMENT_REQUEST_FAILED with the server message
                        // through AppToAppController; PAYAPP gets a toast.
                        if(appInputWayType != AppInputWayType.PAYAPP) {
                            AppToAppErrorType errorType = AppToAppErrorType.PAYMENT_REQUEST_FAILED;
                            errorType.setErrorMessage(data.getMessage());
                            appToAppController.fail(errorType, paymentDataSingleton.getAppToAppReqData());
                        } else {
                            CustomToast.customToast(context, data.getMessage());
                        }
                    }
                }

                @Override
                public void fail(AppResult data) {
                    if(appInputWayType != AppInputWayType.PAYAPP) {
                        AppToAppErrorType errorType = AppToAppErrorType.PAYMENT_REQUEST_FAILED;
                        errorType.setErrorMessage(data.getMessage());
                        appToAppController.fail(errorType, paymentDataSingleton.getAppToAppReqData());
                    } else {
                        CustomToast.customToast(context, data.getMessage());
                    }
                }
            });
        } else {
            // APP_TO_APP and APP_LINK accept only one phone number; with several recipients a
            // toast is shown and nothing is sent.
            if(appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
                CustomToast.customToast(context, "AppToApp 방식은 전화번호 하나만 이용가능합니다.");
                return;
            }

            // The dialog receives PaymentSv and the whole list; onFinish then resets the form the
            // same way as a single successful request.
            DialogMultiReqRemotePayment multiReqPaymentDialog = new DialogMultiReqRemotePayment(context, themeCont, "원격결제 요청", paymentSv, dataList, new DialogMultiReqRemotePayment.IEventListener() {
                @Override
                public void onFinish() {
                    paymentDataSingleton.reset();
                    paymentDataSingleton.call();
                    binding.payTypeSelectVg.setInit(accountInfo);
                }
            });
            multiReqPaymentDialog.show();
        }
    }

    /**
     * isKakao selects the contact rule. For Kakao, contact data is checked only when
     * getRequireRecvConfirm is 1, and more than one contact is rejected; otherwise contact data is
     * always checked.
     */
    private boolean paymentPossibleCheck(boolean isKakao) {
        if(!paymentDataSingleton.checkGoodsInfo(CurrencyUnitType.KRW)) {
            return false;
        }

        if(isKakao) {
            if(accountInfo.getLoginResultWithRestart().getRequireRecvConfirm() == 1) {
                if(!paymentDataSingleton.checkContactsDataWithToast(true, true)) {
                    return false;
                }
            }
            if(paymentDataSingleton.getPaymentReqContactsDatas().size() > 1) {
                CustomToast.customToast(context, getString(R.string.str_kakao_disable));
                return false;
            }
        } else {
            if(!paymentDataSingleton.checkContactsDataWithToast(true, true)) {
                return false;
            }
        }

        // The selector returns a bit mask of pay types; 0 means none is selected.
        if(binding.payTypeSelectVg.getSelectRequestPayBitType() == 0) {
            CustomToast.customToast(context, getString(R.string.checkPayType));
            return false;
        }

        // When BIT_MY_ACCOUNT is among the selected bits, the KRW total must reach 10000. A total
        // of 9500 with that bit set shows the minimum notice and returns false; a total of 10000
        // passes.
        if((binding.payTypeSelectVg.getSelectRequestPayBitType() & RequestPayBitType.BIT_MY_ACCOUNT.getValue()) != 0) {
            if(paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW) < 10000.0f) {
                CustomToast.customToast(context, getString(R.string.myAccountMinimum10000Won));
                return false;
            }
        }

        return true;
    }
}
