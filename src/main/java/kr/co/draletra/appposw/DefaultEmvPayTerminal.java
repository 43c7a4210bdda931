/*
 * A fallback EmvPayTerminal that returns fixed values: a zero amount, fixed timeouts, a new
 * DefaultTerminalConfig on each call, and the time of construction; its handle methods ignore
 * their input.
 */
package kr.co.draletra.appposw;

import com.norsania.mi.ocr.TerminalConfig;
import com.prinotor.van.EmvResult;

import java.util.Date;
import java.util.List;

public class DefaultEmvPayTerminal implements EmvPayTerminal {

    /**
     * Set once at construction, so every getTransactionDateTime call returns this same mutable
     * Date object.
     */
    Date mTs = new Date();

    @Override
    public String getTransactionType() {
        return "0";
    }

    @Override
    public TerminalConfig getTerminalConfig() {
        // Builds a fresh config on each call, so callers never share one instance.
        return new DefaultTerminalConfig();
    }

    @Override
    public long getAmount() {
        return 0;
    }

    /**
     * Not declared in EmvPayTerminal, so only callers that hold this concrete type can reach it,
     * and the same is true of getCvmType.
     */
    public String getPassword() {
        return "0000";
    }

    public String getCvmType() {
        return "0";
    }

    @Override
    public int getApplicationSelectionTimeout() {
        return 60;
    }

    @Override
    public int get2ndGenerationTimeout() {
        return 30;
    }

    public void handleApplicationSelection(List<String> list) {

    }

    @Override
    public void handleEmvDataProcessing(byte[] tlvData1, byte[] tlvData2, byte[] tlvData3, byte[] dccData) {

    }

    @Override
    public void handleEmvTransactionReturn(EmvResult emvTransactionResult) {

    }

    @Override
    public void handleError(Throwable throwable) {

    }

    @Override
    public Date getTransactionDateTime() {
        return mTs;
    }

    @Override
    public String getTerminalId() {
        return "00000000";
    }
}
