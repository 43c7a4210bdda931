/*
 * Holds a buyer's name, mail, address, country, score and decision as nullable strings parsed by
 * Jackson, with unknown keys ignored; score is kept as a string, not a number.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class  DmResult(
        var buyr_name_first:    String? = null,
        var buyr_name_last:     String? = null,
        var buyr_mail:          String? = null,
        var buyr_add1:          String? = null,
        var buyr_add2:          String? = null,
        var buyr_zipx:          String? = null,
        var buyr_city:          String? = null,
        var score:              String? = null,
        var buyr_state:         String? = null,
        var buyr_country:       String? = null,
        var decision:           String? = null)
