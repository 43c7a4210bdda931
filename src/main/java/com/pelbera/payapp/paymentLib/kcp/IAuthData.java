/*
 * Contract for payment requests that yield a deep-link URI once PG data is attached.
 */
package com.pelbera.payapp.paymentLib.kcp;

import android.net.Uri;

import com.pelbera.payapp.paymentLib.kcp.Service.PGData;

public interface IAuthData {
    /**
     * Implementations look up map entries by name(), so callers must use these exact upper-case
     * names, e.g. "TOT_AMT", not SmartVanUtil's lower-case keys.
     */
    public enum KEYS {
        APP_NO, TOT_AMT, ORG_AMT, DUTY_AMT, TAX_AMT, INS_MON, TRADE_TYPE, TX_DT, MS_DATA, TRADE_OPTION, CARD_NO, CC_NAME, CARD_GBN, CANCEL_REASON, UNIQUE_KEY, ORDER_NAME, PROD_NAME, TNO, CALLBACK_URL, APPLICATION_ID
    };

    public Uri getUri();
    public IAuthData setPGData(PGData pgData);
}
