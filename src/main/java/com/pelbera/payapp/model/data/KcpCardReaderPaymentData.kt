package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * KCP카드리더 결제
 * @property userid String? 사용자 아이디
 * @property hpno String? 사용자 정보의 휴대폰 번호
 * @property email String? 사용자 이메일
 * @property goodname String? 결제 상품이름
 * @property memo String? 메모
 * @property wherefrom String? 결제 출처
 * @property seller_subno String? 사업자번호 or 주민등록번호
 * @property subid String?
 * @property subno String?
 * @property paydata String?
 * @property amount_taxable String?
 * @property amount_taxfree String?
 * @property amount_vat String?
 * @property goodcodes String?
 * @property goodinfo String?
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class KcpCardReaderPaymentData(
    var userid: String? = null,
    var hpno: String? = null,
    var email: String? = null,
    var goodname: String? = null,
    var memo: String? = null,
    var wherefrom: String? = null,
    var seller_subno: String? = null,
    var subid: String? = null,
    var subno: String? = null,
    var paydata: String? = null,
    var amount_taxable: String? = null,
    var amount_taxfree: String? = null,
    var amount_vat: String? = null,
    var goodcodes: String? = null,
    var goodinfo: String? = null,
)
