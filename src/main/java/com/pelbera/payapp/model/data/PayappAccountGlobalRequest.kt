/*
 * Holds string fields that default to null, except smsuse, which defaults to "Y", and accountMode,
 * which is never null. Jackson skips unknown JSON keys when reading it.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayappAccountGlobalRequest(
    var goodname: String? = null,
    var price: String? = null,
    var recvphone: String? = null,
    var memo: String? = null,
    var reqaddr: String? = null,
    var smsuse: String = "Y",
    var vccode: String? = null,
    var recvcountry: String? = null,
    var recvemail: String? = null,
    var accountMode: String = "",
    var goodinfo: String? = null
)
