package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/*
    정산목록 통신 중 data 안에 들어가는 item
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdjustListData(
    var paytype:Int=0,
    var reqno:String?=null,
    var pay_list_regdate:String?=null,
    var goodname:String?=null,
    var pacprice:Int=0,
    var pacdate:String?=null,
    var goodprice:Int=0
)
