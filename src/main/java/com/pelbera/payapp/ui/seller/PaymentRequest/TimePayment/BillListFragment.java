/*
 * Shows a paged list of bill members for the seller and lets the seller register a new bill. The
 * inherited paging flow calls getPageData to fetch a page through billSv, getBaseJWAdapter to bind
 * that page to one reused BillListAdapter, and getListView and getNoDataView to find where to draw
 * it. getFirstData starts that flow again in three cases: when the fragment is created, when the
 * adapter reports a refresh, and when the registration dialog reports it is done.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentBillListBinding;
import com.pelbera.payapp.model.data.BillListDataContainer;
import com.pelbera.payapp.model.data.BillMember;
import com.pelbera.payapp.model.data.BillMemberSearchData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.BillSv;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogBillRegist;
import com.pelbera.payapp.ui.seller.Adapter.BillListAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.BillListAdapterView;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BillListFragment extends Hilt_BillListFragment<BillMember>  {
    /**
     * Filled in by BillListFragment_MembersInjector, which assigns the field directly, so the
     * field must not be private.
     */
    @Inject
    BillSv billSv;
    /**
     * Captured in onCreate and used by the request callback, the toasts and the registration
     * dialog.
     */
    Context context;

    private FragmentBillListBinding binding;
    BillListAdapter adapter = new BillListAdapter();
    /**
     * Built with default values and passed unchanged to every getBillKeyList call here.
     */
    BillMemberSearchData searchData = new BillMemberSearchData();

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentBillListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.billRegistPaBtn.setOnClickListener(v -> billRegistBtnAction());

        onCreateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding keeps it from holding the old
        // view tree. getListView and getNoDataView then need a new binding from onCreateView
        // before they work again.
        binding = null;
    }



    /**********************
     * Override Area
     ****************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getFirstData runs right after this, before onCreateView, so the context is taken first
        // for the request and for any toast it triggers.
        context = getContext();
        getFirstData();
    }
    @Override
    public void getPageData() {
        billSv.getBillKeyList(context, searchData, new  RestCallback<AppResult>(){

            @Override
            public void success(AppResult result) {
                // A response that is not successful shows the server message as a toast and adds
                // no rows. The fail callback does nothing here.
                if (result.isSuccess()) {
                    BillListDataContainer data = result.getData(BillListDataContainer.class);
                    addListData(data.getResultList());
                } else {
                    CustomToast.customToast(context, result.getMessage() );
                }
            }
            @Override
            public void fail(AppResult result) {
            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<BillMember> page) {
        // The same adapter instance is reused, so each page replaces its items and sets its
        // refresh listener again.
        adapter.setItems(page.getContent());
        adapter.setListener(new BillListAdapterView.IEventListener() {
            @Override
            public void isRefresh(boolean isRefresh) {
                if(isRefresh)
                getFirstData();
            }
        });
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
     * Opens the registration dialog with the shared billSv. A done result calls getFirstData
     * again, in the same way as the adapter's refresh listener.
     */
    public void billRegistBtnAction() {
        new DialogBillRegist(context, billSv, themeCont, context.getString(R.string.billRegist),  new DialogBillRegist.IEventListener() {
            @Override
            public void isDone(boolean isDone) {
                if(isDone)
                    getFirstData();
            }
        }).show();
    }
}
