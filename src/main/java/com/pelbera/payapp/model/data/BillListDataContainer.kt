/*
 * Jackson-mapped bill list response: resultList holds the BillMember rows and stays null, not
 * empty, when the payload omits it.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BillListDataContainer(
    var state: String? = null,
    var errorMessage: String? = null,
    var errno: String? = null,
    var resultList: ArrayList<BillMember>? = null
) : ListCommonData() {
}
