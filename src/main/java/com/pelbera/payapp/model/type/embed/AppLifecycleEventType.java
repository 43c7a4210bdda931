package com.pelbera.payapp.model.type.embed;

/**
 * app lifecycle time에서 app이 외부로 벗어났다가 다시 enter 되는 시간정보를 남기기 위해 만들었으며
 * event type [결제 view가 활성화 된 상태에서 간편결제 요청한 경우, 정지를 부여하기 위해 추가]
 *  STAY - 활성화 view (최초 온보딩 or 정지 이후 재시작 되었는지에 대한 상태 설명)
 *  KAKAO_REQUEST_STAY - payapp 최초 진입 시, 카카오 결제의 경우 지연된 박스를 노출하지 않기 위해 진입 시 즉시 update 되는 상태, webview Url 정보 update
 *                       처리 시나리오: 1.app in -> 2.KAKAO_REQUEST_STAY update -> (KAKAO App)카카오에서 동일한 webview Url to request (3.callback app in) -> 4.RESTART update
 *  RESTART - 비활성화 상태로 돌아갔다가 재시작된 간편결제나 결제내역에서 재시작된 상태, webview Url 정보 update
 *  EXIT - 비활성화 view, app background or foreground 이동이 올 경우의 exit 저장 상태
 */

public enum AppLifecycleEventType {
    /**
     * These constants carry no value of their own. Reordering them changes ordinal(), and renaming
     * them changes name() and valueOf results.
     */
    STAY,
    KAKAO_REQUEST_STAY,
    RESTART,
    EXIT
}
