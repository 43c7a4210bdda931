/*
 * Declares a factory that returns an SLF4J Logger for a given name.
 */
package com.norsania.mi.ocr;

import org.slf4j.Logger;

public interface ILoggerFactory {

    Logger getLogger(String name);
}
