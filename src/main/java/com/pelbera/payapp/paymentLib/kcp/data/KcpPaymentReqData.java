/*
 * Carries the fields of a KCP payment request, filled either all at once from a Flutter MethodCall
 * by setData or one by one through the setters. Getters read the values back, except callback_url
 * and application_id, which setData stores but nothing here returns.
 */
package com.pelbera.payapp.paymentLib.kcp.data;

import io.flutter.plugin.common.MethodCall;

public class KcpPaymentReqData {
    String goodsName;	//상품명
    String goodsPrice;	//금액
    Integer halbu;	//할부기간
    boolean hasTax;	//실과세
    String userId;	//subscription 가맹점 내 고객 아이디
    String callback_url;
    String application_id;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * Unboxes the Integer field, so halbu must already hold a value, from setHalbu or a non-null
     * "halbu" argument to setData, before this is called.
     */
    public int getHalbu() {
        return halbu;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isHasTax() {
        return hasTax;
    }

    public void setData(MethodCall call) {
        // setData overwrites every field, so an argument missing from the call leaves that field
        // null (hasTax excepted).
        userId = call.argument("userId");
        goodsName = call.argument("goodsName");
        goodsPrice = call.argument("goodsPrice");
        // Boolean.TRUE.equals makes a missing or non-Boolean "hasTax" argument read as false
        // instead of failing on unboxing.
        hasTax = Boolean.TRUE.equals(call.argument("hasTax"));
        halbu = call.argument("halbu");
        callback_url = call.argument("callback_url");
        application_id = call.argument("application_id");
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setHalbu(int halbu) {
        this.halbu = halbu;
    }

    public void setHasTax(boolean hasTax) {
        this.hasTax = hasTax;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
