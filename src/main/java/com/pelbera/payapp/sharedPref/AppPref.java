/*
 * Declares an interface with no members.
 */
package com.pelbera.payapp.sharedPref;

public interface AppPref {
}
