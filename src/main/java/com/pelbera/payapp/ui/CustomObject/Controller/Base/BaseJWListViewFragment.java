/*
 * Fragment version of the paging list base. getFirstData resets paging and calls the subclass's
 * getPageData, and addPageData replaces the list for page 1 or appends later pages. registAdapter
 * then sets or extends the adapter. Pull-down and pull-up run the overridable pullDownToRefresh
 * and pullUpToRefresh hooks before fetching. Unlike the activity version, the list stays visible
 * when empty, and only the noData layer changes.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;

import java.util.List;

/**
 * 無限スクロールするリストを扱うFragmentのベースクラス
 */
public abstract class BaseJWListViewFragment<T> extends BaseJWFragment implements BaseJWListViewface<T> {
    int CURRENT_INIT_PAGE = 1;
    /**
     * リスト
     */
    public CommonListView listView;

    /**
     * 最初のデータか
     */
    protected boolean isFirst;
    /**
     * データなし表示レイヤー
     */
    protected LinearLayout noData;
    protected Page<T> pageData = new Page<>();
    /**
     * Protected so subclasses can reset it; it holds the next page to request and starts at
     * CURRENT_INIT_PAGE.
     */
    protected int currentPage = CURRENT_INIT_PAGE;
    protected boolean isHasNext = true;

    /**
     * 最初のページからデータを取得する
     */
    public void getFirstData() {
        currentPage = CURRENT_INIT_PAGE;
        isHasNext = true;
        getData();
    }

    /**
     * データを取得する
     */
    private void getData() {
        if (!isHasNext) {
            return;
        }

        getPageData();
    }

    protected int getCurrentPage() {
        return currentPage;
    }

    /**
     * 最初に呼ばれる
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Viewが生成された後に呼ばれる
     */
    @Override
    public void onCreateView() {
        listView = getListView();
        noData = getNoDataView();

        // リスト更新リスナー
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The hook runs before the reset and the fetch, so a subclass can adjust its query
                // state first.
                pullDownToRefresh();
                getFirstData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!isHasNext) {
                    // No more pages: the pull ends without running the hook or fetching.
                    listView.onLastRefreshComplete();
                } else {
                    pullUpToRefresh();
                    getData();
                }
            }
        });
    }

    /**
     * Empty by default; override to act before a full reload.
     */
    protected void pullDownToRefresh() {

    }

    protected void pullUpToRefresh() {

    }

    /**
     * リスト追加する
     */
    protected void addListData(Object data) {
        Page<T> dataPage = new Page<>();
        dataPage.setContent((List<T>) data);
        dataPage.setNumber(1);
        dataPage.setTotalElements(1);
        dataPage.setTotalPages(1);
        addPageData(dataPage);
    }

    protected void addPageData(Object pageObj) {
        isFirst = false;
        // Replace on the first page and append afterwards, e.g. pages 1 and 2 of ten items each
        // leave twenty items in pageData.
        if (currentPage == CURRENT_INIT_PAGE) {
            isFirst = true;
            pageData = new Page<>();
            pageData = (Page<T>) pageObj;
        } else {
            pageData.getContent().addAll(((Page<T>) pageObj).getContent());
        }
        isHasNext = ((Page<T>) pageObj).isHasNext();
        // Advances only when more pages follow, so getCurrentPage names the next page to fetch.
        if (isHasNext) currentPage++;
        registAdapter(getBaseJWAdapter(pageData));
        listView.setVisibility(View.VISIBLE);
        if (noData != null) {
            noData.setVisibility(pageData.getContent().size() != 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * リストのアダプターを登録する
     */
    protected void registAdapter(BaseAdapter baseJWAdapter) {
        // A null adapter leaves the list unchanged and also skips onLastRefreshComplete, so the
        // pending refresh is not ended here.
        if (baseJWAdapter == null) return;
        if (isFirst) {
            listView.setAdapter(baseJWAdapter);
        } else {
            listView.setLastAdapter(baseJWAdapter);
        }
        listView.onLastRefreshComplete();
    }
}
