/*
 * Holds the fields of a card payment request. The card number and expiry are kept as byte arrays
 * whose getters Jackson ignores. Their setters store a copy and zero the previous array, and reset
 * clears both.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.model.type.NfcAccountType

/**
 * 카드결제 request 파서를 위한 데이터 클래스
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CardPaymentRequest {
    var payintype: String? = null
    var var1: String? = null
    var var2: String? = null
    var checkretry: String? = null
    var authnum: String? = null
    var authpay: String? = null
    var cardinst: Int? = null
    var feedbackurl: String? = null
    var price: String? = null
    var goodname: String? = null
    var goodinfo: String? = null
    var hpno: String? = null
    var signature: String? = null
    var cardpwd: String? = null
    var amount_taxfree: String? = null
    var amount_taxable: String? = null
    var amount_vat: String? = null
    var nfcMessage: String? = null
    var nfcAccountType: NfcAccountType? = null

    /**
     * 카드번호
     */
    @get:JsonIgnore
    var cardno: ByteArray = byteArrayOf()

    @JsonIgnore
    fun getCardnoStr() = String(cardno)


    /**
     * 유효기간
     */
    @get:JsonIgnore
    var expdate: ByteArray = byteArrayOf()

    @JsonIgnore
    fun getExpdateStr() = String(expdate)

    /**
     * 과세여부
     */
    @get:JsonIgnore
    var isTax: Boolean? = null

    /**
     * The old array is zeroed before a copy replaces it, so this object never shares the caller's
     * array.
     */
    fun setCardnoByte(cardno: ByteArray) {
        this.cardno.fill(0)
        this.cardno = cardno.clone()
    }

    fun setExpdateByte(expdate: ByteArray) {
        this.expdate.fill(0)
        this.expdate = expdate.clone()
    }

    /**
     * Zeroes the current card number and expiry, leaving both as empty arrays.
     */
    fun reset() {
        this.setCardnoByte(byteArrayOf())
        this.setExpdateByte(byteArrayOf())
    }
}
