/*
 * Lets a seller choose goods from a searchable, paged list and sends the checked ones back to the
 * screen that opened it. onCreate reads the currency and the single/multi mode from the launching
 * intent, wires the search, reset and select buttons, and starts the first load. getPageData
 * fetches one page for the current search text, turns each server item into GoodsInfo rows
 * according to currency and mode, and passes them to addPageData. The paging base class gets the
 * adapter and views from getBaseJWAdapter, getListView and getNoDataView. selectBtnAction packs
 * the checked rows into the result intent and finishes.
 */
package com.pelbera.payapp.ui.seller.GoodsLink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityGoodListBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.data.LinkGoodList;
import com.pelbera.payapp.model.data.LinkGoodListContainer;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.seller.Adapter.GoodListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * - 상품명, 상품이미지. 상품가격을 받아서 종료한다.
 */
@AndroidEntryPoint
public class GoodsListActivity extends Hilt_GoodsListActivity<GoodsInfo> {

    /**
     * Assigned in onCreate before any listener, hook or load can run, so nothing may read it
     * earlier.
     */
    private ActivityGoodListBinding binding;
    Context context = this;
    /**
     * Hilt fills this during super.onCreate, so it is already set when onCreate calls
     * getFirstData.
     */
    @Inject LinkGoodsSv linkGoodsSv;
    /**
     * One adapter serves the whole screen; getBaseJWAdapter swaps its items instead of creating a
     * new adapter.
     */
    GoodListAdapter adapter = new GoodListAdapter();
    /**
     * Decides which name and price fields getPageData reads. If the extra is absent this stays
     * null, neither currency branch matches, and every page comes back empty.
     */
    CurrencyUnitType currencyUnitType;
    /**
     * The default of true is always replaced in onCreate. Bundle.getBoolean returns false when the
     * key is missing, so a caller that omits "isMulti" gets single-select mode.
     */
    Boolean isMulti = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currencyUnitType = (CurrencyUnitType) getIntent().getSerializableExtra("currencyUnit");
        isMulti = getIntent().getExtras().getBoolean("isMulti");

        binding = ActivityGoodListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.goodDB), false, false);
        binding.searchVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.NONE);
        // Reloads from the first page, using whatever text is in the search box at that moment.
        binding.searchGoodsLl.setOnClickListener(v -> searchGoodsLlAction());
        // Clears the search text before reloading so the unfiltered list comes back.
        binding.initTv.setOnClickListener(v-> initTvAction());
        binding.selectPaBtn.setOnClickListener(v -> selectBtnAction());

        // Called after setContentView, because getListView and getNoDataView read views from
        // binding.
        onCreateView();
        getFirstData();
    }

    /**
     * Finishes without calling setResult, so backing out returns no goods to the caller.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void searchGoodsLlAction(){
        getFirstData();
    }

    public void initTvAction(){
        binding.searchVg.setText("");
        getFirstData();
    }


    /**
     * Scans every row from getAllPageData and writes only the checked ones under contiguous keys,
     * then "goodCnt" gives their count. Example: A checked, B unchecked, C checked gives good0=A,
     * good1=C and goodCnt=2. If nothing is checked, goodCnt is 0 and the result is still
     * RESULT_OK.
     */
    public void selectBtnAction(){
        Intent intent = new Intent();
        int index = 0;
        for (GoodsInfo item: getAllPageData() ) {
            if(item.isChecked()==false) continue;
            intent.putExtra("good"+index, item);
            index++;
        }
        intent.putExtra("goodCnt", index);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getPageData() {
        // The page number, currency and search text are read when the call is made, so later
        // typing does not change a request already sent.
        linkGoodsSv.getLinkGoodListForSearch(context, getCurrentPage(), currencyUnitType, binding.searchVg.getText(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult data) {
                // An unsuccessful result adds nothing and fail is empty, so on error the list
                // simply stays as it was.
                if(!data.isSuccess()) return;
                LinkGoodListContainer dataContainer = data.getData(LinkGoodListContainer.class);
                List<GoodsInfo> content = new ArrayList<>();
                // In multi mode each ";"-separated price becomes its own row carrying exactly one
                // price. Example: price "1000;2000" gives two rows, one at 1000 and one at 2000,
                // each with a one-element price list.
                if(isMulti){ // 다중선택
                    for (LinkGoodList item: dataContainer.getList()) {
                        if(currencyUnitType == CurrencyUnitType.KRW){
                            // A KRW item with an empty price is skipped rather than shown without
                            // a price.
                            if(StrLib.isEmptyStr(item.getPrice())) continue;
                            String[] priceArr = item.getPrice().split(";");
                            for (String priceItem: priceArr) {
                                GoodsInfo model = new GoodsInfo(item.getGoodname(), StrLib.parseInt(priceItem), item.getImage(), item.getGoodno());
                                // The single price is wrapped in an ArrayList, so the row gets a
                                // resizable list even though it holds one value.
                                model.setDisGoodPriceArr(new ArrayList<>(Collections.singletonList(StrLib.parseInt(priceItem))));
                                content.add(model);
                            }
                        } else if(currencyUnitType == CurrencyUnitType.USD){
                            // Items with an empty English name or English price are left out of the USD list.
                            if(StrLib.isEmptyStr(item.getGoodname_en_US()) || StrLib.isEmptyStr(item.getPrice_en_US())) continue;
                            // Same expansion as KRW, but it uses the English name and reads prices
                            // as floats.
                            String[] priceArr = item.getPrice_en_US().split(";");
                            for (String priceItem: priceArr) {
                                GoodsInfo model = new GoodsInfo(item.getGoodname_en_US(), StrLib.parseFloat(priceItem), item.getImage(), item.getGoodno());
                                model.setDisGoodPriceUsdArr(new ArrayList<>(Collections.singletonList(StrLib.parseFloat(priceItem))));
                                content.add(model);
                            }
                        }
                    }
                }else{ // 단일 선택
                    for (LinkGoodList item: dataContainer.getList()) {
                        if(currencyUnitType == CurrencyUnitType.KRW) {
                            if(StrLib.isEmptyStr(item.getPrice())) continue;
                            String[] priceArr = item.getPrice().split(";");
                            ArrayList<Integer> intArr = new ArrayList<>();
                            for (String intItem: priceArr) {
                                intArr.add(StrLib.parseInt(intItem));
                            }
                            GoodsInfo model = new GoodsInfo(item.getGoodname(), StrLib.parseInt(priceArr[0]), item.getImage(), item.getGoodno());
                            model.setDisGoodPriceArr(intArr);
                            content.add(model);
                        } else if(currencyUnitType == CurrencyUnitType.USD){
                            if(StrLib.isEmptyStr(item.getGoodname_en_US()) || StrLib.isEmptyStr(item.getPrice_en_US())) continue;
                            String[] priceArr = item.getPrice_en_US().split(";");
                            ArrayList<Float> floatArr = new ArrayList<>();
                            for (String floatItem: priceArr) {
                                floatArr.add(StrLib.parseFloat(floatItem));
                            }
                            GoodsInfo model = new GoodsInfo(item.getGoodname_en_US(), StrLib.parseFloat(priceArr[0]), item.getImage(), item.getGoodno());
                            model.setDisGoodPriceUsdArr(floatArr);
                            content.add(model);
                        }
                    }
                }
                // The page wraps the converted rows together with the server container that came
                // with them.
                Page page = new Page(content, dataContainer);
                addPageData(page);
            }

            @Override
            public void fail(AppResult data) {

            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<GoodsInfo> page) {
        // Replaces the shared adapter's items with this page's content and returns the same
        // instance.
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
}
