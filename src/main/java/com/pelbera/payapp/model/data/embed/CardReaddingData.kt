/*
 * Holds the result of a card read: images, the card number and expiry as byte arrays with string
 * views, and an NFC account type and message. The string setters turn null into an empty array, so
 * the byte getters never return null. The byte getters return the stored array itself, so writing
 * into it changes this object.
 */
package com.pelbera.payapp.model.data.embed

import android.graphics.Bitmap
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.model.type.NfcAccountType
import java.util.Arrays

@JsonIgnoreProperties(ignoreUnknown = true)
open class CardReaddingData {
    var imgBase64: String? = null
    var originImg: Bitmap? = null
    var halfImg: Bitmap? = null
    private var cardNum = ByteArray(0)
    private var expiryMonth = ByteArray(0)
    private var expiryYear = ByteArray(0)
    var nfcAccountType: NfcAccountType? = null
    var nfcMessage: String? = null

    val cardNumByte: ByteArray
        get() = cardNum

    var cardNumStr: String?
        get() {
            // An empty array decodes to "". The bytes are decoded with the platform default
            // charset.
            return String(cardNum)
        }
        set(cardNum) {
            // toByteArray encodes as UTF-8.
            this.cardNum = cardNum?.toByteArray() ?: ByteArray(0)
        }

    val expiryMonthByte: ByteArray
        get() = expiryMonth

    var expiryMonthStr: String?
        get() = String(expiryMonth)
        set(expiryMonth) {
            this.expiryMonth = expiryMonth?.toByteArray() ?: ByteArray(0)
        }

    val expiryYearByte: ByteArray
        get() = expiryYear

    var expiryYearStr: String?
        get() = String(expiryYear)
        set(expiryYear) {
            this.expiryYear = expiryYear?.toByteArray() ?: ByteArray(0)
        }

    override fun toString(): String {
        // Arrays.toString prints each byte array as a list of numbers instead of an array
        // reference.
        return "CardReaddingData(imgBase64=$imgBase64, originImg=$originImg, halfImg=$halfImg, cardNum=${Arrays.toString(cardNum)}, expiryMonth=${Arrays.toString(expiryMonth)}, expiryYear=${Arrays.toString(expiryYear)}, nfcAccountType=$nfcAccountType, nfcMessage=$nfcMessage)"
    }


}
