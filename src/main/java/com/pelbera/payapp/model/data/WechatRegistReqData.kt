/*
 * Holds a WeChat merchant registration request as six nullable string fields, each defaulting to
 * null.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips any JSON property that has no matching field here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WechatRegistReqData (
        var mchNicknm           : String? = null,
        var userRegno           : String? = null,
        var mcc                 : String? = null,
        var certMediaIdFileEncode : String? = null,
        var certMediaIdFileType : String? = null,
        var certMediaIdFileName : String? = null
)
