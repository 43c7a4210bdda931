/*
 * NFC account kinds that Jackson builds from strings, with unknown names mapped to NONE.
 */
package com.pelbera.payapp.model.type

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlin.jvm.JvmStatic

@JsonIgnoreProperties(ignoreUnknown = true)
enum class NfcAccountType {
    PAYON, PAYWAVE, SAMSUNGPAY, LGPAY, PAYPASS, NONE;

    companion object {
        /**
         * JvmStatic exposes this as a static factory that Jackson can use; valueOf needs an exact
         * match, so "PAYWAVE" gives PAYWAVE but "paywave" gives NONE.
         */
        @JvmStatic
        @JsonCreator
        fun safeValueOf(value: String): NfcAccountType {
            return try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                NONE
            }
        }
    }
}
