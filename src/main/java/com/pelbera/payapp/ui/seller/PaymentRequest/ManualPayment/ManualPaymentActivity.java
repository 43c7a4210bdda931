/*
 * Screen for taking a card payment by manual entry. onCreate inflates the layout, starts
 * PaymentDataSingleton observation and runs showCheckContrectActivity, then init configures the
 * payment-data and manual-module view groups, registers a result listener on paymentRequestService
 * and calls paymentDataSingleton.call(). onResume binds the pay-way buttons, which open pay info,
 * route to the OCR payment path, or submit the manual module's card data once the basket and
 * reader checks pass. onActivityResult turns a returned signature into a bitmap for reqPayMent and
 * forwards phone-book and goods results to the payment-data view group.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.AlbeDor.nfc.OtcMessageResult;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityNotePaymentBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.ImageLib;
import com.pelbera.payapp.model.PaymentRequestService;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.ManualModuleViewGroup;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ManualPaymentActivity extends Hilt_ManualPaymentActivity {

  /*********************************** Data ********************************************/
  @Inject
  PaymentRequestService paymentRequestService;
  @Inject
  AccountInfo accountInfo;

  @Inject
  MySharedPref mySharedPref;
  @Inject
  PaymentSv paymentSv;
  @Inject
  PaymentDataSingleton paymentDataSingleton;

  /*********************************** View ********************************************/
  Context context = this;

  private ActivityNotePaymentBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Hilt fills the @Inject fields during super.onCreate, so none of them may be used before this
    // call.
    super.onCreate(savedInstanceState);
    binding = ActivityNotePaymentBinding.inflate(getLayoutInflater());
    View view = binding.getRoot();
    setContentView(view);

    binding.titleBarVg.setInit(context.getString(R.string.str_main_note),false, false);

    // Runs before init, which ends with paymentDataSingleton.call().
    PaymentDataSingleton.observStart();
    showCheckContrectActivity(mySharedPref, accountInfo);

    init();
  }

  public void init() {

    // Only for PAYAPP input is the temporary goods name preset to the manual-payment name.
    if(appInputWayType == AppInputWayType.PAYAPP) {
      paymentDataSingleton.getTempGoodsInfo().setGoodName(getString(R.string.manual_payment_goodname));
    }

    binding.commonPaymentDataVg.setInitActivity(this, CurrencyUnitType.KRW,false,false,true,true, null);
    binding.commonPaymentDataVg.setEssential(false,false, false);
    // The module's own payment button is turned off; here a payment is started from the
    // MANUAL_PAYMENT pay-way button bound in onResume.
    binding.manualModuleVg.setUsePaymentBtn(false);
    binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.MANUAL);

    // Of the three callbacks only paymentResultListener acts; the card-reader and NFC callbacks
    // are left empty.
    paymentRequestService.init(this, new PaymentRequestService.PaymentRequestListener() {
      @Override
      public void changePayWayType(PayWayType payWayType, CardReaderDataContainer cardReaderDataContainer) {

      }

      @Override
      public void paymentResultListener(boolean isSuccess, AppInputWayType appInputWayType, CardAccountResult cardAccountResult, PayWayType payWayType) {
        // On success the complete screen is opened with the result's CSTURL and mul_no.
        if (isSuccess) {
                    /*결제 성공*/
          paymentRequestService.goPaymentCompleteActivity(cardAccountResult.getCSTURL(), cardAccountResult.getMul_no());
        } else {
          // With no server message a fixed card-check message is shown; otherwise the result's own
          // error message is shown.
          if (cardAccountResult.getErrorMessage() == null) {
            CustomToast.customToast(context, "결제를 실패했습니다. 카드정보를 확인해주세요.");
          } else {
            CustomToast.customToast(context, cardAccountResult.getErrorMessage());
          }
        }
      }

      @Override
      public void paymentNFCResultListener(boolean isSuccess, AppInputWayType appInputWayType, OtcMessageResult otcMessageResult, PayWayType payWayType) {

      }
    });

    paymentDataSingleton.call();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Bound in onResume, so the listener is set again each time the activity comes back to the
    // foreground.
    binding.payWayVg.setInit(PayWayButtonViewGroup.PageType.NOTE, new PayWayButtonViewGroup.PayWayListener() {
      @Override
      public void buttonClick(PayWayType payWayType) {
        if(payWayType == PayWayType.SELECT_PAY_WAY) {
          goPayInfo();
        } else if(payWayType == PayWayType.SECURITYOCR) {
          // Either check returning false ends the click with no payment request.
          if (!paymentDataSingleton.checkGoodsBasket(CurrencyUnitType.KRW)) {
            return;
          }

          if(!paymentDataSingleton.faceAndReaderPossibleCheck()) {
            return;
          }

          // SECURITYOCR is sent on as PayWayType.OCR.
          activityMoveCont.goRequestPayment(context, themeCont, PayWayType.OCR, false);
        } else if(payWayType == PayWayType.MANUAL_PAYMENT) {
          if (!paymentDataSingleton.checkGoodsBasket(CurrencyUnitType.KRW)) {
            return;
          }
          if(!paymentDataSingleton.faceAndReaderPossibleCheck()) {
            return;
          }

          // The last argument is true only when the module's pay type is PERSNAL.
          paymentRequestService.reqPaymentAndCheck(binding.manualModuleVg.getCardReaderDataContainer(), PayWayType.MANUAL, binding.manualModuleVg.getPayType() == ManualModuleViewGroup.PayType.PERSNAL);

        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK signature result triggers payment; the "sign" extra is base64 decoded into
    // a bitmap and passed to reqPayMent.
    if (requestCode == ConstValue.SIGN_RESULT) {
      if (resultCode == RESULT_OK) {

        String base64Str = data.getStringExtra("sign");
        Bitmap bitmap = ImageLib.makeBase64ToBitmap(base64Str);
        paymentRequestService.reqPayMent(bitmap);
      }
    } else if (requestCode == ConstValue.PHONE_BOOK_RESULT || requestCode == ConstValue.GOODS_DATABASE_RESULT) {
      // Both request codes go to the payment-data view group with the result code and data
      // unchanged.
      binding.commonPaymentDataVg.onActivityResult(requestCode, resultCode, data);
    }
  }

  /*********************************** 화면이동 ********************************************/

  public void goPayInfo() {
    activityMoveCont.goPayInfo(context);
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

  }
}
