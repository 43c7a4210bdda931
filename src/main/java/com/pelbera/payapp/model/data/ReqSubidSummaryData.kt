/*
 * Holds request parameters as mutable strings plus a page number that defaults to 1, with every
 * other field defaulting to an empty string.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of causing it to
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReqSubidSummaryData (
    var seller_subno:String = "",

    var page:Int = 1,

    var ssubid:String = "",

    var ssubname:String = "",

    var ssubetc1:String = "",

    var ssubetc2:String = "",

    var ssubetc3:String = "",

    var subjtype:String = "",

    var sdates:String = "",

    var sdatee:String = "",

    var ssubetc1Text:String = "",

    var ssubetc2Text:String = "",

    var ssubetc3Text:String = "",

    var ssubstateenable:String = "",

)
