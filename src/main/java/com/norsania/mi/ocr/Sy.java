package com.norsania.mi.ocr;

/**
 * Makes a Qy over slf4j's logger for a class.
 */
public class Sy {
	public static Qy i(Class<?> clazz) {
		return new Qy(org.slf4j.LoggerFactory.getLogger(clazz));
	}
}
