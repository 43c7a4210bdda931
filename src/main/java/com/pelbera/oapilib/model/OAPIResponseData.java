/*
 * Holds the shared response fields state, errorMessage and returnJsonData, which
 * OAPIPayRequestResponseData inherits. Jackson skips unknown JSON properties on deserialization.
 * returnJsonData starts as an empty string, while state and errorMessage start null. The setters
 * accept any value, including null.
 */
package com.pelbera.oapilib.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OAPIResponseData {
    String state;
    String errorMessage;
    String returnJsonData = "";

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getReturnJsonData() {
        return this.returnJsonData;
    }

    public String getState() {
        return this.state;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setReturnJsonData(String returnJsonData) {
        this.returnJsonData = returnJsonData;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "OAPIResponseData(state=" + this.getState() + ", errorMessage=" + this.getErrorMessage() + ", returnJsonData=" + this.getReturnJsonData() + ")";
    }
}
