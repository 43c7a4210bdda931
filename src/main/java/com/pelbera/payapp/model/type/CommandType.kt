package com.pelbera.payapp.model.type

/**
 * Each value is the exact command string. The values are case-sensitive and follow no single
 * pattern (sellerSubid, SellerWechatRegist, RebillAuthList, InShopLists), so copy them as written
 * and never build them from the constant name.
 */
enum class CommandType(val value: String) {
    SELLER_LOGIN("sellerLogin"),
    SELLER_SIGN_IN("sellerSignIn"),
    SELLER_SIGN_IN_AUTO("sellerSignInAuto"),
    /**
     * The value uses lowercase subid, matching the SUBID_ group rather than this constant's name.
     */
    SELLER_SUB_ID("sellerSubid"),
    SELLER_SIGN_IN_OTP("sellerSignInOTP"),
    SELLER_REMOVE("sellerRemove"),

    APP_CONTENTS("appContents"),

    GET_CONFIG_PAYMENT("getConfigPayment"),
    GET_CONFIG_SELLER("getConfigSeller"),
    SET_USE_EXT_PHONE("setUseExtPhone"),

    SELLER_INFO("sellerInfo"),

    GET_BIZ_KIND("getBizKind"),
    SELLER_CHANGE("sellerChange"),
    PHONE_SMS_AUTH_REQ("phoneSMSAuthReq"),                  //연락처 인증번호 요청
    PHONE_SMS_AUTH_CHECK("phoneSMSAuthCheck"),              //연락처 인증번호 확인
    SELLER_CHANGE_PHONE("sellerChangePhone"), //판매자 연락처 변경

    SET_PAY_CONFIG("setPayConfig"),
    SET_USE_PAY_TYPE_CONFIG("setUsePayTypeConfig"),
    SELLER_CHANGE_PASSWORD("sellerChangePassword"),
    SELLER_MASTER_ID("sellerMasterID"),
    SET_MASTER_ID("setMasterID"),
    /**
     * Unlike its neighbours, this value starts with a capital S; keep it as written.
     */
    SELLER_WECHAT_REGIST("SellerWechatRegist"),             //구 중국계좌 등록
    CARD_MANUAL_PAYMENT("cardManualPayment"),               //카드오프라인결제
    PUT_PAY_REQ("putPayReq"),                               //USD결제 등록
    PUT_PAY_REQ_DIRECT("putPayReqDirect"),                  //카드수기 요청
    PAY_REQUEST_REGIST("payRequestRegist"),                 //결제링크 등록

    PUT_PAY_LIST("putPayList"),                             //결제내역
    PUT_PAY_DETAIL("putPayDetail"),                         //결제내역
    PUT_PAY_DAILY_COUNT("putPayDailyCount"),                //일자별 결제금액통계
    PUT_PAY_MONTHLY_LIST("putPayMonthlyList"),              //월별 결제금액통계
    PUT_PAY_CANCEL("putPayCancel"),                         //부분취소
    PUT_PAY_CANCEL_REQ("putPayCancelReq"),                  //전자결제 취소요청

    SELLER_LIST_COUNT("sellerListCount"),                   //다수계정 리스트 카운트
    CHECK_RECV_CONFIRM_SMS("checkRecvConfirmSMS"),          //수신 확인 문자

    /**
     * The constant name has no underscore before ST, but the value is cardManualPaymentSt.
     */
    CARD_MANUAL_PAYMENTST("cardManualPaymentSt"),           // ST펌 카드오프라인결제
    KCP_CARD_PAYMENT("kcpCardPayment"),                     // KCP 결제
    GET_NAVER_CASH_RECEIPT_AMOUNT("getNaverCashReceiptAmount"),//네이버 현금 영수증 금액 확인
    PUT_PAY_CASHST_CN("putPayCashStCn"),                    //ST펌과 남계정 연결
    PUT_PAY_CASHST("putPayCashSt"),                         //ST펌 현금결제 등록
    PUT_PAY_CASHST_LIST("putPayCashStList"),                //ST펌 현금결제 내역

    /**
     * The recurring-payment values all begin with a capital R, and the constant names here are
     * spelled differently from one another, so only value gives the command string.
     */
    REBILL_AUTH_REQUEST("RebillAuthRequest"),               //정기결제 요청 생성
    REBILL_AUTH_LIST("RebillAuthList"),                     //정기결제 요청 리스트
    REBUILL_AUTH_DETAIL("RebillAuthDetail"),                //정기결제 내역 상세
    REBIL_AUTH_CANCEL("RebillAuthCancel"),                  //정기결제 결제건 취소
    REBIL_AUTH_DELETE("RebillAuthDelete"),                  //정기결제 요청 삭제
    REBIL_AUTH_START("RebillAuthStart"),                    //정기결제 가동/중지 시작
    REBIL_AUTH_STOP("RebillAuthStop"),                      //정기결제 가동/중지 중지

