/*
 * Declares a function with one method that maps one P1 value to an R.
 */
package com.norsania.mi.ocr;

public interface Function11<P1, R> {
    R apply(P1 p) ;
}
