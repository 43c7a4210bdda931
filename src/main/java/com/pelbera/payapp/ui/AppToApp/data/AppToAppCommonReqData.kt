/*
 * Holds the fields shared by the app-to-app request classes that are read from a URI: a return
 * URI, a start-activity flag, an application id, and the values var1 and var2. The constructor
 * chooses where these come from based on the input way. Subclasses then parse their own fields and
 * finish validation with commonDataCheck.
 */
package com.pelbera.payapp.ui.AppToApp.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.util.Pair
import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.AppToAppReqType
import com.pelbera.payapp.model.type.embed.AppInputWayType

open class AppToAppCommonReqData(context: Context, uri: Uri, appInputWayType: AppInputWayType) {
    var appToAppReqType : AppToAppReqType? = null
    var var1 : String? = null
    var var2 : String? = null
    var returnUri : String? = null
    var isStartActivity : Boolean? = null
    var application_id : String? = null

    var appInputWayType : AppInputWayType

    init {
        this.appInputWayType = appInputWayType
        var1 = ""
        var2 = ""
        if (this.appInputWayType == AppInputWayType.APP_TO_APP) {
            returnUri = uri.getQueryParameter(context.getString(R.string.str_scheme)) + "://" + uri.getQueryParameter(context.getString(R.string.str_callback_url))
            isStartActivity = uri.getBooleanQueryParameter(context.getString(R.string.str_is_start_activity), false)
            application_id = uri.getQueryParameter(context.getString(R.string.str_application_id))
        }
        else if (this.appInputWayType == AppInputWayType.APP_LINK) {
            returnUri = uri.getQueryParameter(context.getString(R.string.str_return_uri))
            isStartActivity = true
            application_id = Intent.ACTION_VIEW
        }

        // These replace the empty defaults above and are null when the parameter is absent.
        var1 = uri.getQueryParameter("var1")
        var2 = uri.getQueryParameter("var2")
    }

    fun getStringQueryParameter(uri : Uri, key : String) : String {
        return uri.getQueryParameter(key) ?: ""
    }

    fun getBooleanQueryParameter(uri : Uri, key : String) : Boolean? {
        val value = uri.getQueryParameter(key)
        // Only exact 1 or 0 map to a value; true, yes or a missing key give null.
        return if (value == "1") true else if (value == "0") false else null
    }

    fun commonDataCheck() : Pair<Boolean, String> {
        // For input ways other than the two handled above, returnUri stays null and this check
        // fails.
        if (returnUri.isNullOrEmpty()) {
            return Pair(false, "필수 입력값 returnURI 미입력으로 앱을 종료합니다.")
        }

        return Pair(true, "")
    }
}
