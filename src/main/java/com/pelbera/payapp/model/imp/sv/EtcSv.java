package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.CountryGroup;
import com.pelbera.payapp.model.data.WechatMcc;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.result.UCanSignResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Country groups and WeChat MCC codes come from data shipped with the app (read at once); notices
 * and the e-contract token come from the server.
 */
public interface EtcSv {

    /** The country groups, indexed by CountryType value. */
    List<CountryGroup> loadCountryGroup(Context context);

    ArrayList<WechatMcc> loadWechatMcc(Context context);

    /** 공지사항 리스트 */
    void getNoticeList(Context context, int page, RestCallback<AppResult> callback);

    /** 전자계약 토큰 */
    void getUCanSignToken(Context context, RestCallback<UCanSignResult> callback);
}
