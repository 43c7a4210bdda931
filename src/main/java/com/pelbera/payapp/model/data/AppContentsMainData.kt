/*
 * Jackson-mapped holder for a main-contents response, with mutable fields so the object can be
 * filled after creation; every field defaults to null except substate, which is 0 when absent.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AppContentsMainData(
    var errorMessage: String? = null,
    var userid: String? = null,
    var sellername: String? = null,
    var docuauth: String? = null,
    var havePayment: String? = null,
    var username: String? = null,
    var usertype: String? = null,
    var surety_edate: String? = null,
    var subno: String? = null,
    var substate: Int = 0,
    var subname: String? = null,
    var cardday: String? = null
)
