/*
 * Wraps a monthly payment response: a count, a total amount, and a map of PayMonthData that
 * ListToPayMonthDataMapDeserializer builds from the JSON list. listValue turns that map back into
 * a list, highest key first.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.pelbera.payapp.model.imp.deserializer.ListToPayMonthDataMapDeserializer

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayMonthlyData (
        var total_count: Double,
        var total_amt: Long,
        @JsonDeserialize(using = ListToPayMonthDataMapDeserializer::class)
        var list: Map<String, PayMonthData> = mapOf()
) {
        // map values ordered by descending key, skipping missing entries
        val listValue : ArrayList<PayMonthData>
                get() {
                        // A new list is built on each access, so changing the returned list never
                        // changes the map.
                        val l = ArrayList<PayMonthData>()
                        // Keys are Strings, so they sort lexically: "9" comes before "10" in
                        // descending order. Only keys of equal length end up in numeric order.
                        val l2 = list.keys.sortedDescending().iterator()
                        while (l2.hasNext()) {
                                val data = list.get(l2.next())
                                if (data != null) {
                                        l.add(data)
                                }
                        }
                        return l
                }
}
