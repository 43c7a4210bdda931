/*
 * Shows kiosk goods under category tabs, in a grid or a list, with a toggle between the two
 * layouts that is stored in MySharedPref. Each onResume fetches the categories from KioskSv and
 * rebuilds the tab row as an all entry, then the server categories, then an add entry. Picking a
 * category records selectCategoryNo and reloads through getFirstData, and getPageData then
 * requests that category's page and passes it to the inherited paging via addPageData. The binding
 * is cleared in onDestroyView, so the server callbacks that update views check it for null first.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentKioskGoodsOrderTabBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.data.KioskCategoryData;
import com.pelbera.payapp.model.data.KioskCategoryListResData;
import com.pelbera.payapp.model.data.KioskGoodsData;
import com.pelbera.payapp.model.data.KioskGoodsDataContainer;
import com.pelbera.payapp.model.data.KioskGoodsListReqData;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.data.embed.MiniTapButtonData;
import com.pelbera.payapp.model.data.embed.MiniTapButtonType;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.KioskSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.MiniTapButtonViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.NoDataViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogList;
import com.pelbera.payapp.ui.dialog.DialogNormalEditText;
import com.pelbera.payapp.ui.seller.Adapter.KioskGoodsOrderAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class KioskGoodsOrderTabFragment extends Hilt_KioskGoodsOrderTabFragment<GoodsInfo> {

    private FragmentKioskGoodsOrderTabBinding binding;
    /**
     * Taken from getContext in onCreate, before any view or callback code uses it.
     */
    Context context;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    KioskSv kioskSv;
    KioskGoodsOrderAdapter kioskGoodsOrderAdapter = new KioskGoodsOrderAdapter();
    /**
     * The category number sent with each goods request; it is empty for the all entry, whose
     * number is set to "".
     */
    String selectCategoryNo = "";
    /**
     * Mirrors the stored list-mode preference and is read by changeGridViewOption.
     */
    boolean isListMode = false;
    /**
     * Stays false until onViewCreated finishes, so a changeListMode call made during setup skips
     * the grid changes and the adapter refresh.
     */
    boolean initUI = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = FragmentKioskGoodsOrderTabBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the inherited setup runs first, then the grid options are applied with
        // the restored mode, and only then is initUI set.
        onCreateView();
        changeGridViewOption();

        initUI = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets late server callbacks see through their null checks that the
        // view is gone.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        binding.layoutNoData.setNoDataView(NoDataViewGroup.NoDataViewImageType.NO_GOODS);
        binding.layoutNoData.setNoDataBtn(getString(R.string.goodRegist), new NoDataViewGroup.IEventListener() {
            @Override
            public void btnSelected() {
                // Reads the data object of the selected tab; both the all entry and the server
                // categories carry a KioskCategoryData.
                KioskCategoryData selectCateData = (KioskCategoryData)binding.categoryTapVg.getCurrentData().getData();
                // The all entry has an empty number, so it opens a blank registration form, while
                // a real category is passed to the form instead.
                if(selectCateData.getNo() == null || selectCateData.getNo().isEmpty()) {
                    activityMoveCont.goKioskGoodsRegMod(context, "");
                } else {
                    activityMoveCont.goKioskGoodsRegMod(context, selectCateData);
                }
            }
        });

        binding.changeListModeFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored preference rather than isListMode, so the preference is the
                // source of truth.
                changeListMode(!mySharedPref.getKioskGoodsListMode());
            }
        });
        // Applies the saved mode during setup; initUI is still false here, so only the adapter
        // flag and the icon change.
        changeListMode(mySharedPref.getKioskGoodsListMode());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up categories added or edited on the management screens.
        getCategoryList();
    }

    private void getCategoryList() {
        kioskSv.categoryList(context, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                // Ignores the answer if the view is gone or the server reports failure, and no
                // tabs are rebuilt then.
                if(binding == null || !result.isSuccess()) return;
                KioskCategoryListResData resData = result.getData(KioskCategoryListResData.class);

                List<MiniTapButtonData> tapList = new ArrayList<>();

                KioskCategoryData allCate = new KioskCategoryData();
                allCate.setLeveltext("전체");
                allCate.setNo("");
                // The all entry goes first and starts selected, and its empty number makes
                // getPageData send an empty category filter.
                tapList.add(new MiniTapButtonData("전체", true, allCate));
                // Server categories follow in the order they are returned, each labelled by its
                // level text.
                resData.getCategoryList().forEach((data) -> {
                    tapList.add(new MiniTapButtonData(data.getLeveltext(), false, data));
                });
                KioskCategoryData addCate = new KioskCategoryData();
                addCate.setLeveltext("+ 추가");
                addCate.setNo("");
                // The last entry is marked MiniTapButtonType.ADD, and the selection listener
                // branches on that type, not on its data object.
                tapList.add(new MiniTapButtonData("+ 추가", false, allCate, MiniTapButtonType.ADD));

                binding.categoryTapVg.setData(tapList, new MiniTapButtonViewGroup.IEventListener() {
                    @Override
                    public void selected(MiniTapButtonData result) {
                        // The add entry opens a name dialog instead of filtering goods.
                        if(result.getButtonType() == MiniTapButtonType.ADD) {
                            //카테고리 추가
                            new DialogNormalEditText(context, themeCont, EditTextViewGroup.KeyInputType.TEXT, context.getString(R.string.categoryRegist), null, context.getString(R.string.inputCategoryName), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalEditText.IEventListener() {

                                @Override
                                public void getText(String value) {
                                    kioskSv.categoryRegist(context, value, new RestCallback<AppResult>() {
                                        @Override
                                        public void success(AppResult result) {
                                            if(result.isSuccess()) {
                                                CustomToast.customToast(context, context.getString(R.string.successRegist));
                                                // Rebuilding the tabs shows the new category and
                                                // resets the selection to the first entry.
                                                getCategoryList();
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
                        } else {
                            // Any other entry is a category filter; its number is stored before
                            // getFirstData so that getPageData picks it up.
                            KioskCategoryData cateData = (KioskCategoryData)result.getData();
                            selectCategoryNo = cateData.getNo();
                            getFirstData();
                        }
                    }
                });
                // Selects index 0, the all entry, after every rebuild.
                binding.categoryTapVg.setClick(0);
            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }

    @Override
    public void getPageData() {
        KioskGoodsListReqData reqData = new KioskGoodsListReqData();
        reqData.setCurrent_page(String.valueOf(getCurrentPage()));
        // An empty string for the all entry, otherwise the selected category's number.
        reqData.setSGoodsCategory(this.selectCategoryNo);

        kioskSv.goodsList(context, reqData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(binding == null || !result.isSuccess()) return;
                KioskGoodsDataContainer data = result.getData(KioskGoodsDataContainer.class);
                // The count shown is the server's total_count with a counter suffix, not the size
                // of this page.
                binding.goodsTotalCountTv.setText(data.getTotal_count() + "개");

                List<GoodsInfo> goodsList = new ArrayList<>();
                for(KioskGoodsData goodsData : data.getList()) {
                    // Each item is tagged with KRW before it is displayed.
                    goodsData.setCurrencyUnitType(CurrencyUnitType.KRW);
                    // Copied into a new List<GoodsInfo> because Java generics are invariant, so a
                    // List<KioskGoodsData> cannot be passed where a List<GoodsInfo> is expected.
                    goodsList.add(goodsData);
                }

                Page<GoodsInfo> page = new Page<>(goodsList, data);
                addPageData(page);
            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<GoodsInfo> page) {
        // A null page keeps the adapter's current items and still returns the adapter.
        if(page != null) kioskGoodsOrderAdapter.setItems(page.getContent());

        return kioskGoodsOrderAdapter;
    }

    @Override
    public GridView getGridView() {
        return binding.gridView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutNoData;
    }

    /**
     * Offers the two management screens, and the option values 0 and 1 decide which one opens. It
     * is public and has no caller in this class.
     */
    public void goodsManageAction() {
        List<DialogListData> list = new ArrayList<>();
        list.add(new DialogListData(context.getString(R.string.categoryManage), 0));
        list.add(new DialogListData(context.getString(R.string.goodManage), 1));

        new DialogList(context, themeCont, context.getString(R.string.manage), list, new DialogList.IEventListener() {
            @Override
            public void getObject(DialogListData select) {
                Integer buttonType = (Integer)select.getVal();
                // Returns early when an option has no value, before the unboxing below.
                if(buttonType == null) return;

                // Value 0 opens category management; any other value, in practice 1, opens goods
                // management.
                if(buttonType == 0) {
                    activityMoveCont.goKioskCategoryManage(context);
                } else {
                    activityMoveCont.goKioskGoodsManage(context);
                }
            }
        }).show();
    }

    public void changeListMode(boolean bListMode) {
        // Persisted first so that the click handler's next toggle reads the new value.
        mySharedPref.setKioskGoodsListMode(bListMode);
        isListMode = bListMode;
        kioskGoodsOrderAdapter.setIsListMode(isListMode);

        // Before onViewCreated completes, the grid is left alone because onViewCreated applies the
        // options itself.
        if(initUI) {
            changeGridViewOption();
            kioskGoodsOrderAdapter.notifyDataSetChanged();
        }
        // The icon follows the current mode whether or not the grid was updated.
        binding.changeListModeIv.setBackgroundResource(isListMode ? R.drawable.goods_list_mode : R.drawable.goods_grid_mode);
    }

    private void changeGridViewOption() {
        // List mode is one column with no gaps; grid mode is three columns with 12 dp horizontal
        // and 32 dp vertical spacing.
        gridView.setNumColumns(isListMode ? 1 : 3);
        // The cast to int drops any fractional pixel left by the dp conversion.
        gridView.setHorizontalSpacing((int)EtcLib.convertDpToPixel(isListMode ? 0 : 12, context));
        gridView.setVerticalSpacing((int)EtcLib.convertDpToPixel(isListMode ? 0 : 32, context));
    }
}
