/*
 * Describes one payment option row: its type, subtitle, fee and unit (percent or won), calc and
 * info text, an on flag and a fix flag. Fixing a row turns it off. Both the eight-argument
 * constructor with isFix true and setSwitchFix set fix to true and isOn to false. The
 * seven-argument constructor leaves fix false and keeps the given isOn.
 */
package com.pelbera.payapp.model.data.embed

import com.pelbera.payapp.model.data.embed.paymentType.PaymentType

class SettingPayListData {
    var paymentType: PaymentType? = null
    var subTitle: String? = null
    var fee: Float? = null
    var isOn = false
    var info: String? = null
    var calc: String? = null
    var ratioUnit: RatioUnit? = null
    var fix = false

    /**
     * The val holds the unit symbol to show after the fee.
     */
    enum class RatioUnit(val `val`: String) {
        PERCENT("%"), WON("원")
    }

    constructor(
        paymentType: PaymentType?,
        subTitle: String?,
        fee: Double,
        ratioUnit: RatioUnit?,
        calc: String?,
        info: String?,
        isOn: Boolean
    ) {
        this.paymentType = paymentType
        this.subTitle = subTitle
        // The Double fee is narrowed to Float, so values keep only Float precision; 0.1 is stored
        // as the nearest Float.
        this.fee = fee.toFloat()
        this.ratioUnit = ratioUnit
        this.calc = calc
        this.info = info
        this.isOn = isOn
        fix = false
    }

    constructor(
        paymentType: PaymentType?,
        subTitle: String?,
        fee: Double,
        ratioUnit: RatioUnit?,
        calc: String?,
        info: String?,
        isOn: Boolean,
        isFix: Boolean
    ) {
        this.paymentType = paymentType
        this.subTitle = subTitle
        this.fee = fee.toFloat()
        this.ratioUnit = ratioUnit
        this.calc = calc
        this.info = info
        // isFix overrides isOn: passing isOn true with isFix true still stores isOn false.
        if (isFix) {
            fix = true
            this.isOn = false
        } else {
            this.isOn = isOn
        }
    }

    /**
     * Applies the same rule as the isFix constructor after construction. No method here sets fix
     * back to false.
     */
    fun setSwitchFix() {
        fix = true
        isOn = false
    }
}
