package com.pelbera.payapp.model.data

import org.json.JSONException
import org.json.JSONObject

/**
 * 월별정산
 */
class MonthAdjustListData {

    /**
     * Never null. A null json or a parse failure keeps this empty default.
     */
    var payTypeData: PayTypeData = PayTypeData()

    constructor(payTypeData: PayTypeData) {
        this.payTypeData = payTypeData
    }

    constructor(json: JSONObject?) {

        try{
            if (json != null) {
                    payTypeData = PayTypeData(json)
            }
        }catch (e: JSONException){
        }
    }
}
