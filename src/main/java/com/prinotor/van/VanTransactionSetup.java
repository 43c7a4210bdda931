package com.prinotor.van;

import com.prinotor.data.CrpData;

/**
 * What a VanTransaction is set up with: the initial transaction row whose terminal, operator and
 * tax values each new transaction copies.
 */
public class VanTransactionSetup {
	public CrpData.InitTranResultValues initTran;
}
