/*
 * Turns payment-type codes and the seller's payment configuration into display data for payment,
 * settings and settlement screens. The object holds no state of its own. Each call reads what it
 * needs from the `AccountInfo`, `PacCalendarData` or `PacCalendarDetailContainer` passed in and
 * returns a new list or map. Most enable/disable decisions go through a `PaymentSetBitTypeMng`
 * taken from the seller payment config. Methods that build ordered collections insert entries in a
 * fixed sequence, and that sequence is the order callers receive.
 */
package com.pelbera.payapp.model.mng

import android.content.Context
import com.pelbera.payapp.R
import com.pelbera.payapp.lib.StrLib
import com.pelbera.payapp.model.data.PacCalendarData
import com.pelbera.payapp.model.data.PacCalendarDetailContainer
import com.pelbera.payapp.model.data.embed.CalculateDayDetailItemData
import com.pelbera.payapp.model.data.embed.CalculateMonthStateData
import com.pelbera.payapp.model.data.embed.PayWayBtnData
import com.pelbera.payapp.model.data.embed.SettingPayListData
import com.pelbera.payapp.model.data.embed.paymentType.ARSPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.ApplePaymentType
import com.pelbera.payapp.model.data.embed.paymentType.BillPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.CardPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.CompanyCardPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.KakaoPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.MyaccountPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.NaverPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.OffCardPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.PaycoPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.PaymentType
import com.pelbera.payapp.model.data.embed.paymentType.PhonePaymentType
import com.pelbera.payapp.model.data.embed.paymentType.RBankPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.SmilePaymentType
import com.pelbera.payapp.model.data.embed.paymentType.TossPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.VBankPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.WechatPaymentType
import com.pelbera.payapp.model.type.CurrencyUnitType
import com.pelbera.payapp.model.type.Usertype
import com.pelbera.payapp.model.type.embed.PayWayType
import com.pelbera.payapp.singleton.AccountInfo
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup

object PaymentTypeManager {
    /**
     * Several codes share one label: 1, 4 and 8 all give the credit-card label, and 2, 11 and 12
     * all give the phone label. Code 0 gives the "선택" placeholder. Any code not listed, such as
     * 13, a negative number or anything above 25, falls to the else branch and returns an empty
     * string rather than throwing.
     */
    fun getPayIntTypeToKor(payIntType: Int): String {
        return when (payIntType) {
            0 -> "선택"
            1, 4, 8 -> "신용카드"
            3 -> "USD카드"
            5 -> "티머니"
            6 -> "계좌이체"
            7 -> "가상계좌"
            9 -> "문화상품권"
            10 -> "은련카드"
            14 -> "토스"
            15 -> "카카오페이"
            16 -> "네이버페이"
            17 -> "결제회원"
            18 -> "위챗"
            19 -> "알리페이"
            20 -> "제로페이"
            21 -> "스마일페이"
            22 -> "위챗페이"
            23 -> "애플페이"
            24 -> "내통장결제"
            25 -> "토스페이"
            2, 11, 12 -> "휴대전화"
            else -> ""
        }
    }

    /**
     * Builds a new list on every call, so a caller may change it without affecting other callers.
     * It holds 14 types. `PaycoPaymentType` and `CompanyCardPaymentType` are not among them.
     */
    fun getPaymentHistorySearchData(): ArrayList<PaymentType> {
        return arrayListOf(
            CardPaymentType,
            PhonePaymentType,
            OffCardPaymentType,
            RBankPaymentType,
            VBankPaymentType,
            ARSPaymentType,
            BillPaymentType,
            KakaoPaymentType,
            NaverPaymentType,
            SmilePaymentType,
            MyaccountPaymentType,
            ApplePaymentType,
            WechatPaymentType,
            TossPaymentType,
        )
    }

