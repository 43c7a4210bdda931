/*
 * Shows the seller's linked goods in a grid, with one entry for each price, loaded a page at a
 * time from LinkGoodsSv. Each onResume restarts loading through getFirstData(). getPageData()
 * requests the current page in the chosen currency, and a successful reply goes through setData(),
 * which splits each product's semicolon-separated prices into GoodsInfo rows and passes them to
 * addPageData() as a Page. getBaseJWAdapter(), getGridView() and getNoDataView() supply the one
 * shared adapter and the bound views. The last two read binding, which is only set between
 * onCreateView and onDestroyView.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.databinding.FragmentCalcGoodsSelectTabBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.data.LinkGoodList;
import com.pelbera.payapp.model.data.LinkGoodListContainer;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.seller.Adapter.GoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CalcGoodsSelectTabFragment extends Hilt_CalcGoodsSelectTabFragment<GoodsInfo> {
    /**
     * Cached in onCreate and passed to every service request made by getPageData.
     */
    Context context;


    /**
     * Set through CalcGoodsSelectTabFragment_MembersInjector.injectLinkGoodsSv before getPageData
     * can use it.
     */
    @Inject LinkGoodsSv linkGoodsSv;

    private FragmentCalcGoodsSelectTabBinding binding;
    /**
     * The same adapter instance serves every page; getBaseJWAdapter only swaps its items.
     */
    GoodsAdapter goodsAdapter = new GoodsAdapter();
    /**
     * Chooses both the currency sent with the request and which name and price fields setData
     * reads; it stays KRW unless reassigned.
     */
    CurrencyUnitType currencyUnitType = CurrencyUnitType.KRW;

    public CalcGoodsSelectTabFragment(){}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCalcGoodsSelectTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onCreateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view tree is not held; getGridView and getNoDataView read this
        // field, so they must not run until onCreateView sets it again.
        binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this tab reloads the list from the first page.
        getFirstData();
    }

    @Override
    public void getPageData() {
        // Sends the page number from getCurrentPage() and the current currencyUnitType.
        linkGoodsSv.getLinkGoodListForSearch(context, getCurrentPage(), currencyUnitType, "", new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                // A reply whose isSuccess() is false is ignored, and fail() is empty too, so an
                // error leaves the grid unchanged.
                if(result.isSuccess()) {
                    LinkGoodListContainer data = result.getData(LinkGoodListContainer.class);

                    setData(data);
                }
            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }

    /**
     * Flattens each product into one GoodsInfo per price, each with quantity 1 and the product's
     * name, image and goodno; for example, a KRW price of "1000;2500" gives two rows priced 1000
     * and 2500.
     */
    public void setData(LinkGoodListContainer container){
        List<GoodsInfo> list = new ArrayList<GoodsInfo>();

        for(LinkGoodList goodList : container.getList()){
            if(currencyUnitType == CurrencyUnitType.KRW){
                if(StrLib.isEmptyStr(goodList.getPrice()))continue;
                // String.split drops trailing empty parts, so "1000;" yields only "1000".
                for(String price : goodList.getPrice().split(";"))
                    list.add(new GoodsInfo(goodList.getGoodname(), 1, StrLib.parseInt(price), goodList.getImage(), goodList.getGoodno()));
            }else if(currencyUnitType == CurrencyUnitType.USD){
                // The USD branch skips products by an empty English name, not an empty price, and
                // parses each price as a float instead of an int.
                if(StrLib.isEmptyStr(goodList.getGoodname_en_US()))continue;
                for(String price : goodList.getPrice_en_US().split(";"))
                    list.add(new GoodsInfo(goodList.getGoodname_en_US(), 1, StrLib.parseFloat(price), goodList.getImage(), goodList.getGoodno()));
            }
        }

        // Wraps the converted rows together with the original container.
        Page<GoodsInfo> page = new Page<GoodsInfo>(list, container);
        addPageData(page);
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<GoodsInfo> data) {
        // A null page leaves the adapter's earlier items in place.
        if (data != null) goodsAdapter.setItems(data.getContent());

        return goodsAdapter;
    }

    @Override
    public GridView getGridView() {
        return binding.gridView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutNoData.getRoot();
    }

}
