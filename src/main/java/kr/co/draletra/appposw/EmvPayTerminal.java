/*
 * The contract between an EMV transaction flow and its host. The getters supply the transaction
 * type, amount, timeouts, configuration, terminal id and timestamp; the handle methods receive TLV
 * data, the final result or an error.
 */
package kr.co.draletra.appposw;

import com.norsania.mi.ocr.TerminalConfig;
import com.prinotor.van.EmvResult;

import java.util.Date;

public interface EmvPayTerminal {
    public abstract String getTransactionType();
    public abstract TerminalConfig getTerminalConfig();
    public abstract long getAmount();
    public abstract int getApplicationSelectionTimeout();
    public abstract int get2ndGenerationTimeout();
    /**
     * Takes three TLV byte arrays plus one further array, which DefaultEmvPayTerminal names
     * dccData.
     */
    public abstract void handleEmvDataProcessing(byte[] tlvData1, byte[] tlvData2, byte[] tlvData3, byte[] bPayAppData);
    public abstract void handleEmvTransactionReturn(EmvResult emvTransactionResult);
    public abstract void handleError(Throwable throwable);
    public abstract Date getTransactionDateTime();

    public abstract String getTerminalId();
}
