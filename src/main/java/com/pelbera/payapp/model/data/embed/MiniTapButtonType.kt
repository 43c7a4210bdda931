/*
 * Two button kinds: CLICKABLE, the default in MiniTapButtonData, and ADD.
 */
package com.pelbera.payapp.model.data.embed

enum class MiniTapButtonType {
    CLICKABLE, ADD
}
