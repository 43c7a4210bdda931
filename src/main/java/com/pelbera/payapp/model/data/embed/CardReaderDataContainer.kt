/*
 * Extends card read data with original card number and expiry bytes, several flags and strings,
 * and a success or error result. The setters for the original bytes store copies, so later changes
 * to the caller's array don't reach this object; the getters return the stored array. The init
 * block runs before each constructor body, so isSuccess starts true and only the error constructor
 * sets it false.
 */
package com.pelbera.payapp.model.data.embed

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Arrays

@JsonIgnoreProperties(ignoreUnknown = true)
class CardReaderDataContainer : CardReaddingData {
    var originalCardNumByte: ByteArray
        get() = originalCardNum
        set(originalCardNum) {
            this.originalCardNum = Arrays.copyOf(originalCardNum, originalCardNum.size)
        }
    var originalExpiryMonthByte: ByteArray
        get() = originalExpiryMonth
        set(originalExpiryMonth) {
            this.originalExpiryMonth = Arrays.copyOf(originalExpiryMonth, originalExpiryMonth.size)
        }
    var originalExpiryYearByte: ByteArray
        get() = originalExpiryYear
        set(originalExpiryYear) {
            this.originalExpiryYear = Arrays.copyOf(originalExpiryYear, originalExpiryYear.size)
        }
    private var originalCardNum = ByteArray(0)
    private var originalExpiryMonth = ByteArray(0)
    private var originalExpiryYear = ByteArray(0)
    var isModify = false
    var validationCheck = false
    var pw: String = ""
    var jumin: String = ""
    var var1: String = ""
    var var2: String = ""
    var isSuccess = false
    var error: String? = null

    constructor()
    /**
     * isSuccess is set to false here, overriding the true assigned in init.
     */
    constructor(error: String) {
        isSuccess = false
        this.error = error
    }

    /**
     * Clears both the original bytes and the inherited current values, leaving every array empty.
     */
    fun reset() {
        originalCardNumByte = ByteArray(0)
        originalExpiryMonthByte = ByteArray(0)
        originalExpiryYearByte = ByteArray(0)

        // Assigning "" goes through the base setters, which store empty arrays.
        cardNumStr = ""
        expiryMonthStr = ""
        expiryYearStr = ""
    }

    init {
        isSuccess = true
    }
}
