/*
 * Keeps the draft of one payment that several screens edit in turn. The draft holds a goods item
 * being typed, a basket of registered goods, a phone number being typed plus registered contacts,
 * and options for tax, address request, installment months, email, country and memo. Keypad-style
 * editors and the add and delete methods change that state and then call call(), which pushes this
 * object through a static RxJava PublishSubject so subscribed screens can redraw. Most check
 * methods show a toast and return false on the first rule that fails. The request builders read
 * the same state to fill link, USD, card and fixed-period requests, adding app-to-app fields when
 * the application's input way is APP_TO_APP or APP_LINK, and reset() restores every default
 * between payments.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.MyApplication;
import com.pelbera.payapp.R;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.InstallmentLib;
import com.pelbera.payapp.lib.PayappObjectMapper;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.TaxLib;
import com.pelbera.payapp.lib.ValidationLib;
import com.pelbera.payapp.model.data.CardPaymentRequest;
import com.pelbera.payapp.model.data.ContactsData;
import com.pelbera.payapp.model.data.Country;
import com.pelbera.payapp.model.data.FixedPeriodPaymentRequest;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.PayappAccountGlobalRequest;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.model.data.TempGoodsInfo;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppReqData;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;

/**
 * Scoped as a singleton by the injector, so every screen that gets it injected shares the same
 * draft state and the same change stream.
 */
@Singleton
public class PaymentDataSingleton extends Observable {

    /**
     * Static and public, so all subscribers share one stream; observStart and observEnd complete
     * or replace it, and call() reads whichever one is current at each emission.
     */
    public static PublishSubject<PaymentDataSingleton> subject = PublishSubject.create();

    MyApplication application;
    Context context;
    /**
     * Supplies the defaults for tax in getIsTax, for address request in getReqAddr, and the login
     * data used by the fixed-period request.
     */
    AccountInfo accountInfo;
    /**
     * Set by makeCardPaymentRequest; resetMemoryData clears its contents, while reset only drops
     * the reference.
     */
    CardReaderDataContainer cardReaderDataContainer;
    /**
     * Set by setAppToAppReqData and read by the three request builders when the input way is
     * APP_TO_APP or APP_LINK, so it has to be set before building in those modes.
     */
    AppToAppReqData appToAppReqData;

    // new Data Model
    TempGoodsInfo tempGoodsInfo = new TempGoodsInfo();
    /**
     * The phone typed but not yet registered; the phone-list builders fall back to it or include
     * it, depending on their mode.
     */
    ContactsData tempContactsData = new ContactsData();
    /**
     * Registered goods; when this is empty, most totals and the goods name fall back to
     * tempGoodsInfo instead.
     */
    private List<GoodsInfo> goodsInfoRegistList = new ArrayList<>();
    /**
     * Registered recipients; addContactsDataList stores them without dashes, with a leading +82
     * turned into 0, and rejects a phone that is already present.
     */
    private List<ContactsData> contactsDataRegistList = new ArrayList<>();
    /**
     * When non-empty, overrides the computed name in getReqPaymentGoodsName.
     */
    private String tempTotalGoodName = "";
    /**
     * Null means not yet decided; getIsTax fills it from the account on first read, and reset sets
     * it back to null.
     */
    private Boolean isTax = null;
    /**
     * Same lazy pattern as isTax, filled by getReqAddr from the seller payment config.
     */
    private Boolean isReqAddr = null;
    private String email;
    /**
     * Default recipient country used by the USD request; reset restores the same value.
     */
    private Country country = new Country("미국", "US", "1");
    private String message;
    /**
     * Installment months; getHalbuStr treats 1 or less as a single payment, and
     * faceAndReaderPossibleCheck checks eligibility only when the value is above 1.
     */
    private Integer halbu = 1;
    /**
     * Copied from the app-to-app request in setAppToAppReqData and cleared by reset.
     */
    boolean isAppToAppAllPayReqType = false;

    /**
     * Caches the application object as MyApplication, which holds the current input way read by
     * reset and by the request builders.
     */
    @Inject
    public PaymentDataSingleton(Context con, AccountInfo accountInfo) {
        application = (MyApplication) con.getApplicationContext();
        this.context = con;
        this.accountInfo = accountInfo;
    }

    /**
     * Returns the draft to the state of a new payment. It also sets the application's input way
     * back to PAYAPP, so later builds stop adding app-to-app fields. The card reader container is
     * only dropped here; resetMemoryData is what clears its contents.
     */
    public void reset() {
        tempGoodsInfo = new TempGoodsInfo();
        tempContactsData = new ContactsData();
        goodsInfoRegistList = new ArrayList<>();
        contactsDataRegistList = new ArrayList<>();
        appToAppReqData = null;
        tempTotalGoodName = "";
        isTax = null;
        isReqAddr = null;
        email = "";
        country = new Country("미국", "US", "1");
        message = "";
        halbu = 1;
        ((MyApplication) context.getApplicationContext()).setAppInputWayType(AppInputWayType.PAYAPP);
        isAppToAppAllPayReqType = false;
        cardReaderDataContainer = null;
    }

    /**
     * Seeds the draft from an app-to-app request. The phone, with dashes removed, becomes the
     * typed contact; tax and installment come from the request; price and name go into the typed
     * goods item, which getTempGoodsInfo creates if it is missing. The cardinst text goes through
     * Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    public void setAppToAppReqData(AppToAppReqData appToAppReqData) {
        this.appToAppReqData = appToAppReqData;

        isAppToAppAllPayReqType = appToAppReqData.isAllPayReqType();

        tempContactsData = new ContactsData("", appToAppReqData.getPhoneNumber().replace("-", ""));

        setTax(appToAppReqData.getHasTax());

        getTempGoodsInfo().setGoodPrice(Integer.valueOf(appToAppReqData.getGoodPrice()));
        getTempGoodsInfo().setGoodName(appToAppReqData.getGoodName());
        setHalbu(Integer.parseInt(appToAppReqData.getCardinst()));
    }

    /**
     * Emits this object on the current subject so subscribed screens can redraw; setters such as
     * setEmail and setMessage do not call it.
     */
    public void call() {
        if (getSubject() != null) {
            getSubject().onNext(this);
        }
    }

    /**
     * Returns the raw subject type, so subscribers receive untyped items and must cast them to
     * PaymentDataSingleton.
     */
    public static PublishSubject getSubject() {
        return subject;
    }

    /**
     * Always ends with a fresh subject. When observers exist, the old subject is completed first
     * so they receive onCompleted and detach, and screens have to subscribe again afterwards.
     */
    public static void observStart() {
        if (!getSubject().hasObservers()) {    // 해당 구독자가 없을때 새로 만들어주야함
            subject = PublishSubject.create();
        } else {
            subject.onCompleted();
            subject = PublishSubject.create();
        }
    }

