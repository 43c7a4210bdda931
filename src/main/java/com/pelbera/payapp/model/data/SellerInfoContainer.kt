/*
 * Wraps one SellerInfoData read from the JSON key info.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerInfoContainer(
    var info: SellerInfoData? = null,
) : ListCommonData() {
    /**
     * A read-only alias that returns the same info object.
     */
    val sellerInfoDatas: SellerInfoData?
        get() = info
}
