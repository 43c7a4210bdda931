/*
 * Wraps one mutable ButtonType value for a main menu entry.
 */
package com.pelbera.payapp.model.data.embed

import com.pelbera.payapp.model.type.ButtonType

class MainMenuData(var buttonType: ButtonType)
