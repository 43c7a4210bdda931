/*
 * Linked-goods operations: paged listing and keyword search, single fetch by alias code, register,
 * modify, delete one or many, and sending a product by SMS. Each method returns void and reports
 * through RestCallback<AppResult>.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.LinkGood;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.type.CurrencyUnitType;

import java.util.List;

public interface LinkGoodsSv {

    void getLinkGoodList(Context context, int pageIndex, RestCallback<AppResult> callback);

    /**
     * Same paging as getLinkGoodList, narrowed by a currency unit and a keyword string.
     */
    void getLinkGoodListForSearch(Context context, int pageIndex, CurrencyUnitType currencyUnitType, String strKeyword, RestCallback<AppResult> callback);

    void getLinkeGood(Context context, String aliasCode, RestCallback<AppResult> callback);

    void registLinkGood(Context context, LinkGood linkGood, RestCallback<AppResult> callback);

    void modifyLinkGood(Context context, LinkGood linkGood, RestCallback<AppResult> callback);

    void deleteLinkGood(Context context, String aliasCode, RestCallback<AppResult> callback);

    /**
     * Bulk delete takes a list of goods codes, whereas deleteLinkGood takes a single alias code.
     */
    void deleteLinkGoods(Context context, List<String> strGoodCodeList, RestCallback<AppResult> callback);

    void sendLinkGoodSms(Context context, String receiverPhone, String aliasCode, RestCallback<AppResult> callback);


}
