/*
 * Adds EMV chip payment to a VAN client: chip sale and cancel, plus fallback sale and cancel that
 * also receive the EmvResult of the failed chip step. Each call takes track2emv bytes, a PIN,
 * reader, slip and receipt objects, the amount breakdown and an installment count. The cancel
 * calls add the original transaction date and approval number.
 */
package com.prinotor.van;

import com.prinotor.data.CrpData;

public interface VanTransactionEMV {
	public String getEMVSpec();
	public String getPINSpec();
	public CrpData.CreditTranResultValues creditCancelFallback(byte[] track2emv, String pin, EmvResult result, Object readerDevice, Object slip, Object receipt, long amount, long vatAmount, long svcAmount, long tipAmount, int installment, String origTrandate, String origApprovalNo);
	public CrpData.CreditTranResultValues creditTranFallback  (byte[] track2emv, String pin, EmvResult result, Object readerDevice, Object slip, Object receipt, long amount, long vatAmount, long svcAmount, long tipAmount, int installment);
	public CrpData.CreditTranResultValues creditTranEMV  (byte[] track2emv, String pin, Object readerDevice, Object slip, Object receipt, long amount, long vatAmount, long svcAmount, long tipAmount, int installment);
	public CrpData.CreditTranResultValues creditCancelTranEMV  (byte[] track2emv, String pin, Object readerDevice, Object slip, Object receipt, long amount, long vatAmount, long svcAmount, long tipAmount, int installment, String origTrandate, String origApprovalNo);
}
