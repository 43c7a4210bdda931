/*
 * Describes one settings button by its type and an auth flag, with a display name taken from the
 * type.
 */
package com.pelbera.payapp.model.data.embed;

import com.pelbera.payapp.model.type.ButtonType;

public class SettingMenuButtonModel {

    ButtonType buttonType;
    Boolean needMainAuth;

    String buttonName;

    /**
     * The name is read from buttonType.getValue() once, here, so a null buttonType throws at
     * construction and later changes are never picked up.
     */
    public SettingMenuButtonModel(ButtonType buttonType, Boolean needMainAuth) {
        this.buttonType = buttonType;
        this.needMainAuth = needMainAuth;
        (this).buttonName = buttonType.getValue();
    }

    public ButtonType getButtonType() {
        return buttonType;
    }

    public String getButtonName() {
        return buttonName;
    }
}
