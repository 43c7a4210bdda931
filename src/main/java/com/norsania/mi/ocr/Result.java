/*
 * Abstract result carrying one Integer value. Its builder() factory returns the ResultImpl
 * builder.
 */
package com.norsania.mi.ocr;

public abstract class Result {

    public abstract Integer getValue();

    public static Result.Builder builder() { return new ResultImpl.Builder(); }

    public abstract static class Builder {
        public abstract Result.Builder setValue(Integer value);
        public abstract Result build();
    }
}
