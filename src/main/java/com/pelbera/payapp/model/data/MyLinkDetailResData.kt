package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

//my link - 가맹점 상세 정보 Response
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyLinkDetailResData(
    var detail: MyLinkDetail? = null
)
