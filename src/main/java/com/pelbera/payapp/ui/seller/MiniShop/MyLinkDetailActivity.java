/*
 * Shows one mini-shop link, chosen by the code intent extra, and lets the user delete or edit it.
 * onResume calls getData on every return. getData fetches the detail, fills the image and text
 * rows, reads the same response again as a goods list, sorts it by numeric value from high to low
 * and binds it through setListView. The same code goes to the delete request after the confirm
 * dialog and to the edit screen, and a successful delete closes the activity.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityMylinkDetailBinding;
import com.pelbera.payapp.model.data.MyLinkDetail;
import com.pelbera.payapp.model.data.MyLinkDetailResData;
import com.pelbera.payapp.model.data.MyLinkItemInfoData;
import com.pelbera.payapp.model.data.MyLinkItemInfoDataContainer;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.MyLinkSv;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogTextTwoButton;
import com.pelbera.payapp.ui.seller.Adapter.view.MyLinkGoodsListAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyLinkDetailActivity extends Hilt_MyLinkDetailActivity {
    private ActivityMylinkDetailBinding binding;
    Context context = this;
    /**
     * Read from the launching intent in onCreate and passed unchanged to the detail, delete and
     * edit calls. It is null if the intent has no code extra.
     */
    String code;

    @Inject
    MyLinkSv myLinkSv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code = getIntent().getStringExtra("code");
        binding = ActivityMylinkDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.myLinkDetail), false, false);
        binding.closeBtn.setOnClickListener(v -> closeBtnAction());
        binding.deleteBtn.setOnClickListener(v -> deleteBtnAction());
        binding.modifyBtn.setOnClickListener(v -> modifyBtnAction());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from the edit screen fetches the detail again and
        // rebuilds the goods list.
        getData();
    }

    private void getData() {
        myLinkSv.inShopDetail(context, code, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if (result.isSuccess()) {
                    MyLinkDetailResData resData = result.getData(MyLinkDetailResData.class);
                    MyLinkDetail detail = resData.getDetail();

                    binding.goodsImgVg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    binding.goodsImgVg.setImageUrl(detail.getShopImageUrl());
                    binding.storeNameDG.setBody(detail.getShopname());
                    binding.shopDetailDG.setBody(detail.getShopdetail());
                    // Called after setBody, so the shop-detail row sizes itself to the text it was
                    // just given.
                    binding.shopDetailDG.setTitleFlexibleHeight();
                    binding.shopDivDG.setBody(detail.getShopdiv());

                    // The same AppResult is parsed twice: once into the detail wrapper above and
                    // once into this goods container.
                    MyLinkItemInfoDataContainer myLinkItemInfoDataContainer = result.getData(MyLinkItemInfoDataContainer.class);

                    List<MyLinkItemInfoData> items = myLinkItemInfoDataContainer.getMyLinkItemInfoDatas();

                    // Sorts in descending order by the integer in getValue. For example, values 3,
                    // 10 and 7 come out as 10, 7, 3, and equal values keep the server's order
                    // because Collections.sort is stable. A value that is not a plain integer
                    // makes parseInt throw NumberFormatException inside this callback.
                    Collections.sort(items, new Comparator<MyLinkItemInfoData>() {
                        @Override
                        public int compare(MyLinkItemInfoData data1, MyLinkItemInfoData data2) {
                            int num1 = Integer.parseInt(data1.getValue());
                            int num2 = Integer.parseInt(data2.getValue());

                            if(num1 < num2){
                                return 1;
                            }else if(num1 > num2) {
                                return -1;

                            }else {
                                return 0;
                            }
                        }
                    });

                    setListView(items);

                } else {
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }

    public void closeBtnAction() {
        finish();
    }

    public void deleteBtnAction() {
        new DialogTextTwoButton(context,
                context.getString(R.string.deleteMyLink),
                context.getString(R.string.cancel), context.getString(R.string.delete),
                event -> {
                    // Only the confirm button sends the delete request. Any other event id does
                    // nothing here.
                    if (event == R.id.tv_confirm) {
                        myLinkSv.inShopDelete(context, code, new RestCallback<AppResult>() {
                            @Override
                            public void success(AppResult result) {
                                if (result.isSuccess()) {
                                    CustomToast.customToast(context, context.getString(R.string.deleteComplete));
                                    // A confirmed delete shows the completion toast and closes the
                                    // detail screen. A rejected delete keeps the screen open and
                                    // shows the server message instead.
                                    finish();
                                } else {
                                    CustomToast.customToast(context, result.getMessage());
                                }
                            }

                            @Override
                            public void fail(AppResult result) {

                            }
                        });
                    }
                }).show();
    }

    public void modifyBtnAction() {
        // Makes the same goMiniShopRegMod call the list screen uses for its register button, which
        // passes null and true, but with this link's code and false.
        activityMoveCont.goMiniShopRegMod(context, code, false);
    }

    private void setListView(List<MyLinkItemInfoData> items) {
        // A fresh adapter and layout manager are built on every load, so each resume replaces the
        // previous list. isModify is set to false here.
        MyLinkGoodsListAdapter adapter = new MyLinkGoodsListAdapter(items);

        adapter.isModify = false;
        binding.goodsRecyclerView.setAdapter(adapter);
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView does not
        // scroll its own items.
        binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

}
