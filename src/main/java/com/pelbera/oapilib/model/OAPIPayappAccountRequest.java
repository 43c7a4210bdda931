/*
 * Holds the form values of one pay request as mutable strings, plus a local isSuccess flag that
 * Jackson skips. Callers fill the object through setters. The setters for userid, goodname, price
 * and recvphone throw NullPointerException on null, while every other setter stores whatever it
 * gets. equals, hashCode and toString all walk the same 25 properties, so two requests are equal
 * only when every string and the flag match, and equal requests hash alike.
 */
package com.pelbera.oapilib.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Nothing is validated at construction. The fields are package-private, so code in
 * com.pelbera.oapilib.model can assign them directly and skip the null checks in the setters.
 */
public class OAPIPayappAccountRequest {

    /**
     * This field sits outside the required block and its setter has no null check, so it may be
     * null or empty when the request is used.
     */
    String goodinfo;//주문 상품명을 제출합니다.
    //필수 지정 필요 항목 시작
    String userid; //회원사 아이디를 입력해줍니다.

    /**
     * Required: setGoodname rejects null, but the field starts null, so a request built without
     * calling the setter still carries null here.
     */
    String goodname; //필수로 입력
    /**
     * Kept as text, not as a number. Nothing here parses it or checks its digits, so a value like
     * "1,000" or "abc" is stored unchanged.
     */
    String price; //판매 상품의 가격을 숫자로 기입합니다(필수)
    /**
     * Required: setRecvphone rejects null, but it accepts an empty string and stores it as given.
     */
    String recvphone; //수신 휴대폰 번호(필수)
    //필수 지정 필요 항목 끝

    String memo, reqaddr, checkretry, feedbackurl, var1, var2, smsuse, reqmode,
            vccode, returnurl, amount_taxable, amount_taxfree, amount_vat, openpaytype,
            recvemail, skip_cstpage, appurl, subuserid, buyerid;

    @JsonIgnore
    Boolean isSuccess = false;

    /**
     * Leaves every string null and isSuccess false. A no-argument constructor like this lets
     * Jackson create the object before it calls the setters.
     */
    public OAPIPayappAccountRequest() {
    }

