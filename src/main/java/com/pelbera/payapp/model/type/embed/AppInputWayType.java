package com.pelbera.payapp.model.type.embed;

/**
 * app 결제시 app으로 어떤형태로 결제 정보를 입력받았는지 대한 타입
 * app의 결제요청 형태는 payapp이 결제요청을 하거나 외부 app으로 부터 payapp으로 결제요청이 들어 오는 형태가 있다.
 * 또한 app to app인 경우나 app link같은 경우 web에서 결제 요청할때 접근하여 결제가 되는 방식이 있으므로 그 타입을 정의.
 */

public enum AppInputWayType {
    /**
     * Renaming a constant changes its name() and what valueOf(String) accepts.
     */
    PAYAPP,//payapp이 직접 결제
    APP_TO_APP,//app to app으로 payapp을 이용한 결제
    APP_LINK// 모바일 웹에서 app link를 기반으로 결제시도

}
