/*
 * Lists three error policies; allPolicies builds a new array containing all of them.
 */
package com.norsania.mi.ocr;

public enum ErrorPolicy {
    STRICT,
    LOG,
    QUIET;

    ErrorPolicy() {
    }

    public static final ErrorPolicy[] allPolicies() {
        return new ErrorPolicy[]{STRICT, LOG, QUIET};
    }
}
