/*
 * Serializable, mutable settings for a cash receipt request: pay type, goods price, one of two
 * payment detail objects, request number, phone, goods name and tax flags, with isTax defaulting
 * to true.
 */
package com.pelbera.payapp.model.data.embed

import com.pelbera.payapp.model.data.MyaccountDetail
import com.pelbera.payapp.model.data.TossPayDetail
import com.pelbera.payapp.model.type.PayIntType
import java.io.Serializable

/**
 * Serializing an instance fails if a non-null detail object isn't Serializable.
 */
class CashReceiptData : Serializable{
    var payIntType: PayIntType? = null
    var goodsPrice = 0
    var myaccountDetail: MyaccountDetail? = null
    var tossPayDetail: TossPayDetail? = null
    var reqNo: String? = null
    var phoneNumber: String? = null
    var goodName: String? = null    //상품명
    var isTax = true
    var taxFix = true
    var isAppToApp = false
}
