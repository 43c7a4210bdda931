/*
 * Removes hyphens, then regroups the digits into dash-separated blocks chosen by length, and
 * replaces the middle blocks with asterisks when masked is true. Null returns an empty string.
 * Lengths with no matching rule, including 11 digits that do not start with 0, are masked from
 * their midpoint onward.
 */
package com.norsania.mi.ocr;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class NumberMasker {

    public DecimalFormat numberFormat;
    public SimpleDateFormat dateFormat;
    //===========================================================================================
    public NumberMasker() {
        numberFormat = new DecimalFormat("###,###,###,###");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault());
    }

    // 번호 마스킹
    public String mask(String num, boolean masked) {
        if(num == null)
            return "";

        // Hyphens are removed first, so "02-1234-5678" is handled as 10 digits.
        num = num.replaceAll("-", "");

        if(num.length() == 10)  // 전화번호
        {
            // A 10-digit number starting with 02 splits 2-4-4, so "0212345678" masks to
            // "02-****-5678".
            if("02".equals(num.substring(0,2)))   // 서울만.. 4자리
            {
                return String.format("%s-%s-%s", num.substring(0,2), masked ? "****" : num.substring(2,6), num.substring(6, 10));
            }
            else if("0".equals(num.substring(0,1))) // 지방전화번호
            {
                // Other 10-digit numbers starting with 0 split 3-3-4.
                return String.format("%s-%s-%s", num.substring(0,3), masked ? "***" : num.substring(3,6), num.substring(6, 10));
            }
            else
            {
                // 10-digit numbers that do not start with 0 split 3-2-5.
                return String.format("%s-%s-%s", num.substring(0,3), masked ? "**" : num.substring(3,5), num.substring(5, 10));
            }
        }
        else if(num.length() == 8)
        {
            // 8 digits become two masked pairs around one dash, so "12345678" gives "12**-**78".
            return String.format("%s%s-%s%s", num.substring(0,2), masked ? "**" : num.substring(2,4), masked ? "**" : num.substring(4,6), num.substring(6,8));
        }
        else if(num.length() == 11) // 휴대전화
        {
            if("0".equals(num.substring(0,1)))  // 앞자리
            {
                // 11 digits starting with 0 split 3-4-4.
                return String.format("%s-%s-%s", num.substring(0,3), masked ? "****" : num.substring(3,7), num.substring(7,11));
            }
        }
        else if(num.length() == 13)
        {
            // 13 digits split 6-7, and the whole second block is masked.
            return String.format("%s-%s", num.substring(0,6), masked ? "*******" : num.substring(6,13));
        }
        else if(num.length() == 16) // 카드번호
        {
            // 0000-0000-0000-0000
            return String.format("%s-%s%s-%s-%s", num.substring(0,4), num.substring(4,6), masked ? "**" : num.substring(6,8), masked ? "****" : num.substring(8,12), num.substring(12,16));
        }
        else if(num.length() == 15) // 아멕스 등
        {
            // 15 digits keep the first 6 and last 4 visible, so "378282246310005" gives
            // "3782-82*****-0005".
            return String.format("%s-%s%s%s-%s", num.substring(0,4), num.substring(4,6), masked ? "**" : num.substring(6,8), masked ? "***" : num.substring(8,11), num.substring(11,15));
        }
        else if(num.length() == 18)
        {
            // 18 digits split 4, 2+2, 4 and 6, and the middle 6 are masked.
            return String.format("%s-%s%s-%s-%s", num.substring(0,4), num.substring(4,6), masked ? "**" : num.substring(6,8), masked ? "****" : num.substring(8,12), num.substring(12,18));
        }
        else if(num.length() == 19)
        {
            // 19 digits show the first 6 and last 7, and the masked 6 join the last block with no
            // dash.
            return String.format("%s-%s%s", num.substring(0,6), masked ? "******" : num.substring(6,12), num.substring(12,19));
        }

        // Fallback rule: from index length/2 to the end, characters become asterisks, so "12345"
        // gives "12***". Single characters or unmasked input are returned unchanged.
        if(num.length() >= 2 && masked) {
            char c[] = num.toCharArray();

            for(int i = (num.length() / 2);i < num.length();i++)
            {
                c[i] = '*';
            }

            return new String(c,0,c.length);
        }
        return num;
    }
}
