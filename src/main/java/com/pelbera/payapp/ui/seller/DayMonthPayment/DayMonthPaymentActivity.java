/*
 * Shows either one day's or one month's payments, with a total count and total amount, chosen by
 * the calendarSearchType intent extra. onCreate reads the extras and then wires the title,
 * calendar and domestic/overseas tabs. The calendar and tab callbacks and onResume all call the
 * inherited getFirstData. The base class asks getPageData for data; it sends a day or month
 * request through PaymentSv, and the results go to addPageData or addListData. getBaseJWAdapter
 * turns the page content into typed rows for the matching adapter. calendarSearchType, searchDate
 * and currencyUnitType are state shared by every request, and a row tap opens either a payment
 * detail or this screen again in day mode.
 */
package com.pelbera.payapp.ui.seller.DayMonthPayment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityDayMonthPaymentBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.PayDailyCount;
import com.pelbera.payapp.model.data.PayListData;
import com.pelbera.payapp.model.data.PayListDataContainer;
import com.pelbera.payapp.model.data.PayListSearchData;
import com.pelbera.payapp.model.data.PayMonthData;
import com.pelbera.payapp.model.data.PayMonthlyData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.CalendarSearchType;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CalendarControllerViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.Adapter.PayMonthAdapter;
import com.pelbera.payapp.ui.seller.Adapter.PaymentHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The page type is Object because page content holds PayListData in day mode and PayMonthData in
 * month mode.
 */
public class DayMonthPaymentActivity extends Hilt_DayMonthPaymentActivity<Object> implements AdapterView.OnItemClickListener {

    private ActivityDayMonthPaymentBinding binding;

    @Inject
    PaymentSv paymentSv;

    /**
     * Set once in onCreate and never changed. It picks the request, the adapter and the click
     * target.
     */
    CalendarSearchType calendarSearchType;
    /**
     * Starts from the intent extra and is replaced by each calendar search. In month mode it is
     * the prefix of the day key built in onItemClick.
     */
    String searchDate;
    /**
     * Both adapters are built up front, but only the one matching calendarSearchType is ever
     * returned.
     */
    PaymentHistoryAdapter dayAdapter = new PaymentHistoryAdapter();
    PayMonthAdapter monthAdapter = new PayMonthAdapter();

    Context context = this;
    /**
     * KRW matches tab index 0, which is the tab selected at start.
     */
    CurrencyUnitType currencyUnitType = CurrencyUnitType.KRW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calendarSearchType = (CalendarSearchType) getIntent().getSerializableExtra("calendarSearchType");
        // Without a mode the screen cannot run. The return stops before the binding is inflated,
        // because every later line uses it.
        if (calendarSearchType == null) {
            CustomToast.customToast(context, "CalendarSearchType 타입이 없습니다. ");
            finish();
            return;
        }
        searchDate = getIntent().getStringExtra("searchDate");

        binding = ActivityDayMonthPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (calendarSearchType == CalendarSearchType.DAY) {
            binding.titleBarVg.setInit(getString(R.string.todayPaymentStatus), false, false);
        } else {
            binding.titleBarVg.setInit(getString(R.string.thisMonthPaymentStatus), false, false);
        }
        // A calendar search stores the new date and reloads from the first page.
        binding.calendarVg.init(calendarSearchType, searchDate, false, new CalendarControllerViewGroup.IEventListener() {
            @Override
            public void onSearch(String searchDate, String memo) {
                DayMonthPaymentActivity.this.searchDate = searchDate;
                getFirstData();
            }
        });

        // 국내해외 선택
        List<String> tabList = new ArrayList<>();
        tabList.add(context.getString(R.string.account_state_local));
        tabList.add(context.getString(R.string.account_state_global));
        // Index 0 is the domestic tab (KRW) and index 1 the overseas tab (USD). Both the unit
        // icons and the unit label follow the selection.
        binding.searchTapViewGroup.setTabButtons(tabList, 0, R.styleable.ThemeColor_strawberry, R.styleable.ThemeColor_brownish_grey, R.styleable.ThemeColor_strawberry, new TapButtonViewGroup.IEventListener() {
            @Override
            public void getIndex(int index) {
                // Any index other than 0 maps to USD.
                currencyUnitType = (index == 0) ? CurrencyUnitType.KRW : CurrencyUnitType.USD;
                binding.won1Iv.setBackgroundResource(currencyUnitType == CurrencyUnitType.KRW ? R.drawable.won : R.drawable.dollar);
                binding.won2Iv.setBackgroundResource(currencyUnitType == CurrencyUnitType.KRW ? R.drawable.won : R.drawable.dollar);
                TextView wonTv = binding.wonTv;
                wonTv.setText(getText(currencyUnitType == CurrencyUnitType.KRW ? R.string.won : R.string.dallar));
                // A currency change restarts paging, because the list and totals are fetched per
                // currency.
                getFirstData();
            }
        });
        binding.layoutListView.listView.setOnItemClickListener(this);

