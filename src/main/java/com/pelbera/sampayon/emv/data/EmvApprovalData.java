/*
 * Holds approval details in public static fields, so the whole process shares one copy that any
 * code can read or overwrite.
 */
package com.pelbera.sampayon.emv.data;

import androidx.annotation.Keep;

@Keep
public class EmvApprovalData {
    public static String merchantNameAndLocation;
    public static String terminalID;
    public static int approvalAmount;
    public static int approvalCashback;
}
