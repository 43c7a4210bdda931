/*
 * Runs IC cash card payments and their cancels from the device and terminal IDs, enTrack2 and
 * ic55tag bytes, a PIN and the amount breakdown. Cancels also take the original transaction date
 * and approval number.
 */
package com.prinotor.van;

import com.prinotor.data.CrpData;

public interface VanTransactionCashCard {
	public CrpData.CreditTranResultValues icCashTran(String deviceId, String terminalId, byte[] enTrack2, byte[] ic55tag, String pin, long amount, long vatAmount, long svcAmount, long tipAmount);
	public CrpData.CreditTranResultValues icCashCancelTran(String deviceId, String terminalId, byte[] enTrack2, byte[] ic55tag, String pin, long amount, long vatAmount, long svcAmount, long tipAmount, String origTranDate, String origApprovalNo);
}
