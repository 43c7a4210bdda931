/*
 * Declares the callbacks a card-reader client receives: connection changes, status bytes, IC card
 * insertion or rejection, magnetic-stripe track 2 in plain or encrypted form, the EMV transaction
 * result, and integrity-check, print and raw opcode replies.
 */
package kr.co.draletra.appposw;

import com.prinotor.van.EmvResult;

/**
 * Reader events Appposw passes to its attached listeners.
 */
public interface OnResponseListener {
	void onDeviceConnected();

	void onDeviceDisconnected();

	void onGetStatusRead(int resultCode, byte[] statusCodes);

	void onIcCardInserted();

	void onIcCardRejected();

	void onMsrTrack2Read(String track2Data);

	void onMsrTrack2ReadEncrypted(byte[] track2Data, byte[] iccMaskToken, byte[] sessionResult);

	void onOperationIcCardEmvTransactionFinished(EmvResult emvResult);

	void onOperationIntegrityCheckFinished(int resultCode, boolean romSecurityCheck, boolean resetState, boolean sampleTokenTest, boolean selfTest);

	void onOperationPrintFinished(int resultCode, String printString);

	void onRawDataReceived(int opcode, int byteLength, byte[] response);
}
