/*
 * Pairs a nullable goodno string with a nullable value string; both are mutable.
 */
package com.pelbera.payapp.model.data.embed

class InShopItemData(var goodno: String?, var value: String?)
