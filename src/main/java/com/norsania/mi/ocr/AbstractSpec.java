/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.norsania.mi.ocr;

public abstract class AbstractSpec
{
}