    /**
     * equals calls this on the other object. A subclass that overrides it to accept only its own
     * type can then refuse equality with a plain instance, which keeps a.equals(b) and b.equals(a)
     * in agreement.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OAPIPayappAccountRequest;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, without the 25 comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof OAPIPayappAccountRequest)) return false;
        final OAPIPayappAccountRequest other = (OAPIPayappAccountRequest) o;
        // Asks the other object as well, so the type check holds in both directions when
        // subclasses are involved.
        if (!other.canEqual((Object) this)) return false;
        // Properties are compared starting with isSuccess. Each block returns false at the first
        // mismatch, so later fields are not read.
        final Object this$isSuccess = this.getIsSuccess();
        final Object other$isSuccess = other.getIsSuccess();
        // The comparison is null-safe: two nulls count as equal, and null against a value is
        // unequal. Otherwise String or Boolean equals decides, so an empty string and null differ.
        if (this$isSuccess == null ? other$isSuccess != null : !this$isSuccess.equals(other$isSuccess))
            return false;
        final Object this$goodinfo = this.getGoodinfo();
        final Object other$goodinfo = other.getGoodinfo();
        if (this$goodinfo == null ? other$goodinfo != null : !this$goodinfo.equals(other$goodinfo))
            return false;
        final Object this$userid = this.getUserid();
        final Object other$userid = other.getUserid();
        if (this$userid == null ? other$userid != null : !this$userid.equals(other$userid))
            return false;
        final Object this$goodname = this.getGoodname();
        final Object other$goodname = other.getGoodname();
        if (this$goodname == null ? other$goodname != null : !this$goodname.equals(other$goodname))
            return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price))
            return false;
        final Object this$recvphone = this.getRecvphone();
        final Object other$recvphone = other.getRecvphone();
        if (this$recvphone == null ? other$recvphone != null : !this$recvphone.equals(other$recvphone))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo))
            return false;
        final Object this$reqaddr = this.getReqaddr();
        final Object other$reqaddr = other.getReqaddr();
        if (this$reqaddr == null ? other$reqaddr != null : !this$reqaddr.equals(other$reqaddr))
            return false;
        final Object this$checkretry = this.getCheckretry();
        final Object other$checkretry = other.getCheckretry();
        if (this$checkretry == null ? other$checkretry != null : !this$checkretry.equals(other$checkretry))
            return false;
        final Object this$feedbackurl = this.getFeedbackurl();
        final Object other$feedbackurl = other.getFeedbackurl();
        if (this$feedbackurl == null ? other$feedbackurl != null : !this$feedbackurl.equals(other$feedbackurl))
            return false;
        final Object this$var1 = this.getVar1();
        final Object other$var1 = other.getVar1();
        if (this$var1 == null ? other$var1 != null : !this$var1.equals(other$var1))
            return false;
        final Object this$var2 = this.getVar2();
        final Object other$var2 = other.getVar2();
        if (this$var2 == null ? other$var2 != null : !this$var2.equals(other$var2))
            return false;
        final Object this$smsuse = this.getSmsuse();
        final Object other$smsuse = other.getSmsuse();
        if (this$smsuse == null ? other$smsuse != null : !this$smsuse.equals(other$smsuse))
            return false;
        final Object this$reqmode = this.getReqmode();
        final Object other$reqmode = other.getReqmode();
        if (this$reqmode == null ? other$reqmode != null : !this$reqmode.equals(other$reqmode))
            return false;
        final Object this$vccode = this.getVccode();
        final Object other$vccode = other.getVccode();
        if (this$vccode == null ? other$vccode != null : !this$vccode.equals(other$vccode))
            return false;
        final Object this$returnurl = this.getReturnurl();
        final Object other$returnurl = other.getReturnurl();
        if (this$returnurl == null ? other$returnurl != null : !this$returnurl.equals(other$returnurl))
            return false;
        final Object this$amount_taxable = this.getAmount_taxable();
        final Object other$amount_taxable = other.getAmount_taxable();
        if (this$amount_taxable == null ? other$amount_taxable != null : !this$amount_taxable.equals(other$amount_taxable))
            return false;
        final Object this$amount_taxfree = this.getAmount_taxfree();
        final Object other$amount_taxfree = other.getAmount_taxfree();
        if (this$amount_taxfree == null ? other$amount_taxfree != null : !this$amount_taxfree.equals(other$amount_taxfree))
            return false;
        final Object this$amount_vat = this.getAmount_vat();
        final Object other$amount_vat = other.getAmount_vat();
        if (this$amount_vat == null ? other$amount_vat != null : !this$amount_vat.equals(other$amount_vat))
            return false;
        final Object this$openpaytype = this.getOpenpaytype();
        final Object other$openpaytype = other.getOpenpaytype();
        if (this$openpaytype == null ? other$openpaytype != null : !this$openpaytype.equals(other$openpaytype))
            return false;
        final Object this$recvemail = this.getRecvemail();
        final Object other$recvemail = other.getRecvemail();
        if (this$recvemail == null ? other$recvemail != null : !this$recvemail.equals(other$recvemail))
            return false;
        final Object this$skip_cstpage = this.getSkip_cstpage();
        final Object other$skip_cstpage = other.getSkip_cstpage();
        if (this$skip_cstpage == null ? other$skip_cstpage != null : !this$skip_cstpage.equals(other$skip_cstpage))
            return false;
        final Object this$appurl = this.getAppurl();
        final Object other$appurl = other.getAppurl();
        if (this$appurl == null ? other$appurl != null : !this$appurl.equals(other$appurl))
            return false;
        final Object this$subuserid = this.getSubuserid();
        final Object other$subuserid = other.getSubuserid();
        if (this$subuserid == null ? other$subuserid != null : !this$subuserid.equals(other$subuserid))
            return false;
        final Object this$buyerid = this.getBuyerid();
        final Object other$buyerid = other.getBuyerid();
        if (this$buyerid == null ? other$buyerid != null : !this$buyerid.equals(other$buyerid))
            return false;
        // Reached only when all 25 properties match, including isSuccess, the local flag Jackson
        // ignores. Two requests with the same form values but different flags are therefore
        // unequal.
        return true;
    }

    public String getAmount_taxable() {
        // Getters return the field as it is, with no default, so an unset field comes back null.
        return this.amount_taxable;
    }

    public String getAmount_taxfree() {
        return this.amount_taxfree;
    }

    public String getAmount_vat() {
        return this.amount_vat;
    }

    public String getAppurl() {
        return this.appurl;
    }

    public String getBuyerid() {
        return this.buyerid;
    }

    public String getCheckretry() {
        return this.checkretry;
    }

    public String getFeedbackurl() {
        return this.feedbackurl;
    }

    public String getGoodinfo() {
        return this.goodinfo;
    }

    public String getGoodname() {
        return this.goodname;
    }

    /**
     * Returns null if setIsSuccess(null) was called, because the setter has no null check even
     * though the field starts false.
     */
    public Boolean getIsSuccess() {
        return this.isSuccess;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getOpenpaytype() {
        return this.openpaytype;
    }

    public String getPrice() {
        return this.price;
    }

    public String getRecvemail() {
        return this.recvemail;
    }

    public String getRecvphone() {
        return this.recvphone;
    }

    public String getReqaddr() {
        return this.reqaddr;
    }

    public String getReqmode() {
        return this.reqmode;
    }

    public String getReturnurl() {
        return this.returnurl;
    }

    public String getSkip_cstpage() {
        return this.skip_cstpage;
    }

    public String getSmsuse() {
        return this.smsuse;
    }

    public String getSubuserid() {
        return this.subuserid;
    }

    public String getUserid() {
        return this.userid;
    }

    public String getVar1() {
        return this.var1;
    }

    public String getVar2() {
        return this.var2;
    }

    public String getVccode() {
        return this.vccode;
    }

    /**
     * Uses the same 25 properties as equals, so equal objects get the same hash. Changing a field
     * after the object is used as a HashSet entry or HashMap key changes its hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the property's hash, or 43 when
        // the property is null. The order of properties therefore affects the result.
        int PRIME = 59;
        int result = 1;
        final Object $isSuccess = this.getIsSuccess();

        // Example: a new request has isSuccess false, whose Boolean hash is 1237, so result
        // becomes 1*59+1237 = 1296. The null goodinfo then gives 1296*59+43 = 76507.
        result = result * PRIME + ($isSuccess == null ? 43 : $isSuccess.hashCode());
        final Object $goodinfo = this.getGoodinfo();
        result = result * PRIME + ($goodinfo == null ? 43 : $goodinfo.hashCode());
        final Object $userid = this.getUserid();
        result = result * PRIME + ($userid == null ? 43 : $userid.hashCode());
        final Object $goodname = this.getGoodname();
        result = result * PRIME + ($goodname == null ? 43 : $goodname.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $recvphone = this.getRecvphone();
        result = result * PRIME + ($recvphone == null ? 43 : $recvphone.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $reqaddr = this.getReqaddr();
        result = result * PRIME + ($reqaddr == null ? 43 : $reqaddr.hashCode());
        final Object $checkretry = this.getCheckretry();
        result = result * PRIME + ($checkretry == null ? 43 : $checkretry.hashCode());
        final Object $feedbackurl = this.getFeedbackurl();
        result = result * PRIME + ($feedbackurl == null ? 43 : $feedbackurl.hashCode());
        final Object $var1 = this.getVar1();
        result = result * PRIME + ($var1 == null ? 43 : $var1.hashCode());
        final Object $var2 = this.getVar2();
        result = result * PRIME + ($var2 == null ? 43 : $var2.hashCode());
        final Object $smsuse = this.getSmsuse();
        result = result * PRIME + ($smsuse == null ? 43 : $smsuse.hashCode());
        final Object $reqmode = this.getReqmode();
        result = result * PRIME + ($reqmode == null ? 43 : $reqmode.hashCode());
        final Object $vccode = this.getVccode();
        result = result * PRIME + ($vccode == null ? 43 : $vccode.hashCode());
        final Object $returnurl = this.getReturnurl();
        result = result * PRIME + ($returnurl == null ? 43 : $returnurl.hashCode());
        final Object $amount_taxable = this.getAmount_taxable();
        result = result * PRIME + ($amount_taxable == null ? 43 : $amount_taxable.hashCode());
        final Object $amount_taxfree = this.getAmount_taxfree();
        result = result * PRIME + ($amount_taxfree == null ? 43 : $amount_taxfree.hashCode());
        final Object $amount_vat = this.getAmount_vat();
        result = result * PRIME + ($amount_vat == null ? 43 : $amount_vat.hashCode());
        final Object $openpaytype = this.getOpenpaytype();
        result = result * PRIME + ($openpaytype == null ? 43 : $openpaytype.hashCode());
        final Object $recvemail = this.getRecvemail();
        result = result * PRIME + ($recvemail == null ? 43 : $recvemail.hashCode());
        final Object $skip_cstpage = this.getSkip_cstpage();
        result = result * PRIME + ($skip_cstpage == null ? 43 : $skip_cstpage.hashCode());
        final Object $appurl = this.getAppurl();
        result = result * PRIME + ($appurl == null ? 43 : $appurl.hashCode());
        final Object $subuserid = this.getSubuserid();
        result = result * PRIME + ($subuserid == null ? 43 : $subuserid.hashCode());
        final Object $buyerid = this.getBuyerid();
        result = result * PRIME + ($buyerid == null ? 43 : $buyerid.hashCode());
        // Over 25 steps the multiplications overflow int and wrap silently. Only whether two
        // results are equal matters, not their size.
        return result;
    }

    /**
     * Setters without a null check accept null and empty strings as they are. The three amount
     * fields are text and are neither parsed nor compared with price here.
     */
    public void setAmount_taxable(String amount_taxable) {
        this.amount_taxable = amount_taxable;
    }

    public void setAmount_taxfree(String amount_taxfree) {
        this.amount_taxfree = amount_taxfree;
    }

    public void setAmount_vat(String amount_vat) {
        this.amount_vat = amount_vat;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public void setBuyerid(String buyerid) {
        this.buyerid = buyerid;
    }

    public void setCheckretry(String checkretry) {
        this.checkretry = checkretry;
    }

    public void setFeedbackurl(String feedbackurl) {
        this.feedbackurl = feedbackurl;
    }

    public void setGoodinfo(String goodinfo) {
        this.goodinfo = goodinfo;
    }

    /**
     * Throws NullPointerException on null before the assignment, so a failed call leaves the
     * previous value in place. An empty string still passes.
     */
    public void setGoodname(String goodname) {
        if (goodname == null) {
            throw new NullPointerException("goodname is marked non-null but is null");
        }
        this.goodname = goodname;
    }

    @JsonIgnore
    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOpenpaytype(String openpaytype) {
        this.openpaytype = openpaytype;
    }

    /**
     * Same null check as setGoodname: null throws, the old value stays, and any non-null text is
     * stored, whether it is numeric or not.
     */
    public void setPrice(String price) {
        if (price == null) {
            throw new NullPointerException("price is marked non-null but is null");
        }
        this.price = price;
    }

    public void setRecvemail(String recvemail) {
        this.recvemail = recvemail;
    }

    /**
     * Same null check as setGoodname. The phone number is stored as given, with no format check.
     */
    public void setRecvphone(String recvphone) {
        if (recvphone == null) {
            throw new NullPointerException("recvphone is marked non-null but is null");
        }
        this.recvphone = recvphone;
    }

    public void setReqaddr(String reqaddr) {
        this.reqaddr = reqaddr;
    }

    public void setReqmode(String reqmode) {
        this.reqmode = reqmode;
    }

    public void setReturnurl(String returnurl) {
        this.returnurl = returnurl;
    }

    public void setSkip_cstpage(String skip_cstpage) {
        this.skip_cstpage = skip_cstpage;
    }

    public void setSmsuse(String smsuse) {
        this.smsuse = smsuse;
    }

    public void setSubuserid(String subuserid) {
        this.subuserid = subuserid;
    }

    /**
     * Same null check as setGoodname. userid is in the required group with goodname, price and
     * recvphone, and these four are the only setters that throw.
     */
    public void setUserid(String userid) {
        if (userid == null) {
            throw new NullPointerException("userid is marked non-null but is null");
        }
        this.userid = userid;
    }

    public void setVar1(String var1) {
        this.var1 = var1;
    }

    public void setVar2(String var2) {
        this.var2 = var2;
    }

    public void setVccode(String vccode) {
        this.vccode = vccode;
    }

    @Override
    public String toString() {
        // Prints every property's raw value with isSuccess last, and null shows as "null". Logging
        // the object therefore writes recvphone, recvemail, buyerid and the other values exactly
        // as set.
        return "OAPIPayappAccountRequest(goodinfo=" + this.getGoodinfo() + ", userid=" + this.getUserid() + ", goodname=" + this.getGoodname() + ", price=" + this.getPrice() + ", recvphone=" + this.getRecvphone() + ", memo=" + this.getMemo() + ", reqaddr=" + this.getReqaddr() + ", checkretry=" + this.getCheckretry() + ", feedbackurl=" + this.getFeedbackurl() + ", var1=" + this.getVar1() + ", var2=" + this.getVar2() + ", smsuse=" + this.getSmsuse() + ", reqmode=" + this.getReqmode() + ", vccode=" + this.getVccode() + ", returnurl=" + this.getReturnurl() + ", amount_taxable=" + this.getAmount_taxable() + ", amount_taxfree=" + this.getAmount_taxfree() + ", amount_vat=" + this.getAmount_vat() + ", openpaytype=" + this.getOpenpaytype() + ", recvemail=" + this.getRecvemail() + ", skip_cstpage=" + this.getSkip_cstpage() + ", appurl=" + this.getAppurl() + ", subuserid=" + this.getSubuserid() + ", buyerid=" + this.getBuyerid() + ", isSuccess=" + this.getIsSuccess() + ")";
    }
}
