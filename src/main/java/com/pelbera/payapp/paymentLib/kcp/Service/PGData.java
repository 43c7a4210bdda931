/*
 * Holds a PG device id and business number given to the constructor, and sets its mode once at
 * construction from CommonInfo.SERVICE.PG; the getters only read these values back.
 */
package com.pelbera.payapp.paymentLib.kcp.Service;

import com.pelbera.payapp.paymentLib.kcp.CommonInfo;

public class PGData {
    private String mode = "";

    // PG DEVICE ID
    private String pgDeviceId;
    private String pgBusinessNo;

    public PGData(String pgDeviceId, String pgBusinessNo) {
        this.pgDeviceId  = pgDeviceId;
        this.pgBusinessNo= pgBusinessNo;

        mode =  CommonInfo.SERVICE.PG.getMode();

    }

    public String getMode() {
        return mode;
    }
    public String getPGBusinessNo() {
        return pgBusinessNo;
    }
    public String getPGDeviceId() {
        return pgDeviceId;
    }
}
