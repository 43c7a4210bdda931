/*
 * Lists the seller's mini-shop links page by page, with a register button and a shop-name search.
 * One MyLinkListReqData object lives as long as the fragment. getPageData stamps the current page
 * on it before each request, and onSearch copies the entered shop name into it before calling
 * getFirstData, so the filter carries over to later pages and resumes. Each server response is
 * wrapped, rows and container together, in a Page for addPageData.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.databinding.FragmentMylinkListBinding;
import com.pelbera.payapp.model.data.MyLinkDetail;
import com.pelbera.payapp.model.data.MyLinkListDataContainer;
import com.pelbera.payapp.model.data.MyLinkListReqData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.MyLinkSv;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogMinishopSearch;
import com.pelbera.payapp.ui.seller.Adapter.MyLinkListAdapter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyLinkListFragment extends Hilt_MyLinkListFragment<MyLinkDetail> {
    private FragmentMylinkListBinding binding;
    /**
     * Taken from getContext in onCreate and used for requests, toasts, dialogs and navigation.
     */
    Context context;

    @Inject
    ActivityMoveController activityMoveCont;
    @Inject
    MyLinkSv myLinkSv;

    MyLinkListAdapter adapter = new MyLinkListAdapter();
    /**
     * Shared request state: the page number and the shop-name filter both persist here between
     * calls.
     */
    MyLinkListReqData myLinkListReqData = new MyLinkListReqData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMylinkListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.myLinkRegistBtn.setOnClickListener(v->{
            myLinkRegistBtnAction();
        });

        // Runs while binding is set. getListView and getNoDataView read through binding, so they
        // work only between onCreateView and onDestroyView.
        onCreateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Binding is null from here on, until a new view is inflated.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }


    @Override
    public void onResume(){
        super.onResume();

        getFirstData();
    }

    @Override
    public void getPageData() {
        // The page number is written into the shared request just before sending, so each request
        // carries both that page and any search filter.
        myLinkListReqData.setPage(getCurrentPage());
        myLinkSv.inShopLists(context, myLinkListReqData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if (result.isSuccess()) {
                    MyLinkListDataContainer myLinkListDatas = result.getData(MyLinkListDataContainer.class);

                    // The row list and the whole container both go into the Page that addPageData
                    // receives.
                    Page<MyLinkDetail> page = new Page<>(myLinkListDatas.getInShopListDatas(), myLinkListDatas);
                    addPageData(page);

                } else {
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {
                // The fail path also shows the result message as a toast.
                CustomToast.customToast(context, result.getMessage());
            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<MyLinkDetail> page) {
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

    public void myLinkRegistBtnAction() {
        // Called with no code and true, unlike the detail screen's edit call, which passes its
        // code and false.
        activityMoveCont.goMiniShopRegMod(context, null, true);
    }

    public void onSearch() {
        new DialogMinishopSearch(context, themeCont, myLinkListReqData, new DialogMinishopSearch.IEventListener() {
            @Override
            public void EventListener(MyLinkListReqData search) {
                // Only the shop name is copied from the dialog's result. getFirstData then runs
                // with the updated shared request.
                myLinkListReqData.setSshopname(search.getSshopname());

                getFirstData();
            }
        }).show();
    }
}
