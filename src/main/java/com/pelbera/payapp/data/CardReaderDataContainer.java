/*
 * Extends the OCR card data with a result status and extra fields. The constructor chosen sets the
 * status: an error text means failure, and no argument means success. It also keeps separate
 * "original" copies of the card number and expiry bytes, which its setters copy in after zeroing
 * the old copy. reSet empties both the original and current values. These fields are serialized
 * along with the parent's, because the class inherits Serializable.
 */
package com.pelbera.payapp.data;

import java.util.Arrays;

public class CardReaderDataContainer extends CardReaddingData {

    /**
     * Sets success to false and keeps the message. The no-argument constructor sets success to
     * true and leaves error null.
     */
    public CardReaderDataContainer(String error) {
        this.success = false;
        this.error = error;
    }

    public CardReaderDataContainer() {
        this.success = true;
    }
    boolean success;
    String error;

    String pw = "";
    String jumin = "";
    String extra1 = "";
    String extra2 = "";

    private byte[] originalCardNum = new byte[0];
    private byte[] originalExpiryMonth = new byte[0];
    private byte[] originalExpiryYear = new byte[0];

    boolean isModify = false;
    boolean validationCheck;

    public byte[] getOriginalCardNumByte() {
        return originalCardNum;
    }

    public byte[] getOriginalExpiryMonthByte() {
        return originalExpiryMonth;
    }

    public byte[] getOriginalExpiryYearByte() {
        return originalExpiryYear;
    }

    /**
     * Copies the argument element by element, so later changes to the caller's array do not reach
     * this object. The old copy is zeroed first. A null argument throws NullPointerException when
     * its length is read.
     */
    public void setOriginalCardNumByte(byte[] originalCardNum) {
        Arrays.fill(this.originalCardNum, (byte) 0x00);
        this.originalCardNum = new byte[originalCardNum.length];
        for (int i = 0; i < originalCardNum.length; i++) {
            this.originalCardNum[i] = originalCardNum[i];
        }
    }

    /**
     * Same copy-and-zero steps as setOriginalCardNumByte.
     */
    public void setOriginalExpiryMonthByte(byte[] originalExpiryMonth) {
        Arrays.fill(this.originalExpiryMonth, (byte) 0x00);
        this.originalExpiryMonth = new byte[originalExpiryMonth.length];
        for (int i = 0; i < originalExpiryMonth.length; i++) {
            this.originalExpiryMonth[i] = originalExpiryMonth[i];
        }
    }

    /**
     * Same copy-and-zero steps as setOriginalCardNumByte.
     */
    public void setOriginalExpiryYearByte(byte[] originalExpiryYear) {
        Arrays.fill(this.originalExpiryYear, (byte) 0x00);
        this.originalExpiryYear = new byte[originalExpiryYear.length];
        for (int i = 0; i < originalExpiryYear.length; i++) {
            this.originalExpiryYear[i] = originalExpiryYear[i];
        }
    }

    /**
     * Goes through the setters so every old array is zeroed before it is dropped. pw, jumin, the
     * extras, success, error, isModify and validationCheck are left unchanged.
     */
    public void reSet() {
        this.setOriginalCardNumByte(new byte[0]);
        this.setOriginalExpiryMonthByte(new byte[0]);
        this.setOriginalExpiryYearByte(new byte[0]);

        this.setCardNumStr("");
        this.setExpiryMonthStr("");
        this.setExpiryYearStr("");
    }
}
