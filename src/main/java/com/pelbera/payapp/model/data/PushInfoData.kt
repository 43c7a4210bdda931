/*
 * Holds one push notification record that Jackson reads from JSON, skipping unknown keys; a
 * missing key leaves index at 0 and the strings null.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PushInfoData (
    var index : Int = 0,
    var reqNo : String? = null,
    var orderState : String? = null,
    var title : String? = null,
    var contents : String? = null,
    var orderNum : String? = null,
    var confirmYn : String? = null,
    var date: String? = null
) {
    /**
     * Overwrites all eight fields in place; positional callers must follow this parameter order,
     * which puts orderNum before title, unlike the constructor.
     */
    fun setData(index: Int, reqNo: String?, orderState: String?, orderNum: String?, title: String?, contents: String?, confirmYn: String?, date : String?) {
        this.index = index;
        this.reqNo = reqNo;
        this.orderState = orderState
        this.title = title;
        this.contents = contents;
        this.orderNum = orderNum;
        this.confirmYn = confirmYn;
        this.date = date
    }
}
