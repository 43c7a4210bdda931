/*
 * Holds one sub-account record for Jackson and Java serialization, with credentials, three numeric
 * extras with labels, timestamps and payment totals. Permission bits in state are read and changed
 * through the paired helpers, and the shown code never links isLogin, isManager or isCancel to
 * state.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubAccountData(
    var no: String? = null,
    var subid: String = "",
    var subpwd: String = "",
    var subname: String = "",
    var subetc1: Int = 0,
    var subetc2: Int = 0,
    var subetc3: Int = 0,
    var subjtype: String = "",
    var subetc1text: String? = null,
    var subetc2text: String? = null,
    var subetc3text: String? = null,
    var wdate: String? = null,
    var lastlogin: String? = null,

    // Bit flags: 1 = login allowed, 2 = main manager, 4 = cancel allowed
    var state: Int = 0,

    var pay_price_yesterday: Int = 0,
    var pay_count_yesterday: Int = 0,
    var pay_price_today: Int = 0,
    var pay_count_today: Int = 0,
    var pay_price_search: Int = 0,
    var pay_count_search: Int = 0,


    var isLogin: Boolean? = true,
    var isManager: Boolean? = false,
    var isCancel: Boolean? = false
) : Serializable {
    fun stateIsLogin(): Boolean {
        // Masks one bit: with state 6, 6 and 1 is 0, so login is off while stateIsMainMng is true.
        return (state and 1) == 1
    }

    fun stateIsMainMng(): Boolean {
        return (state and 2) == 2
    }

    fun stateIsCancel(): Boolean {
        return (state and 4) == 4
    }

    fun setStateIsLogin(isTrue: Boolean) {
        if (stateIsLogin() != isTrue) {
            // The value changes only when the bit disagrees, so adding or subtracting sets or
            // clears just that bit; for example, 5 with false becomes 4.
            state += if (isTrue) 1 else -1
        }
    }

    fun setStateIsMainMng(isTrue: Boolean) {
        if (stateIsMainMng() != isTrue) {
            state += if (isTrue) 2 else -2
        }
    }

    fun setStateIsCancel(isTrue: Boolean) {
        if (stateIsCancel() != isTrue) {
            state += if (isTrue) 4 else -4
        }
    }

    // Strips dashes from subid, stores the result back and returns it
    fun getSubidFormat(): String {
        // "12-34" becomes "1234", and a second call changes nothing.
        return subid.replace("-", "").also {
            subid = it
        }
    }
}
