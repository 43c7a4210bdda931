/*
 * Paged grid fragment. getFirstData resets to page 1 and calls the subclass's getPageData, and
 * scrolling to the last row asks for the next page. Results come back through addPageData, or
 * addListData for plain lists. The first page replaces the held data, later pages are appended,
 * and the hasNext flag decides whether the page counter moves on. isLoading blocks repeat scroll
 * requests until a result arrives.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.pelbera.payapp.ui.CustomObject.Model.Page;

import java.util.List;

/** GridView paging baseJWFragment
 */
public abstract class BaseJWGridViewFragment<T> extends BaseJWFragment implements BaseJWGridViewface<T> {

    public GridView gridView;
    /**
     * "데이터가 없습니다." TextView
     **/
    protected LinearLayout noData;
    /**
     * Page numbering starts at 1, and addPageData treats this value as the signal to replace the
     * data instead of appending.
     */
    int CURRENT_INIT_PAGE = 1;
    /** 페이지 데이터 **/
    protected Page<T> pageData = new Page<>();
    /** 현재 페이지 **/
    protected int currentPage = CURRENT_INIT_PAGE;
    /** 다음호출할 데이터 존재 여부 **/
    protected boolean isHasNext = true;
    /** 첫번째 호출 여부 **/
    protected boolean isFirst = false;
    /** 로딩 여부 : 로딩중에 스크롤 event발생에 따라 loading중에 또 data가 날아가 덮어 씌워질수 있기 때문에 이를 방지하기 위해 처리함. **/
    protected boolean isLoading = false;

    /**
     * 초기화.
     **/
    public BaseJWGridViewFragment() {
    }

    public void getFirstData() {
        this.currentPage = CURRENT_INIT_PAGE;
        this.isHasNext = true;
        this.getData();
    }

    private void getData() {
        // Does nothing once the last page is known, so scroll events past the end make no
        // requests.
        if (!isHasNext) return;
        this.getPageData();
    }

    protected int getCurrentPage() {
        return this.currentPage;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView() {
        gridView = getGridView();
        noData = getNoDataView();
        // The adapter is created with a null page before any data has loaded.
        gridView.setAdapter(getBaseJWAdapter(null));
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with 20 items, firstVisibleItem 14 and 6 visible rows, 14 + 6 == 20, so
                // the next page is requested. isLoading stays true until addPageData clears it.
                if (totalItemCount > 0)
                    // 로딩 중에는 다음 페이지를 다시 요청하지 않음
                    if (!isLoading && isHasNext && (firstVisibleItem + visibleItemCount == totalItemCount)) {
                        isLoading = true;
                        getData();
                    }
            }
        });
    }

    /**
     * Wraps a plain list as page 1 of 1 so it goes through the same path as a paged result.
     */
    protected void addListData(Object o) {
        isLoading = false;

        @SuppressWarnings("unchecked")
        Page<T> tPage = new Page<T>();
        tPage.setContent((List<T>) o);
        tPage.setNumber(1);
        tPage.setTotalElements(1);
        tPage.setTotalPages(1);
        addPageData(tPage);
    }

    public void addPageData(Object data) {
        this.isLoading = false;
        isFirst = false;
        // The first page replaces the data, and later pages append. For example, page 1 with 20
        // items and hasNext true moves currentPage to 2, and the next result makes 40 items.
        if (currentPage == CURRENT_INIT_PAGE) {
            isFirst = true;
            this.pageData = new Page<>();
            this.pageData = (Page<T>) data;
        } else
            this.pageData.getContent().addAll(((Page<T>) data).getContent());
        /** 다음 리스트 업데이트 **/
        isHasNext = ((Page<T>) data).isHasNext();
        // The counter only advances while more pages remain.
        if (isHasNext) currentPage++;

        if( gridView != null ) {
            gridView.setVisibility(View.VISIBLE);
            // Empty content hides the grid and shows the no-data view instead.
            gridView.setVisibility(pageData.getContent().size() == 0 ? View.GONE : View.VISIBLE);
        }
        if( noData != null ) {
            noData.setVisibility(View.GONE);
            noData.setVisibility(pageData.getContent().size() == 0 ? View.VISIBLE : View.GONE);
        }


        // The adapter returned for the current pageData is told to redraw.
        getBaseJWAdapter(pageData).notifyDataSetChanged();
    }

}
