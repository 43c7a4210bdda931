package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.widget.GridView;
import android.widget.LinearLayout;

import com.pelbera.payapp.ui.CustomObject.Model.Page;

/**
 * Hooks for BaseJWGridViewFragment. getPageData's results must reach addPageData or addListData,
 * which clear the loading flag.
 */
public interface BaseJWGridViewface <T>{

    /** 어뎁터 생성자 **/
    BaseJWAdapter getBaseJWAdapter(Page<T> oPage);
    /** gridview 호출 후 실행 코드 **/
    void onCreateView();
    /** 페이지 정보 호출. API config에 따라서 호출 함수 따로 재정의 하여 호출 * **/
    void getPageData();

    /** gridview 리턴 **/
    GridView getGridView();
    /** no data 레이아웃 리턴 **/
    LinearLayout getNoDataView();


}
