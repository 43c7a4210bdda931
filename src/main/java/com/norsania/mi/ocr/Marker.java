/*
 * Declares an annotation type with no elements.
 */
package com.norsania.mi.ocr;

public @interface Marker {
}
