/*
 * Collects filter values for a sub-account search and hands them back through IEventListener.
 * Every input writes straight into the one ReqSubidSummaryData passed in (held as searchData), so
 * the caller's object is edited live. The three category pickers and the rank picker fetch their
 * options from SubAccountSv using the logged-in main user id, then open a DialogList, and choosing
 * a higher category clears those below it. INIT resets the object and reports it with clean set to
 * true, SEARCH reports it with clean set to false, and either one dismisses the dialog.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogSubAccountSearchBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.model.data.ReqSubidSummaryData;
import com.pelbera.payapp.model.data.SubIdJtypeListResult;
import com.pelbera.payapp.model.data.SubIdLevelData;
import com.pelbera.payapp.model.data.SubIdLevelListResult;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.model.type.CategoryLevelDepthType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelectCalendarViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogSubAccountSearch extends BaseJWDialog implements RadioGroup.OnCheckedChangeListener {
    /**
     * Values stored in ssubstateenable for the three radio choices: empty for all, "1" for
     * possible and "0" for impossible.
     */
    private static String CHECK_ALL = "";
    private static String CHECK_POSSIBLE = "1";
    private static String CHECK_IMPOSSIBLE = "0";
    private IEventListener listener;
    private DialogSubAccountSearchBinding binding;
    SubAccountSv subAccountSv;
    AccountInfo accountInfo;
    /**
     * This is the same object as the constructor's data parameter. The input callbacks write
     * through data and the later handlers write through this field, and both reach the caller's
     * instance.
     */
    ReqSubidSummaryData searchData;

    public DialogSubAccountSearch(Context context, ThemeController themeCont, SubAccountSv subAccountSv, AccountInfo accountInfo, ReqSubidSummaryData data, IEventListener listener) {
        // INIT and SEARCH are the two buttons routed to onButtonClick.
        super(context, themeCont, Arrays.asList(DialogBtnType.INIT, DialogBtnType.SEARCH));
        this.context = context;
        this.subAccountSv = subAccountSv;
        this.accountInfo = accountInfo;
        this.searchData = data;
        this.listener = listener;
        binding = DialogSubAccountSearchBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());
        setTitle("검색");

        // Each typed change is written into ssubid at once, so the object holds the latest text
        // without waiting for a button.
        binding.buyerPhoneEvg.setInit(context, data.getSsubid(), EditTextViewGroup.KeyInputType.PHONE, EditTextViewGroup.ViewType.ALL_UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String newString) {
                data.setSsubid(newString);
            }
        });
        binding.buyerPhoneEvg.useStar(false);

        binding.nameEvg.setInit(context, data.getSsubname(), EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.ALL_UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String newString) {
                data.setSsubname(newString);
            }
        });
        binding.nameEvg.useStar(false);

        // The large level is requested with an empty parent number, because it has no parent above
        // it.
        binding.largeSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                showCategoryDialog(CategoryLevelDepthType.LARGE,"");
            }
        });
        // The pickers show the stored display text, while the matching number fields ssubetc1 to
        // ssubetc3 hold the ids that go with the search.
        binding.largeSvg.setContents(data.getSsubetc1Text());

        binding.mediumSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                // Medium options are requested under the chosen large number, and small ones under
                // the medium number; after a reset that number is "0".
                showCategoryDialog(CategoryLevelDepthType.MEDIUM,data.getSsubetc1());
            }
        });
        binding.mediumSvg.setContents(data.getSsubetc2Text());

        binding.smallSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                showCategoryDialog(CategoryLevelDepthType.SMALL,data.getSsubetc2());
            }
        });
        binding.smallSvg.setContents(data.getSsubetc3Text());

        binding.rankSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                // Each click fetches the jtype list again, and every returned string becomes both
                // the label and the value of one list row.
                subAccountSv.subidJtypeList(context, accountInfo.getLoginResultWithRestart().getMainUserId(), new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult result) {
                        if(result.isSuccess()) {
                            SubIdJtypeListResult data = result.getData(SubIdJtypeListResult.class);
                            List<DialogListData> list = new ArrayList<>();
                            for(String jtype : data.getJtypeListValue()) {
                                list.add(new DialogListData(jtype));
                            }
                            new DialogList(context, themeCont, context.getString(R.string.search), list, new DialogList.IEventListener() {
                                @Override
                                public void getObject(DialogListData listData) {
                                    String val = (String)listData.getVal();
                                    // The picked string is stored in subjtype and shown in the
                                    // picker.
                                    searchData.setSubjtype(val);
                                    binding.rankSvg.setContents(val);
                                }
                            }).show();

                        } else {
                            CustomToast.customToast(context, result.getMessage());
                        }
                    }

                    // A failed call shows nothing and leaves the picker as it was.
                    @Override
                    public void fail(AppResult result) {

                    }
                });
            }
        });
        binding.rankSvg.setContents(data.getSubjtype());

        // Only the first ten characters of each picked date string are kept in sdates and sdatee.
        binding.dateSCVg.setInit(data.getSdates(), data.getSdatee(), SelectCalendarViewGroup.ViewType.ALL_UNDER_LINE, new SelectCalendarViewGroup.IEventListener() {
            @Override
            public void getStartDate(String startDate) {
                data.setSdates(startDate.substring(0,10));
            }

            @Override
            public void getEndDate(String endDate) {
                data.setSdatee(endDate.substring(0,10));
            }
        });

        // The listener is set before the initial check, so setChecked fires onCheckedChanged,
        // which writes the same value back. A ssubstateenable that matches none of the three
        // values leaves no button checked.
        binding.loginRg.setOnCheckedChangeListener(this);
        if(data.getSsubstateenable().equals(CHECK_ALL)) {
            binding.allRb.setChecked(true);
        } else if(data.getSsubstateenable().equals(CHECK_POSSIBLE)){
            binding.possibleRb.setChecked(true);
        } else if(data.getSsubstateenable().equals(CHECK_IMPOSSIBLE)){
            binding.impossibleRb.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The value comes from the group's checked id rather than the passed i; for example,
        // checking possibleRb stores "1".
        if(radioGroup.getId() == R.id.loginRg){
            if(radioGroup.getCheckedRadioButtonId() == R.id.allRb) {
                searchData.setSsubstateenable(CHECK_ALL);
            } else if(radioGroup.getCheckedRadioButtonId() == R.id.possibleRb){
                searchData.setSsubstateenable(CHECK_POSSIBLE);
            } else if(radioGroup.getCheckedRadioButtonId() == R.id.impossibleRb){
                searchData.setSsubstateenable(CHECK_IMPOSSIBLE);
            }
        }
    }

    /**
     * Fetches the options for one level under the parent number no and shows them in a DialogList.
     * An empty result shows a toast instead of the list, and a non-success result shows the server
     * message.
     */
    public void showCategoryDialog(CategoryLevelDepthType categoryLevelDepthType, String no) {
        subAccountSv.subidLevelList(context, accountInfo.getLoginResultWithRestart().getMainUserId(), categoryLevelDepthType, no, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()) {
                    SubIdLevelListResult data = result.getData(SubIdLevelListResult.class);
                    if(data.getLevelList().size() == 0) {
                        CustomToast.customToast(context, context.getString(R.string.noSubEtcData));
                        return;
                    }

                    List<DialogListData> list = new ArrayList<>();
                    for(SubIdLevelData levelData : data.getLevelList()) {
                        // Each row keeps the whole SubIdLevelData as its value, so the pick
                        // handler can read both its text and its number.
                        list.add(new DialogListData(levelData.getLeveltext(), levelData));
                    }
                    new DialogList(context, themeCont, context.getString(R.string.search), list, new DialogList.IEventListener() {
                        @Override
                        public void getObject(DialogListData listData) {
                            SubIdLevelData val = (SubIdLevelData)listData.getVal();

                            // A pick at a higher level clears every lower level to number "0" and
                            // empty text, in the views and in searchData alike, so no stale child
                            // stays under a new parent. For example, picking a new large category
                            // blanks both medium and small, while picking a medium one blanks only
                            // small.
                            if(categoryLevelDepthType == CategoryLevelDepthType.LARGE) {
                                binding.largeSvg.setContents(val.getLeveltext());
                                searchData.setSsubetc1(val.getNo());
                                searchData.setSsubetc1Text(val.getLeveltext());
                                binding.mediumSvg.setContents("");
                                searchData.setSsubetc2("0");
                                searchData.setSsubetc2Text("");
                                binding.smallSvg.setContents("");
                                searchData.setSsubetc3("0");
                                searchData.setSsubetc3Text("");
                            } else if(categoryLevelDepthType == CategoryLevelDepthType.MEDIUM) {
                                binding.mediumSvg.setContents(val.getLeveltext());
                                searchData.setSsubetc2(val.getNo());
                                searchData.setSsubetc2Text(val.getLeveltext());
                                binding.smallSvg.setContents("");
                                searchData.setSsubetc3("0");
                                searchData.setSsubetc3Text("");
                            } else if(categoryLevelDepthType == CategoryLevelDepthType.SMALL) {
                                binding.smallSvg.setContents(val.getLeveltext());
                                searchData.setSsubetc3(val.getNo());
                                searchData.setSsubetc3Text(val.getLeveltext());
                            }
                        }
                    }).show();

                } else {
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }

    /**
     * Restores the defaults: empty text filters, category numbers of "0" with empty text, today as
     * both ends of the date range, and the all state. Only searchData changes here; the views keep
     * their content, and the dialog closes right after.
     */
    private void dataInit() {
        searchData.setSsubid("");
        searchData.setSsubname("");
        searchData.setSsubetc1("0");
        searchData.setSsubetc1Text("");
        searchData.setSsubetc2("0");
        searchData.setSsubetc2Text("");
        searchData.setSsubetc3("0");
        searchData.setSsubetc3Text("");
        searchData.setSubjtype("");
        searchData.setSdates(EtcLib.getToday());
        searchData.setSdatee(EtcLib.getToday());
        searchData.setSsubstateenable(CHECK_ALL);
    }

    /**
     * INIT reports the reset object with clean set to true, and SEARCH reports the current values
     * with false. Any button then dismisses the dialog.
     */
    @Override
    protected void onButtonClick(DialogBtnType type) {
        if(type == DialogBtnType.INIT){
            dataInit();
            listener.getSearchData(searchData, true);
        } else if(type == DialogBtnType.SEARCH) {
            listener.getSearchData(searchData, false);
        }
        dismiss();
    }

    /**
     * Implemented by the caller; the searchData it receives is the same instance it passed in.
     */
    public interface IEventListener  {
        void getSearchData(ReqSubidSummaryData searchData, boolean clean);
    }
}
