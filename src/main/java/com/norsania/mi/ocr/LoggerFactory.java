package com.norsania.mi.ocr;

/**
 * Makes a Logger over slf4j's logger for a class.
 */
public class LoggerFactory {
	public static Logger get(Class<?> clazz) {
		return new Logger(org.slf4j.LoggerFactory.getLogger(clazz));
	}
}
