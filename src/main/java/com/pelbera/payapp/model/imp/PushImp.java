/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelbera.payapp.model.imp;

public class PushImp {
}
