/*
 * This data class holds an optional selection flag, title and untyped value, all null by default.
 * Equality compares all three.
 */
package com.pelbera.payapp.model.data.embed

data class TabRadioData(
    var isSelect: Boolean? = null,
    var title: String? = null,
    var `val`: Any? = null
)
