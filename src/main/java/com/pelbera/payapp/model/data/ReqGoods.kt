/*
 * Holds one requested good as four strings, each empty when its JSON key is missing.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ReqGoods (
    var goodprice: String = "",
    var goodqty: String = "",
    var goodname: String = "",
    var goodcode: String = ""
)
