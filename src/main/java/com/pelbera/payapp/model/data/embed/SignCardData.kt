/*
 * Carries card data from a card reader, plus signature and card images, as one serializable
 * object. The constructor copies the card number and expiry bytes from a CardReaderDataContainer.
 * It copies the original values only when that container reports isModify. Each setter stores a
 * fresh copy of the given array, so later changes to the caller's array do not reach this object.
 * Each Str getter decodes the stored bytes with the platform default charset. reset empties all
 * six byte fields but leaves isModify, the images and mulNo unchanged.
 */
package com.pelbera.payapp.model.data.embed

import android.graphics.Bitmap

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable
import java.util.Arrays

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SignCardData(cardReaderDataContainer: CardReaderDataContainer) : Serializable {
    private var cardNum = ByteArray(0)
    private var expiryMonth = ByteArray(0)
    private var expiryYear = ByteArray(0)
    private var originalCardNum = ByteArray(0)
    private var originalExpiryMonth = ByteArray(0)
    private var originalExpiryYear = ByteArray(0)
    /**
     * This is set from the container in init and decides whether the original fields are filled.
     */
    var isModify = false
    var sign: Bitmap? = null
    var originImg: Bitmap? = null
    var halfImg: Bitmap? = null
    var mulNo: String? = null

    init {
        setCardNumByte(cardReaderDataContainer.cardNumByte)
        setExpiryMonthByte(cardReaderDataContainer.expiryMonthByte)
        setExpiryYearByte(cardReaderDataContainer.expiryYearByte)
        isModify = cardReaderDataContainer.isModify
        // When isModify is false, the original fields stay as empty arrays, so their Str getters
        // return empty strings.
        if (isModify) {
            setOriginalCardNumByte(cardReaderDataContainer.originalCardNumByte)
            setOriginalExpiryMonthByte(cardReaderDataContainer.originalExpiryMonthByte)
            setOriginalExpiryYearByte(cardReaderDataContainer.originalExpiryYearByte)
        }
        // Images are taken only when non-null; a null in the container leaves the field null.
        cardReaderDataContainer.originImg?.let {
            originImg = it
        }
        cardReaderDataContainer.halfImg?.let {
            halfImg = it
        }
    }

    fun setCardNumByte(cardNumByte: ByteArray) {
        cardNum = Arrays.copyOf(cardNumByte, cardNumByte.size)
    }

    val cardNumStr: String
        get() = String(cardNum)

    fun setExpiryMonthByte(expiryMonthByte: ByteArray) {
        expiryMonth = Arrays.copyOf(expiryMonthByte, expiryMonthByte.size)
    }

    val expiryMonthStr: String
        get() = String(expiryMonth)

    fun setExpiryYearByte(expiryYearByte: ByteArray) {
        expiryYear = Arrays.copyOf(expiryYearByte, expiryYearByte.size)
    }

    val expiryYearStr: String
        get() = String(expiryYear)

    fun setOriginalCardNumByte(originalCardNumByte: ByteArray) {
        originalCardNum = Arrays.copyOf(originalCardNumByte, originalCardNumByte.size)
    }

    val originalCardNumStr: String
        get() = String(originalCardNum)

    fun setOriginalExpiryMonthByte(originalExpiryMonthByte: ByteArray) {
        originalExpiryMonth = Arrays.copyOf(originalExpiryMonthByte, originalExpiryMonthByte.size)
    }

    val originalExpiryMonthStr: String
        get() = String(originalExpiryMonth)

    fun setOriginalExpiryYearByte(originalExpiryYearByte: ByteArray) {
        originalExpiryYear = Arrays.copyOf(originalExpiryYearByte, originalExpiryYearByte.size)
    }

    val originalExpiryYearStr: String
        get() = String(originalExpiryYear)

    fun reset() {
        setCardNumByte(ByteArray(0))
        setExpiryMonthByte(ByteArray(0))
        setExpiryYearByte(ByteArray(0))
        setOriginalCardNumByte(ByteArray(0))
        setOriginalExpiryMonthByte(ByteArray(0))
        setOriginalExpiryYearByte(ByteArray(0))
    }
}
