/*
 * Shows one month of a seller's settlement data as a list of per-day entries, with the month's
 * total in the calendar header. A month calendar control writes the chosen month into searchDate
 * and calls getFirstData. getPageData sends searchDate to calculateSv and hands the resulting Page
 * to addPageData. getBaseJWAdapter, getListView and getNoDataView supply the adapter and views
 * that the base list logic draws into. searchDate is the shared state: the request, the adapter
 * and the row-click handler all read it.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.databinding.FragmentCalculateMonthStateBinding;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.PacCalendarContainer;
import com.pelbera.payapp.model.data.PacCalendarData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.CalculateSv;
import com.pelbera.payapp.model.type.CalendarSearchType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CalendarControllerViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.Adapter.CalculateMonthStateAdapter;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CalculateMonthSateFragment extends Hilt_CalculateMonthSateFragment<PacCalendarData> {

    @Inject
    AccountInfo accountInfo;
    @Inject
    CalculateSv calculateSv;

    private FragmentCalculateMonthStateBinding binding;
    /**
     * A single adapter instance is reused; getBaseJWAdapter refills it on each call rather than
     * building a new one.
     */
    CalculateMonthStateAdapter adapter = new CalculateMonthStateAdapter();
    private Context context;
    /**
     * searchDate is written in onCreate, again in onViewCreated and on every calendar search, so
     * the last writer decides which month the next request loads and which prefix row clicks use.
     */
    String searchDate="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalculateMonthStateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the calendar in month mode on today's date; the listener runs whenever the user
        // settles on a month.
        binding.calendarVg.init(CalendarSearchType.MONTH, EtcLib.getToday(), true, new CalendarControllerViewGroup.IEventListener() {
            @Override
            public void onSearch(String month, String startDate) {
                // The month from the calendar is turned into a first-of-month date string, so
                // every request receives a day-01 value.
                searchDate = month + "-01";
                getFirstData();
            }
        });

        // 리스트 클릭리스너
        binding.layoutListView.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // substring(0, 8) keeps the first eight characters, which for a yyyy-MM-dd value
                // are the year, the month and the trailing dash, and the tapped entry's day is
                // appended to that prefix. position is one ahead of the content index, so row 1
                // opens entry 0.
                String tmpSearchDate = searchDate.substring(0, 8) + pageData.getContent().get(position - 1).getDay();

                activityMoveCont.goCalculateDayDetail(context, tmpSearchDate);
            }
        });

        onCreateView();

        // This overrides the value set in onCreate just before the first load, so the initial
        // request uses EtcLib.getToday01 rather than the full date.
        searchDate = EtcLib.getToday01();
        getFirstData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here is why the request callback checks binding for null before it
        // updates the header text.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is stored for requests, toasts and the row-click navigation, all of which
        // run after onCreate.
        context = getContext();
        searchDate = DateLib.dateToString(new Date(), DateLib.DateFormatType.yyyy_MM_dd);
    }

    @Override
    public void getPageData() {
        // Requests the data for the logged-in account's main user and the current searchDate; the
        // callback can arrive after the view has been destroyed.
        calculateSv.putsellerController(context, accountInfo.getLoginResultWithRestart().getMainUserId(), searchDate, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if (result.isSuccess()) {

                    PacCalendarContainer container = result.getData(PacCalendarContainer.class);
                    // The Page pairs the day list with its container, and addPageData passes it to
                    // the base list.
                    Page<PacCalendarData> page = new Page<>(container.getDataCalendarValue(), container);
                    addPageData(page);

                    // The AtomicReference is a mutable holder that the lambda is allowed to
                    // update. Each entry's sumprice is converted with Long.valueOf and added, so
                    // entries of 1200 and 3000 give 4200, which is formatted as money for the
                    // header.
                    AtomicReference<Long> sumPrice = new AtomicReference<>(0l);
                    container.getDataCalendarValue().forEach(data -> {
                        sumPrice.updateAndGet(v -> v + Long.valueOf(data.getSumprice()));
                    });
                    if (binding != null) {
                        binding.calendarVg.setContentTv("(총액 : " + StrLib.makeMoneyType(sumPrice.get()) + "원)");
                    }
                } else {
                    // On a non-success result the server's message is shown as a toast and no page
                    // is added.
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<PacCalendarData> tPage) {
        // Loads this page's entries and the current searchDate into the shared adapter before
        // returning it.
        adapter.setItems(tPage.getContent());
        adapter.setData(searchDate);

        return adapter;
    }

    @Override
    public CommonListView getListView() {
        // Both view getters read binding, so they work only between onCreateView and
        // onDestroyView.
        return binding.layoutListView.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutListView.noDataLl.getRoot();
    }
}
