/*
 * Wraps one PayTypeData, either supplied directly or mapped from JSON with PayappObjectMapper. On
 * null JSON or any mapping exception, the default empty PayTypeData remains.
 */
package com.pelbera.payapp.model.data

import com.pelbera.payapp.lib.PayappObjectMapper
import org.json.JSONObject

/**
 * 월별정산
 */
class MonthAdjustListData {

    var payTypeData: PayTypeData = PayTypeData()

    constructor(payTypeData: PayTypeData) {
        this.payTypeData = payTypeData
    }

    constructor(json: JSONObject?) {

        try{
            if (json != null) {
                    // The JSONObject is turned into its string form so the mapper can read it.
                    payTypeData = PayappObjectMapper().readValue(json.toString(), PayTypeData::class.java)
            }
        }catch (e: Exception){
        }
    }
}
