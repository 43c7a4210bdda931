/*
 * Immutable holder that bundles a status, an integer code and a payload, all set once in the
 * constructor.
 */
package com.norsania.mi.ocr;

public final class ApduResult {
    public final Status status;
    public final int code;
    public final Payload data;

    public ApduResult(Status status, int code, Payload data) {
        this.status = status;
        this.code = code;
        this.data = data;
    }
}
