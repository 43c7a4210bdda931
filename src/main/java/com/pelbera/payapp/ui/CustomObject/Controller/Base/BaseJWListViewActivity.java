/*
 * Base screen for a pull-to-refresh list that loads data page by page and grows as the user pulls
 * up. getFirstData resets paging and calls the subclass's getPageData. A loaded page comes back
 * through addPageData, which replaces the list on the first page or appends later pages. It then
 * advances currentPage and switches between the list and the empty layer. onCreateView must run
 * before any page is added, because addPageData uses listView. Optional drag-and-drop reorders the
 * loaded items in place.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.os.Bundle;
import android.view.DragEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;

import java.util.List;

/**
 * 無限スクロールするリストを扱うActivityのベースクラス
 */
public abstract class BaseJWListViewActivity<T> extends BaseJWActivity implements BaseJWListViewface<T> {
    /**
     * Page number that means first page; addPageData compares currentPage to it to choose between
     * replacing and appending.
     */
    private int INIT_CURRENT_PAGE = 1;

    /**
     * リスト
     */
    public CommonListView listView;

    /**
     * 最初のデータか
     */
    private boolean isFirst;
    /**
     * データなし表示レイヤー
     */
    LinearLayout noData;

    protected Page<T> pageData = new Page<>();

    /**
     * Number of the page to request next: it starts at 1 and is raised only after a page that
     * reports more to come, e.g. 1 becomes 2 after the first page.
     */
    private int currentPage = INIT_CURRENT_PAGE;
    /**
     * Set to false once a page reports no next page; getData then does nothing until getFirstData
     * sets it back to true.
     */
    protected boolean isHasNext = true;

    /**
     * 最初のページからデータを取得する
     */
    public void getFirstData() {
        // Both values are reset before the fetch so that addPageData treats the result as a fresh
        // first page instead of appending it.
        currentPage = INIT_CURRENT_PAGE;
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
    protected void onCreate(Bundle savedInstanceState) {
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
                getFirstData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With no next page the pull is closed at once, without a fetch.
                if (!isHasNext) {
                    listView.onLastRefreshComplete();
                } else {
                    getData();
                }
            }
        });

    }

    public void setDragAndDrop() {
        ListView listView = this.listView.getRefreshableView();
        int headerCount = listView.getHeaderViewsCount();
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // The local state carries the item's index in the content list, which is the list
            // position minus header rows, e.g. position 3 with one header gives 2.
            view.startDragAndDrop(null, new View.DragShadowBuilder(view), position - headerCount, 0);
            return true;
        });
        listView.setOnDragListener((view, event) -> {
            int action = event.getAction();
            int dropPosition = -1;
            if (action == DragEvent.ACTION_DROP) {
                int[] locationOnScreen = new int[2];
                listView.getLocationOnScreen(locationOnScreen);
                // The drop Y is relative to the list, so adding the list's screen top puts it in
                // the same screen coordinates as the children.
                float screenY = event.getY() + locationOnScreen[1];
                int firstVisibleIndex = listView.getFirstVisiblePosition();
                for (int i = 0; i < listView.getChildCount(); i++) {
                    View child = listView.getChildAt(i);
                    int[] childLocationOnScreen = new int[2];
                    child.getLocationOnScreen(childLocationOnScreen);
                    int childScreenY = childLocationOnScreen[1];
                    int childScreenYBottomEnd = childScreenY + child.getHeight();
                    if (screenY >= childScreenY && screenY <= childScreenYBottomEnd) {
                        // Visible child i maps to content index firstVisible + i - headers, e.g. 5
                        // + 2 - 1 = 6.
                        dropPosition = firstVisibleIndex + i - headerCount;
                        break;
                    }
                }
                // Dropped below every visible row, so the item moves to the end.
                if (dropPosition == -1) {
                    dropPosition = pageData.getContent().size() - 1;
                }
                int oldDragPosition = (int) event.getLocalState();
                if (oldDragPosition != dropPosition) {
                    // Remove-then-insert leaves the item at the target row's index, e.g. moving 0
                    // to 2 in [A,B,C,D] gives [B,C,A,D].
                    T object = pageData.getContent().remove(oldDragPosition);
                    pageData.getContent().add(dropPosition, object);
                    getBaseJWAdapter(pageData).notifyDataSetChanged();
                }
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps the list
            // receiving the later drop event.
            return true;
        });
    }

    public void removeDragAndDrop() {
        ListView listView = this.listView.getRefreshableView();
        listView.setOnItemLongClickListener(null);
        listView.setOnDragListener(null);
    }

    /**
     * リスト追加する
     */
    protected void addListData(Object data) {
        Page<T> dataPage = new Page<>();
        // Wraps a plain list as a one-page Page, so it takes the same replace-or-append path as
        // paged data.
        dataPage.setContent((List<T>) data);
        dataPage.setNumber(1);
        dataPage.setTotalElements(1);
        dataPage.setTotalPages(1);
        addPageData(dataPage);
    }

    protected void addPageData(Object pageObj) {
        isFirst = false;
        if (currentPage == INIT_CURRENT_PAGE) {
            isFirst = true;
            pageData = new Page<>();
            pageData = (Page<T>) pageObj;
        } else {
            pageData.getContent().addAll(((Page<T>) pageObj).getContent());
        }
        isHasNext = ((Page<T>) pageObj).isHasNext();
        // currentPage advances only when more pages exist, so it stops at the last page number
        // once the end is reached.
        if (isHasNext) currentPage++;
        registAdapter(getBaseJWAdapter(pageData));
        // An empty result hides the list and shows the noData layer; noData may be null, hence the
        // check below.
        listView.setVisibility(pageData.getContent().size() == 0 ? View.GONE : View.VISIBLE);
        if (noData != null) {
            noData.setVisibility(pageData.getContent().size() != 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * リストのアダプターを登録する
     */
    private void registAdapter(BaseAdapter baseJWAdapter) {
        // setAdapter is used for a fresh list and setLastAdapter after an append; both paths then
        // end the running refresh.
        if (isFirst) {
            listView.setAdapter(baseJWAdapter);
        } else {
            listView.setLastAdapter(baseJWAdapter);
        }
        listView.onLastRefreshComplete();
    }

    protected List<T> getAllPageData() {
        return pageData.getContent();
    }
}
