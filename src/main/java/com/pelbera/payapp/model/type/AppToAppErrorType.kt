/*
 * Error kinds for app-to-app requests, which getErrorInfo maps to a numeric code and message pair.
 * NOT_VALID_PARAMETER and PAYMENT_REQUEST_FAILED use errorMessage instead, so it must be set
 * first.
 */
package com.pelbera.payapp.model.type

import androidx.core.util.Pair

enum class AppToAppErrorType () {
    NOT_LOGGED_IN,
    NOT_VALID_PARAMETER,
    NOT_SET_PAYMENT_TYPE,
    TIME_OUT,
    PAYMENT_REQUEST_FAILED,
    USER_CANCEL
    ;

    /**
     * Each enum entry is a single shared instance, so this value is seen by every user of the
     * constant.
     */
    var errorMessage = ""

    fun getErrorInfo() = when (this) {
        NOT_LOGGED_IN -> Pair(9000, "로그인해주세요.")
        NOT_VALID_PARAMETER -> Pair(9010, errorMessage)
        NOT_SET_PAYMENT_TYPE -> Pair(9020, "해당 결제타입은 사용하지 않는 결제타입 입니다.")
        TIME_OUT -> Pair(9040, "시간초과")
        PAYMENT_REQUEST_FAILED -> Pair(9050, errorMessage)
        USER_CANCEL -> Pair(9060, "사용자 취소")
        else -> Pair(0, "")
    }
}
