/*
 * Holds a string map filled by ListToStringMapDeserializer and turns its values into a list
 * ordered by key, leaving out empty values.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.pelbera.payapp.model.imp.deserializer.ListToStringMapDeserializer

@JsonIgnoreProperties(ignoreUnknown = true)
data class SubIdJtypeListResult(
    @JsonDeserialize(using = ListToStringMapDeserializer::class)
    var jtypeList: Map<String, String> = emptyMap()
) : ListCommonData() {

    /**
     * 리스트로 반환
     */
    fun getJtypeListValue(): ArrayList<String> {
        val listData = ArrayList<String>()
        // Keys sort as strings, so for keys "1", "10" and "2" the values come out in that order; a
        // missing or empty value is skipped.
        jtypeList.keys.sorted().forEach { key ->
            jtypeList[key]?.let {
                if (it.isNotEmpty()) {
                    listData.add(it)
                }
            }
        }
        return listData
    }
}
