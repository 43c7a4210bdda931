/*
 * Extends the payment request base with message and sign strings, and can copy the base fields
 * from any PayappAccountBase. equals first defers to the base, which already requires the same
 * runtime class and equal base fields, then compares the two extra fields. hashCode folds these
 * fields into the base hash with the usual multiplier of 31.
 */
package com.AlbeDor.nfc

import com.AlbeDor.PayappAccountBase

class PostOtcMessage : PayappAccountBase {
    var message: String? = null
    var sign: String? = null

    constructor() : super()
    /**
     * Runs the no-arg constructor, then copies the base fields; message and sign start as null.
     */
    constructor(other: PayappAccountBase) : this() {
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

    override fun toString(): String {
        // The base has no toString of its own, so the prefix is the default class name followed by
        // the hex of this object's hashCode.
        return super.toString() + ", message=" + message + ", sign=" + sign
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false
        if (javaClass != other?.javaClass) return false

        val that = other as PostOtcMessage

        // Null-safe check: two null messages count as equal.
        if (if (message != null) message != that.message else that.message != null) return false
        return if (sign != null) sign == that.sign else that.sign == null
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (if (sign != null) sign.hashCode() else 0)
        return result
    }
}
