/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.norsania.mi.ocr;

public abstract class BaseNode {
}
