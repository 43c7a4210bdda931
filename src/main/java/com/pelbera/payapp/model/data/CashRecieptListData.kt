/*
 * Carries one cash-receipt entry as nullable strings that default to null, so Jackson can build it
 * from no arguments and a missing key stays null; Serializable allows Java serialization of the
 * whole record.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Extra JSON keys are ignored instead of raising an error, and amounts and dates stay unparsed
 * strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashRecieptListData (
    var state: String? = null,
    var cashstno: String? = null,
    var reqGoodName: String? = null,
    var reqTrCode: String? = null,
    var reqIdInfo: String? = null,
    var reqBuyrName: String? = null,
    var reqBuyrMail: String? = null,
    var reqBuyrTel: String? = null,
    var reqCorpTaxType: String? = null,
    var reqTradTime: String? = null,
    var reqAmtTot: String? = null,
    var reqAmtSup: String? = null,
    var reqAmtSvc: String? = null,
    var reqAmtTax: String? = null,
    var reqDate: String? = null,
    var cancelDate: String? = null,
    var enableCancel: String? = null
): Serializable
