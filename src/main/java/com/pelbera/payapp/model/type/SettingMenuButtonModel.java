/*
 * Pairs a ButtonType with a needMainAuth flag. The display name is read from type.getValue() once,
 * at construction, so passing a null type fails there.
 */
package com.pelbera.payapp.model.type;

public class SettingMenuButtonModel {

    ButtonType buttonType;
    String buttonName;
    Boolean needMainAuth;


    public SettingMenuButtonModel(ButtonType type, Boolean needMainAuth) {
        this.buttonType = type;
        this.needMainAuth = needMainAuth;
        buttonName = type.getValue();
    }

    public ButtonType getButtonType() {
        return buttonType;
    }

    public String getButtonName() {
        return buttonName;
    }
}
