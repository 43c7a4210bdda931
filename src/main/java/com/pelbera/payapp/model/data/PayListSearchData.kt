/*
 * Holds the filter criteria for a payment history list search, which Jackson writes to and reads
 * from JSON through the annotated getters. Fields marked JsonIgnore carry only screen state, such
 * as the display text, the search and init flags and the account flag, and they stay out of the
 * JSON. The date accessors filter the stored ranges by sState and turn null into an empty string,
 * except for the request date.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.pelbera.payapp.model.type.PaymentHistoryStateType

/**
 * Extra keys in incoming JSON are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PayListSearchData(
    @get:JsonProperty("page") var page: Int = 0,
    @get:JsonProperty("sState") var sState: String = "",
    @get:JsonProperty("sMunit") var sMunit: String? = null,
    @get:JsonProperty("sPhone") var sPhone: String = "",
    @get:JsonProperty("sPayPhone") var sPayPhone: String = "",
    @get:JsonProperty("sPayCard") var sPayCard: String = "",
    @get:JsonProperty("sPayType") var sPayType: String = "",
    @get:JsonProperty("sregdate_s") var sregdate_s: String? = null,
    @get:JsonProperty("sregdate_e") var sregdate_e: String? = null,
    @get:JsonProperty("spaydate_s") var spaydate_s: String? = null,
    @get:JsonProperty("spaydate_e") var spaydate_e: String? = null,
    @get:JsonProperty("scanceldate_s") var scanceldate_s: String? = null,
    @get:JsonProperty("scanceldate_e") var scanceldate_e: String? = null,
    @get:JsonProperty("sSubid") var sSubid: String = "",
    @get:JsonProperty("sSubname") var sSubname: String = "",
    @get:JsonProperty("sSubetc1") var sSubetc1: String = "0",
    @get:JsonProperty("sSubetc2") var sSubetc2: String = "0",
    @get:JsonProperty("sSubetc3") var sSubetc3: String = "0",
    @get:JsonProperty("sSubjtype") var sSubjtype: String = "",
    @get:JsonProperty("sSubstateenable") var sSubstateenable: String = "",
    @get:JsonIgnore var subetc1Text: String ="",
    @get:JsonIgnore var subetc2Text: String="",
    @get:JsonIgnore var subetc3Text: String="",
    @get:JsonIgnore var isSearching: Boolean = false,
    @get:JsonIgnore var isInit : Boolean = false,
    @get:JsonIgnore var isNewTapSearch: Boolean = false,
    @get:JsonIgnore var sMulNo : String?= null,
    @get:JsonIgnore var isMainAccount : Boolean = true
) {
    // Without JsonIgnore, Jackson would treat this get-prefixed method as a bean getter and add a
    // startRequestDate property.
    @JsonIgnore
    fun getStartRequestDate(): String? {
        // Returned unchanged, so it may be null, unlike the other date accessors.
        return this.sregdate_s
    }

    // Pay dates only apply to completed or cancelled payments
    @JsonIgnore
    fun getStartPayDate(): String {
        // For example, an sState equal to COMPLETE.value with a null spaydate_s gives "", and any
        // other state gives "" even when spaydate_s is set.
        return when (this.sState) {
            PaymentHistoryStateType.COMPLETE.value ->  this.spaydate_s ?: ""
            PaymentHistoryStateType.CANCEL.value ->  this.spaydate_s ?: ""
            else -> ""
        }
    }

    @JsonIgnore
    fun getEndPayDate(): String {
        // The end date uses the same state rule as getStartPayDate, so both ends of the range are
        // present or absent together.
        return when (this.sState) {
            PaymentHistoryStateType.COMPLETE.value ->  this.spaydate_e ?: ""
            PaymentHistoryStateType.CANCEL.value ->  this.spaydate_e ?: ""
            else -> ""
        }
    }

    @JsonIgnore
    fun getStartCancelDate(): String {
        // Only CANCEL.value passes the cancel range through, so a COMPLETE search sends "" for
        // both cancel dates.
        return when (this.sState) {
            PaymentHistoryStateType.CANCEL.value ->  this.scanceldate_s ?: ""
            else -> ""
        }
    }

    @JsonIgnore
    fun getEndCancelDate(): String {
        return when (this.sState) {
            PaymentHistoryStateType.CANCEL.value ->  this.scanceldate_e ?: ""
            else -> ""
        }
    }

}