    /**
     * Completes the subject without replacing it, so a later subscriber gets only onCompleted
     * until observStart creates a new one.
     */
    public static void observEnd() {
        if (getSubject().hasObservers()) {
            subject.onCompleted();
        }
    }

    /**
     * Clears the card reader data kept from the last makeCardPaymentRequest; the reference itself
     * stays in place.
     */
    public void resetMemoryData() {

        if (cardReaderDataContainer != null) {
            cardReaderDataContainer.reset();
        }
    }

    /**
     * Validates the typed item and moves it into the basket. The currency minimum is checked first
     * (the KRW price against MINIMUM_PRICE, or the USD price against MINIMUM_PRICE_USD), then a
     * non-empty name; the first failure shows a toast and returns false with nothing changed. On
     * success the item gets the manual code, a count of 1 and the currency, is appended, and
     * subscribers are notified.
     */
    public Boolean addTempGoodsWithCheck(CurrencyUnitType currencyUnitType) {
        if (currencyUnitType == CurrencyUnitType.KRW && tempGoodsInfo.getGoodPrice() < ConstValue.MINIMUM_PRICE) {
            CustomToast.customToast(context, context.getString(R.string.minimum1000Won));
            return false;
        } else if (currencyUnitType == CurrencyUnitType.USD && tempGoodsInfo.getGoodPriceUsd() < ConstValue.MINIMUM_PRICE_USD) {
            CustomToast.customToast(context, context.getString(R.string.minimum10Doller));
            return false;
        }
        if (tempGoodsInfo.getGoodName() == null || tempGoodsInfo.getGoodName().isEmpty()) {
            CustomToast.customToast(context, context.getString(R.string.goodNameReq));
            return false;
        } else {    // 이름있으면 추가
            tempGoodsInfo.setGoodNo(context.getString(R.string.str_manual));
            tempGoodsInfo.setGoodCnt(1);
            tempGoodsInfo.setCurrencyUnitType(currencyUnitType);

            // Basket entries that carry the manual code are skipped during the merge, so this item
            // is always appended as a new entry.
            addGoodsWithSameCheck(tempGoodsInfo);
            // A fresh object is needed because the appended one now belongs to the basket; further
            // edits to tempGoodsInfo would otherwise change that basket entry.
            tempGoodsInfo = new TempGoodsInfo();
            call();
            return true;
        }
    }

    /**
     * Merges each item by the rules of addGoodsWithSameCheck and notifies once at the end rather
     * than once per item.
     */
    public void addGoodsList(List<TempGoodsInfo> listTempGoodsInfo) {
        for (TempGoodsInfo tempGoodsInfo : listTempGoodsInfo) {
            addGoodsWithSameCheck(tempGoodsInfo);
        }
        call();
    }

    /**
     * Recreates the typed item when it is null, so this accessor never returns null.
     */
    public TempGoodsInfo getTempGoodsInfo() {
        if (tempGoodsInfo == null) tempGoodsInfo = new TempGoodsInfo();
        return tempGoodsInfo;
    }

    public ContactsData getTempContactsData() {
        return tempContactsData;
    }

    /**
     * Returns the live list, not a copy, and changes made through it do not trigger call().
     */
    public List<GoodsInfo> getGoodsInfoRegistList() {
        return this.goodsInfoRegistList;
    }

    public List<ContactsData> getContactsDataRegistList() {
        return this.contactsDataRegistList;
    }

    /**
     * Merges by goods code and price. An entry with the same code, the same price in its currency
     * and the same currency has its count raised by one (not by the incoming count), and nothing
     * is appended. Otherwise the caller's own object is appended. Entries with the manual code are
     * skipped, so manual items never merge. Example: with code A at 1000 KRW and count 2 stored,
     * adding A at 1000 gives count 3, while A at 1200 becomes a second entry.
     */
    private void addGoodsWithSameCheck(TempGoodsInfo tempGoodsInfo) {
        tempGoodsInfo.setGoodPrice(tempGoodsInfo.getGoodPrice());
        boolean findGoods = false;
        for (GoodsInfo tempObj : goodsInfoRegistList) {
            // The branch depends on the stored entry's currency; the currency equality test inside
            // each branch lets a mismatch fall through without merging.
            if (tempObj.getCurrencyUnitType() == CurrencyUnitType.KRW) {
                if (tempObj.getGoodNo().equals(context.getString(R.string.str_manual))) {
                    continue;
                } else if (tempObj.getGoodNo().equals(tempGoodsInfo.getGoodNo())) {
                    // 코드와 가격이 같으면 동일한것으로 본다.
                    if (tempObj.getGoodPrice() == tempGoodsInfo.getGoodPrice() && tempObj.getCurrencyUnitType() == tempGoodsInfo.getCurrencyUnitType()) {
                        tempObj.setGoodCnt(tempObj.getGoodCnt() + 1);
                        findGoods = true;
                    }
                }
            } else {
                if (tempObj.getGoodNo().equals(context.getString(R.string.str_manual))) {
                    continue;
                } else if (tempObj.getGoodNo().equals(tempGoodsInfo.getGoodNo())) {
                    // 코드와 가격이 같으면 동일한것으로 본다.
                    if (tempObj.getGoodPriceUsd() == tempGoodsInfo.getGoodPriceUsd() && tempObj.getCurrencyUnitType() == tempGoodsInfo.getCurrencyUnitType()) {
                        tempObj.setGoodCnt(tempObj.getGoodCnt() + 1);
                        findGoods = true;
                    }
                }
            }

        }

        if (!findGoods) goodsInfoRegistList.add(tempGoodsInfo);
    }

