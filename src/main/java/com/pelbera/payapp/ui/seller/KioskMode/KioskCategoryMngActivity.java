/*
 * Manages kiosk categories in one list. The title button registers a category, the adapter's row
 * callbacks rename or delete one, and a toggled drag mode reorders them. Each action opens a
 * dialog and calls KioskSv. On success it shows a toast and reloads with getFirstData; on an
 * unsuccessful result it shows the server's message. getPageData loads the whole category list as
 * a single page. sortOrderAction switches isSortOrderMode: entering turns on drag and the
 * adapter's edit mode, and leaving sends each loaded category's position to the server.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityKioskCategoryMngBinding;
import com.pelbera.payapp.model.data.KioskCategoryData;
import com.pelbera.payapp.model.data.KioskCategoryDataContainer;
import com.pelbera.payapp.model.data.KioskCategorySortOrderData;
import com.pelbera.payapp.model.data.KioskCategorySortOrderReqData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.KioskSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.model.type.embed.NavigationBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalEditText;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.Adapter.KioskCategoryMngListAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.KioskCategoryMngListAdapterView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * - 카테고리 등록, 순서일괄변경, 카테고리변경, 삭제
 */
@AndroidEntryPoint
public class KioskCategoryMngActivity extends Hilt_KioskCategoryMngActivity<KioskCategoryData> {
    /**
     * Set in onCreate before onCreateView and getFirstData, both of which depend on the views it
     * holds.
     */
    private ActivityKioskCategoryMngBinding binding;
    Context context = this;
    /**
     * Hilt fills this during super.onCreate, before any dialog or load uses it.
     */
    @Inject KioskSv kioskSv;
    /**
     * A single shared adapter; sortOrderAction toggles its isModify flag, and getBaseJWAdapter
     * replaces its items.
     */
    KioskCategoryMngListAdapter adapter = new KioskCategoryMngListAdapter();
    /**
     * False means normal mode. True means drag mode, with the sort button labelled save.
     */
    boolean isSortOrderMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityKioskCategoryMngBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.categoryManage), true,false,false,"등록");
        binding.titleBarVg.setNavigationBtnListener(new CommonTitleBar.NavigationBtnListener() {
            @Override
            public void navigationBtnListener(NavigationBtnType type) {
                // Only the Title navigation type opens the register dialog; every other type is
                // ignored.
                if(type instanceof NavigationBtnType.Title){
                    new DialogNormalEditText(context,
                            themeCont,
                            EditTextViewGroup.KeyInputType.TEXT,
                            context.getString(R.string.categoryRegist),
                            null,
                            context.getString(R.string.inputCategoryName),
                            Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE),
                            new DialogNormalEditText.IEventListener() {
                                @Override
                                public void getText(String editText) {
                                    // The entered text is sent exactly as typed; nothing here
                                    // checks whether it is empty.
                                    kioskSv.categoryRegist(context,
                                            editText,
                                            new RestCallback<AppResult>() {
                                                @Override
                                                public void success(AppResult data) {
                                                    if(data.isSuccess()){
                                                        CustomToast.customToast(context, context.getString(R.string.successRegist));
                                                        // Reloads from the first page so the new category
                                                        // shows up in the list.
                                                        getFirstData();
                                                    }else{
                                                        CustomToast.customToast(context, data.getMessage());
                                                    }
                                                }

                                                @Override
                                                public void fail(AppResult data) {

                                                }
                                            });
                                }
                            }).show();
                }
            }
        });
        // The adapter calls these methods for the row the user acted on, passing that row's data.
        adapter.setListener(new KioskCategoryMngListAdapterView.IEventListener() {
            @Override
            public void deleteAction(KioskCategoryData item) {
                // The confirm message quotes the category's current name so the user can see which
                // one will be deleted.
                new DialogNormalText(context,
                        themeCont,
                        context.getString(R.string.categoryDelete),
                        "'"+item.getLeveltext()+"' "+ context.getString(R.string.questionDelete),
                        Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE),
                        new DialogNormalText.IEventListener() {
                            @Override
                            public void getBtnEnum(DialogBtnType value) {
                                // Only DONE sends the delete; any other button just closes the
                                // dialog.
                                if(value == DialogBtnType.DONE){
                                    // The category is identified by its number, not its name.
                                    kioskSv.categoryDelete(context,
                                            item.getNo(),
                                            new RestCallback<AppResult>() {
                                                @Override
                                                public void success(AppResult data) {
                                                    if(data.isSuccess()){
                                                        CustomToast.customToast(context, context.getString(R.string.deleteComplete));
                                                        getFirstData();
                                                    }else{
                                                        CustomToast.customToast(context, data.getMessage());
                                                    }
                                                }

                                                @Override
                                                public void fail(AppResult data) {

                                                }
                                            });
                                }
                            }
                        }).show();
            }

            @Override
            public void modifyAction(KioskCategoryData item) {
                // The dialog is kept in a variable so its field can be filled with the current
                // name before it is shown.
                DialogNormalEditText dialog = new DialogNormalEditText(context,
                        themeCont,
                        EditTextViewGroup.KeyInputType.TEXT,
                        context.getString(R.string.categoryModify),
                        null,
                        context.getString(R.string.inputCategoryName),
                        Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE),
                        new DialogNormalEditText.IEventListener() {
                            @Override
                            public void getText(String editText) {
                                // Sends the category number together with the new text, so only
                                // that category is renamed.
                                kioskSv.categoryRename(context,
                                        item.getNo(),
                                        editText,
                                        new RestCallback<AppResult>() {
                                            @Override
                                            public void success(AppResult data) {
                                                if(data.isSuccess()){
                                                    CustomToast.customToast(context,context.getString(R.string.modifyDone));
                                                    getFirstData();
                                                }else{
                                                    CustomToast.customToast(context, data.getMessage());
                                                }
                                            }

                                            @Override
                                            public void fail(AppResult data) {

                                            }
                                        });
                            }
                        });
                // Fills the field with the existing name so the user edits it rather than retyping
                // it.
                dialog.setText(item.getLeveltext());
                dialog.show();
            }
        });

        binding.sortOrderPaBtn.setOnClickListener(v -> sortOrderAction());
        // Runs after the listeners and binding are in place, then getFirstData starts the first
        // load.
        onCreateView();
        getFirstData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * No page or search argument is sent, so each call returns every category and the whole list
     * arrives as one page.
     */
    @Override
    public void getPageData() {
        // 전체데이터.
        kioskSv.categoryList(context,
                new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult data) {
                        if(data.isSuccess()){
                            // The container supplies both the category list and the paging data
                            // the Page needs.
                            KioskCategoryDataContainer container = data.getData(KioskCategoryDataContainer.class);
                            Page page = new Page(container.getCategoryList(), container);
                            addPageData(page);
                        }else{
                            CustomToast.customToast(context, data.getMessage());
                        }
                    }

                    @Override
                    public void fail(AppResult data) {

                    }
                });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<KioskCategoryData> page) {
        // Puts the loaded categories into the shared adapter and returns that same instance.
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

    /**
     * Pressed once to enter drag mode and again to save. The mode flag switches at once, so the
     * screen returns to normal mode even if saving fails.
     */
    void sortOrderAction(){

        if(isSortOrderMode){
            isSortOrderMode = false;
            // Edit mode and drag are turned off before the list is read, so the order being sent
            // cannot change under the loop.
            adapter.isModify = false;
            removeDragAndDrop();
            List<KioskCategoryData> data = getAllPageData();
            ArrayList<KioskCategorySortOrderData> sortOrderList = new ArrayList<>();
            // Each category is sent with its list position as a string, in the order
            // getAllPageData returns them. Example: numbers 7, 3, 9 give (7,"0"), (3,"1"),
            // (9,"2").
            for(int i = 0; i < data.size(); i++){
                sortOrderList.add(new KioskCategorySortOrderData(data.get(i).getNo(), String.valueOf(i)));
            }
            KioskCategorySortOrderReqData reqData = new KioskCategorySortOrderReqData();
            reqData.setCategoryNo(sortOrderList);
            kioskSv.categorySortOrder(context,
                    reqData,
                    new RestCallback<AppResult>() {
                        @Override
                        public void success(AppResult data) {
                            if(data.isSuccess()){
                                CustomToast.customToast(context,context.getString(R.string.changeDone));
                                // Reloads so the list shows the order the server now holds.
                                getFirstData();
                            }else{
                                CustomToast.customToast(context, data.getMessage());
                            }
                        }

                        @Override
                        public void fail(AppResult data) {

                        }
                    });
        }else{
            isSortOrderMode = true;
            adapter.isModify = true;
            setDragAndDrop();
        }
        // The label is set after the flag flips, so it names what the next press will do.
        binding.sortOrderPaBtn.setText(isSortOrderMode ? context.getString(R.string.save) : context.getString(R.string.changeOrder));
        // Redraws the rows so they pick up the changed isModify flag.
        adapter.notifyDataSetChanged();
    }
}
