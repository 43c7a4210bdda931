/*
 * Holds one page of link goods, with paging counts from ListCommonData.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkGoodListContainer(var list: ArrayList<LinkGoodList> = ArrayList()) : ListCommonData()