    /**
     * Picks the pay-way buttons for one screen. `pageType` selects the branch, and
     * `isReaderPayment` is read only in the PAYMENT branch. Within a branch, the order of the
     * `add` calls is the button order. A page type matching no branch returns an empty list.
     * Example: FTF with only card enabled and `isNotePayment` false yields NFC, SAMSUNG, OCR; with
     * `isNotePayment` true, MANUAL is inserted before OCR.
     */
    fun getMakePaymentBtnList(
        accountInfo: AccountInfo,
        pageType: PayWayButtonViewGroup.PageType,
        isReaderPayment: Boolean
    ): List<PayWayBtnData> {

        // Every enable check below goes through this one manager, so all buttons reflect the same
        // config snapshot.
        val mng = accountInfo.sellerPaymentConfigWidthRestart.getPaymentSetBitTypeMng()
        val btnDataList = ArrayList<PayWayBtnData>()

        // FTF 결제화면 (결제타입에 따라 버튼 변화)
        if (pageType == PayWayButtonViewGroup.PageType.FTF) {
            // Each simple-pay type is checked on its own, so any subset may appear. The buttons
            // keep this relative order whatever subset is enabled.
            if (mng.isUsePaymentType(NaverPaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.NAVERPAY))
            }
            if (mng.isUsePaymentType(KakaoPaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.KAKAOPAY))
            }
            if (mng.isUsePaymentType(SmilePaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.SMILEPAY))
            }
            if (mng.isUsePaymentType(ApplePaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.APPLEPAY))
            }
            // FTF gates Payco on `isUsePaymentType(PaycoPaymentType)`, while the non-reader
            // PAYMENT branch uses `useCardAndPayco()`. Changing one condition does not change the
            // other.
            if (mng.isUsePaymentType(PaycoPaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.PAYCO))
            }
            if (mng.isUsePaymentType(MyaccountPaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.MYACCOUNT))
            }
            if (mng.isUsePaymentType(TossPaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.TOSSPAY))
            }
            if (mng.isUsePaymentType(WechatPaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.WECHATPAY))
            }
            // QR depends only on `usePay()`, not on any single type above. It can therefore appear
            // even when no individual pay button was added.
            if (mng.usePay()) {   // 페이 사용 가능 상태
                btnDataList.add(PayWayBtnData(PayWayType.QR))
            }
            // One card flag adds three or four buttons, and NFC and SAMSUNG are always added
            // together.
            if (mng.isUsePaymentType(CardPaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.NFC))             // 태그
                btnDataList.add(PayWayBtnData(PayWayType.SAMSUNG))        // 삼성
                // The manual-entry button also needs the seller flag from the login result, not
                // just the card bit.
                if (accountInfo.loginResult.sellerFlagsData.isNotePayment) {
                    btnDataList.add(PayWayBtnData(PayWayType.MANUAL))     // 수기
                }
                btnDataList.add(PayWayBtnData(PayWayType.OCR))            // 인식카드
            }

        } else if (pageType == PayWayButtonViewGroup.PageType.READER) {  // 리더 화면 (앱 포스, glocal 결제)
            // The reader screen offers only APPPOS and KCP, both gated on the card bit. With card
            // disabled this page gets no buttons.
            if (mng.isUsePaymentType(CardPaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.APPPOS))   // 앱포스
                btnDataList.add(PayWayBtnData(PayWayType.KCP))      // GLOCAL (KCP) 결제
            }

        } else if (pageType == PayWayButtonViewGroup.PageType.NOTE) {    // 수기결제 화면
            // The note screen likewise depends solely on the card bit and adds two buttons or
            // none.
            if (mng.isUsePaymentType(CardPaymentType)) {
                btnDataList.add(PayWayBtnData(PayWayType.SECURITYOCR))      // 보안카드
                btnDataList.add(PayWayBtnData(PayWayType.MANUAL_PAYMENT))   // 수기결제
            }

        } else if (pageType == PayWayButtonViewGroup.PageType.PAYMENT) { // 결제창
            // The reader variant of the PAYMENT page repeats the READER buttons, then adds MANUAL
            // (if the seller flag allows) and OCR in the same order as FTF.
            if (isReaderPayment) {      // 리더결제
                if (mng.isUsePaymentType(CardPaymentType)) {
                    btnDataList.add(PayWayBtnData(PayWayType.APPPOS))        // 앱포스
                    btnDataList.add(PayWayBtnData(PayWayType.KCP))           // GLOCAL (KCP) 결제
                    if (accountInfo.loginResult.sellerFlagsData.isNotePayment) {
                        btnDataList.add(PayWayBtnData(PayWayType.MANUAL))     // 수기
                    }
                    btnDataList.add(PayWayBtnData(PayWayType.OCR))           // 인식카드
                }

            } else {                  // 일반결제
                // The non-reader PAYMENT path repeats the FTF sequence button for button; only the
                // Payco condition differs.
                if (mng.isUsePaymentType(NaverPaymentType)) {
                    btnDataList.add(PayWayBtnData(PayWayType.NAVERPAY))          // 네이버페이
                }
                if (mng.isUsePaymentType(KakaoPaymentType)) {
                    btnDataList.add(PayWayBtnData(PayWayType.KAKAOPAY))          // 카카오페이
                }
                if (mng.isUsePaymentType(SmilePaymentType)) {
                    btnDataList.add(PayWayBtnData(PayWayType.SMILEPAY))          // 스마일페이
                }

                if (mng.isUsePaymentType(ApplePaymentType)) {
                    btnDataList.add(PayWayBtnData(PayWayType.APPLEPAY))          // 애플페이
                }
                // `useCardAndPayco()` is the manager's combined check; its result alone decides
                // whether PAYCO is shown here.
                if (mng.useCardAndPayco()) {
                    btnDataList.add(PayWayBtnData(PayWayType.PAYCO))             // 페이코
                }
                if (mng.isUsePaymentType(MyaccountPaymentType)) {
                    btnDataList.add(PayWayBtnData(PayWayType.MYACCOUNT))         // 내통장결제
                }
                if (mng.isUsePaymentType(TossPaymentType)) {
                    btnDataList.add(PayWayBtnData(PayWayType.TOSSPAY))           // 토스페이
                }
                if (mng.isUsePaymentType(WechatPaymentType)) {
                    btnDataList.add(PayWayBtnData(PayWayType.WECHATPAY))         // 위챗페이
                }
                if (mng.usePay()) {   // 페이 사용 가능 상태
                    btnDataList.add(PayWayBtnData(PayWayType.QR))                // QR
                }
                if (mng.isUsePaymentType(CardPaymentType)) {
                    btnDataList.add(PayWayBtnData(PayWayType.NFC))               // 태그
                    btnDataList.add(PayWayBtnData(PayWayType.SAMSUNG))          // 삼성
                    if (accountInfo.loginResult.sellerFlagsData.isNotePayment) {
                        btnDataList.add(PayWayBtnData(PayWayType.MANUAL))        // 수기
                    }
                    btnDataList.add(PayWayBtnData(PayWayType.OCR))              // 인식카드
                }
            }
        } else if (pageType == PayWayButtonViewGroup.PageType.SIMPLE) {
            // 간편결제 PageType

            // 원격결제, 카드결제 반환
            if (mng.usePay()) {   // 페이 사용 가능 상태
                // The SIMPLE page shows REMOTE and SIMPLE_CARD_PAYMENT together or neither,
                // decided by `usePay()` alone.
                btnDataList.add(PayWayBtnData(PayWayType.REMOTE))
                btnDataList.add(PayWayBtnData(PayWayType.SIMPLE_CARD_PAYMENT))
            }
        }
        // Returns the `ArrayList` typed as `List`, so callers receive a read-only view of the
        // built list.
        return btnDataList
    }

    /**
     * Maps 12 types to whether each is enabled. The `LinkedHashMap` keeps the insertion order of
     * `paymentTypeList`, so iteration order matches that list.
     */
    fun getPayMentTypeSelectMapData(accountInfo: AccountInfo): LinkedHashMap<PaymentType, Boolean> {
        val paymentTypeList = arrayListOf(
            CardPaymentType,
            NaverPaymentType,
            KakaoPaymentType,
            SmilePaymentType,
            ApplePaymentType,
            PaycoPaymentType,
            MyaccountPaymentType,
            TossPaymentType,
            WechatPaymentType,
            PhonePaymentType,
            RBankPaymentType,
            VBankPaymentType
        )
        // This method builds its manager directly from `paytype`, unlike the other methods, which
        // call `getPaymentSetBitTypeMng()`.
        val mng = PaymentSetBitTypeMng(
            accountInfo.sellerPaymentConfigWidthRestart.paytype
        )
        // `also` fills the new map and then returns the same instance as the result.
        return LinkedHashMap<PaymentType, Boolean>().also {
            paymentTypeList.forEach { paymentType ->
                // 카카오페이, 스마일페이는 사업자만 사용 가능
                if (paymentType == KakaoPaymentType || paymentType == SmilePaymentType) {
                    // For a non-company account, Kakao and Smile are stored as false even when
                    // their bit is set. Example: a personal account with the Kakao bit on gets
                    // `false` for `KakaoPaymentType`.
                    it[paymentType] =
                        if (accountInfo.loginResultWithRestart.isCompany) mng.isUsePaymentType(paymentType) else false
                } else {
                    it[paymentType] = mng.isUsePaymentType(paymentType)
                }
            }
        }
    }

    /**
     * Builds one settings row per payment type. Each row carries the fee ratio, its unit, the
     * settlement day field, a note string and the enabled flag from the bit manager. Kakao, Smile
     * and WeChat rows take a further boolean.
     */
    fun getPaymentSettingDataMap(
        context: Context,
        accountInfo: AccountInfo
    ): LinkedHashMap<PaymentType, SettingPayListData> {

        // `!!` throws `NullPointerException` when `accounts` is null. The seller payment config
        // must therefore be loaded before this is called.
        val accounts = accountInfo.sellerPaymentConfig.accounts!!
        val mng = accountInfo.sellerPaymentConfigWidthRestart.getPaymentSetBitTypeMng()
        // The user type is read once and used for the extra flag on the Kakao and Smile rows.
        val usertypeE = accountInfo.loginResultWithRestart.usertypeE
        // True only when the value equals "1". Any other string, including null, gives false.
        val requireWechatRegist =
            accountInfo.sellerPaymentConfigWidthRestart.requireWechatRegist == "1"

        // An anonymous `LinkedHashMap` subclass is filled in its `init` block. Insertion order is
        // the row order callers see.
        return object : LinkedHashMap<PaymentType, SettingPayListData>() {
            init {
                // The card row is the only one here that uses the `paytype_card_info` string as
                // its description.
                put(
                    CardPaymentType,
                    SettingPayListData(
                        CardPaymentType,
                        context.getString(R.string.paytype_card_info),
                        accounts.cardratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.cardday,
                        "",
                        mng.isUsePaymentType(CardPaymentType)
                    )
                )
                // Company card shares the card ratio and card day but is enabled by its own bit.
                put(
                    CompanyCardPaymentType,
                    SettingPayListData(
                        CompanyCardPaymentType,
                        "",
                        accounts.cardratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.cardday,
                        "",
                        mng.isUsePaymentType(CompanyCardPaymentType)
                    )
                )
                // Naver is the only simple-pay row that uses its own day field (`naverpayday`).
                put(
                    NaverPaymentType,
                    SettingPayListData(
                        NaverPaymentType,
                        "",
                        accounts.naverpayratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.naverpayday,
                        "",
                        mng.isUsePaymentType(NaverPaymentType)
                    )
                )
                // Kakao uses its own day field (`kakaoday`). Its extra flag is true when the user
                // is PERSONAL, matching the business-only note.
                put(
                    KakaoPaymentType, SettingPayListData(
                        KakaoPaymentType,
                        "",
                        accounts.kakaopayratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.kakaoday,
                        context.getString(R.string.business_member_only),
                        mng.isUsePaymentType(KakaoPaymentType),
                        usertypeE == Usertype.PERSONAL
                    )
                )
                // Smile has its own ratio but takes `cardday`. Its extra flag is the same PERSONAL
                // check as Kakao.
                put(
                    SmilePaymentType, SettingPayListData(
                        SmilePaymentType,
                        "",
                        accounts.smilepayratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.cardday,
                        context.getString(R.string.business_member_only),
                        mng.isUsePaymentType(SmilePaymentType),
                        usertypeE == Usertype.PERSONAL
                    )
                )
                // For WeChat, the extra boolean is `requireWechatRegist` rather than a user-type
                // check.
                put(
                    WechatPaymentType, SettingPayListData(
                        WechatPaymentType,
                        context.getString(R.string.paytype_wechat_info),
                        accounts.wechatratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.cardday,
                        "",
                        mng.isUsePaymentType(WechatPaymentType),
                        requireWechatRegist
                    )
                )
                // Apple Pay takes its own ratio and `cardday`, with no note and no extra flag.
                put(
                    ApplePaymentType, SettingPayListData(
                        ApplePaymentType,
                        "",
                        accounts.applepayratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.cardday,
                        "",
                        mng.isUsePaymentType(ApplePaymentType)
                    )
                )
                // Payco has no ratio field of its own here and reuses `cardratio` and `cardday`.
                put(
                    PaycoPaymentType, SettingPayListData(
                        PaycoPaymentType,
                        "",
                        accounts.cardratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.cardday,
                        "",
                        mng.isUsePaymentType(PaycoPaymentType)
                    )
                )
                // My-account payment uses `myaccountratio` with `cardday`.
                put(
                    MyaccountPaymentType, SettingPayListData(
                        MyaccountPaymentType,
                        "",
                        accounts.myaccountratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.cardday,
                        "",
                        mng.isUsePaymentType(MyaccountPaymentType)
                    )
                )
                // Toss uses `tosspayratio` with `cardday`.
                put(
                    TossPaymentType, SettingPayListData(
                        TossPaymentType
                        , ""
                        , accounts.tosspayratio
                        , SettingPayListData.RatioUnit.PERCENT
                        , accounts.cardday
                        , ""
                        , mng.isUsePaymentType(TossPaymentType)
                    )
                )
                // The phone row carries the note about cancellation only within the current month.
                put(
                    PhonePaymentType,
                    SettingPayListData(
                        PhonePaymentType,
                        "",
                        accounts.mobileratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.mobileday,
                        context.getString(R.string.payment_cancel_possible_only_current_month),
                        mng.isUsePaymentType(PhonePaymentType)
                    )
                )
                // Bank transfer uses its own ratio and day fields (`rbankratio`, `rbankday`) and
                // no note.
                put(
                    RBankPaymentType,
                    SettingPayListData(
                        RBankPaymentType,
                        "",
                        accounts.rbankratio,
                        SettingPayListData.RatioUnit.PERCENT,
                        accounts.rbankday,
                        "",
                        mng.isUsePaymentType(RBankPaymentType)
                    )
                )
                // This row is the only one whose ratio is in `RatioUnit.WON` instead of `PERCENT`,
                // so its value is read as an amount rather than a rate.
                put(
                    VBankPaymentType,
                    SettingPayListData(
                        VBankPaymentType,
                        "",
                        accounts.vbankratio,
                        SettingPayListData.RatioUnit.WON,
                        accounts.vbankday,
                        context.getString(R.string.cancel_not_possible),
                        mng.isUsePaymentType(VBankPaymentType)
                    )
                )
            }
        }
    }

    /**
     * Produces one row per type, each a name plus the amount formatted by `StrLib.makeMoneyType`
     * with the "원" suffix. A final total row follows, for 13 rows in all. Rows are appended in
     * fixed order.
     */
    fun getCalculateMonthStateData(pacCalendarData: PacCalendarData): List<CalculateMonthStateData> {
        val resultList = ArrayList<CalculateMonthStateData>()
        // Each row's name comes from the payment type's `name` property, so the label shown
        // follows that property.
        resultList.add(
            CalculateMonthStateData(
                CardPaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.card)}원"
            )
        )

        resultList.add(
            CalculateMonthStateData(
                NaverPaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.naverpay)}원"
            )
        )

        resultList.add(
            CalculateMonthStateData(
                KakaoPaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.kakaopay)}원"
            )
        )

        resultList.add(
            CalculateMonthStateData(
                SmilePaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.smilepay)}원"
            )
        )

        resultList.add(
            CalculateMonthStateData(
                WechatPaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.wechat)}원"
            )
        )

        resultList.add(
            CalculateMonthStateData(
                ApplePaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.applepay)}원"
            )
        )

        // The phone amount is taken from `getAllPhone()` rather than a single field.
        resultList.add(
            CalculateMonthStateData(
                PhonePaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.getAllPhone())}원"
            )
        )

        // The bank transfer row is filled from `transferAccount`, and the virtual account row
        // below from `virtualAccount`.
        resultList.add(
            CalculateMonthStateData(
                RBankPaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.transferAccount)}원"
            )
        )

        resultList.add(
            CalculateMonthStateData(
                VBankPaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.virtualAccount)}원"
            )
        )

        resultList.add(
            CalculateMonthStateData(
                BillPaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.bill)}원"
            )
        )

        resultList.add(
            CalculateMonthStateData(
                MyaccountPaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.myAccount)}원"
            )
        )

        resultList.add(
            CalculateMonthStateData(
                TossPaymentType.name,
                "${StrLib.makeMoneyType(pacCalendarData.tosspay)}원"
            )
        )

        // The total row uses a literal label and `sumprice` as supplied. The amounts above are not
        // summed here.
        resultList.add(
            CalculateMonthStateData(
                "정산",
                "${StrLib.makeMoneyType(pacCalendarData.sumprice)}원"
            )
        )
        // The total row is always last, so callers can treat the final element as the settlement
        // total.
        return resultList
    }

    /**
     * Produces detail rows for one day from `list` and `sumTable`. Types use the constructor with
     * an optional type and sub-label, and the two currency totals use the four-argument form.
     */
    fun getCalculateDayDetailItemData(pacCalendarDetailContainer: PacCalendarDetailContainer): List<CalculateDayDetailItemData> {
        val list = pacCalendarDetailContainer.list
        val sumTable = pacCalendarDetailContainer.sumTable

        val resultList = ArrayList<CalculateDayDetailItemData>()

        // The value returned by `also` is unused; `resultList` itself is returned below.
        resultList.also {
            // Card is split into three rows. Only the first carries `CardPaymentType`, with the
            // "일반" sub-label.
            it.add(CalculateDayDetailItemData(CardPaymentType, "일반", list.cardNomal))
            // The OFF and USD card rows pass a null type, so they are identified only by their
            // sub-labels.
            it.add(CalculateDayDetailItemData(null, "OFF", list.cardOFF))
            it.add(CalculateDayDetailItemData(null, "USD", list.cardUSD))
            // Each remaining type row passes a null sub-label and takes its value from the
            // matching field of `list`.
            it.add(CalculateDayDetailItemData(NaverPaymentType, null, list.naverpay))
            it.add(CalculateDayDetailItemData(KakaoPaymentType, null, list.kakaopay))
            it.add(CalculateDayDetailItemData(SmilePaymentType, null, list.smilepay))
            it.add(CalculateDayDetailItemData(WechatPaymentType, null, list.wechatpay))
            it.add(CalculateDayDetailItemData(ApplePaymentType, null, list.applepay))
            // The phone row uses `list.getPhone()` rather than a single field.
            it.add(CalculateDayDetailItemData(PhonePaymentType, null, list.getPhone()))
            it.add(CalculateDayDetailItemData(RBankPaymentType, null, list.transferAccount))
            it.add(CalculateDayDetailItemData(VBankPaymentType, null, list.virtualAccount))
            it.add(CalculateDayDetailItemData(BillPaymentType, null, list.bill))
            it.add(CalculateDayDetailItemData(MyaccountPaymentType, null, list.myAccount))
            it.add(CalculateDayDetailItemData(TossPaymentType, null, list.tosspay))
            // The last two rows both receive the whole `sumTable`. They differ only in label and
            // `CurrencyUnitType`, which decides which total each row shows.
            it.add(CalculateDayDetailItemData(null, "KRW", CurrencyUnitType.KRW, sumTable))
            it.add(CalculateDayDetailItemData(null, "USD", CurrencyUnitType.USD, sumTable))
        }

        return resultList
    }
}
