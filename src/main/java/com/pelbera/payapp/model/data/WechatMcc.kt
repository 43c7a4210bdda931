package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * isChecked defaults to false; the container conversion never sets it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WechatMcc (
    // 한국 카테 코드
    var koCateCode: String ?= null,
    // 카테 타이틀
    var title: String ?= null,
    // MCC 코드
    var mccCode: String ?= null,
    // 선택했는가?
    var isChecked: Boolean = false
){
}
