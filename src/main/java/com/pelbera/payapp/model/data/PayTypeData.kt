/*
 * Maps the JSON keys "16" and "32" to two OStateData values, alongside munit, and skips unknown
 * keys.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayTypeData(
     var munit: String = "",
    @JsonProperty("16")
     var oStateDataPayment: OStateData = OStateData(),
    @JsonProperty("32")
     var oStateDataCancel: OStateData  = OStateData()
) {
    /**
     * Sets only the two states. The no-argument primary call runs first, so munit keeps its
     * default.
     */
    constructor(
        oStateDataPayment: OStateData,
        oStateDataCancel: OStateData

    ) : this() {
        this.oStateDataPayment = oStateDataPayment
        this.oStateDataCancel = oStateDataCancel
    }

}
