/*
 * Builds Country objects from a titled group whose list holds one row of strings per country, with
 * each value mapped by its position in the row.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CountryGroup (
        var title: String? = null,
        var titleEn: String? = null,
        var list: ArrayList<ArrayList<String>> = ArrayList())
{
    fun getCountries(): ArrayList<Country> {
        //国
        val countries = ArrayList<Country>()
        //要素数分繰り返す
        val length = list.size
        for (i in 0 until length)
            countries.add(getCountry(i))

        return countries
    }
    private fun getCountry(index: Int): Country {
        // Each row needs at least five strings, or the indexing below throws; an empty list gives
        // an empty result.
        val item = list[index]
        //国のデータを作成
        //img・name・recvCountry・vcCode・name_en の順
        return Country(item[0], item[1], item[2], item[3], item[4])
    }
}
