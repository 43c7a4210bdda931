package com.norsania.mi.ocr;

/**
 * Single-method interface that maps a name string to a Logger.
 */
public interface ILoggerFactory {

    Logger getLogger(String name);
}
