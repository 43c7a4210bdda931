// Stand-in for the vendor OCR card-scan SDK (native, not served by any package registry):
// thrown when the camera cannot be asked for.
package com.norsania.mi.creditcard;

public class CameraUnavailableException extends Exception {
	public CameraUnavailableException(String message, Throwable cause) {
		super(message, cause);
	}
}
