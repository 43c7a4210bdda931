package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A page of recurring payments (RebillAuthList), read from "list"; missing gives an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FixedPeriodPaymentListDataContainer(
    @JsonProperty("list")
    var fixedPeriodPaymentListData: ArrayList<FixedPeriodPaymentListData> = arrayListOf()
) : ListCommonData()
