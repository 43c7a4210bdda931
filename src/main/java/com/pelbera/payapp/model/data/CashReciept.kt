package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * 현금영수증
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashReciept(
    var reqType: Int = 0,
    var tr_code: Int = 0,
    var trad_time: String? = null,
    var id_info: String? = null,
    var mul_no: String? = null,
    var good_name: String? = null,
    var buyr_tel1: String? = null,
    var buyr_name: String? = null,
    var amt_tot: String? = null,
    var amt_sup: String? = null,
    var amt_svc: String? = null,
    var amt_tax: String? = null,
    var buyr_mail: String? = null,
    var corp_tax_type: String? = null
)
