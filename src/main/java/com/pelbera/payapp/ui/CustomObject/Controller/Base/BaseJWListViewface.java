/*
 * Hooks a paging list base needs from subclasses: the list view, an optional empty layer, the
 * adapter built over loaded data, and the page fetch.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.widget.LinearLayout;

import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;

public interface BaseJWListViewface<T> {
    BaseJWAdapter getBaseJWAdapter(Page<T> pageData);

    LinearLayout getNoDataView();

    CommonListView getListView();

    void getPageData();

    /**
     * Viewが生成された後に実行する処理
     */
    void onCreateView();
}
