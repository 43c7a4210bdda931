/*
 * Shows a paged list of fixed-period payments, filtered by a status tab and by an optional search
 * dialog. Picking a tab writes the matching status into the shared search object and then calls
 * getFirstData. The getPageData override sends the current page number and that search object to
 * the service, and passes each successful result to addPageData. The search dialog edits the same
 * object and turns its chosen status back into a tab click, so a reload goes through the tab
 * listener. The binding is only valid between onCreateView and onDestroyView.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentTimePaymentListBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.FixedPeriodPaymentListData;
import com.pelbera.payapp.model.data.FixedPeriodPaymentListDataContainer;
import com.pelbera.payapp.model.data.FixedPeriodPaymentSearch;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.TimePaymentSv;
import com.pelbera.payapp.model.type.TimePaymentTapType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogTimePaymentSearch;
import com.pelbera.payapp.ui.seller.Adapter.TimePaymentAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TimePaymentListFragment extends Hilt_TimePaymentListFragment<FixedPeriodPaymentListData> {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that touches the tabs or list must
     * run while the view exists.
     */
    private FragmentTimePaymentListBinding binding;
    @Inject
    TimePaymentSv timePaymentSv;

    /**
     * Taken in onCreate and used for string lookups, the service call and toasts; it is null
     * before onCreate runs.
     */
    Context context;
    /**
     * One adapter is kept for the fragment's whole life, and getBaseJWAdapter swaps its items
     * instead of building a new one.
     */
    TimePaymentAdapter adapter = new TimePaymentAdapter();

    /**
     * Shared filter read by getPageData, written by getData and replaced by the search dialog; a
     * null sstate means no status filter.
     */
    FixedPeriodPaymentSearch fixedPeriodPaymentSearch = new FixedPeriodPaymentSearch();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentTimePaymentListBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    /**
     * Builds the six tab labels and wires each tab index to a status load.
     */
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreateView();
        // The label order must match the index branches in the tab listener and in
        // updateTapWidthGetData, or a tab would load the wrong status.
        ArrayList<String> temp = new ArrayList<>(Arrays.asList(
                context.getString(R.string.all),
                context.getString(R.string.str_request_fixed_payment_period),
                context.getString(R.string.str_confirm_fixed_payment_period),
                context.getString(R.string.str_error_fixed_payment_period),
                context.getString(R.string.str_termination_fixed_payment_period),
                context.getString(R.string.str_stoppage_fixed_payment_period)
        ));

        // Passes the labels, index 0 as the first selected tab, and three theme colour style
        // entries.
        binding.tapButtonViewGroup.setTabButtons(
                temp, 0,
                R.styleable.ThemeColor_strawberry,
                R.styleable.ThemeColor_brownish_grey,
                R.styleable.ThemeColor_strawberry,
                index -> {
                    // Maps the tab index to a status type; for example, index 2 gives
                    // STATUS_CONFIRM. An index outside 0 to 5 loads nothing.
                    if (index == 0)
                        getData(TimePaymentTapType.STATUS_ALL);
                    else if (index == 1)
                        getData(TimePaymentTapType.STATUS_REQUEST);
                    else if (index == 2)
                        getData(TimePaymentTapType.STATUS_CONFIRM);
                    else if (index == 3)
                        getData(TimePaymentTapType.STATUS_ERROR);
                    else if (index == 4)
                        getData(TimePaymentTapType.STATUS_TERMINATION);
                    else if (index == 5)
                        getData(TimePaymentTapType.STATUS_STOPPAGE);
                }
        );
        // A page restored with the screen is selected before it is made, so it loads its list here.
        if (savedInstanceState != null)
            fragmentOnResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clicking tab 0 runs the tab listener and loads every status; it needs a live binding, so it
     * only works after the view is created.
     */
    public void fragmentOnResume() {
        binding.tapButtonViewGroup.setClick(0);
    }

    @Override
    public void getPageData() {
        // The filter is read when the request is sent, so a search or tab change made while a
        // request is in flight does not change that request.
        timePaymentSv.timePaymentList(
                context,
                getCurrentPage(),
                fixedPeriodPaymentSearch,
                new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult result) {
                        if (result.isSuccess()) {
                            FixedPeriodPaymentListDataContainer data = result.getData(FixedPeriodPaymentListDataContainer.class);
                            // Wraps the item list together with the whole container as one page
                            // for the base list.
                            Page<FixedPeriodPaymentListData> pageData = new Page<>(data.getFixedPeriodPaymentListData(), data);
                            addPageData(pageData);
                        } else
                            CustomToast.customToast(context, result.getMessage());
                    }

                    @Override
                    public void fail(AppResult result) {

                    }
                }
        );
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<FixedPeriodPaymentListData> data) {
        // Replaces the adapter's items with this page's content and hands back the same adapter
        // instance.
        adapter.setItems(data.getContent());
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

    /**
     * Opens the search dialog on the current filter; when the dialog confirms, the returned filter
     * becomes the shared one and the list reloads through a tab click.
     */
    public void onSearch() {
        DialogTimePaymentSearch dialog = new DialogTimePaymentSearch(getActivity(), fixedPeriodPaymentSearch, new DialogTimePaymentSearch.IEventListener() {
            @Override
            public void EventListener(FixedPeriodPaymentSearch data) {
                // Each date is trimmed only when it is present; a start date ending in " 00:00:00"
                // or an end date ending in " 23:59:59" keeps only the date part.
                if (!StrLib.isEmptyStr(data.getSregdate_s()))
                    data.setSregdate_s(data.getSregdate_s().replace(" 00:00:00", ""));
                if (!StrLib.isEmptyStr(data.getSregdate_e()))
                    data.setSregdate_e(data.getSregdate_e().replace(" 23:59:59", ""));
                fixedPeriodPaymentSearch = data;
                // Moves the tab selection to the chosen status, and that click triggers the
                // reload.
                updateTapWidthGetData(fixedPeriodPaymentSearch.getSstate());
                hideAllKeyboard();
            }
        });

        dialog.show(getFragmentManager(), "DialogTimePaymentSearch");
    }

    /**
     * Turns a status code into a tab click: an empty or null state selects tab 0, and "0", "1",
     * "2", "4" and "8" select tabs 1 to 5. Any other code clicks nothing, so nothing is reloaded.
     */
    private void updateTapWidthGetData(String state) {
        if (StrLib.isEmptyStr(state))
            binding.tapButtonViewGroup.setClick(0);
        else if (state.equals("0"))
            binding.tapButtonViewGroup.setClick(1);
        else if (state.equals("1"))
            binding.tapButtonViewGroup.setClick(2);
        else if (state.equals("2"))
            binding.tapButtonViewGroup.setClick(3);
        else if (state.equals("4"))
            binding.tapButtonViewGroup.setClick(4);
        else if (state.equals("8"))
            binding.tapButtonViewGroup.setClick(5);
    }

    /**
     * STATUS_ALL clears the status to null; any other type stores its numeric value as a string.
     * The first page is then loaded with the updated filter.
     */
    private void getData(TimePaymentTapType type) {
        if (type != TimePaymentTapType.STATUS_ALL)
            fixedPeriodPaymentSearch.setSstate(String.valueOf(type.getValue()));
        else
            fixedPeriodPaymentSearch.setSstate(null);

        getFirstData();
    }
}
