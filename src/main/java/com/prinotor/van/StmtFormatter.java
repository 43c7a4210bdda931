/*
 * Builds printable statement text from transaction results, joining the initialization result with
 * a credit or cash result, and exposes the date and number formats it uses.
 */
package com.prinotor.van;

import com.prinotor.data.CrpData;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public interface StmtFormatter {
	public SimpleDateFormat getDateOutFormat();
	public DecimalFormat getDecimalOutFormat();
	public String makeInitTranMsg(CrpData.InitTranResultValues initVal, String title);
	public String makeCreditMsg(CrpData.InitTranResultValues initVal, CrpData.CreditTranResultValues creditCard);
	public String makeCashMsg(CrpData.InitTranResultValues initVal, CrpData.CashTranResultValues cashTran);
	public String formatNumberStringFrom(String numberString, boolean withFormat);
}
