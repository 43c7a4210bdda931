/*
 * Holds twelve nullable string values, each defaulting to null, so an instance can be created
 * empty and filled in field by field.
 */
package com.pelbera.payapp.model.data

/**
 * Ratio and day values stay as text; nothing here parses or checks them.
 */
data class LoginResultAccount (
    var mobileday : String? = null,
    var cardratio : String ? = null,
    var vbankratio : String ? = null,
    var mobileratio : String ? = null,
    var offcardratio : String ? = null,
    var cardday : String ? = null,
    var rbankday : String ? = null,
    var rbankratio : String ? = null,
    var vbankday : String ? = null,
    var usdcardratio : String ? = null,
    var maxinst : String ? = null,
    var addcommratio : String ? = null
)
