package com.pelbera.payapp.model.type.embed;

/**
 * 화면의 네비게이션 좌, 우 버튼 타입을 각각 정의함.
 */

public abstract class NavigationBtnType {
    //Navigation 좌측 버튼
    public static class Title extends NavigationBtnType {

    }
    //Navigation 우측 버튼
    public static class Search extends NavigationBtnType {

    }
}
