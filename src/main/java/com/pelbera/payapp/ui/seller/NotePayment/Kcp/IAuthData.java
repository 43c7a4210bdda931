/*
 * Contract for request builders. setPGData returns the same object so a caller can chain it into
 * getUri, and the KEYS names are the map keys the implementations read.
 */
package com.pelbera.payapp.ui.seller.NotePayment.Kcp;

import android.net.Uri;

import com.pelbera.payapp.ui.seller.NotePayment.Kcp.Service.PGData;

public interface IAuthData {

    IAuthData setPGData(PGData pgData);

    Uri getUri();

    enum KEYS {
        APP_NO,
        TOT_AMT,
        ORG_AMT,
        DUTY_AMT,
        TAX_AMT,
        INS_MON,
        TRADE_TYPE,
        TX_DT,
        MS_DATA,
        TRADE_OPTION,
        CARD_NO,
        CC_NAME,
        CARD_GBN,
        CANCEL_REASON,
        UNIQUE_KEY,
        ORDER_NAME,
        PROD_NAME,
        TNO
    }
}
