/*
 * Holds one settings category: a name and the list of button models shown under it.
 */
package com.pelbera.payapp.model.data.embed;

import java.util.ArrayList;

public class SettingMenu {

    String categoryName;

    ArrayList<SettingMenuButtonModel> categoryMenu;

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getCategoryMenu.
     */
    public SettingMenu(String categoryName, ArrayList<SettingMenuButtonModel> categoryMenu) {
        this.categoryName = categoryName;
        this.categoryMenu = categoryMenu;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<SettingMenuButtonModel> getCategoryMenu() {
        return categoryMenu;
    }
}
