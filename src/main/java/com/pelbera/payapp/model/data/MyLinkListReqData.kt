package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The mini-shop list request (InShopLists): page and the shop-name filter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyLinkListReqData(
    var page: Int = 0,
    var sshopname: String? = null
)
