/*
 * An UnsupportedOperationException that carries the missing VersionInfo; its message is "Missing "
 * followed by that value's string form, or "Missing null".
 */
package com.norsania.mi.ocr;

public final class MissingValueException extends UnsupportedOperationException
{
    public final VersionInfo missing;
    
    public MissingValueException(VersionInfo missing) {
        this.missing = missing;
    }
    
    @Override
    public String getMessage() {
        return "Missing ".concat(String.valueOf(this.missing));
    }
}
