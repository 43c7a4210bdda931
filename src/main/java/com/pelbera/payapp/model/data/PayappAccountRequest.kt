/*
 * Holds the fields of one payment request, which Jackson reads from or writes to JSON, and can
 * split a request naming several recipients into one request per phone number. A caller fills the
 * shared fields once, with recvphone as a semicolon-separated list, then calls
 * getPayappAccountRequestList to get one copy per recipient.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PayappAccountRequest(var goodinfo: String? = null,
                             var goodname: String? = null,
                             var price: String? = null,
                             var recvphone: String? = null,
                             var memo: String? = null,
                             var reqaddr: String? = null,
                             var smsuse: String = "y",   // default y
                             var vccode: String? = null,
                             var recvcountry: String? = null,
                             var amount_taxable: String? = null,
                             var amount_taxfree: String? = null,
                             var amount_vat: String? = null,
                             var var1: String? = null,
                             var var2: String? = null,
                             var usepaytype: String? = null,
                             var feedbackurl: String? = null,
                             var checkretry: String? = null,
                             @get:JsonIgnore
                             var isSuccess: Boolean = false
) {

    /**
     * Stores the int as a binary digit string, so 5 becomes "101" and 6 becomes "110"; a negative
     * value gives a 32-digit two's-complement string.
     */
    fun setUsepaytypeInt(usepaytype: Int) {
        this.usepaytype = Integer.toBinaryString(usepaytype)
    }

    /**
     * Without this, Jackson would treat the getter-style name as a property and write the whole
     * split list into the JSON.
     */
    @JsonIgnore
    fun getPayappAccountRequestList(): List<PayappAccountRequest> {
        var payappAccountRequestList = mutableListOf<PayappAccountRequest>()
        // A null recvphone gives an empty list.
        recvphone?.let {
            // "010;011" yields two requests; an empty recvphone yields one request with an empty
            // phone, and a trailing semicolon adds one more.
            for (phoneNumber in it.split(";")) {
                // isSuccess is not copied and stays at its default.
                var payappAccountRequest = PayappAccountRequest()
                payappAccountRequest.goodinfo = goodinfo
                payappAccountRequest.goodname = goodname
                payappAccountRequest.price = price
                payappAccountRequest.recvphone = phoneNumber
                payappAccountRequest.memo = memo
                payappAccountRequest.reqaddr = reqaddr
                payappAccountRequest.smsuse = smsuse
                payappAccountRequest.vccode = vccode
                payappAccountRequest.recvcountry = recvcountry
                payappAccountRequest.amount_taxable = amount_taxable
                payappAccountRequest.amount_taxfree = amount_taxfree
                payappAccountRequest.amount_vat = amount_vat
                payappAccountRequest.var1 = var1
                payappAccountRequest.var2 = var2
                payappAccountRequest.usepaytype = usepaytype
                payappAccountRequest.feedbackurl = feedbackurl
                payappAccountRequest.checkretry = checkretry
                payappAccountRequestList.add(payappAccountRequest)
            }
        }
        // Requests are in the same order as the phone numbers in recvphone.
        return payappAccountRequestList
    }
}
