package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The appContents reply for getData=noti: the notices shown as pop-ups on the dashboard.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AppContentsNotiResData(
    var noti: ArrayList<Noti>? = null
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Noti(
        var memo: String? = null,
        var regdate: String? = null
    )
}
