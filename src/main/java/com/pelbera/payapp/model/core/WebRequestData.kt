/*
 * Bundles a command type with string request parameters and optional return and extra string
 * fields. The first constructor stores a ready string map as given. The second converts a map of
 * arbitrary values to strings: it drops null values and flattens list values into indexed keys.
 * toString prints every field.
 */
package com.pelbera.payapp.model.core

import com.google.gson.JsonParser
import com.pelbera.payapp.model.type.CommandType

class WebRequestData {
    var command : CommandType? = null
    var returnData : String? = null
    var extData1 : String? = null
    var extData2 : String? = null
    var extData3 : String? = null
    var dataList : HashMap<String, String>? = null

    constructor(commandType: CommandType, dataList: HashMap<String, String>) {
        command = commandType
        this.dataList = dataList
    }

    /**
     * The argument order is reversed from the first constructor because both maps erase to the
     * same HashMap type on the JVM, so the two signatures would otherwise clash.
     */
    constructor(dataList: HashMap<String, Any>, commandType: CommandType) {
        command = commandType
        val parsed = HashMap<String, String>()
        dataList.forEach { map ->
            val value = map.value
            val key = map.key
            // Entries with a null value produce no key at all.
            if (value != null) {
                if (value is ArrayList<*>) {
                    // list items are flattened to key[index][field], or key[index] when not a JSON object
                    var count = 0
                    value.forEach {
                        try {
                            // Each item's toString() is parsed as JSON, and each field becomes
                            // key[index][field]. For example, key "items" with items {"a":1} and x
                            // gives items[0][a]="1" and items[1]="x".
                            val jsonObject = JsonParser().parse(it.toString()).asJsonObject
                            jsonObject.keySet().forEach { s ->
                                val listKey = "$key[$count][$s]"
                                // JsonElement.toString() keeps JSON form, so a string field "b" is
                                // stored with its quotes.
                                val listValue = jsonObject.get(s).toString()
                                parsed[listKey] = listValue
                            }
                            // The counter advances on both paths, so indices stay contiguous. An
                            // empty object still uses an index but adds no key.
                            count++
                        } catch (e: Exception) {
                            val listKey = "$key[$count]"
                            parsed[listKey] = it.toString()
                            count++
                        }
                    }
                } else {
                    parsed[key] = value.toString()
                }
            }
        }
        this.dataList = parsed
    }

    override fun toString(): String {
        return "WebRequestData(command=$command, returnData=$returnData, extData1=$extData1, extData2=$extData2, extData3=$extData3, dataList=$dataList)"
    }

}
