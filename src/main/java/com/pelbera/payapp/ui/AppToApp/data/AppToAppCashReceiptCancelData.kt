/*
 * Reads a cash receipt cancel request from a URI query string on top of the shared request fields,
 * then checks that cashstno is present before running the shared returnUri check.
 */
package com.pelbera.payapp.ui.AppToApp.data

import android.content.Context
import android.net.Uri
import androidx.core.util.Pair
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.R
import com.pelbera.payapp.lib.StrLib
import com.pelbera.payapp.model.type.AppToAppReqType
import com.pelbera.payapp.model.type.embed.AppInputWayType

@JsonIgnoreProperties(ignoreUnknown = true)
class AppToAppCashReceiptCancelData(context: Context, uri: Uri, appInputWayType: AppInputWayType) : AppToAppCommonReqData(context, uri, appInputWayType) {

    var cashstno : String? = null

    init {
        // valueOf throws IllegalArgumentException when reqType is missing or is not a constant
        // name.
        appToAppReqType = AppToAppReqType.valueOf(uri.getQueryParameter("reqType") ?: "")
        cashstno = uri.getQueryParameter("cashstno")
    }

    fun checkValid(context: Context) : Pair<Boolean, String> {
        if (StrLib.isEmptyStr(cashstno)) {
            return Pair(false, String.format(context.getString(R.string.essentialInputVal), "cashstno"))
        }

        return commonDataCheck()
    }
}
