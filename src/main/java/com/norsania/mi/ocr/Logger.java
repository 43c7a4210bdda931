package com.norsania.mi.ocr;

/**
 * The logger Appposw uses; hands every call on to slf4j.
 */
public class Logger {
	private final org.slf4j.Logger logger;

	public Logger(org.slf4j.Logger logger) {
		this.logger = logger;
	}

	public boolean isDebugEnabled() {
		return logger.isDebugEnabled();
	}

	public void debug(String msg) {
		logger.debug(msg);
	}

	public void debug(String format, Object arg) {
		logger.debug(format, arg);
	}

	public void info(String msg) {
		logger.info(msg);
	}

	public void trace(String format, Object arg1, Object arg2) {
		logger.trace(format, arg1, arg2);
	}
}
