/*
 * Single-method interface returning the current time as a long millisecond count.
 */
package com.norsania.mi.ocr;

public interface Clock
{
    public long currentMillis();
}
