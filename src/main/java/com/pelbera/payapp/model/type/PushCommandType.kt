/*
 * Maps push command strings to enum constants and gives each constant a display title from string
 * resources.
 */
package com.pelbera.payapp.model.type

import android.content.Context
import com.pelbera.payapp.R

enum class PushCommandType(val value : String) {
    PAY_COMPLETE("payComplete"), PAY_CANCEL("payCancel"), MESSAGE("message");

    companion object {
        /**
         * Exact, case-sensitive match; returns null when no value equals v.
         */
        fun getType(v : String) : PushCommandType? {
            return values().find {
                it.value == v
            }
        }
    }

    fun getTitle(cx : Context) : String {
        return when(this) {
            PAY_COMPLETE -> {
                cx.getString(R.string.completeAccount)
            }
            PAY_CANCEL -> {
                cx.getString(R.string.cancelAccountMent)
            }
            else -> {
                ""
            }
        }
    }
}
