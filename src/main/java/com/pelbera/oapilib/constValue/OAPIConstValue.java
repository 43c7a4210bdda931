/*
 * Declares an empty class with no constants, fields or methods.
 */
package com.pelbera.oapilib.constValue;

public class OAPIConstValue {
}
