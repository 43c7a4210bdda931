/*
 * Request body for registering or modifying a link entry, filled field by field from a
 * MyLinkDetail by setData.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyLinkRegModReqData(var code: String? = null,
                          var image: String? = null,
                          var shopname: String? = null,
                          var shopdiv: String? = null,
                          var shopdetail: String? = null,
                          var shopbanner: String? = null) {

    /**
     * A null detail leaves every field untouched; otherwise all six fields are overwritten with
     * the detail's values.
     */
    fun setData(myLinkDetail: MyLinkDetail?) {
        myLinkDetail?.let {
            code = myLinkDetail.code
            shopname = myLinkDetail.shopname
            shopdiv = myLinkDetail.shopdiv
            shopdetail = myLinkDetail.shopdetail
            shopbanner = myLinkDetail.shopbanner
            // image is the one field whose source name differs: it takes shopImageUrl.
            image = myLinkDetail.shopImageUrl
        }
    }
}
