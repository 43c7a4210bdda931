package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.model.mng.PaymentSetBitTypeMng

/**
 * Skip unknown JSON fields rather than fail; absent ones keep their defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerPaymentConfig (
    // 가맹점 지원 결제 수단
    var paytype: Int = 0,

    // 전화번호 필수 구분
    var reqaddr: Int = 0,

    // 지갑서비스 등록판매자
    var requireWechatRegist: String? = null,

    // 지갑서비스 사용거부
    var disableWechat: String? = null,

    // 지갑서비스 인증판매자
    var requireWechatRegno: String? = null,

    // 계좌 관련 설정
    var accounts: SellerPaymentConfigAccounts? = null,
) {
    /**
     * Rebuilt from the current paytype on every call.
     */
    fun getPaymentSetBitTypeMng(): PaymentSetBitTypeMng {
        return PaymentSetBitTypeMng(paytype)
    }
}
