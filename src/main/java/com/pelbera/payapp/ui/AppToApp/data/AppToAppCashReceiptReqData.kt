/*
 * Reads a cash receipt issue request from URI query parameters, validates it and converts it into
 * a CashReciept model. The constructor fills every field. checkValid stops at the first missing or
 * malformed field and ends with the shared returnUri check. Call checkValid before getCashReciept,
 * because the conversion does no checking of its own.
 */
package com.pelbera.payapp.ui.AppToApp.data

import android.content.Context
import android.net.Uri
import androidx.core.util.Pair
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.R
import com.pelbera.payapp.lib.StrLib
import com.pelbera.payapp.lib.TaxLib
import com.pelbera.payapp.lib.ValidationLib
import com.pelbera.payapp.model.data.CashReciept
import com.pelbera.payapp.model.type.AppToAppReqType
import com.pelbera.payapp.model.type.embed.AppInputWayType

@JsonIgnoreProperties(ignoreUnknown = true)
class AppToAppCashReceiptReqData(context: Context, uri: Uri, appInputWayType: AppInputWayType) : AppToAppCommonReqData(context, uri, appInputWayType) {

    var trCode : String? = null
    var tradeTime : String? = null
    var idInfo : String? = null
    var name : String? = null
    var goodName : String? = null
    /**
     * Null when the tax flag is absent or is neither 1 nor 0.
     */
    var hasTax : Boolean? = false
    var goodPrice : String? = null
    var svc : String? = null
    var email : String? = null

    init {
        // Throws IllegalArgumentException if reqType is absent or unknown.
        appToAppReqType = AppToAppReqType.valueOf(uri.getQueryParameter("reqType") ?: "")
        trCode = uri.getQueryParameter("trCode")
        tradeTime = uri.getQueryParameter("tradeTime")
        idInfo = uri.getQueryParameter("idInfo")
        name = uri.getQueryParameter("name")
        goodName = uri.getQueryParameter("goodName")
        goodPrice = uri.getQueryParameter("goodPrice")
        svc = uri.getQueryParameter("svc")
        email = uri.getQueryParameter("email")
        hasTax = getBooleanQueryParameter(uri, context.getString(R.string.str_has_tax))
    }

    fun getCashReciept() : CashReciept {
        val cashReciept = CashReciept()
        // A non-numeric trCode becomes 0 instead of failing.
        cashReciept.tr_code = trCode?.toIntOrNull() ?: 0
        cashReciept.trad_time = tradeTime
        cashReciept.id_info = idInfo
        cashReciept.buyr_name = name
        cashReciept.good_name = goodName
        // Only true gives TG01; false and null both give TG02.
        cashReciept.corp_tax_type = if (hasTax == true) "TG01" else "TG02"
        val price = StrLib.parseInt(goodPrice)
        // 부가세
        val vatPrice = TaxLib.getVatPrice(price, hasTax)
        // A missing service charge counts as 0. The total is the goods price plus the service
        // charge, so goodPrice 1000 and svc 100 give amt_tot 1100.
        val svcPrice = StrLib.parseInt(if (StrLib.isEmptyStr(svc)) "0" else svc)
        // 공급가
        val supPrice = TaxLib.getSupPrice(price, hasTax)
        cashReciept.amt_tot = (price + svcPrice).toString()
        cashReciept.amt_sup = supPrice.toString()
        cashReciept.amt_tax = vatPrice.toString()
        cashReciept.amt_svc = svcPrice.toString()
        cashReciept.buyr_mail = email

        return cashReciept
    }

    fun checkValid(context: Context) : Pair<Boolean, String> {
        if (StrLib.isEmptyStr(trCode)) {
            return Pair(false, String.format(context.getString(R.string.essentialInputVal), "소득공제용/지출증빙용"))
        }
        else if (StrLib.isEmptyStr(tradeTime) || (tradeTime ?: "").length < 14) {
            return Pair(false, String.format(context.getString(R.string.essentialInputVal), "원거래시간"))
        }
        else if (StrLib.isEmptyStr(idInfo)) {
            return Pair(false, String.format(context.getString(R.string.essentialInputVal), "휴대폰번호/사업자번호"))
        }
        else if (StrLib.isEmptyStr(name)) {
            return Pair(false, String.format(context.getString(R.string.essentialInputVal), "이름/사업자명"))
        }
        else if (StrLib.isEmptyStr(goodName)) {
            return Pair(false, String.format(context.getString(R.string.essentialInputVal), "상품명"))
        }
        else if (StrLib.isEmptyStr(goodPrice)) {
            return Pair(false, String.format(context.getString(R.string.essentialInputVal), "상품금액"))
        }
        else if (!ValidationLib.checkNumber(goodPrice)) {
            return Pair(false, "상품 금액은 숫자만 가능합니다.")
        }

        // Reached only when every field check above passed.
        return commonDataCheck()
    }
}
