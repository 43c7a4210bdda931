/*
 * Shows a paged list of payment summaries per sub account for a date range. A single
 * ReqSubidSummaryData holds the search criteria. The calendar, the day, week and month tabs and
 * the search dialog each change the criteria or the calendar period and then call getFirstData.
 * The overridden getPageData sends those criteria to SubAccountSv.subidSummaryList and passes each
 * successful result page to addPageData. getBaseJWAdapter, getListView and getNoDataView supply
 * the adapter and the views the base class uses, and the list is requested again on every
 * onResume.
 */
package com.pelbera.payapp.ui.seller.SubAccount;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySubAccountsPaymentHistoryBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.model.data.ReqSubidSummaryData;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.SubIdSummaryListResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.model.type.CalendarSearchType;
import com.pelbera.payapp.model.type.PeriodType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CalendarControllerViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;
import com.pelbera.payapp.ui.dialog.DialogSubAccountSearch;
import com.pelbera.payapp.ui.seller.Adapter.SubAccountPaymentHistoryAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class SubAccountPaymentHistoryActivity extends Hilt_SubAccountPaymentHistoryActivity<SubAccountData> {

    // <editor-fold defaultstate="collapsed" desc="Global Variables">
    Context context = this;
    private ActivitySubAccountsPaymentHistoryBinding binding;

    /**
     * A single adapter instance is kept; getBaseJWAdapter swaps its items and returns this same
     * object.
     */
    SubAccountPaymentHistoryAdapter adapter = new SubAccountPaymentHistoryAdapter();
    /**
     * Shared criteria: the calendar listener writes dates into it, getPageData sends it, and the
     * search dialog can replace it with its own object.
     */
    ReqSubidSummaryData reqSubidSummaryData = new ReqSubidSummaryData();

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Extra Inject">
    @Inject SubAccountSv subAccountSv;
    @Inject AccountInfo accountInfo;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onCreate">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySubAccountsPaymentHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.str_sub_id_payment_status), false, false);

        // Starts in period mode on today with a one-day period; each search from the calendar
        // copies its start and end dates into the criteria before reloading.
        binding.calendarVg.initPeriod(CalendarSearchType.PERIOD, EtcLib.getToday(), PeriodType.DAY, true, new CalendarControllerViewGroup.IEventListener() {
            @Override
            public void onSearch(String startDate, String endDate) {
                reqSubidSummaryData.setSdates(startDate);
                reqSubidSummaryData.setSdatee(endDate);
                getFirstData();
            }
        });

        // Label order must match the index checks in the listener below, where 0 is DAY, 1 is WEEK
        // and 2 is MONTH.
        ArrayList<String> tabName = new ArrayList<>(Arrays.asList("하루검색", "일주일검색", "한달검색"));

        binding.tapButtonViewGroup.setTabButtons(tabName, 0, R.styleable.ThemeColor_strawberry, R.styleable.ThemeColor_brownish_grey,
                R.styleable.ThemeColor_strawberry, new TapButtonViewGroup.IEventListener() {
                    @Override
                    public void getIndex(int index) {
                        // An index outside 0 to 2 leaves the period type unchanged but still
                        // reloads.
                        if(index == 0) {
                            binding.calendarVg.setPeriodType(PeriodType.DAY);
                        }else if(index == 1) {
                            binding.calendarVg.setPeriodType(PeriodType.WEEK);
                        }else if(index == 2){
                            binding.calendarVg.setPeriodType(PeriodType.MONTH);
                        }
                        getFirstData();
                    }
                });
        binding.bottomTabMenuVg.setData(this, CommonBottomTapMenuViewGroup.MenuType.NONE);
        binding.onSearchLl.setOnClickListener(view -> onSearchLlAction());

        onCreateView();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onResume">
    @Override
    public void onResume() {
        super.onResume();
        // Because onResume follows onCreate, the list is requested on first display and again each
        // time the user returns to this screen.
        getFirstData();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getPageData">
    @Override
    public void getPageData() {
        // Only a response with isSuccess true adds data; both the item list and the whole result
        // object go into the Page.
        subAccountSv.subidSummaryList(context, accountInfo.getLoginResultWithRestart().getMainUserId(), reqSubidSummaryData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()) {
                    SubIdSummaryListResult subIdSummaryListResult = result.getData(SubIdSummaryListResult.class);
                    Page<SubAccountData> pageData = new Page<>(subIdSummaryListResult.getSubidSummaryLists(), subIdSummaryListResult);

                    addPageData(pageData);
                }
            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getBaseJWAdapter">
    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<SubAccountData> contentsList) {
        // Each call replaces the adapter's items with the given page content.
        adapter.setItems(contentsList.getContent());
        return adapter;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getListView">
    @Override
    public CommonListView getListView() { return binding.layoutListView.listView; }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getNoDataView">
    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutListView.noDataLl.getRoot();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="상단 검색버튼 클릭 시">
    public void onSearchLlAction() {
        // The dialog gets the current criteria and the injected service and account info to build
        // its search from them.
        DialogSubAccountSearch dialog = new DialogSubAccountSearch(context, themeCont, subAccountSv, accountInfo, reqSubidSummaryData ,new DialogSubAccountSearch.IEventListener() {
            @Override
            public void getSearchData(ReqSubidSummaryData subidSummaryData, boolean resetTap) {
                // The dialog's object replaces the field, so later calendar searches write into
                // this new object.
                reqSubidSummaryData = subidSummaryData;
                if(resetTap) {
                    // When the dialog asks for it, the first tab, the one-day period, is selected
                    // again.
                    binding.tapButtonViewGroup.setClick(0);
                }
                // Shows the range as start, " ~ ", end, with the end date passed separately as the
                // second argument.
                binding.calendarVg.setDate(reqSubidSummaryData.getSdates() + " ~ " + reqSubidSummaryData.getSdatee(), reqSubidSummaryData.getSdatee());
                getFirstData();
            }
        });

        dialog.show();
    }
    // </editor-fold>
}
