/*
 * Holds the fields of a payment request: thirteen nullable strings plus an integer installment,
 * along with a copy constructor and value equality. equals and hashCode both read one private list
 * of all fourteen fields. A new field therefore has to be added to that list and to the copy
 * constructor together, or copies and comparisons will silently ignore it.
 */
package com.AlbeDor

open class PayappAccountBase {
    var payappID: String? = null

    var goodname: String? = null

    var seller_subno: String? = null

    //결제요청금액
    var price: String? = null


    //수신 번호
    var recvphone: String? = null

    //통보URL
    var feedbackUrl: String? = null

    var var1: String? = null

    var var2: String? = null

    /**
     * Defaults to 0 and, unlike the other fields, is never null.
     */
    var installment = 0


    //총 과세금액
    var amount_taxable: String? = null

    //총 비과세금액
    var amount_taxfree: String? = null

    //총 부가세금액
    var amount_vat: String? = null

    //상품정보
    var goodinfo: String? = null

    //재시도 여부값
    var checkretry: String? = null

    constructor()
    /**
     * Copies each field in turn. Strings are immutable, so the copy shares no mutable state with
     * its source.
     */
    constructor(other: PayappAccountBase) {
        payappID = other.payappID
        goodname = other.goodname
        seller_subno = other.seller_subno
        price = other.price
        recvphone = other.recvphone
        feedbackUrl = other.feedbackUrl
        var1 = other.var1
        var2 = other.var2
        installment = other.installment
        amount_taxable = other.amount_taxable
        amount_taxfree = other.amount_taxfree
        amount_vat = other.amount_vat
        goodinfo = other.goodinfo
        checkretry = other.checkretry
    }

    /**
     * Equal when the runtime classes match and every field above is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return fields() == (other as PayappAccountBase).fields()
    }

    override fun hashCode(): Int = fields().hashCode()

    /**
     * Lists compare element by element and hash from their elements, which keeps equals and
     * hashCode consistent with each other.
     */
    private fun fields() = listOf(payappID, goodname, seller_subno, price, recvphone, feedbackUrl, var1, var2,
        installment, amount_taxable, amount_taxfree, amount_vat, goodinfo, checkretry)
}
