package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A page of the cash-receipt list (putPayCashStList); a missing list parses to an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashRecieptListDataContainer(
    var list: ArrayList<CashRecieptListData> = arrayListOf()
) : ListCommonData()
