/*
 * Holds shared constants: payment option flags as strings, integer and text forms of true and
 * false, timing values, price bounds, intent and preference keys, and request and result codes.
 * Every field is static, and all but the two cool-time fields are final.
 */
package com.pelbera.payapp.define;

public class ConstValue {
    /**
     * These four are strings and must be compared with equals; the address-only value is the
     * single character 1, not a two-character code.
     */
    public static final String PAYMENT_ALL_ENABLE = "11";
    public static final String PAYMENT_MEMO_ENABLE = "10";
    public static final String PAYMENT_ADDRESS_ENABLE = "1";
    public static final String PAYMENT_ALL_DISABLE = "0";
    public static final String NFC_KEY = "YOUR_NFC_KEY";
    public static final int TRUE = 1;
    public static final int FALSE = 0;
    public static final String TRUE_STR = "1";
    public static final String FALSE_STR = "0";
    public static final int HTTP_TIMEOUT = 30000;
    public static final int COUNT_DOWN_INTERVAL = 1000;
    /**
     * The gaps are negative, so adding one to a date field moves the date back, for example seven
     * days for DATE_GAP_ONE_WEEK.
     */
    public static final int DATE_GAP_ONE_WEEK = -7;
    public static final int DATE_GAP = -1;
    public static final int DATE_GAP_MONTH = -30;
    public static final int SELECT_BOX_DAY90 = 90;
    /**
     * With COUNT_DOWN_INTERVAL at 1000, MILLISINFUTURE gives 180000 / 1000 = 180 ticks and
     * MILLISINFUTURE_5 gives 300.
     */
    public static final int MILLISINFUTURE = 180000;
    public static final int MILLISINFUTURE_5 = 300000;
    /**
     * There are two price ranges: 1000 to 100000000 by default and 10 to 100000.0 for USD, whose
     * upper bound is a boxed Double.
     */
    public static final int MAXIMUM_PRICE = 100000000;
    public static final int MINIMUM_PRICE = 1000;
    public static final int MINIMUM_PRICE_USD = 10;
    public static final Double MAXIMUM_PRICE_USD = 100000.0;
    public static final String Extra_CURRENCY_UNIT = "currencyUnit";
    public static final String KCP_READER_PREF = "kcpNotice";
    public static final String ACCOUNT_ID = "udid";
    public static final int HALBU_PRICE = 50000;
    public static final int PHONENUM_PRICE = 100000;
    public static final int SIGN_PRICE = 50000;
    public static final int APP_PASSWORD_SETTING_REQUEST = 1001;
    public static final int APP_PASSWORD_CHECK_RESULT = 1005;
    public static final int APP_PASSWORD_SETTING_SUCCESS_RESULT = 1006;
    public static final int PHONE_BOOK_RESULT = 1004;
    public static final int APP_PASSWORD_SETTING_CANCEL_RESULT = 1007;
    /**
     * The codes ending in 004 differ only by their leading digit, from 1004 through 9004.
     */
    public static final int ALBUM_RESULT = 4004;
    public static final int CAMERA_RESULT = 3004;
    public static final int ADDRESS_RESULT = 1001;
    public static final int SHOW_CONTRACT_FROM_GLOBAL_RESULT = 5004;
    public static final int GOODS_DATABASE_RESULT = 2004;
    public static final int CHANGE_SELLER_ENGLISH_NAME_RESULT = 6004;
    public static final int SIGN_RESULT = 7004;
    public static final int BLUETOOTH_APPPOS_SELECT_CODE_RESULT = 8004;
    public static final int SELECT_COUNTRY_RESULT = 9004;
    public static final int BANNER_LIST_DOWNLOAD_END = 1200; //배너 리스트 다운로드 완료.
    public static final int BANNER_IMAGE_DOWNLOAD_END = 1201;//배너 이미지 다운로드 완료
    public static final int MY_LINK_BANNER = 3500;

    public static final String EXTRA_BLUETOOTH_ADDRESS = "extra_bluetooth_address";
    public static final String EXTRA_BLUETOOTH_NAME = "extra_bluetooth_name";

    public static final String GOOD_IMAGE_URL = "http://www.images.example/image/g/";
    public static final String GOOD_IMAGE_URL_S = "https://www.images.example/image/g/";
    /**
     * These two are not final, so any code can reassign them at runtime and every later reader
     * sees the new value.
     */
    public static int MAIN_RELOAD_COOL_TIME = 5;
    public static int BACKGROUND_RELOAD_COOL_TIME = 10;

    public static final String PUSH_TTS_MSG = "PUSH_TTS_MSG";
    public static final String PUSH_LIST = "PUSH_LIST";
    public static final String PUSH_NOTIFICATION = "PUSH_NOTIFICATION";

    public static final String RECOMMEND_KAKAOSTORY = "com.kakao.story";
    public static final String RECOMMEND_BAND = "com.nhn.android.band";
}
