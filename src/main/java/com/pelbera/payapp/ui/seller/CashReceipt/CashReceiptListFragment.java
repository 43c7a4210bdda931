/*
 * Shows a paged list of cash receipts filtered by search criteria. The base class drives paging:
 * it calls getPageData for the current page and takes the adapter, list view and empty view from
 * the three getters. getPageData asks CashSv for that page using cashReceiptListSearchData and
 * hands the reply back through addPageData. fragmentOnResume and onSearch both restart from the
 * first page through getFirstData, while onResume itself loads nothing.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelbera.payapp.databinding.FragmentCashRecieptListBinding;
import com.pelbera.payapp.model.data.CashReceiptListSearchData;
import com.pelbera.payapp.model.data.CashRecieptListData;
import com.pelbera.payapp.model.data.CashRecieptListDataContainer;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.CashSv;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogCashReceiptSearch;
import com.pelbera.payapp.ui.seller.Adapter.CashReceiptAdapter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CashReceiptListFragment extends Hilt_CashReceiptListFragment<CashRecieptListData> {

    /**
     * Set in onCreateView and cleared in onDestroyView. getListView and getNoDataView dereference
     * it, so they only work while the view exists.
     */
    private FragmentCashRecieptListBinding binding;
    CashReceiptAdapter cashReceiptAdapter = new CashReceiptAdapter();
    Context context;
    @Inject
    CashSv cashSv;
    /**
     * Holds the filter across searches. The dialog's result replaces it, and getPageData rewrites
     * its page number before each request.
     */
    CashReceiptListSearchData cashReceiptListSearchData = new CashReceiptListSearchData();

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentCashRecieptListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onCreateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured at creation and used for the service calls and the error toasts.
        this.context = getContext();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Reloads from the first page. onResume does not do this, so this method is the one that
     * refreshes the list.
     */
    public void fragmentOnResume() {
        getFirstData();
    }

    public void onSearch() {
        // The dialog opens with the current criteria. On confirm its result replaces the field,
        // keyboards are hidden, and the list restarts from page one.
        DialogCashReceiptSearch dialogCashReceiptSearch = new DialogCashReceiptSearch(getActivity(), themeCont, cashReceiptListSearchData, new DialogCashReceiptSearch.IEventListener() {
            @Override
            public void EventListener(CashReceiptListSearchData cashReceiptListSearchData) {
                CashReceiptListFragment.this.cashReceiptListSearchData = cashReceiptListSearchData;
                hideAllKeyboard(); // 모든 키보드 내리기
                getFirstData();
            }
        });

        dialogCashReceiptSearch.show();
    }

    @Override
    public void getPageData() { // 데이터
        // The page number is set just before the request, so one search object carries both the
        // filter and the page being fetched.
        cashReceiptListSearchData.setPage(getCurrentPage());
        cashSv.getCashRecieptList(context, cashReceiptListSearchData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult appResult) {
                if (appResult.isSuccess()) {
                    CashRecieptListDataContainer cashRecieptListDataContainer = appResult.getData(CashRecieptListDataContainer.class);
                    // The Page is built from the list content plus the container itself, which is
                    // passed as the second argument.
                    Page<CashRecieptListData> page = new Page<>(cashRecieptListDataContainer.getList(), cashRecieptListDataContainer);
                    addPageData(page);
                } else {
                    // On an unsuccessful result only the message is shown, and no page is added.
                    CustomToast.customToast(context, appResult.getMessage());
                }
            }

            @Override
            public void fail(AppResult appResult) {

            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<CashRecieptListData> mDatas) {
        // The same adapter is reused: its items are replaced with the page's content and it is
        // returned to the base class.
        cashReceiptAdapter.setItems(mDatas.getContent());
        return cashReceiptAdapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.layoutListView.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutListView.noDataLl.getRoot();
    }
}
