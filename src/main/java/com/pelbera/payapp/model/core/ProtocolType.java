/*
 * Lists the three protocol variants; VERSION1 is marked deprecated.
 */
package com.pelbera.payapp.model.core;

public enum ProtocolType {
    VERSION2,
    @Deprecated
    VERSION1,
    VERSION_CARD
}
