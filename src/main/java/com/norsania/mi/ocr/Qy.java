package com.norsania.mi.ocr;

/**
 * Short-named logger used by BluetoothLeService; hands on to slf4j: b error, c info, d warn,
 * g debug, h debug with a tag.
 */
public class Qy {
	private final org.slf4j.Logger logger;

	public Qy(org.slf4j.Logger logger) {
		this.logger = logger;
	}

	public void b(String msg) {
		logger.error(msg);
	}

	public void c(String msg) {
		logger.info(msg);
	}

	public void d(String msg) {
		logger.warn(msg);
	}

	public void g(String msg) {
		logger.debug(msg);
	}

	public void h(String tag, String msg) {
		logger.debug("{}: {}", tag, msg);
	}
}
