/*
 * Jackson-mapped row of a bill list, carried inside BillListDataContainer.resultList.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * With ignoreUnknown, extra payload fields are skipped rather than failing deserialization, and
 * any field the payload omits stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BillMember(
    var no: String? = null,
    var buyerPhone: String? = null,
    var buyerName: String? = null,
    var buyerId: String? = null,
    var cardNo: String? = null,
    var cardName: String? = null,
    var inPath: String? = null,
    var regDate: String? = null
)
