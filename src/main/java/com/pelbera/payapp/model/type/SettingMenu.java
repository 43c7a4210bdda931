/*
 * Groups settings buttons under one category name. The constructor keeps the caller's list object
 * itself, so later changes to that list show through getCategoryMenu.
 */
package com.pelbera.payapp.model.type;

import java.util.ArrayList;

public class SettingMenu {
    String                          categoryName;
    ArrayList<SettingMenuButtonModel>  categoryMenu;

    public SettingMenu(String name, ArrayList<SettingMenuButtonModel> menuList) {
        categoryName = name;
        categoryMenu = menuList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<SettingMenuButtonModel> getCategoryMenu() {
        return categoryMenu;
    }
}