    BILL_KEY_LIST("billKeyList"),                           //빌키 리스트
    BILL_KEY_REGIST("billKeyRegist"),                       //빌키 등록
    BILL_KEY_PAY("billKeyPay"),                             //빌키 결제
    BILL_KEY_DELETE("billKeyDelete"),                       //빌키 해지

    LINK_GOOD_REGIST("linkGoodRegist"),                     //결제창 상품등록
    LINK_GOOD_DEL("linkGoodDel"),                           //결제창 상품삭제
    LINK_GOOD_MODIFY("linkGoodModify"),                     //결제창 상품수정
    LINK_GOOD_SELECT("linkGoodSelect"),                     //결제창 상품선택

    LINK_GOOD_LIST("linkGoodList"),                         //결제창 상품 리스트
    LINK_GOOD_VIEW("linkGoodView"),                         //결제창 상품 분류
    LINK_GOOD_SMS("linkGoodSMS"),                           //결제창 링크메세지 발송

    SUB_ID_LEVEL_LIST("subidLevelList"),                    //하위계정 레벨 리스트
    SUB_ID_JTYPE_LIST("subidJtypeList"),                    //하위계정 분류 리스트
    SUBID_REGIST("subidRegist"),                            //하위계정 생성
    SUBID_REGISTS("subidRegists"),                          //하위계정 일괄생성
    SUBID_LIST("subidList"),                                //하위계정 리스트
    SUBID_DELETE("subidDelete"),                            //하위계정 삭제
    SUBID_UPDATE("subidUpdate"),                            //하위계정 수정
    SUBID_LEVEL_REGIST("subidLevelRegist"),                 //하위계정 레벨 등록
    SUBID_LEVEL_RENAME("subidLevelRename"),                 //하위계정 레벨 이름변경
    SUBID_LEVEL_DELETE("subidLevelDelete"),                 //하위계정 레벨 삭제
    SUBID_SUMMARY_LIST("subidSummaryList"),                 //하위계정 요약
    SUBID_PASSWORD_CHANGE("subidPasswordChange"),           //하위계정 비밀번호 변경
    SUBID_ENABLE("subidEnable"),                            //하위계정 정지해제
    SUBID_DISABLE("subidDisable"),                          //하위계정 정지

    SELLER_PAC_CALENDAR("sellerPacCalendar"),               //매출통계
    SELLER_PAC_CALENDAR_DETAIL("sellerPacCalendarDetail"),  //매출상세통계

    PAC_PAY_LIST("pacPayList"),                             //결제내역(최신버전)

    /**
     * The in-shop values start with a capital I.
     */
    IN_SHOP_LISTS("InShopLists"),                           //인샵 쇼핑
    IN_SHOP_REGIST("InShopRegist"),                         //인샵 추가
    IN_SHOP_DETAIL("InShopDetail"),                         //인샵 상세
    IN_SHOP_MODIFY("InShopModify"),                         //인샵 변경
    IN_SHOP_DELETE("InShopDelete"),                         //인샵 삭제
    IN_SHOP_ITEM("InShopItem"),                             //인샵 상품
    IN_SHOP_BANNER_LIST("InShopBannerList"),                //인샵 베너

    NOTICE_LIST("noticeList"),                              //공지사항 리스트
    NOTICE_LAST_COUNT("noticeLastCount"),                   //최신 공지사항 카운트

    GET_NOTIFIED_COUNT("getNotifiedCount"),                 //푸시 카운트
    GET_NOTIFIED_LIST("getNotifiedList"),                   //푸시 리스트
    GET_NOTIFIED_READ("getNotifiedRead"),                   //푸시 읽음
    GET_NOTIFIED_DELETE_ONE("getNotifiedDeleteOne"),        //푸시 한개 삭제
    GET_NOTIFIED_DELTE_ALL("getNotifiedDeleteAll"),         //푸시 전체 삭제

    /**
     * Kiosk values have no kiosk prefix, so KIOSK_CATEGORY_LIST.value is categoryList.
     */
    KIOSK_CATEGORY_REGIST("categoryRegist"),                //카테고리 생성
    KIOSK_CATEGORY_RENAME("categoryRename"),                //카테고리 수정
    KIOSK_CATEGORY_DELETE("categoryDelete"),                //카테고리 삭제
    KIOSK_CATEGORY_LIST("categoryList"),                    //카테고리 리스트
    KIOSK_CATEGORY_SORT_ORDER("categorySortOrder"),         //카테고리 순서정렬

    KIOSK_GOODS_REGIST("goodsRegist"),                      //상품 생성
    KIOSK_GOODS_MODIFY("goodsModify"),                      //상품 변경
    KIOSK_GOODS_DELETE("goodsDelete"),                      //상품 삭제
    KIOSK_GOODS_LIST("goodsList"),                          //상품 리스트

    KIOSK_GOODS_DETAIL("goodsDetail"),                      //상품 상세
}
