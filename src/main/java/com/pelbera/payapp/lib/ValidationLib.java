/*
 * Checks user input with regular expressions and checks prices per currency. Several checks remove
 * hyphens first. Of the string checks, only the phone, telephone and business-number ones return
 * false for null; the others throw.
 */
package com.pelbera.payapp.lib;

import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.model.type.CurrencyUnitType;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class ValidationLib {
    /**
     * After hyphens are removed, the text must be 01, then 0, 1 or 6 to 9, then 3 or 4 digits and
     * 4 more. For example, "010-1234-5678" becomes 01012345678 and passes.
     */
    static public boolean checkPhone(String phone) {
        if (phone == null) return false;
        phone = phone.replace("-", "");
        return Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", phone);
    }

    static public boolean checkTel(String phone) {
        if (phone == null) return false;
        phone = phone.replace("-", "");
        return Pattern.matches("^\\d{1,3}\\d{3,4}\\d{4}$", phone);
    }

    static public boolean checkbusinesStoreNumber(String phone) {
        if (phone == null) return false;
        phone = phone.replace("-", "");
        return Pattern.matches("^^[가-힣a-zA-Z0-9]{10}$", phone);
    }

    static public boolean checkBaseGoodName(String name) {
        name = name.replace("-", "");
        return Pattern.matches("^^[가-힣a-zA-Z0-9]{1,20}$", name);
    }
    static public boolean checkNotKorean(String cardNumber) {
        cardNumber = cardNumber.replace("-", "");
        return Pattern.matches("^^[a-zA-Z0-9]+$", cardNumber);
    }
    /**
     * The class [\D\d\s] matches any character, so only length counts: 1 to 10 characters after
     * hyphens are removed.
     */
    static public boolean checkSmsText(String smsText) {
        smsText = smsText.replace("-", "");
        return Pattern.matches("^^[\\D\\d\\s]{1,10}$", smsText);
    }

    static public boolean checkInvoiceNum(String smsText) {
        smsText = smsText.replace("-", "");
        return Pattern.matches("^^[\\D\\d\\s]{1,20}$", smsText);
    }

    /**
     * Accepts one or more characters, an @, then one or more characters; further @ signs also
     * pass.
     */
    static public boolean checkEmail(String email) {
        return Pattern.matches("^(.+)@(.+)$", email);
    }

    static public boolean checkMemberSubPwd(String email) {
        return Pattern.matches("^^[a-zA-Z0-9]{6,30}$", email);
    }

    static public boolean checkPwd(String pw) {
        return Pattern.matches("^(?=.*[a-zA-Z])(?=.*[0-9]).{8,30}$", pw);
    }

    /**
     * Only the spaced form matches: six digits, a space, a hyphen, a space, then a digit 1 to 4
     * and six more digits.
     */
    static public boolean checkJumin(String jumin) {
        return Pattern.matches("\\d{6} \\- [1-4]\\d{6}", jumin);
    }

    static public boolean checkTextMax(String chkText) {
        return Pattern.matches("^^[가-힣a-zA-Z]{10}$", chkText);
    }

    static public boolean checkAuthCode(String authCode) {
        return Pattern.matches("^[0-9]{6}$", authCode);
    }

    /**
     * Passes when the text has no digit anywhere, including the empty string.
     */
    static public boolean checkKorEng(String pw) {
        return Pattern.matches("^\\D*$", pw);
    }

    static public boolean checkAvailUrl(String availUrl) {
        return Pattern.matches("^(https?):\\/\\/([^:\\/\\s]+)(:([^\\/]*))?((\\/[^\\s/\\/]+)*)?\\/?([^#\\s\\?]*)(\\?([^#\\s]*))?(#(\\w*))?$", availUrl);
    }

    /**
     * Anything Double.parseDouble accepts passes, such as "1e3" or "NaN"; null throws
     * NullPointerException instead of returning false.
     */
    static public boolean checkNumber(String number) {
        try {
            Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Only KRW is bounded, at 100,000,000 inclusive; every other currency passes.
     */
    static public boolean checkGoodPrice(CurrencyUnitType currencyUnitType, float goodPrice) {
        if (currencyUnitType == CurrencyUnitType.KRW) {
            if (goodPrice <= 100_000_000) {
                return true;
            } else {
                return false;
            }
        } else {
            if (currencyUnitType == CurrencyUnitType.USD) {
                return true;
            } else {
                return true;
            }
        }
    }

    static public boolean checkGoodPriceChar(String goodPrice) {
        return goodPrice.matches("^[0-9.]*$");
    }

    static public boolean checkMinGoodPrice(CurrencyUnitType currencyUnitType, float minPrice) {
        if (currencyUnitType == CurrencyUnitType.KRW) {
            if (minPrice >= ConstValue.MINIMUM_PRICE) {
                return true;
            } else {
                return false;
            }
        } else {
            if (currencyUnitType == CurrencyUnitType.USD) {
                return true;
            } else {
                return true;
            }
        }
    }

    /**
     * Groups digits by three with the default locale's separator, so 1234567 becomes "1,234,567"
     * in an English locale.
     */
    public static String toNumFormat(int num) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(num);
    }
}
