/*
 * Shows the notice list page by page by plugging into the paging behaviour of its generated Hilt
 * parent class. onCreate binds the layout and calls the base's onCreateView and getFirstData. The
 * getPageData override requests the notices for the base's current page and hands each successful
 * result back through addPageData. The remaining overrides give the base the adapter, the list
 * view and the empty-state view it works with.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySettingNoticeListBinding;
import com.pelbera.payapp.model.data.NoticeData;
import com.pelbera.payapp.model.data.NoticeListData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.EtcSv;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.Adapter.NoticeListAdapter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

//공지사항 페이징

@AndroidEntryPoint
public class NoticeActivity extends Hilt_NoticeActivity<NoticeData> {

    @Inject
    EtcSv etcSv;

    /**
     * One adapter instance is reused; getBaseJWAdapter puts each page's content into it.
     */
    NoticeListAdapter adapter = new NoticeListAdapter();
    Context context;

    private ActivitySettingNoticeListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ActivitySettingNoticeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.notice), false, false);

        onCreateView();
        getFirstData();
    }

    @Override
    public void getPageData() {
        // The page number comes from the base class, so this method only fetches whatever page the
        // base is tracking.
        etcSv.getNoticeList(context, getCurrentPage(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult res) {
                    if (res.isSuccess()) {
                        NoticeListData data = res.getData(NoticeListData.class);
                        // The Page receives both the item list and the whole response object.
                        Page<NoticeData> pages = new Page<>(data.getList(), data);
                        addPageData(pages);
                    }
                    else {
                        // A non-success result shows the server message and adds no page; a
                        // transport failure is ignored.
                        CustomToast.customToast(context, res.getMessage());
                    }
            }

            @Override
            public void fail(AppResult res) {
            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<NoticeData> page) {
        // setItems receives the content of the page passed in, and the same adapter is returned
        // each time.
        adapter.setItems(page.getContent());
        return adapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.noDataLl.getRoot();
    }
}
