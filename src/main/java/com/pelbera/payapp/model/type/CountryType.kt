/*
 * Lists world regions, each with an integer code, and resolves each one to a localized title
 * string through the given Context.
 */
package com.pelbera.payapp.model.type

import android.content.Context
import com.pelbera.payapp.R

/**
 * The codes run from 0 to 8 without gaps, one for each constant.
 */
enum class CountryType(val value: Int) {
    MAINLAND( 0),
    ASIA( 1),
    EUROPE( 2),
    MIDEAST( 3),
    AFRICA( 4),
    NORTH_AMERICA( 5),
    SOURTH_AMERICA( 6),
    OCEAN( 7),
    ETC( 8);

    /**
     * Compares this constant's value with each constant's value, so every region gets its own
     * string resource; for example, OCEAN (7) resolves R.string.str_oceania. Any other value
     * returns an empty string.
     */
    fun getCountryTypeTitle(context: Context): String {
        return when(value) {
            MAINLAND.value -> {
                context.getString(R.string.str_main_land)
            }
            ASIA.value -> {
                context.getString(R.string.str_asia)
            }
            EUROPE.value -> {
                context.getString(R.string.str_europe)
            }
            MIDEAST.value -> {
                context.getString(R.string.str_mideast)
            }
            AFRICA.value -> {
                context.getString(R.string.str_africa)
            }
            NORTH_AMERICA.value -> {
                context.getString(R.string.str_north_america)
            }
            SOURTH_AMERICA.value -> {
                context.getString(R.string.str_sourth_america)
            }
            OCEAN.value -> {
                context.getString(R.string.str_oceania)
            }
            ETC.value -> {
                context.getString(R.string.str_etc)
            }
            else -> {
                ""
            }
        }
    }
}
