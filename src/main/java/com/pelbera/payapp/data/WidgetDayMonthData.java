/*
 * Holds what the home widget shows: a login flag plus the count and price strings for today and
 * for the month. fromMap reads these from a map, giving a default to each missing entry, and the
 * getters expose them read-only.
 */
package com.pelbera.payapp.data;

import java.util.Map;

public class WidgetDayMonthData {
    private boolean isLogin;
    private String todayCnt;
    private String todayPrice;
    private String monthCnt;
    private String monthPrice;

    /**
     * A missing key gives false for isLogin and "" for the others, so {isLogin: true} yields
     * todayCnt "". Values are cast, so a wrong type, such as a number for todayCnt, throws
     * ClassCastException.
     */
    public static WidgetDayMonthData fromMap(Map<String, Object> map) {
        Boolean isLogin = map.get("isLogin") == null? false : (Boolean) map.get("isLogin");
        String todayCnt = map.get("todayCnt") == null? "" : (String) map.get("todayCnt");
        String todayPrice = map.get("todayPrice") == null? "" : (String) map.get("todayPrice");
        String monthCnt = map.get("monthCnt") == null? "" : (String) map.get("monthCnt");
        String monthPrice = map.get("monthPrice") == null? "" : (String) map.get("monthPrice");

        return new WidgetDayMonthData(isLogin, todayCnt, todayPrice, monthCnt, monthPrice);
    }

    /**
     * isLogin is unboxed into a primitive field, so a null argument throws NullPointerException.
     * fromMap never passes null.
     */
    public WidgetDayMonthData(Boolean isLogin,
                              String todayCnt,
                              String todayPrice,
                              String monthCnt,
                              String monthPrice) {
        this.isLogin = isLogin;
        this.todayCnt = todayCnt;
        this.todayPrice = todayPrice;
        this.monthCnt = monthCnt;
        this.monthPrice = monthPrice;
    }

    /**
     * Boxes the primitive field back into a Boolean, so the result is never null.
     */
    public Boolean getIsLogin() {
        return isLogin;
    }

    public String getTodayCnt() {
        return todayCnt;
    }

    public String getTodayPrice() {
        return todayPrice;
    }

    public String getMonthCnt() {
        return monthCnt;
    }

    public String getMonthPrice() {
        return monthPrice;
    }

    /**
     * isLogin is wrapped in quotes like the string fields, for example isLogin='true'.
     */
    @Override
    public String toString() {
        return "WidgetDayMonthData{" +
                "isLogin='" + isLogin + '\'' +
                ", todayCnt='" + todayCnt + '\'' +
                ", todayPrice='" + todayPrice + '\'' +
                ", monthCnt='" + monthCnt + '\'' +
                ", monthPrice='" + monthPrice + '\'' +
                '}';
    }
}
