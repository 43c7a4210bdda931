/*
 * Extends the shared response with the three strings of a pay-request reply: mul_no, payurl and
 * qrurl. The class annotation makes Jackson skip unknown JSON properties. The state, errorMessage
 * and returnJsonData fields come from OAPIResponseData. toString prints the parent's text first
 * and then these three values.
 */
package com.pelbera.oapilib.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OAPIPayRequestResponseData extends OAPIResponseData {
    String mul_no;
    String payurl;
    String qrurl;

    public String getMul_no() {
        return mul_no;
    }

    public String getPayurl() {
        return payurl;
    }

    public String getQrurl() {
        return qrurl;
    }

    public void setMul_no(String mul_no) {
        this.mul_no = mul_no;
    }

    public void setPayurl(String payurl) {
        this.payurl = payurl;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

    @Override
    public String toString() {
        return "OAPIPayRequestResponseData(" +
                "super=" + super.toString() +
                ", mul_no=" + getMul_no() +
                ", payurl=" + getPayurl() +
                ", qrurl=" + getQrurl() +
                ")";
    }
}
