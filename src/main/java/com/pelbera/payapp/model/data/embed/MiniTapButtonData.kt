/*
 * Holds a button's title, selection flag, untyped payload and MiniTapButtonType. The two
 * constructors differ only in the type: the three-argument one always sets CLICKABLE, so ADD must
 * be passed explicitly.
 */
package com.pelbera.payapp.model.data.embed

class MiniTapButtonData {
    var btnTitle: String
    var isSelected: Boolean
    var data: Any
    var buttonType: MiniTapButtonType

    constructor(btnTitle: String, isSelected: Boolean, data: Any) {
        this.btnTitle = btnTitle
        this.isSelected = isSelected
        this.data = data
        buttonType = MiniTapButtonType.CLICKABLE
    }

    constructor(btnTitle: String, isSelected: Boolean, data: Any, buttonType: MiniTapButtonType) {
        this.btnTitle = btnTitle
        this.isSelected = isSelected
        this.data = data
        this.buttonType = buttonType
    }
}
