/*
 * Contract that concrete request activities implement, so BaseAppToAppActivity.onCreate can read
 * the input way, request type and common request data.
 */
package com.pelbera.payapp.ui.AppToApp;

import com.pelbera.payapp.model.type.AppToAppReqType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppCommonReqData;

public interface BaseAppToAppInface {
    public AppInputWayType getPaymentReqMode();
    public AppToAppReqType getAppToAppReqType();
    public AppToAppCommonReqData getAppToAppCommonReqData();
}
