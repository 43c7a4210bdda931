/*
 * Implements every OnResponseListener callback with an empty body, so a listener can extend this
 * class and override only the events it handles; any callback it leaves alone returns without
 * effect.
 */
package kr.co.draletra.appposw;

import com.prinotor.van.EmvResult;

/**
 * OnResponseListener that ignores every event; subclasses override the ones they need.
 */
public class ResponseProxy implements OnResponseListener {
	public void onDeviceConnected() {
	}

	public void onDeviceDisconnected() {
	}

	public void onGetStatusRead(int resultCode, byte[] statusCodes) {
	}

	public void onIcCardInserted() {
	}

	public void onIcCardRejected() {
	}

	public void onMsrTrack2Read(String track2Data) {
	}

	public void onMsrTrack2ReadEncrypted(byte[] track2Data, byte[] iccMaskToken, byte[] sessionResult) {
	}

	public void onOperationIcCardEmvTransactionFinished(EmvResult emvResult) {
	}

	public void onOperationIntegrityCheckFinished(int resultCode, boolean romSecurityCheck, boolean resetState, boolean sampleTokenTest, boolean selfTest) {
	}

	public void onOperationPrintFinished(int resultCode, String printString) {
	}

	/**
	 * Raw replies are dropped here as well, so a subclass that wants opcode-level data must
	 * override this method.
	 */
	public void onRawDataReceived(int opcode, int byteLength, byte[] response) {
	}
}
