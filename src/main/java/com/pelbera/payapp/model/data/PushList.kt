/*
 * Maps one JSON push entry, including its nested message, and ignores unknown fields.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PushList(
    var id : String?=null,
    var userid:String?=null,
    var subno:String?=null,
    var subid:String?=null,
    var isread:Int=0,
    var created_at:String?=null,
    var message:PushMessageData?=null
){
    /**
     * Only an isread value of exactly 1 counts as read, so 0, 2 or anything else returns false.
     */
    fun getIsRead():Boolean{
        return isread==1
    }
}
