/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.norsania.mi.ocr;

public abstract class BaseHolder {
}
