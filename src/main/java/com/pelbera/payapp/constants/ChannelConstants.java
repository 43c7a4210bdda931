/*
 * Holds the fixed string identifiers for the app's native features: OCR, NFC, app POS, widgets,
 * links, KCP, integrity check, preferences, sharing, bluetooth and the main account DB. Each
 * feature gets one slash-separated channel name beginning with "com.pelbera.payapp/". Most
 * features also get plain method names that go with that channel. The last group instead
 * identifies a native view type and how its view is chosen.
 */
package com.pelbera.payapp.constants;

public class ChannelConstants {
    /**
     * Values of constants ending in _CHANNEL and holding a slash are channel names. Constants
     * ending in _METHOD_CHANNEL hold bare method names, despite the suffix.
     */
    public static final String APP_POS_CHANNEL = "com.pelbera.payapp/apppos";
    public static final String APP_POS_CONNECT_METHOD_CHANNEL = "appPosConnect";
    public static final String APP_POS_DISCONNECT_METHOD_CHANNEL = "appPosDisconnect";
    /**
     * All three app POS method names begin with "appPos", which groups them with their channel.
     */
    public static final String APP_POS_PRINT_METHOD_CHANNEL = "appPosPrintReq";

    // ocr
    public static final String OCR_CHANNEL = "com.pelbera.payapp/ocr";
    /**
     * The five OCR method names are compared as exact strings, so their casing matters, as in
     * "ocrReStart" with a capital S.
     */
    public static final String OCR_START_METHOD_CHANNEL = "ocrStart";
    public static final String OCR_RESTART_METHOD_CHANNEL = "ocrReStart";
    public static final String OCR_REVERSE_METHOD_CHANNEL = "ocrReverse";
    public static final String OCR_STOP_METHOD_CHANNEL = "ocrStop";
    public static final String OCR_SWITCH_FLASH_MODE_METHOD_CHANNEL = "ocrSwitchFlashMode";

    // nfc
    public static final String NFC_CHANNEL = "com.pelbera.payapp/nfc_connect";
    /**
     * Four NFC method names: connect and disconnect, plus two that switch the NFC mode.
     */
    public static final String NFC_CONNECT_METHOD_CHANNEL = "nfcConnect";
    public static final String NFC_DISCONNECT_METHOD_CHANNEL = "nfcDisconnect";
    public static final String NFC_CHANGE_PAYON_MODE_METHOD_CHANNEL = "nfcChangePayonMode";
    public static final String NFC_CHANGE_P2P_MODE_METHOD_CHANNEL = "nfcChangeP2PMode";

    // card info
    public static final String CARD_INFO_CHANNEL = "com.pelbera.payapp/card_info";

    // move view
    public static final String MOVE_VIEW_CHANNEL = "com.pelbera.payapp/move_view";

    // home widget
    public static final String HOME_WIDGET_CHANNEL = "com.pelbera.payapp/homeWidget";
    /**
     * The home widget channel carries two methods: one updates the widget and one opens a page.
     */
    public static final String HOME_WIDGET_UPDATE_METHOD_CHANNEL = "homeWidgetUpdate";
    public static final String HOME_WIDGET_GO_PAGE_METHOD_CHANNEL = "homeWidgetGoPage";

    // app link
    public static final String APP_LINK_CHANNEL = "com.pelbera.payapp/app_link";
    public static final String APP_LINK_METHOD_CHANNEL = "appLink";

    // kcp
    public static final String KCP_CHANNEL = "com.pelbera.payapp/kcp";
    public static final String KCP_PAYMENT_REQ_METHOD_CHANNEL = "kcpPaymentReq";

    /**
     * The integrity check has two method names on one channel: one runs the check and one sends
     * its log.
     */
    public static final String APP_INTEGRITY_CHECK_CHANNEL = "com.pelbera.payapp/integrityCheck";
    public static final String APP_INTEGRITY_CHECK_METHOD_CHANNEL = "appIntegrityCheck";
    public static final String APP_INTEGRITY_CHECK_METHOD_LOG_CHANNEL = "appIntegrityCheckLog";

    // preferences
    public static final String PREFERENCES_CHANNEL = "com.pelbera.payapp/preferences";
    public static final String PREFERENCES_METHOD_CHANNEL = "getPreferences";

    // facebook share
    public static final String FACEBOOK_SHARE_CHANNEL = "com.pelbera.payapp/facebookShare";
    public static final String FACEBOOK_SHARE_METHOD_CHANNEL = "facebookShare";

    // bluetooth
    public static final String BLUE_TOOTH_CHANNEL = "com.pelbera.payapp/blueTooth";
    /**
     * The constant names spell this word two ways (BLUE_TOOTH and BLUETOOTH), while both values
     * use "blueTooth".
     */
    public static final String BLUETOOTH_GET_METHOD_CHANNEL = "blueToothGet";

    // main account db
    public static final String MAIN_ACCOUNT_DB_CHANNEL = "com.pelbera.payapp/mainAccountDB";
    public static final String MAIN_ACCOUNT_DB_METHOD_CHANNEL = "getMainAccountDB";

    // NativeWidget
    public static final String NATIVE_WIDGET_VIEW_TYPE_ID = "native_widget";
    public static final String NATIVE_WIDGET_VIEW_NAME_KEY = "viewName";
    public static final String NATIVE_WIDGET_VALUE_OCR_VIEW = "ocrView";
}
