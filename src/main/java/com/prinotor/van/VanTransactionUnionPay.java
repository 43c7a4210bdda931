/*
 * Declares UnionPay credit approval and cancellation calls, each taking track2 bytes and amounts
 * and returning CrpData.CreditTranResultValues.
 */
package com.prinotor.van;

import com.prinotor.data.CrpData;

public interface VanTransactionUnionPay {

    /**
     * Amounts are ordered sum, price, tax, service, unlike VanTransactionImpl.creditTran's sum,
     * tax, service, price.
     */
    CrpData.CreditTranResultValues creditTranUnionPay( byte[] track2, String pass,
            boolean isSwipeInput, Object reverse, Object exActionMsg,
            long sum, long price, long tax, long service,
            int installMonth);

    /**
     * oldDate and oldNumber identify the original approval being cancelled.
     */
    CrpData.CreditTranResultValues creditCancelTranUnionPay(byte[] track2, String pass, boolean isSwipeInput,
            Object reason, Object exActionMsg,
            long sum, long price, long tax, long service,
            int installMonth, String oldDate, String oldNumber );

}
