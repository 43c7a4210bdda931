package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/***
 * 서버 마스터아이디 응답시에, 데이터를 매핑할 model
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MasterIdResData(
        var masterid : String? = null,
        var sellername : String ? = null ,
        var compregno : String ? = null
)
