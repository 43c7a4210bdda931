/*
 * Lists company types; PAYAPP is the only constant defined.
 */
package com.pelbera.payapp.ui.CustomObject.Model;

public enum CompanyType {
        PAYAPP;
}