        onCreateView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate, so data is
        // loaded even before any calendar or tab event.
        getFirstData();
    }

    @Override
    public void getPageData() {
        if (calendarSearchType == CalendarSearchType.DAY) {
            getDayPayList();
        } else {
            getMonthPayList();
        }
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<Object> page) {
        if (calendarSearchType == CalendarSearchType.DAY) {
            List<PayListData> list = new ArrayList<>();
            // Each item is cast to the current mode's type; the mode is fixed, so the page holds
            // only that type.
            for (Object itm : page.getContent()) {
                list.add((PayListData) itm);
            }
            dayAdapter.setItems(list);
            return dayAdapter;
        } else {
            List<PayMonthData> list = new ArrayList<>();
            for (Object itm : page.getContent()) {
                list.add((PayMonthData) itm);
            }
            monthAdapter.setItems(list);
            // The month adapter also receives the currency and the month key for drawing its rows.
            monthAdapter.setData(currencyUnitType, searchDate);
            return monthAdapter;
        }
    }

    @Override
    public CommonListView getListView() {
        return binding.layoutListView.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutListView.noDataLl.getRoot();
    }

    /**
     * 일 결제 요약정보
     */
    private void getDayPayCnt() {
        // Refreshes the summary totals for the selected day and currency. It is called from the
        // day list's success callback, so it runs after each page result.
        paymentSv.putPayDailyCount(context, currencyUnitType, searchDate, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if (result.isSuccess()) {
                    PayDailyCount data = result.getData(PayDailyCount.class);
                    // The count and the amount are both narrowed to int before money formatting.
                    binding.totlaPaymentCntTv.setText(StrLib.makeMoneyType((int) data.getTotal_count()));
                    binding.totlaPaymentPriceTv.setText(StrLib.makeMoneyType((int) data.getTotal_amt()));
                } else {
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {
            }
        });
    }

    /**
     * 결제 리스트(일별)
     */
    private void getDayPayList() {
        PayListSearchData data = new PayListSearchData();
        // The page number comes from the base paging state, so later pages reuse the same filter.
        data.setPage(getCurrentPage());
        data.setSMunit(currencyUnitType == CurrencyUnitType.KRW ? "krw" : "usd");
        data.setSState("4");
        // The pay-date start and end are both searchDate, which limits results to that one day;
        // the registration end date is bounded to the same day.
        data.setSpaydate_s(searchDate);
        data.setSpaydate_e(searchDate);
        data.setSregdate_e(searchDate);

        paymentSv.getPayList(context, data, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if (result.isSuccess()) {
                    PayListDataContainer data = result.getData(PayListDataContainer.class);
                    // The container is passed next to its list, so the Page can read paging
                    // details from it.
                    Page page = new Page<>(data.getList(), data);
                    addPageData(page);
                } else
                    CustomToast.customToast(context, result.getMessage());
                // Called whether or not the list request succeeded, but only when a response
                // arrives, not on fail.
                getDayPayCnt();
            }

            @Override
            public void fail(AppResult result) {
            }
        });
    }

    /**
     * 결제 리스트(월별)
     */
    private void getMonthPayList() {
        paymentSv.putPayMonthlyList(context, currencyUnitType, searchDate, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if (result.isSuccess()) {
                    PayMonthlyData data = result.getData(PayMonthlyData.class);
                    // The whole month list is added at once through addListData; the current page
                    // number is not used here.
                    addListData(data.getListValue());
                    binding.totlaPaymentCntTv.setText(StrLib.makeMoneyType((int) data.getTotal_count()));
                    // KRW totals are formatted unchanged. USD totals are divided by 100, so a
                    // total_amt of 12345 shows as 123.45 in USD format.
                    if (currencyUnitType == CurrencyUnitType.KRW)
                        binding.totlaPaymentPriceTv.setText(StrLib.makeMoneyType(data.getTotal_amt()));
                    else binding.totlaPaymentPriceTv.setText(StrLib.makeMoneyType(CurrencyUnitType.USD, data.getTotal_amt() / 100f));

                } else
                    CustomToast.customToast(context, result.getMessage());
            }

            @Override
            public void fail(AppResult result) {
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (calendarSearchType == CalendarSearchType.DAY) {
            // List position n maps to content index n-1, so position 0 is not a content row. A
            // day-mode tap opens the detail for that payment's reqno.
            activityMoveCont.goPaymentHistoryDetail(context, ((PayListData) pageData.getContent().get(position - 1)).getReqno());
        } else {
            // A month-mode tap opens this screen in day mode, with the key built as the month key,
            // a dash, and the row's day.
            activityMoveCont.goDayMonthPayment(context, CalendarSearchType.DAY, searchDate + "-" + ((PayMonthData) pageData.getContent().get(position - 1)).getDay());
        }
    }
}
