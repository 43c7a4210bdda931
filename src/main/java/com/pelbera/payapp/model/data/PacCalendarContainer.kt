package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PacCalendarContainer(

        var dataCalendar: Map<String, ArrayList<PacCalendarData>> = mapOf(),
        var useDpg: String ?= null,
) : ListCommonData() {
    // Newest day first; each entry is the first item of that day, tagged with its day key
    fun getDataCalendarValue(): ArrayList<PacCalendarData> {
        val retList : ArrayList<PacCalendarData> = arrayListOf()

        // Keys compare as strings, so descending order puts "9" ahead of "10".
        dataCalendar.keys.sortedDescending().forEach { key ->
            dataCalendar[key]?.let { vList ->
                if (vList.isNotEmpty()) {
                    // Sets day on the stored object itself, not a copy.
                    vList[0].day = key
                    retList.add(vList[0])
                }
            }
        }

        return retList
    }
}
