/*
 * Plain mutable holder for login OTP request fields, all defaulting to null.
 */
package com.pelbera.payapp.model.data

class LoginOtpReqData {
    var subno: String? = null
    var userid: String? = null
    var userpwd: String? = null
    var usermode: String? = null
    var logintype: String? = null

    var ah: String? = null
}
