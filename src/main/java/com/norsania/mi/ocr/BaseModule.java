/*
 * Empty abstract base class that declares no members at all.
 */
package com.norsania.mi.ocr;

public abstract class BaseModule {
}
