/*
 * Holds a push message's fields as strings for Jackson mapping; each defaults to empty, so a
 * missing JSON key never leaves null.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped rather than failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PushMessageData (
    var reqno: String = "",
    var goodname: String = "",
    var goodprice: String = "",
    var munit: String = "",
    var memo: String = "",
    var userphone: String = "",
    var command: String = "",
    var custommsg: String = "",
    var tts: String = "",
    var title: String = "",
    var body: String = "",
    var userid: String = ""
)
