/*
 * Lists five widget menu entries as plain constants without codes.
 */
package com.pelbera.payapp.model.type

enum class WidgetMenuType {
    MAIN, REMOTE_PAYMENT, FTF_PAYMENT, PAYMENT_STATE, ADJUST_STATE
}
