/*
 * Holds one shop item parsed from JSON; all fields are optional strings except value, which
 * defaults to "10" and alone sets sort order.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

//my link - 가맹점 아이템 정보
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyLinkItemInfoData(
    var goodno:String? = null,
    var price:String? = null,
    var image:String? = null,
    var detail:String? = null,
    var goodname:String? = null,
    var paydetail:String? = null,
    var sellname:String? = null,
    var value:String = "10"
) :Comparable<MyLinkItemInfoData> {
    override fun compareTo(other: MyLinkItemInfoData): Int {
       // Compares as text, not numbers, so "9" sorts after "10".
       return value.compareTo(other.value)
    }

}
