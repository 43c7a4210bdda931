package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * @property paymentMethod String? 결제방법
 * @property result String? 결과
 * @property message String? 결제 성공/실패 message
 * @property tradeType String? 거래구분
 * @property cardNo String? 카드번호
 * @property insMon String? 할부개월
 * @property txNo String? 거래번호
 * @property txDt String? 거래일자
 * @property appNo String? 승인번호
 * @property totAmt String? 총금액
 * @property orgAmt String? 공급가액
 * @property dutyAmt String? 봉사료
 * @property taxAmt String? VAT
 * @property ccCd String? 카드사코드
 * @property ccName String? 카드사명
 * @property acCode String? 은행코드
 * @property acName String? 은행명
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class KcpPaymentData (
    var paymentMethod: String? = null,
    var result: String? = null,
    var message: String? = null,
    var tradeType: String? = null,
    var cardNo: String? = null,
    var insMon: String? = null,
    var txNo: String? = null,
    var txDt: String? = null,
    var appNo: String? = null,
    var totAmt: String? = null,
    var orgAmt: String? = null,
    var dutyAmt: String? = null,
    var taxAmt: String? = null,
    var ccCd: String? = null,
    var ccName: String? = null,
    var acCode: String? = null,
    var acName: String? = null,
)
