/*
 * Shows a list of shop banners from the server and returns the banner the user taps to whatever
 * started this screen. onCreate inflates the view binding and calls onCreateView. onResume calls
 * getFirstData each time, and getPageData turns the server's banner map into list items for
 * addListData. getBaseJWAdapter puts those items into one shared adapter, and its tap handler
 * returns the banner's key and URL as the result and closes the screen.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelbera.payapp.databinding.ActivityMyLinkBannerListBinding;
import com.pelbera.payapp.model.data.MyLinkBannerListResData;
import com.pelbera.payapp.model.data.embed.MyLinkBannerData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.MyLinkSv;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.Adapter.MyLinkBannerListAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.MyLinkBannerListAdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyLinkBannerListActivity extends Hilt_MyLinkBannerListActivity<MyLinkBannerData> {
    private ActivityMyLinkBannerListBinding binding;
    Context context = this;

    @Inject
    MyLinkSv myLinkSv;

    /**
     * Created once with the activity and reused by every getBaseJWAdapter call, which only swaps
     * in new items and a new listener.
     */
    MyLinkBannerListAdapter adapter = new MyLinkBannerListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyLinkBannerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeBtn.setOnClickListener(v->{
            finish();
        });

        // Runs after setContentView, so the binding and its listView already exist when
        // getListView is asked for them.
        onCreateView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not only the first one, so each return to this screen calls
        // getFirstData again.
        getFirstData();
    }

    @Override
    public void getPageData() {
        myLinkSv.inShopBannerList(context, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()){
                    MyLinkBannerListResData resData = result.getData(MyLinkBannerListResData.class);

                    List<MyLinkBannerData> items = new ArrayList<>();

                    // Each map entry becomes one MyLinkBannerData built from the entry's key and
                    // value. The list order is the map's iteration order, because no sort is
                    // applied.
                    for (Map.Entry<String, String> entry : resData.getBanners().entrySet()) {
                        items.add(new MyLinkBannerData(entry.getKey(),entry.getValue()));
                    }
                    addListData(items);
                }else {
                    // A response that is not a success adds no items and only shows the server
                    // message as a toast.
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<MyLinkBannerData> page) {

        adapter.setItems(page.getContent());
        adapter.setListener(new MyLinkBannerListAdapterView.IEventListener() {
            @Override
            public void bannerSelected(MyLinkBannerData bannerData) {
                Intent i = new Intent();
                // A caller that started this screen for a result gets the tapped banner in the
                // extras bannerKey and bannerUrl, along with RESULT_OK. finish then closes the
                // list after a single pick.
                i.putExtra("bannerKey", bannerData.getKey());
                i.putExtra("bannerUrl", bannerData.getBannerUrl());
                setResult(RESULT_OK ,i);
                finish();
            }
        });
        return adapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        // No separate empty-state view is supplied for this list.
        return null;
    }
}
