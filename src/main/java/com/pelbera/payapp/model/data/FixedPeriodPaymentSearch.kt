/*
 * Holds optional filters for searching fixed-period payments, each kept as a nullable string so
 * that an unset filter stays null. Boolean helpers test the state filter against fixed state
 * codes.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FixedPeriodPaymentSearch(
    var sbuyer: String? = null,
    var sprice_s: String? = null,       // 결제금액 범위 선택
    var sprice_e: String? = null,       // 결제금액 범위 선택
    var scycletype: String? = null,     // 납기종류
    var sstate: String? = null,         // 상태
    var sregdate_s: String? = null,     // 등록일자
    var sregdate_e: String? = null,     // 등록일자
    var spaytype: String? = null        // 결제수단
) {

    /**
     * Each state helper returns true only when sstate is exactly its code string. A null or
     * unknown code makes all five return false, and a given code matches at most one helper.
     */
    fun getStateRequest(): Boolean {
        if (sstate == "0") {
            return true
        }
        return false
    }

    fun getStateConfirm(): Boolean {
        if (sstate == "1") {
            return true
        }
        return false
    }

    fun getStateError(): Boolean {
        if (sstate == "2") {
            return true
        }
        return false
    }

    fun getStateTermination(): Boolean {
        if (sstate == "4") {
            return true
        }
        return false
    }

    fun getStateStop(): Boolean {
        if (sstate == "8") {
            return true
        }
        return false
    }
}
