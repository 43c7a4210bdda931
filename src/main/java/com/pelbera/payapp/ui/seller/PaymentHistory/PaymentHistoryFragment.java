/*
 * Shows one payment state's history (request, complete or cancel) as a paged list inside
 * PaymentHistoryActivity, whose shared search data every tab reads and writes. setParentActivity
 * must run before the fragment resumes, because onResume and every search step dereference
 * parentActivity and historyStateType. agoWeek writes a one-week date window for this state into
 * the shared search data. getPageData then stamps the state and current page onto that data and
 * posts it through PaymentSv. On success it keeps total_page and appends the returned list as a
 * Page, and pulling up past the last page slides the window a week further back and starts a fresh
 * listing.
 */
package com.pelbera.payapp.ui.seller.PaymentHistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentPaymentHistoryBinding;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.PayListData;
import com.pelbera.payapp.model.data.PayListDataContainer;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.PaymentHistoryStateType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.Adapter.PaymentHistoryAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PaymentHistoryFragment extends Hilt_PaymentHistoryFragment<PayListData> {
    /**
     * Null outside the view's lifetime, because onDestroyView clears it, so the view accessors
     * below must not run after that.
     */
    private FragmentPaymentHistoryBinding binding;
    PaymentHistoryActivity parentActivity;
    /**
     * Set first by setParentActivity to the parent activity, then replaced by getContext() in
     * onCreate.
     */
    Context context;
    @Inject
    PaymentSv paymentSv;
    /**
     * The fragment keeps one adapter for its whole life, and getBaseJWAdapter only swaps its
     * items.
     */
    PaymentHistoryAdapter adapter = new PaymentHistoryAdapter();
    /**
     * Stays false until the first onResume completes, and is reset to false when a row opens its
     * detail screen, so the next onResume reloads the list if this tab is the selected one.
     */
    boolean userVisibleHint = false;
    PaymentHistoryStateType historyStateType;

    /**
     * Page count from the last successful response; it stays 0 until one arrives, and it steers
     * pullUpToRefresh.
     */
    int totalPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.layoutListView.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the flag makes the onResume after returning from the detail screen
                // reset the window and reload.
                userVisibleHint = false;
                // The clicked position is one ahead of the content index, so position 1 reads item
                // 0.
                String reqNo = pageData.getContent().get(position-1).getReqno();
                activityMoveCont.goPaymentHistoryDetail(context, reqNo);
            }
        });

        // Calls the inherited no-argument onCreateView, not the inflating override above.
        onCreateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Binds the fragment to its activity and state and returns itself so it can be chained after
     * construction; it must be called before the fragment resumes.
     */
    public PaymentHistoryFragment setParentActivity(PaymentHistoryActivity parent, PaymentHistoryStateType stateType) {
        context = parent;
        this.parentActivity = parent;
        this.historyStateType = stateType;

        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only for the tab the activity has selected, so tabs resumed in the background
        // stay idle; the flag is then set so later visibility changes are handled by
        // setMenuVisibility.
        if(!userVisibleHint && parentActivity.getSelectedType() == historyStateType) {
            agoWeek(true, false);
            getFirstData(true);
        }
        userVisibleHint = true;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Skips a visibility change that arrives before the first resume, leaving that initial
        // load to onResume.
        if(menuVisible  && userVisibleHint) {
            agoWeek(true, false);
            getFirstData(true);
        }
    }

    public void onSearch(boolean periodSearch) {
        // Without periodSearch the search data keeps the range it already holds, and only the
        // fetch restarts.
        if(periodSearch) agoWeek(true, false);

        getFirstData(true);
    }

    @Override
    protected void pullDownToRefresh() {
        // Only resets the search window to the week ending today; no fetch is started here.
        agoWeek(true, false);
    }

    @Override
    protected void pullUpToRefresh() {
        // Example: with totalPage 3, pages up to 3 keep loading. At page 4 the window moves a week
        // back, a toast shows the new start, and listing restarts through getFirstData(false).
        if(getCurrentPage()<=totalPage) {
            getData();
        } else {
            agoWeek(false, true);
            getFirstData(false);
        }
    }

    @Override
    public void getPageData() {
        // State and page are written into the activity's shared search object right before each
        // request, because the other tabs write to the same object.
        parentActivity.getPayListSearchData().setSState(historyStateType.getValue());
        parentActivity.getPayListSearchData().setPage(getCurrentPage());
        paymentSv.getPayList(context, parentActivity.getPayListSearchData(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()) {
                    PayListDataContainer body = result.getData(PayListDataContainer.class);
                    totalPage = body.getTotal_page();
                    Page<PayListData> page = new Page<>(body.getList(), body);
                    page.setPeriodSearch(true);
                    addPageData(page); //리스트
                } else CustomToast.customToast(context, result.getMessage());
            }

            // Failures are dropped without feedback; only a non-success result shows a toast.
            @Override
            public void fail(AppResult result) {}
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<PayListData> page) {
        // Replaces the shared adapter's items with the page content and hands back the same
        // adapter instance.
        adapter.setItems(page.getContent());
        return adapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.layoutListView.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutListView.noDataLl.getRoot();
    }

    /*
    * 상태값별 검색 기간을 1주일 단위로 설정 */
    public void agoWeek(boolean isSearch, boolean isToast) {
        // calendar holds the window's end date as yyyy-MM-dd and starts at today; with isSearch
        // true it stays today, giving a window that ends today.
        String calendar = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        // With isSearch false the new end comes from this state's stored end: one day before it
        // via agoDayCalendar, then passed through DateLib.agoDate with -7. The guard reads the
        // registration end for REQUEST and the stored start for COMPLETE and CANCEL; if that
        // guarded field is empty, the end stays today.
        if(!isSearch) {
            if(historyStateType == PaymentHistoryStateType.REQUEST) {
                if(!StrLib.isEmptyStr(parentActivity.getPayListSearchData().getSregdate_e())) {
                    calendar = DateLib.agoDate(
                        agoDayCalendar(parentActivity.getPayListSearchData().getSregdate_e()),
                        -7);
                }
            } else if(historyStateType == PaymentHistoryStateType.COMPLETE) {
                if(!StrLib.isEmptyStr(parentActivity.getPayListSearchData().getStartPayDate())) {
                    calendar = DateLib.agoDate(
                        agoDayCalendar(parentActivity.getPayListSearchData().getEndPayDate()),
                        -7);
                }
            } else if(historyStateType == PaymentHistoryStateType.CANCEL) {
                if(!StrLib.isEmptyStr(parentActivity.getPayListSearchData().getStartCancelDate())) {
                    calendar = DateLib.agoDate(
                        agoDayCalendar(parentActivity.getPayListSearchData().getEndCancelDate()),
                        -7);
                }
            } else calendar = "";
        }
        // The start is derived from the end with the same -7 step. For a state outside the three,
        // calendar is empty and none of the writes below run.
        String beforeWeek = DateLib.agoDate(calendar, -7);

        // Every state sets the registration range. REQUEST clears the pay and cancel ranges, and
        // COMPLETE clears the cancel range. CANCEL clears the pay range.
        if(historyStateType == PaymentHistoryStateType.REQUEST) {
            parentActivity.getPayListSearchData().setSregdate_s(beforeWeek);
            parentActivity.getPayListSearchData().setSregdate_e(calendar);
            parentActivity.getPayListSearchData().setSpaydate_s("");
            parentActivity.getPayListSearchData().setSpaydate_e("");
            parentActivity.getPayListSearchData().setScanceldate_s("");
            parentActivity.getPayListSearchData().setScanceldate_e("");
        } else if(historyStateType == PaymentHistoryStateType.COMPLETE) {
            parentActivity.getPayListSearchData().setSregdate_s(beforeWeek);
            parentActivity.getPayListSearchData().setSregdate_e(calendar);
            parentActivity.getPayListSearchData().setSpaydate_s(beforeWeek);
            parentActivity.getPayListSearchData().setSpaydate_e(calendar);
            parentActivity.getPayListSearchData().setScanceldate_s("");
            parentActivity.getPayListSearchData().setScanceldate_e("");
        } else if(historyStateType == PaymentHistoryStateType.CANCEL) {
            parentActivity.getPayListSearchData().setSregdate_s(beforeWeek);
            parentActivity.getPayListSearchData().setSregdate_e(calendar);
            parentActivity.getPayListSearchData().setSpaydate_s("");
            parentActivity.getPayListSearchData().setSpaydate_e("");
            parentActivity.getPayListSearchData().setScanceldate_s(beforeWeek);
            parentActivity.getPayListSearchData().setScanceldate_e(calendar);
        }

        // The toast shows the computed start and the localized today label as the end.
        if(isToast) {
            CustomToast.customToast(
                getActivity(),
                "\"" +getString(R.string.SearchPeriod)+ "\" : \n" +
                        beforeWeek + " ~ \"" +getString(R.string.paylist_today)+ "\"");
        }
    }

    /**
     * Parses a yyyy-MM-dd date and returns the date seven days earlier; on a parse failure the
     * stack trace is printed and the result is seven days before the current date.
     */
    public String agoWeekCalendar(String currentDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c1 = Calendar.getInstance();
        try { c1.setTime(sdf.parse(currentDate)); } catch (ParseException e) { e.printStackTrace(); }
        c1.add(Calendar.DATE, - 7);
        return sdf.format(c1.getTime());
    }

    /**
     * Same as agoWeekCalendar with a one-day step; agoWeek uses it to move off the stored end date
     * before stepping back.
     */
    public String agoDayCalendar(String currentDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c1 = Calendar.getInstance();
        try { c1.setTime(sdf.parse(currentDate)); } catch (ParseException e) { e.printStackTrace(); }
        c1.add(Calendar.DATE, - 1);
        return sdf.format(c1.getTime());
    }
}
