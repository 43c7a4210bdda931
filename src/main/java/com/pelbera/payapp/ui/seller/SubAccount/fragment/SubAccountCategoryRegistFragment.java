/*
 * Lets the user browse and edit a three-level category tree (LARGE, MEDIUM, SMALL) for
 * sub-accounts, shown in three list views. The rows of every level live in the injected
 * SubAccountCategoryRegistSingleton. getData fetches one level through SubAccountSv, writes it
 * into the singleton, empties the deeper levels and then calls call(). The subscription registered
 * in init rebinds all three adapters from the singleton's lists. Tapping a row makes it the parent
 * of the next level and loads that level, long-pressing opens rename/delete, and the add buttons
 * open a name dialog; each successful add, rename or delete reloads the level it touched.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentSubAccountCategoryRegistBinding;
import com.pelbera.payapp.model.data.SubIdLevelData;
import com.pelbera.payapp.model.data.SubIdLevelListResult;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.model.type.CategoryLevelDepthType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.SubAccountCategoryRegistSingleton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogList;
import com.pelbera.payapp.ui.dialog.DialogNormalEditText;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.Adapter.CategoryAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

// 하위계정 분류
public class SubAccountCategoryRegistFragment extends Hilt_SubAccountCategoryRegistFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Taken in onCreate and used by the service calls, toasts and dialogs, including inside the
     * asynchronous callbacks.
     */
    Context context;
    /**
     * Set in onCreateView and cleared in onDestroy.
     */
    private FragmentSubAccountCategoryRegistBinding binding;

    /**
     * Holds the row lists of all three levels and their check state; onItemClick and
     * onItemLongClick read rows from it by list position, so its lists must match what the
     * adapters show.
     */
    @Inject
    SubAccountCategoryRegistSingleton categoryRegistSingleton;
    @Inject
    SubAccountSv subAccountSv;
    @Inject
    AccountInfo accountInfo;

    /**
     * One adapter per level, refilled from the singleton on each subject emission.
     */
    CategoryAdapter category1Adapter = new CategoryAdapter();
    CategoryAdapter category2Adapter = new CategoryAdapter();
    CategoryAdapter category3Adapter = new CategoryAdapter();

    /**
     * The chosen LARGE row, used as the parent number for MEDIUM requests and MEDIUM adds; null
     * means nothing is chosen, which blocks adding a MEDIUM row.
     */
    SubIdLevelData selectCategory1Data = null;
    /**
     * The chosen MEDIUM row, used as the parent for SMALL requests and adds; cleared whenever a
     * new LARGE row is chosen or LARGE reloads.
     */
    SubIdLevelData selectCategory2Data = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = FragmentSubAccountCategoryRegistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three add buttons share one handler that dispatches on the clicked view's id.
        binding.addCategory1PaBtn.setOnClickListener(v -> addCategoryAction(v));
        binding.addCategory2PaBtn.setOnClickListener(v -> addCategoryAction(v));
        binding.addCategory3PaBtn.setOnClickListener(v -> addCategoryAction(v));
        // Runs after the button listeners are set, and its first step is requesting the LARGE
        // level.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;

        // Resets the singleton's state and ends its observation, pairing with the observStart call
        // in init.
        categoryRegistSingleton.setInit();
        SubAccountCategoryRegistSingleton.observEnd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured before any view exists so that later callbacks can use it
        // without calling getContext again.
        context = getContext();
    }

    /**
     * Wires click and long-click listeners on all three lists, subscribes to the singleton's
     * subject and loads the top level.
     */
    public void init() {
        // 리스너 등록
        binding.category1Lv.setOnItemClickListener(this);
        binding.category2Lv.setOnItemClickListener(this);
        binding.category3Lv.setOnItemClickListener(this);
        binding.category1Lv.setOnItemLongClickListener(this);
        binding.category2Lv.setOnItemLongClickListener(this);
        binding.category3Lv.setOnItemLongClickListener(this);

        // 옵저버 등록
        SubAccountCategoryRegistSingleton.observStart();
        // Every emission resets the items of all three adapters from the singleton and reassigns
        // them to their list views, so one emission refreshes every level at once.
        SubAccountCategoryRegistSingleton.getSubject().subscribe(o -> {
            try {
                category1Adapter.setItems(categoryRegistSingleton.getCategory1Datas());
                category2Adapter.setItems(categoryRegistSingleton.getCategory2Datas());
                category3Adapter.setItems(categoryRegistSingleton.getCategory3Datas());

                binding.category1Lv.setAdapter(category1Adapter);
                binding.category2Lv.setAdapter(category2Adapter);
                binding.category3Lv.setAdapter(category3Adapter);
            }catch (Exception e) {

            }
        });

        // Starts with the top level only; MEDIUM and SMALL stay empty until a row is tapped.
        getData(CategoryLevelDepthType.LARGE);
    }

    /**
     * Works out the parent number for the requested level: an empty string for LARGE, the chosen
     * LARGE row's number for MEDIUM, and the chosen MEDIUM row's number for SMALL. MEDIUM and
     * SMALL need the matching selection to be non-null, which onItemClick sets just before
     * calling.
     */
    public void getData(CategoryLevelDepthType categoryLevelDepthType) {
        String parentNo = "";
        if (categoryLevelDepthType == CategoryLevelDepthType.LARGE) parentNo = "";
        else if (categoryLevelDepthType == CategoryLevelDepthType.MEDIUM) parentNo = selectCategory1Data.getNo();
        else if (categoryLevelDepthType == CategoryLevelDepthType.SMALL) parentNo = selectCategory2Data.getNo();

        // The request is made for the main user id of the current login result.
        subAccountSv.subidLevelList(context, accountInfo.getLoginResultWithRestart().getMainUserId(), categoryLevelDepthType, parentNo, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if (result.isSuccess()) {
                    SubIdLevelListResult data = result.getData(SubIdLevelListResult.class);

                    // 나뉘어진 분류에 따라 셋
                    if (categoryLevelDepthType == CategoryLevelDepthType.LARGE) {
                        // A LARGE reload replaces level 1, empties levels 2 and 3 and clears both
                        // selections, since the old children no longer hang under a chosen row. A
                        // MEDIUM reload replaces level 2 and empties level 3, and a SMALL reload
                        // replaces only level 3.
                        categoryRegistSingleton.setCategory1Datas(data.getLevelList());
                        categoryRegistSingleton.setCategory2Datas(new ArrayList<>());
                        categoryRegistSingleton.setCategory3Datas(new ArrayList<>());
                        selectCategory1Data = null;
                        selectCategory2Data = null;
                    } else if (categoryLevelDepthType == CategoryLevelDepthType.MEDIUM) {
                        categoryRegistSingleton.setCategory2Datas(data.getLevelList());
                        categoryRegistSingleton.setCategory3Datas(new ArrayList<>());
                    } else if (categoryLevelDepthType == CategoryLevelDepthType.SMALL) categoryRegistSingleton.setCategory3Datas(data.getLevelList());
                    // Called only after all the lists for this level are written, so the rebind
                    // sees a consistent tree.
                    categoryRegistSingleton.call();

                    // The lists are already set when this check runs. For example, tapping a LARGE
                    // row with no children leaves MEDIUM and SMALL empty and also shows this
                    // message.
                    if (data.getLevelList().size() == 0) {
                        CustomToast.customToast(context, context.getString(R.string.noSubEtcData));
                    }
                } else {
                    // On a non-success result the server's message is shown and the singleton's
                    // lists are left as they were.
                    CustomToast.customToast(context, result.getMessage());
                }
            }
            @Override
            public void fail(AppResult result) {

            }
        });
    }

    /**
     * A LARGE add needs no parent. A MEDIUM or SMALL add is refused with a toast until a row is
     * chosen one level up, which also keeps addCategory from calling getNo on a null selection.
     */
    public void addCategoryAction(View view) {
        if (view.getId() == R.id.addCategory1PaBtn) {
            addCategory(CategoryLevelDepthType.LARGE);
        } else if (view.getId() == R.id.addCategory2PaBtn) {
            if (selectCategory1Data == null) {
                CustomToast.customToast(getActivity(), getString(R.string.plzSubEct2Select));
                return;
            }
            addCategory(CategoryLevelDepthType.MEDIUM);
        } else if (view.getId() == R.id.addCategory3PaBtn) {
            if (selectCategory2Data == null) {
                CustomToast.customToast(getActivity(), getString(R.string.plzSubEct3Select));
                return;
            }
            addCategory(CategoryLevelDepthType.SMALL);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For a LARGE tap, the singleton's check state is updated and the row is stored as the
        // MEDIUM parent. The MEDIUM selection is cleared because that list is about to be
        // replaced, and then the MEDIUM children are requested. A MEDIUM tap does the same for
        // SMALL, while a SMALL tap only updates the check state, since no deeper level exists.
        if (parent.getId() == R.id.category1Lv) {
            // 선택 업데이트
            categoryRegistSingleton.unCheck(CategoryLevelDepthType.LARGE, position);
            // 선택 데이터 저장
            selectCategory1Data = categoryRegistSingleton.getCategory1Datas().get(position);
            selectCategory2Data = null;
            // 데이터 갱신.
            getData(CategoryLevelDepthType.MEDIUM);
        } else if (parent.getId() == R.id.category2Lv) {
            // 선택 업데이트
            categoryRegistSingleton.unCheck(CategoryLevelDepthType.MEDIUM, position);
            // 선택 데이터 저장
            selectCategory2Data = categoryRegistSingleton.getCategory2Datas().get(position);
            // 데이터 갱신.
            getData(CategoryLevelDepthType.SMALL);
        } else if (parent.getId() == R.id.category3Lv) {
            // 선택 업데이트
            categoryRegistSingleton.unCheck(CategoryLevelDepthType.SMALL, position);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the pressed row from the singleton list of the pressed level and opens its action
        // dialog.
        if (parent.getId() == R.id.category1Lv) {
            SubIdLevelData data = categoryRegistSingleton.getCategory1Datas().get(position);
            showFunctionDialog(CategoryLevelDepthType.LARGE, data);
        } else if (parent.getId() == R.id.category2Lv) {
            SubIdLevelData data = categoryRegistSingleton.getCategory2Datas().get(position);
            showFunctionDialog(CategoryLevelDepthType.MEDIUM, data);
        } else if (parent.getId() == R.id.category3Lv) {
            SubIdLevelData data = categoryRegistSingleton.getCategory3Datas().get(position);
            showFunctionDialog(CategoryLevelDepthType.SMALL, data);
        }
        // Returning true consumes the long press, so Android does not also deliver an item click
        // for the same touch.
        return true;
    }

    /**
     * Offers rename (value 0), delete (value 1) and cancel (value 2). Cancel matches neither
     * branch below, so nothing is called for it.
     */
    private void showFunctionDialog(CategoryLevelDepthType categoryLevelDepthType, SubIdLevelData subIdLevelData) {
        List<DialogListData> list = new ArrayList<>();
        list.add(new DialogListData(getString(R.string.rename), 0));
        list.add(new DialogListData(getString(R.string.delete), 1));
        list.add(new DialogListData(getString(R.string.cancel), 2));

        DialogList dialogList = new DialogList(context, themeCont, getString(R.string.notice2), list, new DialogList.IEventListener() {
            @Override
            public void getObject(DialogListData dialogListData) {
                // The chosen item's value is cast to int to pick the action.
                int num = (int) dialogListData.getVal();
                if (num == 0) showModifyCategory(categoryLevelDepthType, subIdLevelData);
                else if (num == 1) showDeleteCategory(categoryLevelDepthType, subIdLevelData);
            }
        });
        dialogList.show();
    }

    /**
     * Chooses the dialog title and the parent for the new row. For example, MEDIUM gets the
     * middle-category title and the number of the chosen LARGE row as its parent.
     */
    private void addCategory(CategoryLevelDepthType categoryLevelDepthType) {
        String title = "";
        String parentNo = "";
        if (categoryLevelDepthType == CategoryLevelDepthType.LARGE) {
            title = "대분류추가";
            parentNo = "";
        } else if (categoryLevelDepthType == CategoryLevelDepthType.MEDIUM) {
            title = "중분류추가";
            parentNo = selectCategory1Data.getNo();
        } else if (categoryLevelDepthType == CategoryLevelDepthType.SMALL) {
            title = "소분류추가";
            parentNo = selectCategory2Data.getNo();
        }

        showRegistCategory(title, categoryLevelDepthType, parentNo);
    }

    /**
     * Sends the entered text with its level and parent number. On success it reloads that same
     * level, so a new MEDIUM row appears while the LARGE selection stays in place.
     */
    private void showRegistCategory(String titleStr, CategoryLevelDepthType categoryLevelDepthType, String parentNo) {
        DialogNormalEditText d = new DialogNormalEditText(context, themeCont, EditTextViewGroup.KeyInputType.TEXT, titleStr, null, null, Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalEditText.IEventListener() {
            @Override
            public void getText(String text) {
                subAccountSv.subidLevelRegist(context, accountInfo.getLoginResultWithRestart().getMainUserId(), categoryLevelDepthType, text, parentNo, new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult result) {
                        if (result.isSuccess()) {
                            // 데이터 갱신
                            getData(categoryLevelDepthType);
                            // 완료 메시지
                            CustomToast.customToast(context, context.getString(R.string.successRegist));
                        } else {
                            CustomToast.customToast(context, result.getMessage());
                        }
                    }

                    @Override
                    public void fail(AppResult result) {

                    }
                });
            }
        });
        d.show();
    }

    private void showModifyCategory(CategoryLevelDepthType categoryLevelDepthType, SubIdLevelData subIdLevelData) {
        // Pre-fills the edit box with the row's current text. The rename is keyed only by the row
        // number, and its level is used just to decide which list to reload.
        DialogNormalEditText d = new DialogNormalEditText(context, themeCont, EditTextViewGroup.KeyInputType.TEXT, context.getString(R.string.notice2), context.getString(R.string.subidLevelRename), subIdLevelData.getLeveltext(), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalEditText.IEventListener() {
            @Override
            public void getText(String text) {
                subAccountSv.subidLevelRename(context, accountInfo.getLoginResultWithRestart().getMainUserId(), subIdLevelData.getNo(), text, new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult result) {
                        if (result.isSuccess()) {
                            // 데이터 갱신
                            getData(categoryLevelDepthType);
                            // 완료 메시지
                            CustomToast.customToast(context, context.getString(R.string.modifyDone));
                        } else {
                            CustomToast.customToast(context, result.getMessage());
                        }
                    }

                    @Override
                    public void fail(AppResult result) {

                    }
                });
            }
        });
        d.show();
    }

    /**
     * Only the DONE button sends the delete request. A successful delete reloads the deleted row's
     * level, and a LARGE reload also clears both selections.
     */
    private void showDeleteCategory(CategoryLevelDepthType categoryLevelDepthType, SubIdLevelData subIdLevelData) {
        DialogNormalText dialogNormalText = new DialogNormalText(context, themeCont, context.getString(R.string.notice2), context.getString(R.string.questionDelete), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType dialogBtnType) {
                if (dialogBtnType == DialogBtnType.DONE) {
                    subAccountSv.subidLevelDelete(context, accountInfo.getLoginResultWithRestart().getMainUserId(), subIdLevelData.getNo(), new RestCallback<AppResult>() {
                        @Override
                        public void success(AppResult result) {
                            if (result.isSuccess()) {
                                // 데이터 갱신
                                getData(categoryLevelDepthType);
                                // 완료 메시지
                                CustomToast.customToast(context, context.getString(R.string.modifyDone));
                            } else {
                                CustomToast.customToast(context, result.getMessage());
                            }
                        }

                        @Override
                        public void fail(AppResult result) {

                        }
                    });
                }
            }
        });
        dialogNormalText.show();
    }


}
