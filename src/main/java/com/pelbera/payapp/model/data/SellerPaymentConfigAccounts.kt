package com.pelbera.payapp.model.data

/**
 * Ratios are percentages: a ratio of 3.3 on a 10,000 payment means a fee of 330. Absent fields
 * stay 0.0 or null. Without ignoreUnknown here, unknown fields follow the mapper's own setting.
 */
data class SellerPaymentConfigAccounts (
    // 모바일서버수수료 (백분율)
    var mobileratio: Double = 0.0,
    // 모바일서버정산주기
    var mobileday: String? = null,

    // 카드 서버수수료  (백분율)
    var cardratio: Double = 0.0,
    // 카드서버정산주기
    var cardday: String? = null,

    // 오프라인 카드 수수료 (백분율)
    var offcardratio: Double = 0.0,

    // 실시간계좌 수수료 (백분율)
    var rbankratio: Double = 0.0,
    // 실시간계좌 정산주기
    var rbankday: String? = null,

    // 가상계좌 수수료 (백분율)
    var vbankratio: Double = 0.0,
    // 가상계좌 정산주기
    var vbankday: String? = null,

    // 문화상품권 수수료 (백분율)
    var gcultureratio: Double = 0.0,
    // 문화상품권 정산주기
    var gcultureday: String? = null,

    // 토스 수수료 (백분율)
    var tossratio: Double = 0.0,
    // 토스 정산주기
    var tossday: String? = null,

    // 네이버페이 수수료 (백분율)
    var naverpayratio: Double = 0.0,
    // 네이버페이 정산주기
    var naverpayday: String? = null,

    // 카카오페이 백분율
    var kakaopayratio: Double = 0.0,
    // 카카오페이 정산주기
    var kakaoday: String? = null,

    // 스마일페이 백분율
    var smilepayratio: Double = 0.0,

    // 월렛페이 백분율
    var wechatratio: Double = 0.0,

    // 애플페이 백분율
    var applepayratio: Double = 0.0,

    // 마이어카운트 백분율
    var myaccountratio: Double = 0.0,

    // 토스페이 백분율
    var tosspayratio: Double = 0.0,

    // 제로페이 정산일
    var zeropayday: String? = null,

    // 카드 할부
    var maxinst: Int = 0,
)
