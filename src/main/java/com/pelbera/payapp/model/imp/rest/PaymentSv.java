/*
 * Contract for payment operations: listing and counting payments, requesting payments through
 * several channels, cancelling them, reading their details, uploading signature images, and
 * card-reader and NFC payments. Each method returns nothing and reports an AppResult only through
 * its ResultHandler. getPayList is overloaded so that it accepts either a typed search object or a
 * raw map.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.data.CardPaymentRequest;
import com.pelbera.payapp.model.data.KcpCardReaderPaymentData;
import com.pelbera.payapp.model.data.PayListSearchData;
import com.pelbera.payapp.model.data.PayappAccountGlobalRequest;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.model.data.embed.SignCardData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.type.CurrencyUnit;

import java.util.HashMap;

public interface PaymentSv {

    //결제 리스트 조회
    void getPayList(Context context, PayListSearchData reqData, ResultHandler<AppResult> resultHandler);

    /**
     * This overload takes a free-form map, so the compiler does not check its keys or value types;
     * callers must supply exactly what the implementation reads.
     */
    void getPayList(Context context, HashMap<String, Object> reqData, ResultHandler<AppResult> resultHandler);

    /**
     * This method and putPayDailyCount take the same currency and month-string arguments and
     * differ only in the operation they request.
     */
    void putPayMonthlyList(Context context, CurrencyUnit currencyUnit, String monVal, ResultHandler<AppResult> resultHandler);

    void putPayDailyCount(Context context, CurrencyUnit currencyUnit, String monVal, ResultHandler<AppResult> resultHandler);

    //결제하기
    void requestPayappAccount(Context context, PayappAccountRequest data, ResultHandler<AppResult> resultHandler);

    void requestPayappAccountGlobal(Context context, PayappAccountGlobalRequest data, ResultHandler<AppResult> resultHandler);

    void requestPayappAccountDirect(Context context, PayappAccountRequest data, ResultHandler<AppResult> resultHandler);

    void cardManualPaySt(Context context, String mobile, String cardNo, String cardPw, ResultHandler<AppResult> resultHandler);

    //결제 취소 요청
    void putPayReqCancel(Context context, String payId, ResultHandler<AppResult> resultHandler);

    //결제 취소하기
    void putPayCancel(Context context, String payId, String cancelReason, boolean vat, int taxAmount, int cancelAmount, int buyUsdAmount, int refundAmount, ResultHandler<AppResult> resultHandler);

    //원화결제 / 외화결제 취소 요청하기
    void putPayCancelReq(Context context, String payId, String cancelReason, String uniqueNo, boolean skip, int payType, int cancelMyCoinAmount, int cancelCashAmount, int cancelUsdAmount, ResultHandler<AppResult> resultHandler);

    //결제 상세내역
    void putPayDetail(Context context, String payId, ResultHandler<AppResult> resultHandler);

    void putCheckRecvConfirmSMS(Context context, String payId, String authCode, ResultHandler<AppResult> resultHandler);

    /**
     * The parameter named pmailIdx is a SignCardData object, not a number.
     */
    void uploadSignImg(Context context, SignCardData pmailIdx, ResultHandler<AppResult> resultHandler);

    void sellerListCount(Context context, ResultHandler<AppResult> resultHandler);

    /**
     * cardManualReaderPayment and nfcSamsunPayment take the same CardPaymentRequest type, while
     * kcpReaderPayment uses its own KcpCardReaderPaymentData.
     */
    void cardManualReaderPayment(Context context, CardPaymentRequest data, ResultHandler<AppResult> resultHandler);

    void nfcSamsunPayment(Context context, CardPaymentRequest data, ResultHandler<AppResult> resultHandler);

    void kcpReaderPayment(Context context, KcpCardReaderPaymentData data, ResultHandler<AppResult> resultHandler);
}
