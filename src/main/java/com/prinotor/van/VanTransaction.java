/*
 * Defines a VAN transaction client. Callers set it up with init, attach modem and reader channels
 * by context type, then run initialization, credit and cash transactions, their cancels, or a
 * rollback. Results come back as CrpData value objects: either returned directly or, in
 * asynchronous mode as reported by getSupportMode, passed through publishAsyncResult to registered
 * listeners.
 */
package com.prinotor.van;

import com.prinotor.data.CrpData;

public interface VanTransaction {
	public String getName();
	public void init(VanTransactionSetup vanSetup);
	public VanTransactionSetup getVanSetup();
	
	/**
	 * Key that picks which stored channel getExternalIOContext and setExternalIOContext read or
	 * replace.
	 */
	public enum ExternalContextType {
		EXTERNAL_DEVICE_MODEM,
		EXTERNAL_DEVICE_READER
	}

	public ExternalIO getExternalIOContext(ExternalContextType which);
	public void setExternalIOContext(ExternalContextType which, ExternalIO context);
	
	public CrpData.InitTranResultValues initTran(String message, String deviceId, String terminalId, String merchantId);
	public CrpData.CreditTranResultValues  creditTran   (byte[] enTrack2, String pin, boolean swipedData, Object readerDevice, long amount, long vatAmount, long svcAmount, long tipAmount, int installment);
	public CrpData.CreditTranResultValues  creditCancelTran  (byte[] enTrack2, String pin, boolean swipedData, Object readerDevice, long amount, long vatAmount, long svcAmount, long tipAmount, int installment, String origTranDate, String origApprovalNo);
	public CrpData.CashTranResultValues cashTran(byte[] enTrack2, String pin, boolean swipedData, long amount, long vatAmount, long svcAmount, long tipAmount, int installment);
	/**
	 * Unlike cashTran, this takes certType plus the original transaction date and approval number
	 * that identify the sale being cancelled.
	 */
	public CrpData.CashTranResultValues cashCancelTran(byte[] enTrack2, String pin, boolean swipedData, long amount, long vatAmount, long svcAmount, long tipAmount, int installment, int certType, String origTranDate, String origApprovalNo);
	
	public CrpData.TranResultValues rollbackTran(Object device);
	
	public void setForcedLogOn(boolean force);
	
	public boolean hasUserInterface();
	
	/**
	 * Interface-level version constants, separate from the per-factory values that
	 * VanTransactionFactory reports.
	 */
	public static final int VERSION_CODE = 14;
	public static final String VERSION_NAME = "2.2.1";

	/**
	 * Encodings in which a signature bitmap may be supplied, as reported by getSignDataType.
	 */
	public static enum SignDataType {
		BMP_RAW,
		BMP_RAW_NO_HEADER,
		BMP_HEX_STR, 
		BMP_HEX_STR_NO_HEADER, 
		BMP_PATH, 
		BMP_GET_PIXEL, 
		BMP_BASE64, 
		BMP_BASE64_NO_HEADER, 
		BMP_RAW_INT_NO_HEADER, 
	}
	public String getTrack2Spec();
	public SignDataType getSignDataType();

	/**
	 * Callback that receives a finished result; it is managed through the add, push-to-top, remove
	 * and clear methods below.
	 */
	public static interface AsyncResultListener {
		public void onVanTransactionFinished(CrpData.TranResultValues result);
	}
	public void addAsyncResultListener(AsyncResultListener cb);
	public void pushTopAsyncResultListener(AsyncResultListener cb);
	public void removeAsyncResultListener(AsyncResultListener cb);
	public void clearAsyncResultListener();
	public static enum SupportMode {
		MODE_SYNC,
		MODE_ASYNC,
	}
	public void setTag(Object tag);
	public Object getTag();
	public SupportMode getSupportMode();
	
	public void publishAsyncResult(CrpData.TranResultValues result); 
}
