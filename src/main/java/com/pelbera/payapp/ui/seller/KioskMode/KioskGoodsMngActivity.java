/*
 * Shows a paged list of kiosk goods with edit and delete actions on each row, plus a title-bar
 * button that opens the goods form. The activity plugs into its inherited paging base by
 * overriding getPageData, getBaseJWAdapter, getListView and getNoDataView. getPageData asks
 * KioskSv for the page given by getCurrentPage and passes the parsed result to addPageData. A full
 * reload goes through getFirstData, which runs on every onResume and after a successful delete, so
 * the list reflects changes made in the form screen.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityKioskGoodsMngBinding;
import com.pelbera.payapp.model.data.KioskGoodsData;
import com.pelbera.payapp.model.data.KioskGoodsDataContainer;
import com.pelbera.payapp.model.data.KioskGoodsListReqData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.KioskSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.model.type.embed.NavigationBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.Adapter.KioskGoodsMngListAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.KioskGoodsMngListAdapterView;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class KioskGoodsMngActivity extends Hilt_KioskGoodsMngActivity<KioskGoodsData> {

    private ActivityKioskGoodsMngBinding binding;
    /**
     * Held as a field so the anonymous listeners below can use the activity as a Context without
     * qualifying this.
     */
    Context context = this;
    /**
     * Set by KioskGoodsMngActivity_MembersInjector, which is why the field is not private.
     */
    @Inject
    KioskSv kioskSv;
    /**
     * One adapter instance lives for the whole activity, and getBaseJWAdapter refills it instead
     * of creating a new one.
     */
    KioskGoodsMngListAdapter adapter = new KioskGoodsMngListAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated before setContentView so titleBarVg and layoutListView exist when the listeners
        // below are wired up.
        binding = ActivityKioskGoodsMngBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.goodManage), true, false, false, "등록");
        binding.titleBarVg.setNavigationBtnListener(new CommonTitleBar.NavigationBtnListener() {
            @Override
            public void navigationBtnListener(NavigationBtnType type) {
                // Only the Title button type reacts, and other navigation types are ignored.
                if(type instanceof NavigationBtnType.Title) {
                    // Passes an empty goods number to open the form with no existing item, unlike
                    // modifyAction, which passes the row's number.
                    activityMoveCont.goKioskGoodsRegMod(context, "");
                }
            }
        });

        adapter.setListener(new KioskGoodsMngListAdapterView.IEventListener() {
            @Override
            public void modifyAction(KioskGoodsData data) {
                activityMoveCont.goKioskGoodsRegMod(context, data.getGoodNo());
            }

            @Override
            public void deleteAction(KioskGoodsData data) {
                // Asks for confirmation with the goods name quoted in the message, and nothing is
                // sent unless the user picks DONE.
                new DialogNormalText(context, themeCont, context.getString(R.string.goodDelete), "'" + data.getGoodName() + "' " + context.getString(R.string.questionDelete), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalText.IEventListener() {
                    @Override
                    public void getBtnEnum(DialogBtnType btnType) {
                        if(btnType == DialogBtnType.DONE) {
                            kioskSv.goodsDelete(context, data.getGoodNo(), new RestCallback<AppResult>() {
                                @Override
                                public void success(AppResult result) {
                                    if(result.isSuccess()) {
                                        CustomToast.customToast(context, context.getString(R.string.deleteComplete));
                                        // Reloads from the first page so the deleted row
                                        // disappears and paging starts over.
                                        getFirstData();
                                    } else {
                                        // When the server answers but reports failure, its message
                                        // is shown and the list is left as it is.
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
        // Runs the inherited view setup once the binding and the adapter listener are in place.
        onCreateView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also covers the return from the register or modify screen.
        getFirstData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void getPageData(){
        KioskGoodsListReqData reqData = new KioskGoodsListReqData();
        // The page number is sent as a string, so page 2 goes out as "2".
        reqData.setCurrent_page(String.valueOf(getCurrentPage()));

        kioskSv.goodsList(context, reqData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if (result.isSuccess()) {
                    KioskGoodsDataContainer data = result.getData(KioskGoodsDataContainer.class);
                    // Wraps the parsed list together with its container before handing it to the
                    // paging base.
                    Page<KioskGoodsData> page = new Page<>(data.getList(), data);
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
    public BaseJWAdapter getBaseJWAdapter(Page<KioskGoodsData> page) {
        // Puts the page's content into the shared adapter and returns that same instance every
        // time.
        adapter.setItems(page.getContent());

        return adapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.layoutListView.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        // The empty-state view comes from the same included layout as the list.
        return binding.layoutListView.noDataLl.getRoot();
    }
}
