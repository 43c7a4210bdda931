/*
 * Payment operations for the merchant app: history, daily and monthly counts, several manual
 * card-entry variants, card-reader and NFC payments, signature upload, detail lookup and
 * cancellation. All methods return void and report through RestCallback<AppResult>. The count
 * queries take a CurrencyUnitType and a date string. Calls about an existing sale address it by
 * its paycode string.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.CardPaymentRequest;
import com.pelbera.payapp.model.data.KcpCardReaderPaymentData;
import com.pelbera.payapp.model.data.PayListSearchData;
import com.pelbera.payapp.model.data.PayappAccountGlobalRequest;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.model.data.embed.SignCardData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.type.CurrencyUnitType;

/**
 * Manual card entry comes in three variants: unregistered, direct registration, and a global
 * variant with its own request type. Choosing the right one decides which request type is sent.
 */
public interface PaymentSv {

    /**
     * 결제내역조회
     **/
    void getPayList(Context context, PayListSearchData payListData, RestCallback<AppResult> callback);

    /**
     * 일별결제수
     **/
    void putPayDailyCount(Context context, CurrencyUnitType kind, final String selectDate, RestCallback<AppResult> callback);

    /**
     * 카드수기결제 : 결제미등록
     **/
    void requestPayappAccount(Context context, PayappAccountRequest payappAccountRequest, RestCallback<AppResult> callback);

    /**
     * 카드수기결제 : 결제등록(관리자가 직접등록하는경우)
     **/
    void requestPayappAccountDirect(Context context, PayappAccountRequest payappAccountRequest, RestCallback<AppResult> callback);

    /**
     * 카드수기결제 : 알리페이, 유니온페이 결제
     **/
    void requestPayappAccountGlobal(Context context, PayappAccountGlobalRequest payappAccountGlobalRequest, RestCallback<AppResult> callback);

    /****************************************
     *
     *
     * 상점보유 중인 판매자연동상품 보기
     *
     *
     ****************************************/
    void sellerListCount(Context context, RestCallback<AppResult> callback);

    /**
     * 판매자가 결제처리 카드리더기 결제
     **/
    void cardManualReaderPayment(Context context, CardPaymentRequest cardPaymentRequest, RestCallback<AppResult> callback);

    /**
     * KCP 리더기 결제
     **/
    void kcpReaderPayment(Context context, KcpCardReaderPaymentData kcpCardReaderPaymentData, RestCallback<AppResult> callback);

    /**
     * 결제수집 가맹점수기카드 ST (카드등록 및 결제기능)
     **/
    void cardManualPaySt(Context context, final String cardnum, final String exp, final String cvpwd, RestCallback<AppResult> callback);

    /**
     * 결제수집 삼성스마트페이 가맹점카드 ST (카드등록 및 결제기능)
     **/
    void nfcSamsunPayment(Context context, CardPaymentRequest cardPaymentRequest, RestCallback<AppResult> callback);


    /**
     * 상점(단말기)관리
     * - 사인 업로드
     * - 취소요청서비스(고객에게 취소서명을 요청)
     * - 결제상세내역조회
     * - 취소
     */

    void uploadSignImg(Context context, SignCardData signCardData, RestCallback<AppResult> callback);


    /**
     * Takes only a paycode. It differs from putPayCancelReq, which adds force, reason and amounts,
     * even though the two names differ only in word order.
     */
    void putPayReqCancel(Context context, final String paycode, RestCallback<AppResult> callback);

    /**
     * isPartMoney marks a partial cancel, with the amount split into total, tax-free, VAT and
     * service parts. The amounts are plain int, so values above Integer.MAX_VALUE cannot be
     * expressed.
     */
    void putPayCancelReq(Context context, final String paycode, final String force, final String reason
            , final boolean isPartMoney, final int mnAmount, final int mnTaxFreeAmount, final int mnVatAmount, final int mnServiceAmount, RestCallback<AppResult> callback);

    void putPayDetail(Context context, final String paycode, RestCallback<AppResult> callback);

    /**
     * Takes the same amount parameters as putPayCancelReq but no reason. force is a String rather
     * than a boolean, so the implementation decides which values it accepts.
     */
    void putPayCancel(Context context, final String paycode, final String force, final boolean isPartMoney, final int mnAmount, final int mnTaxFreeAmount, final int mnVatAmount, final int mnServiceAmount, RestCallback<AppResult> callback);

    /**
     * Monthly counterpart of putPayDailyCount, taking the same currency kind and date-string pair.
     */
    void putPayMonthlyList(Context context, CurrencyUnitType kind, final String selectDate, RestCallback<AppResult> callback);

    /**
     * Pairs the payment's paycode with the recipient phone string.
     */
    void putCheckRecvConfirmSMS(Context context, final String paycode, final String recvHp, RestCallback<AppResult> callback);

}