    /**
     * With a non-empty basket, only the basket total is checked against the currency minimum and
     * the typed item is ignored. With an empty basket, the typed item must meet the minimum and
     * have a name, the same rules that addTempGoodsWithCheck applies.
     */
    public boolean checkGoodsInfo(CurrencyUnitType currencyUnitType) {              // 임시정보가 있는지 없는지 판별
        if (goodsInfoRegistList.size() > 0) {
            if (currencyUnitType == CurrencyUnitType.KRW && getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW) < ConstValue.MINIMUM_PRICE) {
                CustomToast.customToast(context, context.getString(R.string.minimum1000Won));
                return false;
            } else if (currencyUnitType == CurrencyUnitType.USD && getReqPaymentTotalGoodsPrice(CurrencyUnitType.USD) < ConstValue.MINIMUM_PRICE_USD) {
                CustomToast.customToast(context, context.getString(R.string.minimum10Doller));
                return false;
            }
            return true;
        } else {    // 임시 정보가 있으면 바로 체킹
            if (currencyUnitType == CurrencyUnitType.KRW && tempGoodsInfo.getGoodPrice() < ConstValue.MINIMUM_PRICE) {
                CustomToast.customToast(context, context.getString(R.string.minimum1000Won));
                return false;
            } else if (currencyUnitType == CurrencyUnitType.USD && tempGoodsInfo.getGoodPriceUsd() < ConstValue.MINIMUM_PRICE_USD) {
                CustomToast.customToast(context, context.getString(R.string.minimum10Doller));
                return false;
            }

            if (tempGoodsInfo.getGoodName() == null || tempGoodsInfo.getGoodName().isEmpty()) {
                CustomToast.customToast(context, context.getString(R.string.goodNameReq));
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns the live basket when it has items, otherwise a new one-element list that wraps the
     * typed item, so an item that was typed but never added is still paid for.
     */
    public List<GoodsInfo> getPaymentReqGoodsInfos() {
        List<GoodsInfo> returnList;
        if (!goodsInfoRegistList.isEmpty()) {
            returnList = goodsInfoRegistList;
        } else {
            returnList = new ArrayList<>();
            returnList.add(tempGoodsInfo);
        }
        return returnList;
    }

    /**
     * Picks the name in this order: a non-empty override, then the typed item's name when the
     * basket is empty, then the name of a single entry, and otherwise goodNameMulti built from the
     * first name and the count of the other entries. Example: three entries starting with Tea give
     * that text with Tea and 2.
     */
    public String getReqPaymentGoodsName() {
        if (!getTempTotalGoodName().isEmpty()) {
            return getTempTotalGoodName();
        } else {
            if (getGoodsInfoRegistList().isEmpty()) {
                return tempGoodsInfo.getGoodName();
            } else if (getGoodsInfoRegistList().size() == 1) {
                return getGoodsInfoRegistList().get(0).getGoodName();
            } else {
                return context.getString(R.string.goodNameMulti, getGoodsInfoRegistList().get(0).getGoodName(), getGoodsInfoRegistList().size() - 1);
            }
        }
    }

    /**
     * Fails while a price is typed but not yet added to a non-empty basket; an empty basket, or a
     * typed price of zero in the chosen currency, passes.
     */
    public boolean checkGoodsBasket(CurrencyUnitType currencyUnitType) {  // 장바구니 - 상품 추가중일때 판별, 장바구니에 등록된 상품리스트 + 임시정보가 있는 경우를 판별한다
        if (!getGoodsInfoRegistList().isEmpty() &&
                ((currencyUnitType == CurrencyUnitType.KRW && tempGoodsInfo.getGoodPrice() != 0) ||
                        (currencyUnitType == CurrencyUnitType.USD && tempGoodsInfo.getGoodPriceUsd() != 0))) {
            CustomToast.customToastLong(context, context.getString(R.string.goodsPrice));
            return false;
        }
        return true;
    }

    /**
     * With an empty basket, returns the typed item's price alone and ignores its count. Otherwise
     * returns the sum of price times count over the basket and ignores the typed item. Example:
     * entries 1000 x2 and 500 x1 give 2500.0. Any currency other than KRW or USD gives 0.
     */
    public float getReqPaymentTotalGoodsPrice(CurrencyUnitType currencyUnitType) {        // 토탈 상품가격, tempGoodsInfo와 goodsInfoRegistList 상태를 종합하여 결제할 상품 금액을 연산한다
        float price = 0;
        if (getGoodsInfoRegistList().isEmpty()) {
            if (currencyUnitType == CurrencyUnitType.KRW) {
                price = tempGoodsInfo.getGoodPrice();
            } else if (currencyUnitType == CurrencyUnitType.USD) {
                price = tempGoodsInfo.getGoodPriceUsd();
            }
        } else {
            for (GoodsInfo goodsInfo : goodsInfoRegistList) {
                if (currencyUnitType == CurrencyUnitType.KRW) {
                    price = price + (goodsInfo.getGoodPrice() * goodsInfo.getGoodCnt());
                } else if (currencyUnitType == CurrencyUnitType.USD) {
                    price = price + (goodsInfo.getGoodPriceUsd() * goodsInfo.getGoodCnt());
                }
            }
        }
        return price;
    }

    /**
     * KRW-only variant that returns a long; each price is widened to long before it is multiplied
     * by the count, so a large product does not wrap in int arithmetic. The tax amounts and the
     * request builders use this value.
     */
    public long getReqPaymentTotalGoodsPriceKrw() {
        long price = 0;
        if (getGoodsInfoRegistList().isEmpty()) {
            price = tempGoodsInfo.getGoodPrice();
        } else {
            for (GoodsInfo goodsInfo : goodsInfoRegistList) {
                price = price + ((long) goodsInfo.getGoodPrice() * goodsInfo.getGoodCnt());
            }
        }
        return price;
    }

    // 리스트 합계에 임시 상품 가격을 더한 금액을 반환하는 함수
    public float getTotalPriceForCalcMode(CurrencyUnitType currencyUnitType) {
        float price = 0;
        for (GoodsInfo goodsInfo : goodsInfoRegistList) {
            if (currencyUnitType == CurrencyUnitType.KRW) {
                price = price + (goodsInfo.getGoodPrice() * goodsInfo.getGoodCnt());
            } else if (currencyUnitType == CurrencyUnitType.USD) {
                price = price + (goodsInfo.getGoodPriceUsd() * goodsInfo.getGoodCnt());
            }
        }
        if (currencyUnitType == CurrencyUnitType.KRW) {
            price = price + tempGoodsInfo.getGoodPrice();
        } else if (currencyUnitType == CurrencyUnitType.USD) {
            price = price + tempGoodsInfo.getGoodPriceUsd();
        }
        return price;
    }

    // 리스트의 토탈금액을 반환하는함수
    public float getTotalPriceInList(CurrencyUnitType currencyUnitType) {
        float price = 0;
        for (GoodsInfo goodsInfo : goodsInfoRegistList) {
            Integer cnt = goodsInfo.getGoodCnt();
            if (currencyUnitType == CurrencyUnitType.KRW) {
                if (cnt == null || cnt == 0) {
                    price = price + goodsInfo.getGoodPrice();
                } else {
                    price = price + (goodsInfo.getGoodPrice() * cnt);
                }
            } else if (currencyUnitType == CurrencyUnitType.USD) {
                if (cnt == null || cnt == 0) {
                    price = price + goodsInfo.getGoodPriceUsd();
                } else {
                    price = price + (goodsInfo.getGoodPriceUsd() * cnt);
                }
            }

        }
        return price;
    }


    /**
     * Sends only KRW prices, and both price and quantity go out as text. The typed item is never
     * included, so a payment made of only the typed item sends an empty goodinfo. Example: one
     * entry priced 1500 with count 2 gives an object whose goodqty is "2" and whose goodprice is
     * "1500".
     */
    public String getReqPaymentGoodinfoStr() {       // 리스트 정보를 API 호출형식에 맞게 추출한다, 리스트가 비어 있으면 빈 문자열
        String returnStr = "";
        if (getGoodsInfoRegistList().isEmpty()) {
        } else {
            List<Map<String, Object>> goodinfoList = new ArrayList<>();

            for (GoodsInfo tempObj : getGoodsInfoRegistList()) {
                Map<String, Object> goodsInfoMap = new HashMap<>();
                goodsInfoMap.put("code", tempObj.getGoodNo());
                goodsInfoMap.put("goodqty", Integer.toString(tempObj.getGoodCnt()));
                goodsInfoMap.put("goodname", tempObj.getGoodName());
                goodsInfoMap.put("goodprice", Integer.toString(tempObj.getGoodPrice()));
                goodinfoList.add(goodsInfoMap);
            }

            // Key order in the JSON follows the HashMap, not the order of the put calls; a
            // serialization failure is printed and leaves the result as the empty string.
            ObjectMapper objectMapper = new PayappObjectMapper();
            try {
                returnStr = objectMapper.writeValueAsString(goodinfoList);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }

        return returnStr;
    }

    /**
     * Runs the limit check first, then the format check, then the duplicate check; each failure
     * shows a toast and returns false. A null limitCnt means no limit, and limitCnt 3 with three
     * contacts already registered rejects a fourth.
     */
    public boolean addContactsDataList(String userName, String phone, Integer limitCnt) {
        if (limitCnt != null && contactsDataRegistList.size() >= limitCnt) {
            CustomToast.customToast(context, limitCnt + "개 이하로 선택해주세요.");
            return false;
        }

        // Dashes are stripped before validation and comparison, so the dashed and undashed forms
        // of one number count as the same.
        phone = phone.replace("-", "");
        if (!ValidationLib.checkPhone(phone)) {
            CustomToast.customToast(context, context.getString(R.string.inputPlzPhone));
            return false;
        } else {
            // This runs after checkPhone, so a +82 number gets here only if checkPhone accepts
            // that form. The prefix becomes 0, so +8210... is stored as 010... and the duplicate
            // test compares domestic forms.
            if (phone.startsWith("+82")) phone = phone.replace("+82", "0");
            for (ContactsData tempObj : contactsDataRegistList) {
                if (tempObj.getPhone().equals(phone)) {
                    CustomToast.customToast(context, context.getString(R.string.existPhone));
                    return false;
                }
            }

            ContactsData registObj = new ContactsData(userName, phone);

            contactsDataRegistList.add(registObj);
            call();
            return true;
        }
    }

    /**
     * A non-empty registered list passes without further checks. Otherwise the typed phone is
     * tested, fully with checkPhone when checkPhone is true or only for non-empty text when it is
     * false. A false showToast suppresses the toast so the caller can show its own, as
     * faceAndReaderPossibleCheck does.
     */
    public boolean checkContactsDataWithToast(boolean checkPhone, boolean showToast) {              // checkPhone이 true이면 전화번호 양식까지 체크한다.
        if (contactsDataRegistList.size() > 0) {
            return true;
        } else {
            // tempData가 입력된 상태라고 판단하여 한번더 체크
            if (checkPhone) {
                if (ValidationLib.checkPhone(tempContactsData.getPhone())) {
                    return true;
                } else {
                    if (showToast) CustomToast.customToast(context, context.getString(R.string.checkPlzPhone));
                    return false;
                }
            } else {
                if (tempContactsData.getPhone().length() == 0) {
                    if (showToast) CustomToast.customToast(context, context.getString(R.string.inputPlzPhone));
                    return false;
                } else {
                    // 일단 이 경우에는 전화번호만 체크할거임(기본 TEMP 전화번호가 있을수 있기에)
                    return true;
                }
            }
        }
    }

    /**
     * Returns the live registered list when it is non-empty; otherwise a new list that holds the
     * typed contact if its phone is non-empty, or a new empty list.
     */
    public List<ContactsData> getPaymentReqContactsDatas() {
        List<ContactsData> returnList;
        if (contactsDataRegistList.size() > 0) {
            returnList = contactsDataRegistList;
        } else {
            if (StrLib.isEmptyStr(tempContactsData.getPhone())) {
                returnList = new ArrayList<>();
            } else {
                returnList = new ArrayList<>();
                returnList.add(tempContactsData);
            }
        }
        return returnList;
    }


    /**
     * When isSmsUseAllPhone is true, joins the typed phone and every registered phone with
     * semicolons; the typed phone is included when forcePhoneNo is true or when checkPhone accepts
     * it. Example: a valid typed P0 with registered P1 and P2 gives "P0;P1;P2", and an invalid P0
     * that is not forced gives "P1;P2". When it is false, returns the first phone from
     * getPaymentReqContactsDatas, or the str_empty_phone_number text if there is none.
     */
    public String getReqPaymentPhoneListStr(boolean isSmsUseAllPhone, boolean forcePhoneNo) {     // 결제시에 보내질 전화번호 String
        if (isSmsUseAllPhone) {
            StringBuffer returnStrBuff = new StringBuffer();
            if (forcePhoneNo) {
                returnStrBuff.append(tempContactsData.getPhone().replace("-", ""));
            } else {
                if (ValidationLib.checkPhone(tempContactsData.getPhone())) {
                    returnStrBuff.append(tempContactsData.getPhone().replace("-", ""));
                }
            }


            if (contactsDataRegistList.size() > 0) {
                for (ContactsData tempObj : contactsDataRegistList) {
                    // The separator is added only after the buffer has content, so leaving out the
                    // typed phone does not produce a leading semicolon.
                    if (returnStrBuff.length() > 0) returnStrBuff.append(";");
                    returnStrBuff.append(tempObj.getPhone());
                }
            }

            if (StrLib.isEmptyStr(returnStrBuff.toString())) {
                return "";
            } else {
                return returnStrBuff.toString();
            }
        } else {
            if (!getPaymentReqContactsDatas().isEmpty()) {
                return getPaymentReqContactsDatas().get(0).getPhone();
            } else {
                return context.getString(R.string.str_empty_phone_number);
            }
        }
    }

    public void setTempTotalGoodName(String tempTotalGoodName) {
        this.tempTotalGoodName = tempTotalGoodName;
    }

    public String getTempTotalGoodName() {
        return tempTotalGoodName;
    }

    /**
     * Computed once and cached: false when the account has tax disabled, otherwise the vatuse
     * value from getLoginResultWithRestart. setTax replaces the cached value and reset clears it.
     */
    public Boolean getIsTax() {
        if (isTax == null) {
            if (!accountInfo.useEnableTax()) {
                isTax = false;
            } else {
                isTax = accountInfo.getLoginResultWithRestart().getVatuse();
            }
        }
        return isTax;
    }

    public void setTax(boolean vatuse) {
        this.isTax = vatuse;
    }

    /**
     * Cached after the first read. The seller config's reqaddr integer is turned into binary text,
     * and only "1" or "11" count as true. Example: 1 gives "1" and 3 gives "11", both true, while
     * 2 gives "10" and 0 gives "0", both false.
     */
    public Boolean getReqAddr() {
        if (this.isReqAddr == null) {
            String reqAddr = Integer.toBinaryString(accountInfo.getSellerPaymentConfigWidthRestart().getReqaddr());
            if (reqAddr.equals("1") || reqAddr.equals("11")) {
                this.isReqAddr = true;
            } else {
                this.isReqAddr = false;
            }
        }
        return this.isReqAddr;
    }

    public void setReqAddr(Boolean reqAddr) {
        this.isReqAddr = reqAddr;
    }

    // 합계금액 자동입력 부분
    public String getTaxPrice() {
        // All three tax amounts come from the KRW total summed as a whole number.
        return String.valueOf(TaxLib.getTaxPrice((int) getReqPaymentTotalGoodsPriceKrw(), getIsTax()));
    }

    public String getVatPrice() {
        return String.valueOf(TaxLib.getVatPrice((int) getReqPaymentTotalGoodsPriceKrw(), getIsTax()));
    }

    public String getTaxfreePrice() {
        return String.valueOf(TaxLib.getTaxfreePrice((int) getReqPaymentTotalGoodsPriceKrw(), getIsTax()));
    }

    /**
     * Compares exact text, so the argument must use the stored form, with no dashes and with +82
     * already turned into 0; subscribers are notified even when nothing matched.
     */
    public void deletePhone(String phone) {
        for (int i = 0; i < contactsDataRegistList.size(); i++) {
            if (contactsDataRegistList.get(i).getPhone().equals(phone)) {
                contactsDataRegistList.remove(i);
            }
        }
        call();

    }

    /**
     * Matches on name and on the price in the argument's currency, not on the goods code, and
     * removes only the first match. With no match, findIndex ends equal to the list size and the
     * guard skips removal; subscribers are notified either way. Example: removing Tea at 1000 KRW
     * from [Tea 1200, Tea 1000] removes the second entry.
     */
    public void deleteGoodsInfo(GoodsInfo goodsInfo) {
        int findIndex = 0;
        for (GoodsInfo tempObj : getGoodsInfoRegistList()) {

            if (goodsInfo.getCurrencyUnitType() == CurrencyUnitType.KRW) {
                if (goodsInfo.getGoodName().equals(tempObj.getGoodName())
                        && goodsInfo.getGoodPrice() == tempObj.getGoodPrice()) {
                    break;
                }
            } else {
                if (goodsInfo.getGoodName().equals(tempObj.getGoodName())
                        && goodsInfo.getGoodPriceUsd() == tempObj.getGoodPriceUsd()) {
                    break;
                }
            }
            findIndex++;
        }

        if (findIndex < goodsInfoRegistList.size()) {
            goodsInfoRegistList.remove(findIndex);
        }
        call();
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Country getCountry() {
        return country;
    }

    /**
     * Notifies subscribers, unlike setEmail and setMessage.
     */
    public void setCountry(Country country) {
        this.country = country;
        call();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getReqHalbu() {
        return this.halbu;
    }

    public void setHalbu(Integer halbu) {
        this.halbu = halbu;
    }

    /**
     * Builds the link-payment request. The price is the KRW total as a BigDecimal with one decimal
     * place, so 15000 is sent as "15000.0", unlike the card request. Phones come from
     * getReqPaymentPhoneListStr with forcePhoneNo false.
     */
    public PayappAccountRequest makeRequestPaymentData(boolean isSmsuseAllPhone, boolean isAllPaySms, boolean hasUserReqAddrList, Boolean getAppInputUserReqAddr, Integer passInUsePayType) {
        PayappAccountRequest requestPayappAccountData = new PayappAccountRequest();
        requestPayappAccountData.setGoodinfo(getReqPaymentGoodinfoStr());
        requestPayappAccountData.setGoodname(getReqPaymentGoodsName());
        requestPayappAccountData.setPrice(BigDecimal.valueOf(getReqPaymentTotalGoodsPriceKrw()).setScale(1).toPlainString());
        requestPayappAccountData.setRecvphone(getReqPaymentPhoneListStr(isSmsuseAllPhone, false));

        // An explicit flag from app input wins. Otherwise reqaddr is set from the cached seller
        // setting only when hasUserReqAddrList is true, and it stays unset in every other case.
        if (getAppInputUserReqAddr != null) {
            requestPayappAccountData.setReqaddr(getAppInputUserReqAddr ? "1" : "0");
        } else {
            if (hasUserReqAddrList) requestPayappAccountData.setReqaddr(getReqAddr() ? "1" : "0");
        }

        requestPayappAccountData.setMemo(getMessage());
        // isAllPaySms selects "y" or "n"; isSmsuseAllPhone only affects how the phone list is
        // built.
        requestPayappAccountData.setSmsuse(isAllPaySms ? "y" : "n");

        requestPayappAccountData.setAmount_taxable(getTaxPrice());
        requestPayappAccountData.setAmount_vat(getVatPrice());
        requestPayappAccountData.setAmount_taxfree(getTaxfreePrice());

        // usepaytype stays unset unless a value is passed in.
        if (passInUsePayType != null) {
            requestPayappAccountData.setUsepaytypeInt(passInUsePayType);
        }

        AppInputWayType appInputWayType = application.getAppInputWayType();
        // In app-to-app and app-link modes, the caller's var1, var2, feedback URL and retry flag
        // are sent back, which needs appToAppReqData to have been set.
        if (appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
            requestPayappAccountData.setVar1(appToAppReqData.getVar1());
            requestPayappAccountData.setVar2(appToAppReqData.getVar2());
            requestPayappAccountData.setFeedbackurl(appToAppReqData.getFeedback_url());
            requestPayappAccountData.setCheckretry(appToAppReqData.getCheckretry());
        }

        return requestPayappAccountData;
    }

    /**
     * Builds the USD request, with the USD total turned into text by String.valueOf(float), so
     * 12.5 becomes "12.5" and 10 becomes "10.0". The phone list always uses all-phone mode with
     * the typed phone forced in. Address request is fixed to "0" and SMS to "y", and the country
     * codes come from the country field.
     */
    public PayappAccountGlobalRequest makeRequestPaymentGlobalData() {
        PayappAccountGlobalRequest requestPayappAccountGlobalData = new PayappAccountGlobalRequest();
        requestPayappAccountGlobalData.setGoodname(getReqPaymentGoodsName());
        requestPayappAccountGlobalData.setPrice(String.valueOf(getReqPaymentTotalGoodsPrice(CurrencyUnitType.USD)));
        requestPayappAccountGlobalData.setRecvphone(getReqPaymentPhoneListStr(true, true));
        requestPayappAccountGlobalData.setReqaddr("0");
        requestPayappAccountGlobalData.setMemo(getMessage());
        requestPayappAccountGlobalData.setRecvemail(getEmail());
        requestPayappAccountGlobalData.setVccode(country.getVcCode());
        requestPayappAccountGlobalData.setRecvcountry(country.getRecvCountry());
        requestPayappAccountGlobalData.setSmsuse("y");

        return requestPayappAccountGlobalData;
    }

    // 공통으로 카드결제에 들어가는 정보
    public CardPaymentRequest getCardPaymentRequest() {
        CardPaymentRequest requestPayappCardPayData = new CardPaymentRequest();
        requestPayappCardPayData.setGoodname(getReqPaymentGoodsName());
        // Here the total is sent as a whole number, so 15000 is sent as "15000".
        requestPayappCardPayData.setPrice(String.valueOf(getReqPaymentTotalGoodsPriceKrw()));
        requestPayappCardPayData.setGoodinfo(getReqPaymentGoodinfoStr());
        requestPayappCardPayData.setHpno(getReqPaymentPhoneListStr(false, false));
        requestPayappCardPayData.setCardinst(halbu);
        requestPayappCardPayData.setTax(getIsTax());
        requestPayappCardPayData.setAmount_taxable(getTaxPrice());
        requestPayappCardPayData.setAmount_vat(getVatPrice());
        requestPayappCardPayData.setAmount_taxfree(getTaxfreePrice());

        return requestPayappCardPayData;
    }

    /**
     * Stores the reader data in cardReaderDataContainer so resetMemoryData can clear it after the
     * payment, then adds the card fields to the common request.
     */
    public CardPaymentRequest makeCardPaymentRequest(CardReaderDataContainer cardReaderDataContainerPrams, boolean isAuth, PayWayType payWayType) {

        this.cardReaderDataContainer = cardReaderDataContainerPrams;
        CardPaymentRequest requestPayappCardPayData = getCardPaymentRequest();
        requestPayappCardPayData.setCardnoByte(cardReaderDataContainerPrams.getCardNumByte());

        // The expiry bytes are the month bytes followed by the year bytes, so swapping the two
        // writes changes the layout that is sent. The catch exists because write(byte[]) declares
        // IOException.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            bos.write(cardReaderDataContainerPrams.getExpiryMonthByte());
            bos.write(cardReaderDataContainerPrams.getExpiryYearByte());
        } catch (IOException e) {
            e.printStackTrace();
        }

        requestPayappCardPayData.setExpdateByte(bos.toByteArray());

        // NFC 이면서 안에 메시지가 들어왔으면 세팅
        if (cardReaderDataContainerPrams.getNfcMessage() != null && (payWayType == PayWayType.NFC || payWayType == PayWayType.SAMSUNG)) {
            requestPayappCardPayData.setNfcMessage(cardReaderDataContainerPrams.getNfcMessage());
            requestPayappCardPayData.setNfcAccountType(cardReaderDataContainerPrams.getNfcAccountType());
        }

        // The password and the getJumin value are sent only for authenticated payments; with
        // isAuth false, only authpay "0" is set.
        requestPayappCardPayData.setAuthpay(isAuth ? "1" : "0");
        if (isAuth) {
            requestPayappCardPayData.setCardpwd(cardReaderDataContainerPrams.getPw());
            requestPayappCardPayData.setAuthnum(cardReaderDataContainerPrams.getJumin());
        }

        // payintype is set only for OCR, MANUAL, APPPOS and OKCHECK; other payment ways leave it
        // unset.
        if (payWayType == PayWayType.OCR || payWayType == PayWayType.MANUAL || payWayType == PayWayType.APPPOS || payWayType == PayWayType.OKCHECK) {
            requestPayappCardPayData.setPayintype(payWayType.getPayInType());
        }

        AppInputWayType appInputWayType = application.getAppInputWayType();
        if (appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
            requestPayappCardPayData.setVar1(appToAppReqData.getVar1());
            requestPayappCardPayData.setVar2(appToAppReqData.getVar2());
            requestPayappCardPayData.setFeedbackurl(appToAppReqData.getFeedback_url());
            requestPayappCardPayData.setCheckretry(appToAppReqData.getCheckretry());
        }

        return requestPayappCardPayData;
    }

    /**
     * Fills and returns the caller's request object rather than a new one. Sub accounts also send
     * their subno. taxflag is "1" when taxed and "2" otherwise, addcomm is fixed at 0 and smsuse
     * at "y", and the KRW total is cast to int for goodprice.
     */
    public FixedPeriodPaymentRequest makeFixedPeriodPaymentRequest(FixedPeriodPaymentRequest fixedPeriodPaymentRequest) {
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();

        fixedPeriodPaymentRequest.setUserid(loginResult.getMainUserId());
        fixedPeriodPaymentRequest.setRecvphone(getReqPaymentPhoneListStr(true, false));
        fixedPeriodPaymentRequest.setGoodname(getReqPaymentGoodsName());
        fixedPeriodPaymentRequest.setGoodprice((int) getReqPaymentTotalGoodsPriceKrw());
        if (!loginResult.isMainAccount()) {
            fixedPeriodPaymentRequest.setSeller_subno(loginResult.getSubno());
        }
        fixedPeriodPaymentRequest.setRecvemail(getEmail());
        fixedPeriodPaymentRequest.setMemo(getMessage());
        fixedPeriodPaymentRequest.setGoodinfo(getReqPaymentGoodinfoStr());
        fixedPeriodPaymentRequest.setAddcomm(0);
        fixedPeriodPaymentRequest.setSmsuse("y");
        fixedPeriodPaymentRequest.setTaxflag(getIsTax() ? "1" : "2");

        AppInputWayType appInputWayType = application.getAppInputWayType();
        if (appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
            fixedPeriodPaymentRequest.setVar1(appToAppReqData.getVar1());
            fixedPeriodPaymentRequest.setVar2(appToAppReqData.getVar2());
            fixedPeriodPaymentRequest.setFeedbackurl(appToAppReqData.getFeedback_url());
            fixedPeriodPaymentRequest.setCheckretry(appToAppReqData.getCheckretry());
        }
        return fixedPeriodPaymentRequest;
    }

    /**
     * A value of 1 or less gives the onePayment text. Otherwise the months are zero-padded to two
     * digits before the month2 text, so 3 becomes "03" followed by that text and 12 stays "12".
     */
    public String getHalbuStr() {
        if (halbu <= 1) {
            return context.getString(R.string.onePayment);
        } else {
            return String.format("%02d", halbu) + context.getString(R.string.month2);
        }
    }

    /**
     * Stops at the first failure. It checks the KRW goods rules first, then requires a valid phone
     * when the KRW total is 100000 or more, then checks installment eligibility. Example: a 120000
     * total with no registered contact and an invalid typed phone fails at the second step with
     * the price-specific toast.
     */
    public boolean faceAndReaderPossibleCheck() {

        if (!checkGoodsInfo(CurrencyUnitType.KRW)) {
            // 상품 정보 조건 체크
            return false;
        }

        if (getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW) >= 100000f) {
            // 만약 최종금액이 10만원이상이면 전화번호를 꼭 요구해야한다.
            boolean result = checkContactsDataWithToast(true, false);
            if (!result) {
                CustomToast.customToast(context, context.getString(R.string.inputAccountPriceCheckPhoneNumber));
                return false;
            }
        }

        // 할부 가능 여부 체크
        if (!InstallmentLib.canHalbu(getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW)) && getReqHalbu() > 1) {
            CustomToast.customToast(context, context.getString(R.string.possibleHalbuPrice));
            return false;
        }

        return true;
    }

    public boolean isAppToAppAllPayReqType() {
        return isAppToAppAllPayReqType;
    }

    public AppToAppReqData getAppToAppReqData() {
        return appToAppReqData;
    }

    public CardReaderDataContainer getCardReaderDataContainer() {
        return cardReaderDataContainer;
    }

    /**
     * Adds every basket count, then adds the typed item only when its KRW price is above 0, with a
     * null or zero count counting as one. Example: basket counts 2 and 1 plus a typed 500 with
     * count 0 give 4.
     */
    public Integer getGoodsCnt() {
        int totalCnt = 0;
        for (GoodsInfo goodsInfo : goodsInfoRegistList) {
            totalCnt = totalCnt + goodsInfo.getGoodCnt();
        }
        if (tempGoodsInfo != null && tempGoodsInfo.getGoodPrice() > 0) {
            if (tempGoodsInfo.getGoodCnt() == null || tempGoodsInfo.getGoodCnt() == 0) {
                totalCnt = totalCnt + 1;
            } else {
                totalCnt = totalCnt + tempGoodsInfo.getGoodCnt();
            }
        }

        return totalCnt;
    }

    /**
     * Appends the key's digits to the typed KRW price the way a keypad does. A zero price is
     * replaced by the key value; otherwise the decimal texts are joined, so 12 then 3 gives 123
     * and 12 then 0 gives 120. A result longer than eight characters is dropped without notifying,
     * which keeps a positive price within eight digits, well inside int range.
     */
    public void updateTempGoodsPrice(Integer data) {
        if (PaymentDataSingleton.this.tempGoodsInfo == null) {
            PaymentDataSingleton.this.tempGoodsInfo = new TempGoodsInfo();
        }
        if (PaymentDataSingleton.this.tempGoodsInfo.getGoodPrice() == 0) {
            PaymentDataSingleton.this.tempGoodsInfo.setGoodPrice(data);
        } else {
            String sumData = PaymentDataSingleton.this.tempGoodsInfo.getGoodPrice() + data.toString();
            if (sumData.length() > 8) {
                // 8자리 이상은 안되게
                return;
            } else {
                PaymentDataSingleton.this.tempGoodsInfo.setGoodPrice(Integer.parseInt(sumData));
            }
        }
        call();
    }

    /**
     * Sets the typed price outright, with no digit limit, and notifies subscribers.
     */
    public void setTempGoodsPrice(Integer data) {
        if (PaymentDataSingleton.this.tempGoodsInfo == null) {
            PaymentDataSingleton.this.tempGoodsInfo = new TempGoodsInfo();
        }
        PaymentDataSingleton.this.tempGoodsInfo.setGoodPrice(data);
        call();
    }

    /**
     * Applies the same keypad rule to the count; a null or zero count is replaced by the key
     * value, and count 2 then 5 gives 25.
     */
    public void updateTempGoodsCount(Integer data) {
        if (PaymentDataSingleton.this.tempGoodsInfo == null) {
            PaymentDataSingleton.this.tempGoodsInfo = new TempGoodsInfo();
        }
        if (PaymentDataSingleton.this.tempGoodsInfo.getGoodCnt() == null || PaymentDataSingleton.this.tempGoodsInfo.getGoodCnt() == 0) {
            PaymentDataSingleton.this.tempGoodsInfo.setGoodCnt(data);
        } else {
            String sumData = PaymentDataSingleton.this.tempGoodsInfo.getGoodCnt().toString() + data.toString();
            if (sumData.length() > 8) {
                // 8자리 이상은 안되게
                return;
            } else {
                PaymentDataSingleton.this.tempGoodsInfo.setGoodCnt(Integer.valueOf(sumData));
            }
        }
        call();
    }

    public void setTempGoodsCnt(Integer data) {
        if (PaymentDataSingleton.this.tempGoodsInfo == null) {
            PaymentDataSingleton.this.tempGoodsInfo = new TempGoodsInfo();
        }
        PaymentDataSingleton.this.tempGoodsInfo.setGoodCnt(data);
        call();
    }

    /**
     * Backspace for the typed price: integer division drops the last digit, so 123 becomes 12 and
     * 7 becomes 0. A price of zero or below replaces the whole typed item, which also clears its
     * name and count.
     */
    public void deleteStrTempGoodsContainer() {
        if (tempGoodsInfo != null) {
            if (tempGoodsInfo.getGoodPrice() > 0) {
                try {
                    tempGoodsInfo.setGoodPrice(tempGoodsInfo.getGoodPrice() / 10);
                } catch (Exception e) {
                    tempGoodsInfo = new TempGoodsInfo();
                }
            } else {
                tempGoodsInfo = new TempGoodsInfo();
            }
        }
        call();
    }

    /**
     * Backspace for the count: 25 becomes 2, a null count stays null, and a zero or negative count
     * becomes 0. Unlike the price backspace, the rest of the typed item is kept.
     */
    public void deleteStrTempGoodsCount() {
        if (tempGoodsInfo != null) {
            if (tempGoodsInfo.getGoodCnt() != null && tempGoodsInfo.getGoodCnt() > 0) {
                tempGoodsInfo.setGoodCnt(tempGoodsInfo.getGoodCnt() / 10);
            } else {
                if  (tempGoodsInfo.getGoodCnt() != null) tempGoodsInfo.setGoodCnt(0);
            }
        }
        call();
    }

    /**
     * Discards the typed item, including its name and count, and notifies subscribers.
     */
    public void clearTempGoods() {
        tempGoodsInfo = new TempGoodsInfo();
        call();
    }

    /**
     * Calculator-style add. Only a zero price in the chosen currency is rejected, so negative
     * prices pass and no minimum or name check applies. The item gets the manual code and the
     * ftf_request_pay name, keeps any count the user typed (1 if none), and is appended as a new
     * entry. The typed item is then replaced and subscribers are notified.
     */
    public Boolean addTempGoodsToArr(CurrencyUnitType currencyUnitType) {
        // 값 유효성 검사
        if (currencyUnitType == CurrencyUnitType.KRW && tempGoodsInfo.getGoodPrice() == 0) {
            return false;
        } else if (currencyUnitType == CurrencyUnitType.USD && tempGoodsInfo.getGoodPriceUsd() == 0) {
            return false;
        }

        tempGoodsInfo.setGoodNo(context.getString(R.string.str_manual));
        tempGoodsInfo.setGoodName(context.getString(R.string.ftf_request_pay));
        if (tempGoodsInfo.getGoodCnt() == null || tempGoodsInfo.getGoodCnt() == 0) {
            tempGoodsInfo.setGoodCnt(1);
        }
        tempGoodsInfo.setCurrencyUnitType(currencyUnitType);

        addGoodsWithSameCheck(tempGoodsInfo);
        tempGoodsInfo = new TempGoodsInfo();
        call();
        return true;
    }

    /**
     * Adds the typed amount as a deduction. The KRW price is negated and the count forced to 1, so
     * a typed 3000 becomes an entry of -3000 that lowers the KRW totals by 3000. The USD price
     * field is left as typed.
     */
    public Boolean addMinusTempGoodsToArr(CurrencyUnitType currencyUnitType) {
        // 값 유효성 검사
        if (currencyUnitType == CurrencyUnitType.KRW && tempGoodsInfo.getGoodPrice() == 0) {
            return false;
        } else if (currencyUnitType == CurrencyUnitType.USD && tempGoodsInfo.getGoodPriceUsd() == 0) {
            return false;
        }

        tempGoodsInfo.setGoodPrice(-tempGoodsInfo.getGoodPrice());
        tempGoodsInfo.setGoodNo(context.getString(R.string.str_manual));
        tempGoodsInfo.setGoodName(context.getString(R.string.ftf_request_pay));
        tempGoodsInfo.setCurrencyUnitType(currencyUnitType);
        tempGoodsInfo.setGoodCnt(1);
        addGoodsWithSameCheck(tempGoodsInfo);
        tempGoodsInfo = new TempGoodsInfo();
        call();
        return true;
    }

    /**
     * Builds the calculation line from the basket. Each entry shows its money-formatted magnitude,
     * wrapped as (amount*count) when the count is above 1. Entries are joined by " + " for
     * positive prices and " - " otherwise. Example: entries 1000 x2, 500 and -300 give "(A*2) + B
     * - C", where A, B and C are StrLib.makeMoneyType of 1000, 500 and 300.
     */
    public String getProcessStr() {
        String str = "";
        for (GoodsInfo tempObj : getGoodsInfoRegistList()) {
            String tempStr = "";
            if (tempObj.getGoodCnt() != null && tempObj.getGoodCnt() > 1) {
                if (tempObj.getGoodPrice() > 0) {
                    tempStr = "(" + StrLib.makeMoneyType(tempObj.getGoodPrice()) + "*" + tempObj.getGoodCnt() + ")";
                } else {
                    tempStr = "(" + StrLib.makeMoneyType(tempObj.getGoodPrice() * -1) + "*" + tempObj.getGoodCnt() + ")";
                }
            } else {
                if (tempObj.getGoodPrice() > 0) {
                    tempStr = StrLib.makeMoneyType(tempObj.getGoodPrice());
                } else {
                    tempStr = StrLib.makeMoneyType(tempObj.getGoodPrice() * -1);
                }
            }

            // A negative first entry starts with " - " so its sign still shows; a positive first
            // entry has no sign.
            if (str.isEmpty()) {
                str = str + ((tempObj.getGoodPrice() < 0) ? " - " : "") + tempStr;
            } else {
                str = str + ((tempObj.getGoodPrice() > 0) ? " + " : " - ") + tempStr;
            }
        }
        return str;
    }

    /**
     * Returns the basket total plus the typed item, both weighted by count, where a null or zero
     * count counts once. Example: a basket of 1000 x2 plus a typed 300 gives 2300 with count 0 and
     * 3500 with count 5.
     */
    public float getTotalPriceWithTempGoodsInfo(CurrencyUnitType currencyUnitType) {        // Integer로 넣어도 float 리턴한다, 지금은 32자리 안되니까
        float price = 0;
        for (GoodsInfo goodsInfo : goodsInfoRegistList) {
            Integer cnt = goodsInfo.getGoodCnt();
            if (currencyUnitType == CurrencyUnitType.KRW) {
                if (cnt == null || cnt == 0) {
                    price = price + goodsInfo.getGoodPrice();
                } else {
                    price = price + (goodsInfo.getGoodPrice() * cnt);
                }
            } else if (currencyUnitType == CurrencyUnitType.USD) {
                if (cnt == null || cnt == 0) {
                    price = price + goodsInfo.getGoodPriceUsd();
                } else {
                    price = price + (goodsInfo.getGoodPriceUsd() * cnt);
                }
            }
        }

        Integer cnt = tempGoodsInfo.getGoodCnt();
        if (currencyUnitType == CurrencyUnitType.KRW) {
            if (cnt == null || cnt == 0) {
                price = price + tempGoodsInfo.getGoodPrice();
            } else {
                price = price + (tempGoodsInfo.getGoodPrice() * cnt);
            }
        } else if (currencyUnitType == CurrencyUnitType.USD) {
            if (cnt == null || cnt == 0) {
                price = price + tempGoodsInfo.getGoodPriceUsd();
            } else {
                price = price + (tempGoodsInfo.getGoodPriceUsd() * cnt);
            }
        }

        return price;
    }

    /**
     * Appends a new GoodsInfo carrying the argument's name, price, code, image, currency and
     * count, so later setter calls on the argument do not reach the basket. It does not merge with
     * existing entries and does not notify.
     */
    public void addGoodsInfo(GoodsInfo goodsInfo) {
        GoodsInfo tempGoodsInfo = new GoodsInfo();
        tempGoodsInfo.setGoodName(goodsInfo.getGoodName());
        tempGoodsInfo.setGoodPrice(goodsInfo.getGoodPrice());
        tempGoodsInfo.setGoodNo(goodsInfo.getGoodNo());
        tempGoodsInfo.setGoodImage(goodsInfo.getGoodImage());
        tempGoodsInfo.setCurrencyUnitType(goodsInfo.getCurrencyUnitType());
        tempGoodsInfo.setGoodCnt(goodsInfo.getGoodCnt());
        goodsInfoRegistList.add(tempGoodsInfo);
    }

    /**
     * Copies the count onto the basket entry with the same code and KRW price; with no match it
     * does nothing, and it never notifies.
     */
    public void cntChange(GoodsInfo tempItem){
        GoodsInfo temListItem = getGoodsInfo(tempItem.getGoodNo(), tempItem.getGoodPrice());
        if (temListItem != null){
            temListItem.setGoodCnt(tempItem.getGoodCnt());
        }
    }

    /**
     * Returns the first entry whose code and KRW price both match, or null; USD prices and
     * currency are not compared.
     */
    public GoodsInfo getGoodsInfo(String goodsCode, Integer price) {
        for (GoodsInfo tempObj : goodsInfoRegistList) {
            if (tempObj.getGoodNo().equals(goodsCode) && tempObj.getGoodPrice() == price) {
                return tempObj;
            }
        }
        return null;
    }
}
