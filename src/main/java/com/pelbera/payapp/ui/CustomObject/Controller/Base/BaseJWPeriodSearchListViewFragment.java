/*
 * List fragment for period searches that adds an isRealFirst flag. Only a reload started with true
 * replaces the loaded items and can show the empty layer. A reload with false appends page 1 to
 * what is already shown. Pull-down reloads with true, while pull-up only runs pullUpToRefresh and
 * fetches nothing itself; getData is public so other code can request the next page.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pelbera.payapp.ui.CustomObject.Model.Page;

/**
 * 期間検索するリストを扱うFragmentのベースクラス
 */
public abstract class BaseJWPeriodSearchListViewFragment<T> extends BaseJWListViewFragment<T> {
    /**
     * Keeps the value from the last getFirstData(boolean) call; the inherited getFirstData()
     * leaves it unchanged.
     */
    boolean isRealFirst = false;

    /**
     * 最初のページからデータを取得する
     */
    public void getFirstData(boolean isRealFirst) {
        this.isRealFirst = isRealFirst;
        currentPage = CURRENT_INIT_PAGE;
        isHasNext = true;
        getData();
    }

    /**
     * データを取得する
     */
    public void getData() {
        if (!isHasNext) {
            return;
        }
        getPageData();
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
                pullDownToRefresh();
                getFirstData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!isHasNext) {
                    listView.onLastRefreshComplete();
                } else {
                    pullUpToRefresh();
                }
            }
        });
    }

    protected void pullDownToRefresh() {

    }

    protected void pullUpToRefresh() {

    }

    protected void addPageData(Object pageObj) {
        isFirst = false;
        // With isRealFirst false even page 1 is appended, e.g. a first page of five items added to
        // three shown gives eight.
        if (currentPage == CURRENT_INIT_PAGE && isRealFirst) {
            isFirst = true;
            pageData = new Page<>();
            pageData = (Page<T>) pageObj;
        } else {
            pageData.getContent().addAll(((Page<T>) pageObj).getContent());
        }
        isHasNext = ((Page<T>) pageObj).isHasNext();
        if (isHasNext) currentPage++;
        registAdapter(getBaseJWAdapter(pageData));
        listView.setVisibility(View.VISIBLE);
        if (noData != null) {
            // The noData layer appears only after a real first load that returned nothing.
            noData.setVisibility(pageData.getContent().size() != 0 || !isRealFirst ? View.GONE : View.VISIBLE);
        }
    }

}
