/*
 * Holds the result of one card read, which comes from app POS, OCR or NFC. It stores the request
 * type, the reading state, the NFC types, an error text, issuer data and two image strings. The
 * card number, expiry and card info are kept as byte arrays rather than Strings. Each one is
 * filled from a String one character per byte, and the old array is zeroed before it is replaced.
 * The three init methods set the request type and state for each source and leave the other fields
 * as they were. toString prints only the lengths of the number and expiry arrays.
 */
package com.pelbera.payapp.data;

import com.pelbera.payapp.data.type.PayReqType;
import com.pelbera.payapp.paymentLib.nfc.type.NFCAccountType;
import com.pelbera.payapp.paymentLib.nfc.type.NFCModuleType;

import java.util.Arrays;

public class CardInfoData {
    PayReqType payReqType;
    /**
     * The 0 to 4 codes in the comment follow the declaration order of CardReadingStateType, from
     * CARD_READING through UNDEFINED.
     */
    CardReadingStateType cardReadStateType; // 0 : 카드 리딩 중, 1 : 카드 리딩 성공 2 : 카드 리딩 실패 3 : 삼성페이 아님 4 : 미정
    NFCModuleType nfcModuleType;
    NFCAccountType nfcAccountType;
    String errorMSG;
    String ic;
    String issuerName;
    /**
     * The byte arrays start empty rather than null, so getters, toString and Arrays.fill in the
     * setters work before any value is set.
     */
    private byte[] cardno = new byte[0]; //카드번호
    private byte[] expdateYear = new byte[0]; //유효기간 : 년
    private byte[] expdateMonth = new byte[0]; //유효기간 : 월
    private byte[] cardInfo = new byte[0];
    String originImg;
    String halfImg;

    /**
     * Object fields that were never set print as null, and the byte arrays that were never set
     * print length 0 or [].
     */
    @Override
    public String toString() {
        // Card number and expiry fields print only their lengths; cardInfo prints as a decimal
        // code list, e.g. "12" becomes [49, 50].
        return "CardInfoData{" +
                "payReqType=" + payReqType +
                ", cardReadStateType=" + cardReadStateType +
                ", nfcModuleType=" + nfcModuleType +
                ", nfcAccountType=" + nfcAccountType +
                ", errorMSG='" + errorMSG + '\'' +
                ", ic='" + ic + '\'' +
                ", issuerName='" + issuerName + '\'' +
                ", cardnoLength=" + cardno.length +
                ", expdateYearLength=" + expdateYear.length +
                ", expdateMonthLength=" + expdateMonth.length +
                ", cardInfo=" + Arrays.toString(cardInfo) +
                ", originImg='" + originImg + '\'' +
                ", halfImg='" + halfImg + '\'' +
                '}';
    }

    /**
     * Sets only the request type and state, so error, NFC and card fields keep whatever an earlier
     * use of this object left in them.
     */
    public void appPosInit(CardReadingStateType cardReadStateType) {
        this.payReqType = PayReqType.APP_POS;
        this.cardReadStateType = cardReadStateType;
    }

    public void ocrInit(CardReadingStateType cardReadStateType) {
        this.payReqType = PayReqType.OCR;
        this.cardReadStateType = cardReadStateType;
    }

    /**
     * Unlike the other init methods, the caller passes the request type. nfcModuleType is not
     * touched here and has its own setter.
     */
    public void nfcInit(CardReadingStateType cardReadStateType,
                        PayReqType payReqType,
                        NFCAccountType nfcAccountType,
                        String errorMSG) {
        this.cardReadStateType = cardReadStateType;
        this.payReqType = payReqType;
        this.nfcAccountType = nfcAccountType;
        this.errorMSG = errorMSG;
    }

    public CardReadingStateType getCardReadStateType() {
        return cardReadStateType;
    }

    public void setCardReadStateType(CardReadingStateType cardReadStateType) {
        this.cardReadStateType = cardReadStateType;
    }

