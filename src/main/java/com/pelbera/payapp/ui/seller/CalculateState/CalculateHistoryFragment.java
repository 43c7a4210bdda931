/*
 * Lists settlement records page by page within a date window that moves to earlier dates once
 * paging runs past the last page. fragmentOnResume, called from outside, resets the window,
 * computes it from today and loads its first page; onResume itself loads nothing. getPageData
 * sends the current page and window, keeps total_page from the reply and appends the page.
 * pullUpToRefresh then either requests the next page or moves the window and restarts paging. The
 * binding exists only between onCreateView and onDestroyView, so the list and empty views must
 * only be read in that span.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentCalculateHistoryBinding;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.AdjustListData;
import com.pelbera.payapp.model.data.AdjustListDataContainer;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.CalculateSv;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.Adapter.CalculateHistoryAdapter;

import java.util.Date;

import javax.inject.Inject;

public class CalculateHistoryFragment extends Hilt_CalculateHistoryFragment<AdjustListData> {
    @Inject
    CalculateSv calculateSv;
    @Inject
    AccountInfo accountInfo;
    Context context;
    /**
     * total_page from the latest successful reply, which pullUpToRefresh compares with the current
     * page.
     */
    int totalPage;
    /**
     * null means no window yet, so the next agoMonth call ends the window at today.
     */
    String startDate = null;
    String endDate = null;

    CalculateHistoryAdapter adapter;
    private FragmentCalculateHistoryBinding binding;

    public CalculateHistoryFragment() {
        // Built once and refilled with each page's content in getBaseJWAdapter.
        adapter = new CalculateHistoryAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalculateHistoryBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inherited list setup reads views through binding, so it runs here, after
        // onCreateView has inflated it.
        onCreateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment holds no destroyed views. getListView and getNoDataView
        // dereference binding and must not run after this.
        binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    /**
     * With no end date, the window ends today in yyyy_MM_dd form. Otherwise the new end is the old
     * end passed through agoDate with -1 and then -30. In both cases the start is agoDate(end,
     * -30).
     */
    public void agoMonth(boolean showToast) {
        if (StrLib.isEmptyStr(endDate)) {
            endDate = DateLib.dateToString(new Date(), DateLib.DateFormatType.yyyy_MM_dd);
        } else {
            endDate = DateLib.agoDate(endDate, -1);
            endDate = DateLib.agoDate(endDate, -30);
        }

        startDate = DateLib.agoDate(endDate, -30);
        // The toast shows the new start date followed by the paylist_today string, not the
        // computed end date.
        if (showToast)
            CustomToast.customToast(getActivity(), "\"" + getString(R.string.SearchPeriod) + "\" : \n" + startDate + " ~ \"" + getString(R.string.paylist_today) + "\"");

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void fragmentOnResume() {
        startDate = null;
        endDate = null;

        // false keeps the period toast from showing when the screen opens.
        agoMonth(false);
        getFirstData(true);
    }

    @Override
    protected void pullDownToRefresh(){
        // Resets to the window ending today and shows the period toast, but this method does not
        // request data itself.
        startDate = null;
        endDate = null;

        agoMonth(true);
    }

    @Override
    protected void pullUpToRefresh(){
        // While the current page is at most totalPage, the next page of the same window is
        // fetched. Past that, the window moves and paging restarts with getFirstData(false).
        if(getCurrentPage() <= totalPage)
        {
            getData();
        }
        else
        {
            agoMonth(true);
            getFirstData(false);
        }
    }

    @Override
    public void getPageData() {
        calculateSv.getAdjustList(context, getCurrentPage(), startDate, endDate, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult res) {
                if(res.isSuccess()) {
                    AdjustListDataContainer container = res.getData(AdjustListDataContainer.class);
                    // Stored before addPageData so the next pull-up check uses this reply's page
                    // count.
                    totalPage = container.getTotal_page();
                    Page<AdjustListData>page = new Page<>(container.getList(), container);
                    // Marks the page as a date-window search before it is added.
                    page.setPeriodSearch(true);
                    addPageData(page);
                } else {
                    CustomToast.customToast(context, res.getMessage());
                }
            }

            @Override
            public void fail(AppResult res) {
                // A failed call also shows the reply's message.
                CustomToast.customToast(context, res.getMessage());
            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<AdjustListData> page) {
        adapter.setItems(page.getContent());
        return adapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.layoutListView.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        // The empty-state view comes from the included list layout, the same one as the list.
        return binding.layoutListView.noDataLl.getRoot();
    }
}
