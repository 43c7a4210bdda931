/*
 * Reads a payment request from an incoming URI into mutable fields during construction and
 * validates them on demand. The init block reads each value using query keys taken from string
 * resources, so the resource text decides which parameter is read. checkValid tests the fields in
 * a fixed order, returns the first failure with a user-facing message, and hands off to the
 * inherited commonDataCheck only when every local check passes.
 */
package com.pelbera.payapp.ui.AppToApp.data

import android.content.Context
import android.net.Uri

import androidx.core.util.Pair

import com.pelbera.payapp.R
import com.pelbera.payapp.define.ConstValue
import com.pelbera.payapp.lib.InstallmentLib
import com.pelbera.payapp.lib.StrLib
import com.pelbera.payapp.lib.ValidationLib
import com.pelbera.payapp.model.type.AppToAppReqType
import com.pelbera.payapp.model.type.embed.AppInputWayType

class AppToAppReqData(var context: Context, uri: Uri, appInputWayType: AppInputWayType) :
    AppToAppCommonReqData(context, uri, appInputWayType) {
    var phoneNumber: String?
    var goodPrice: String?
    var goodName: String?
    var cardinst: String = "1"
    @Deprecated("")
    var scheme: String? = null
    @Deprecated("")
    var callback_url: String? = null
    var hasTax: Boolean?
    var isAllPayReqType = false
    /**
     * Starts as an empty string, but init overwrites it with getQueryParameter, so it is null when
     * the parameter is absent.
     */
    var checkretry: String? = ""
    var feedback_url: String?

    /** Returns (false, message) for the first invalid field, otherwise the result of the common check. */
    fun checkValid(): Pair<Boolean, String> {
        if (StrLib.isEmptyStr(goodName)) {
            return Pair<Boolean, String>(
                false,
                String.format(context.getString(R.string.essentialInputVal), "상품명")
            )
        }
        if (StrLib.isEmptyStr(goodPrice)) {
            return Pair<Boolean, String>(
                false,
                String.format(context.getString(R.string.essentialInputVal), "상품금액")
            )
        }
        if (!ValidationLib.checkNumber(goodPrice)) {
            return Pair<Boolean, String>(false, "상품 금액은 숫자만 가능합니다.")
        }
        // Reached only after goodPrice passed both the emptiness check and checkNumber.
        if (goodPrice!!.toLong() < ConstValue.MINIMUM_PRICE) {
            return Pair<Boolean, String>(false, context.getString(R.string.minimum1000Won))
        }
        // The phone number is optional here, but when present it must pass checkNumber and have at
        // most 15 characters, so a 16-digit number fails.
        if ((!StrLib.isEmptyStr(phoneNumber) && !ValidationLib.checkNumber(phoneNumber)) || (phoneNumber?.length ?: 0) > 15) {
            return Pair<Boolean, String>(false, "전화번호를 확인하세요.")
        }
        // These three request types require a phone number whatever the price.
        if ((appToAppReqType == AppToAppReqType.REMOTE || appToAppReqType == AppToAppReqType.TIME || appToAppReqType == AppToAppReqType.CASH_RECIEPT) && StrLib.isEmptyStr(
                phoneNumber
            )
        ) {
            return Pair<Boolean, String>(
                false,
                String.format(context.getString(R.string.essentialInputVal), "전화번호")
            )
        }
        // For every type, a phone number becomes required once the price reaches
        // ConstValue.PHONENUM_PRICE.
        if (goodPrice!!
                .toLong() >= ConstValue.PHONENUM_PRICE && StrLib.isEmptyStr(phoneNumber)
        ) {
            return Pair<Boolean, String>(
                false,
                context.getString(R.string.inputAccountPriceCheckPhoneNumber)
            )
        }
        if (!ValidationLib.checkNumber(cardinst)) {
            return Pair<Boolean, String>(false, "할부는 숫자만 가능합니다.")
        }
        val intCardInst = cardinst.toInt()
        // Accepts 1 to 12 inclusive; 0 or 13 fall through to the range message below.
        if (intCardInst in 1..12) {
            if (appToAppReqType == AppToAppReqType.OCR || appToAppReqType == AppToAppReqType.MANUAL || appToAppReqType == AppToAppReqType.NFC || appToAppReqType == AppToAppReqType.SAMSUNG) {
                // For these four types, any value other than "1" needs canHalbu to accept the
                // price; a price too large for Int makes toIntOrNull return null, so for example
                // "3000000000" only allows "1".
                if (goodPrice!!.toIntOrNull()?.let { InstallmentLib.canHalbu(it) } != true && cardinst != "1") {
                    return Pair<Boolean, String>(
                        false, context.getString(R.string.possibleHalbuPrice)
                    )
                }
            }
        } else {
            return Pair<Boolean, String>(false, "할부는 1~12개월 이내로 입력해주세요.")
        }
        return commonDataCheck()
    }

    init {
        val strPhoneNumber = context.getString(R.string.str_phone_number)
        phoneNumber = getStringQueryParameter(uri, strPhoneNumber)
        goodPrice = uri.getQueryParameter(context.getString(R.string.str_upper_good_price))
        val strCardInst = uri.getQueryParameter(context.getString(R.string.str_upper_cardinst))
        // Keeps the default "1" when the parameter is missing or empty.
        if (!strCardInst.isNullOrEmpty()) {
            cardinst = strCardInst
        }
        goodName = uri.getQueryParameter(context.getString(R.string.str_upper_good_name))
        val strHasTax = context.getString(R.string.str_has_tax)
        hasTax = getBooleanQueryParameter(uri, strHasTax)
        val strIsAllPayReqType = context.getString(R.string.str_is_all_pay_req_type)
        // Android's Uri.getBooleanQueryParameter yields false when the parameter is absent.
        isAllPayReqType = uri.getBooleanQueryParameter(strIsAllPayReqType, false)
        val strcheckretry = context.getString(R.string.str_checkretry)
        checkretry = uri.getQueryParameter(strcheckretry)
        val strfeedback_url = context.getString(R.string.str_feedback_url)
        feedback_url = uri.getQueryParameter(strfeedback_url)
    }
}
