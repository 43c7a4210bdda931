/*
 * Holds one seller sub-account record mapped by Jackson, with every field defaulting to empty or
 * zero, and reads flags packed into substate.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerSubIdData(
    var subno: String = "",
    var subid: String = "",
    var subname: String = "",
    var substate: Int = 0,    // 상태
    var userid: String = "",
    var usertype: String = "",
    var phone: String = "",
    var extphone: String = "",
    var useextphone: String = "",
    var masterid: String = "",
    var sellername: String = "",
    var biztype: String = "",
    var compname: String = "",
    var compregno: String = "",
    var compaddr: String = "",
    var compbank: String = "",
    var compbanknum: String = "",
    var compbankname: String = "",
    var email: String = "",
    var paytype: String = "",
    var reqaddr: String = "",
    var username: String = "",
    var docuauth: String = ""
) {

    // substate is a bit set: 1 = login, 2 = main manager, 4 = cancelled
    fun stateIsLogin(): Boolean = (substate and 1) == 1

    /**
     * Each check masks a single bit, so flags can combine: substate 6 makes this and stateIsCancel
     * true, while stateIsLogin is false.
     */
    fun stateIsMainMng(): Boolean = (substate and 2) == 2

    fun stateIsCancel(): Boolean = (substate and 4) == 4
}
