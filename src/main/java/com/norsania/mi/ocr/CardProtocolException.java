/*
 * Checked exception whose message is stored by the superclass and then passed to a parameter
 * check.
 */
package com.norsania.mi.ocr;

public final class CardProtocolException extends Exception {
    public CardProtocolException(final String msg) {
        super(msg);
        NullChecks.checkParameter(msg, "message");
    }
}