    public String getIc() {
        return ic;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getErrorMSG() {
        return errorMSG;
    }

    public void setErrorMSG(String errorMSG) {
        this.errorMSG = errorMSG;
    }

    /**
     * Returns the live array, not a copy. A later setCardnoStr zeroes this same array, so a caller
     * still holding it sees all zeros.
     */
    public byte[] getCardnoByte() {
        return cardno;
    }

    /**
     * Decodes with the platform default charset, which turns the ASCII digits written by
     * setCardnoStr back into the same text.
     */
    public String getCardnoStr() {
        return new String(this.cardno);
    }

    /**
     * Each char keeps only its low 8 bits, so "4111" becomes {0x34, 0x31, 0x31, 0x31}, while a
     * char such as U+AC00 becomes 0x00. Both null and "" give an empty array. The old array is
     * zeroed first so that the previous digits do not stay in memory.
     */
    public void setCardnoStr(String cardInfo) {
        int NSize = cardInfo == null? 0: cardInfo.length();
        Arrays.fill(this.cardno, (byte) 0x00);
        this.cardno = new byte[NSize];
        for (int i = 0; i < NSize; i++) {
            this.cardno[i] = (byte) cardInfo.charAt(i);
        }
    }

    public byte[] getExpdateYearByte() {
        return expdateYear;
    }

    public String getExpdateYearStr() {
        return new String(this.expdateYear);
    }

    /**
     * Same conversion as setCardnoStr, for example "27" becomes {0x32, 0x37}.
     */
    public void setExpdateYearStr(String cardInfo) {
        int NSize = cardInfo == null? 0: cardInfo.length();
        Arrays.fill(this.expdateYear, (byte) 0x00);
        this.expdateYear = new byte[NSize];
        for (int i = 0; i < NSize; i++) {
            this.expdateYear[i] = (byte) cardInfo.charAt(i);
        }
    }

    /**
     * Returns the live month array, with the same sharing as getCardnoByte.
     */
    public byte[] geExpdateMonthByte() {
        return expdateMonth;
    }

    public String getExpdateMonthStr() {
        return new String(this.expdateMonth);
    }

    /**
     * Same conversion as setCardnoStr, for example "05" becomes {0x30, 0x35}.
     */
    public void setExpdateMonthStr(String cardInfo) {
        int NSize = cardInfo == null? 0: cardInfo.length();
        Arrays.fill(this.expdateMonth, (byte) 0x00);
        this.expdateMonth = new byte[NSize];
        for (int i = 0; i < NSize; i++) {
            this.expdateMonth[i] = (byte) cardInfo.charAt(i);
        }
    }

    public byte[] getCardInfoByte() {
        return cardInfo;
    }

    public String getCardInfoStr() {
        return new String(this.cardInfo);
    }

    /**
     * Same conversion as setCardnoStr. The parameter shadows the field name, so this.cardInfo is
     * the array and cardInfo is the input text.
     */
    public void setCardInfoStr(String cardInfo) {
        int NSize = cardInfo == null? 0: cardInfo.length();
        Arrays.fill(this.cardInfo, (byte) 0x00);
        this.cardInfo = new byte[NSize];
        for (int i = 0; i < NSize; i++) {
            this.cardInfo[i] = (byte) cardInfo.charAt(i);
        }
    }

    public String getOriginImg() {
        return originImg;
    }

    public void setOriginImg(String originImg) {
        this.originImg = originImg;
    }

    public String getHalfImg() {
        return halfImg;
    }

    public void setHalfImg(String halfImg) {
        this.halfImg = halfImg;
    }

    public NFCModuleType getNfcModuleType() {
        return nfcModuleType;
    }

    public void setNfcModuleType(NFCModuleType nfcModuleType) {
        this.nfcModuleType = nfcModuleType;
    }

    public NFCAccountType getNfcAccountType() {
        return nfcAccountType;
    }

    public void setNfcAccountType(NFCAccountType nfcAccountType) {
        this.nfcAccountType = nfcAccountType;
    }
}
