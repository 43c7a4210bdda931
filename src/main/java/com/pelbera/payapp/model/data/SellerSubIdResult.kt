/*
 * Carries a seller list parsed by Jackson; unknown keys are skipped and an absent list stays
 * empty.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerSubIdResult(
    var seller_list:ArrayList<SellerSubIdData> = arrayListOf()
) : ListCommonData()
