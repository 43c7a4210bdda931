/*
 * Holds a transaction number behind a fluent setter.
 */
package com.AlbeDor.nfc;

public class TransactionResult {

    private String transactionNum;

    public String getTransactionNum() {
        return transactionNum;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public TransactionResult setTransactionNum(String transactionNum) {
        this.transactionNum = transactionNum;
        return this;
    }
}
