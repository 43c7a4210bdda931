/*
 * Shows a paged list of sub-accounts with a delete action on each row. onResume, and each
 * successful delete, call getFirstData to reload the list. getPageData stamps the current page
 * number into the shared search data, fetches that page through SubAccountSv and hands it to
 * addPageData as a Page. getBaseJWAdapter, getListView and getNoDataView supply the adapter and
 * views that this paging uses.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentSubAccountListBinding;
import com.pelbera.payapp.model.data.ReqSubidSummaryData;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.SubIdListResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.Adapter.SubAccountAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.SubAccountAdapterView;

import java.util.Arrays;

import javax.inject.Inject;

public class SubAccountListFragment extends Hilt_SubAccountListFragment<SubAccountData> {
    /**
     * Captured in onCreate and used by the service calls, toasts and dialogs inside asynchronous
     * callbacks.
     */
    Context context;
    /**
     * Set in onCreateView and cleared in onDestroyView, so getListView and getNoDataView only work
     * while the view exists.
     */
    private FragmentSubAccountListBinding binding;

    @Inject
    SubAccountSv subAccountSv;
    @Inject
    AccountInfo accountInfo;

    /**
     * A single adapter instance is reused, and each getBaseJWAdapter call replaces its items.
     */
    SubAccountAdapter adapter = new SubAccountAdapter();

    /**
     * Search criteria reused for every request. Only the page number is written here, so all other
     * fields keep their default values.
     */
    ReqSubidSummaryData searchData = new ReqSubidSummaryData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubAccountListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls the no-argument onCreateView overload, a different method from the inflating
        // override above.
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
        context = getContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the fragment returns to the
        // foreground.
        getFirstData();
    }

    @Override
    public void getPageData() {
        // The page is written into the shared search data before the request, so the request
        // carries the current page.
        searchData.setPage(getCurrentPage());

        subAccountSv.subidList(context, accountInfo.getLoginResultWithRestart().getMainUserId(), searchData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if (result.isSuccess()) {
                    SubIdListResult data = result.getData(SubIdListResult.class);

                    // Wraps the returned rows together with the whole result object into a Page
                    // before handing them on.
                    Page<SubAccountData> page = new Page<>(data.getList(), data);
                    addPageData(page);
                } else {
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<SubAccountData> pageData) {
        // Loads the page's rows into the adapter and attaches the delete listener.
        adapter.setItems(pageData.getContent());
        adapter.setListener(new SubAccountAdapterView.IEventListener() {
            @Override
            public void delete(SubAccountData data) {
                // The confirm dialog sends the delete only when DONE is pressed. A successful
                // delete reloads from the first page, and a failed one shows the server's message.
                new DialogNormalText(context, themeCont, context.getString(R.string.noti), context.getString(R.string.questionDeleteUser), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalText.IEventListener() {
                    @Override
                    public void getBtnEnum(DialogBtnType dialogBtnType) {
                        if (dialogBtnType == DialogBtnType.DONE) {
                            subAccountSv.subidDelete(context, accountInfo.getLoginResultWithRestart().getMainUserId(), data.getNo(), new RestCallback<AppResult>() {
                                @Override
                                public void success(AppResult result) {
                                    if (result.isSuccess()) {
                                        // 데이터 갱신
                                        getFirstData();
                                        CustomToast.customToast(context, context.getString(R.string.deleteComplete));
                                    } else {
                                        CustomToast.customToast(context, result.getMessage());
                                    }
                                }

                                @Override
                                public void fail(AppResult result) {

                                }
                            });
                        }
                    }
                }).show();
            }
        });
        return adapter;
    }

    @Override
    public CommonListView getListView() {
        // Both views come from the included list layout in the binding.
        return binding.layoutListView.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutListView.noDataLl.getRoot();
    }
}
