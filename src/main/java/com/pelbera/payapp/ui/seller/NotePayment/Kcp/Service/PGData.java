/*
 * Holds the device id and business number passed in, plus a mode fixed to "pg". The auth data
 * classes copy all three into the request URI.
 */
package com.pelbera.payapp.ui.seller.NotePayment.Kcp.Service;

import com.pelbera.payapp.ui.seller.NotePayment.Kcp.CommonInfo;

public class PGData {
    private String pgDeviceId;
    private String pgBusinessNo;
    /**
     * The "" initializer is always replaced by the constructor.
     */
    private String mode = "";

    public PGData(String deviceId, String businessNo) {
        this.pgDeviceId = deviceId;
        this.pgBusinessNo = businessNo;
        this.mode = CommonInfo.SERVICE.PG.getMode();

    }

    public String getPGDeviceId() {
        return pgDeviceId;
    }

    public String getPGBusinessNo() {
        return pgBusinessNo;
    }

    public String getMode() {
        return mode;
    }

}
