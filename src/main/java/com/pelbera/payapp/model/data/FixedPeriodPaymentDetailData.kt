/*
 * Holds one record as a mutable data class that Jackson fills from JSON. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor, and each var property
 * gets a setter Jackson can use. A nested JSON array under log becomes the list of
 * FixedPeriodPaymentDetailLog entries.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped rather than failing the read. Missing keys keep their defaults:
 * state and paytype read as 0, log as an empty list, and every other field stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FixedPeriodPaymentDetailData(var rebillAuthNo: String? = null,
                                        var goodname: String? = null,
                                        var goodprice: String? = null,
                                        var recvphone: String? = null,
                                        var recvemail: String? = null,
                                        var usepaytype: String? = null,
                                        var usepaytype_str: String? = null,
                                        var rebillExpire: String? = null,
                                        var rebillCycleType: String? = null,
                                        var rebillCycleMonth: String? = null,
                                        var rebillCycleWeek: String? = null,
                                        var state: Int = 0,
                                        var state_str: String? = null,
                                        var regdate: String? = null,
                                        var paytype: Int = 0,
                                        var paytype_str: String? = null,
                                        var cardname: String? = null,
                                        var cardno: String? = null,
                                        var lastUpdateDateTime: String? = null,
                                        var taxflag: String? = null,
                                        var log: ArrayList<FixedPeriodPaymentDetailLog> = ArrayList())
