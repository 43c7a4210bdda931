package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * 정기결제 목록 정보
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FixedPeriodPaymentListData(
        var rebillAuthNo: String? = null,
        var goodname: String? = null,
        var goodprice: String? = null,
        var recvphone: String? = null,
        var recvemail: String? = null,
        var usepaytype: String? = null,
        var usepaytype_str: String? = null,
        var rebillExpire: String? = null,
        var rebillCycleType: String? = null,
        var rebillCycleMonth: String? = null,
        var rebillCycleWeek: String? = null,
        var state: Int = 0,
        var state_str: String? = null,
        var regdate: String? = null,
        var paytype: Int = 0,
        var paytype_str: String? = null,
        var cardname: String? = null,
        var cardno: String? = null,
        var lastUpdateDateTime: String? = null
) : Serializable
