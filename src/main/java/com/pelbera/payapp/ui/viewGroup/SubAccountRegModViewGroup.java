/*
 * Edits a sub-account's login fields, category and permissions in one form, used both to create
 * and to modify. A caller first runs setRegistInit or setModifyInit with a theme controller.
 * uiUpdate then seeds each widget from the shared subAccountData, and each widget's listener
 * writes edits back into that object, so the regist and modify getters read the live form state.
 * Category selectors fetch level lists from the sub-account service and open a pick dialog, where
 * choosing a higher level clears the lower ones. Tapping a permission title opens a help bubble.
 */
package com.pelbera.payapp.ui.viewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.BubbleViewGroupHelper;
import com.pelbera.payapp.databinding.ViewGroupSubAccountRegModBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.SubAccountModifyData;
import com.pelbera.payapp.model.data.SubAccountRegistData;
import com.pelbera.payapp.model.data.SubIdLevelData;
import com.pelbera.payapp.model.data.SubIdLevelListResult;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.model.type.CategoryLevelDepthType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.BubbleViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CheckRadioViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogList;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;

public class SubAccountRegModViewGroup extends LinearLayout {

    private ViewGroupSubAccountRegModBinding binding;
    Context context;
    /**
     * These flags record whether the detail and permission sections are expanded. The click
     * listeners flip them, and uiUpdate resets them to the default for the current mode.
     */
    Boolean isVisibleDetailInfo = false;
    Boolean isVisiblePermission = false;
    /**
     * True when creating a sub-account, false when editing one. It sets the default section
     * visibility and the password field's star setting.
     */
    boolean  isRegMod = true;
    /**
     * Every form widget writes into this object. The init methods replace it outright, so a caller
     * holding an older reference will not see later edits.
     */
    public SubAccountData subAccountData = new SubAccountData();
    /**
     * Null until an init method runs; it is passed on to the category dialog and the help bubbles.
     */
    ThemeController themeCont;


    SubAccountSv subAccountSv;
    AccountInfo accountInfo;
    public SubAccountRegModViewGroup(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;

        binding = ViewGroupSubAccountRegModBinding.inflate(LayoutInflater.from(context), this, true);

        // The service and account info come from the application-level Hilt entry point rather
        // than from field injection.
        PayappEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        subAccountSv = entryPoint.getSubAccountSv();
        accountInfo = entryPoint.getAccountInfo();

        binding.detailInfoBtnLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is computed from the old flag before the flag flips. A collapsed
                // section (flag false) becomes visible, and the arrow then shows up.
                binding.layoutSubCategoryInfo.categoryInfoLl.setVisibility(isVisibleDetailInfo?GONE:VISIBLE);
                isVisibleDetailInfo = !isVisibleDetailInfo;
                binding.detailInfoArrowIv.setImageResource(isVisibleDetailInfo?R.drawable.up:R.drawable.down);
            }
        });

        binding.permissionBtnLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutSubPermissionInfo.permissionLl.setVisibility(isVisiblePermission?GONE:VISIBLE);
                isVisiblePermission = !isVisiblePermission;
                binding.permissionArrowIv.setImageResource(isVisiblePermission?R.drawable.up:R.drawable.down);
            }
        });

        // Each permission title shows a help bubble anchored at that row's guide icon; two-part
        // messages are joined with a newline.
        binding.layoutSubPermissionInfo.useSubAccountCrvg.getTitleAreaLl().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGuide(
                        binding.layoutSubPermissionInfo.useSubAccountCrvg.getGuideIv(),
                        context.getString(R.string.infoSubAcccount)+"\n"+
                        context.getString(R.string.inforSubAccount2)
                );
            }
        });

        binding.layoutSubPermissionInfo.payCancelCrvg.getTitleAreaLl().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGuide(
                        binding.layoutSubPermissionInfo.payCancelCrvg.getGuideIv(),
                        context.getString(R.string.infoPaymentCancel)
                );
            }
        });

        binding.layoutSubPermissionInfo.mainAccountCrvg.getTitleAreaLl().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGuide(
                        binding.layoutSubPermissionInfo.mainAccountCrvg.getGuideIv(),
                        context.getString(R.string.infoMainMng)+"\n"+
                        context.getString(R.string.infoMainMng2)
                );
            }
        });
    }

    /**
     * Starts a blank registration with state value 1 and both sections collapsed.
     */
    public void setRegistInit(ThemeController themeCont){
        this.themeCont = themeCont;
        isRegMod = true;
        this.subAccountData = new SubAccountData();
        this.subAccountData.setState(1);
        uiUpdate();
    }


    /**
     * Edit mode keeps the passed object itself, so widget edits change the caller's instance. With
     * null it only shows a toast and leaves the form and the old data as they were, though the
     * theme and mode flag have already been switched.
     */
    public void setModifyInit(ThemeController themeCont, SubAccountData orgAccountData){
        this.themeCont = themeCont;
        isRegMod = false;

        if (orgAccountData != null) {
            this.subAccountData = orgAccountData;
            uiUpdate();
        }
        else {
            CustomToast.customToast(context, context.getString(R.string.notExistSubAccountInfo));
        }
    }

    public SubAccountData getSubAccountData(){
        return  subAccountData;
    }

    /**
     * Both builders copy from the current subAccountData through setData and create a new wrapper
     * on every call.
     */
    public SubAccountModifyData getSubAccountModifyData(){
        SubAccountModifyData modifyData = new SubAccountModifyData();
        modifyData.setData(getSubAccountData());

        return modifyData;
    }

    public SubAccountRegistData getSubAccountRegistData(){
        SubAccountRegistData registData = new SubAccountRegistData();
        registData.setData(subAccountData);

        return  registData;
    }

    private  void uiUpdate(){

        // State values above 7 are set to 0 before the permission toggles read them. For example,
        // 9 becomes 0 while 7 is kept.
        if (subAccountData.getState() > 7) {
            subAccountData.setState(0);
        }

        // INIT
        isVisibleDetailInfo = !isRegMod;
        isVisiblePermission = !isRegMod;
        // Registration starts with both sections collapsed and down arrows; modify starts with
        // them expanded and up arrows.
        binding.layoutSubCategoryInfo.categoryInfoLl.setVisibility(isRegMod?GONE:VISIBLE);
        binding.layoutSubPermissionInfo.permissionLl.setVisibility(isRegMod?GONE:VISIBLE);
        binding.detailInfoArrowIv.setImageResource(isVisibleDetailInfo?R.drawable.up:R.drawable.down);
        binding.permissionArrowIv.setImageResource(isVisiblePermission?R.drawable.up:R.drawable.down);

        // The phone field is seeded with the formatted sub id. Whatever text the field reports is
        // stored back as the sub id.
        binding.layoutSubAccountInfo.phoneEvg.setInit(context,
                subAccountData.getSubidFormat(),
                EditTextViewGroup.KeyInputType.PHONE,
                EditTextViewGroup.ViewType.UNDER_LINE,
                new EditTextViewGroup.IEventListener() {
                    @Override
                    public void getText(String text) {
                        subAccountData.setSubid(text);
                    }
                });

        // The password field starts empty in both modes, and useStar is switched on only in
        // registration mode.
        binding.layoutSubAccountInfo.pwEvg.setInit(context,
                null,
                EditTextViewGroup.KeyInputType.TEXT,
                EditTextViewGroup.ViewType.UNDER_LINE,
                new EditTextViewGroup.IEventListener() {
                    @Override
                    public void getText(String text) {
                        subAccountData.setSubpwd(text);
                    }
                });
        binding.layoutSubAccountInfo.pwEvg.useStar(isRegMod);

        binding.layoutSubAccountInfo.nameEvg.setInit(context,
                subAccountData.getSubname(),
                EditTextViewGroup.KeyInputType.TEXT,
                EditTextViewGroup.ViewType.UNDER_LINE,
                new EditTextViewGroup.IEventListener() {
                    @Override
                    public void getText(String text) {
                        subAccountData.setSubname(text);
                    }
                });


        // The medium and small selectors send the parent level's number, so the medium list
        // depends on the chosen large value and the small list on the chosen medium value. After a
        // large pick the medium number is 0, so opening the small list right away sends "0".
        binding.layoutSubCategoryInfo.largeSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, subAccountData.getSubetc1text(), new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                showCategoryDialog(CategoryLevelDepthType.LARGE,"");
            }
        });

        binding.layoutSubCategoryInfo.mediumSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, subAccountData.getSubetc2text(), new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                showCategoryDialog(CategoryLevelDepthType.MEDIUM, String.valueOf(subAccountData.getSubetc1()));
            }
        });

        binding.layoutSubCategoryInfo.smallSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, subAccountData.getSubetc3text(), new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                showCategoryDialog(CategoryLevelDepthType.SMALL, String.valueOf(subAccountData.getSubetc2()));
            }
        });

        // The rank field uses the overload with an extra false flag, and its width is then fixed
        // at 70.
        binding.layoutSubCategoryInfo.rankEvg.setInit(context,
                subAccountData.getSubjtype(),
                false,
                EditTextViewGroup.KeyInputType.TEXT,
                EditTextViewGroup.ViewType.ALL_UNDER_LINE,
                new EditTextViewGroup.IEventListener() {
                    @Override
                    public void getText(String text) {
                        subAccountData.setSubjtype(text);
                    }


                });

        binding.layoutSubCategoryInfo.rankEvg.setWidth(70);

        // CheckRadioViewGroup
        binding.layoutSubPermissionInfo.useSubAccountCrvg.setInit(
                subAccountData.stateIsLogin(),
                new CheckRadioViewGroup.IEventListener() {
                    @Override
                    public void getCheck(boolean check) {
                        subAccountData.setStateIsLogin(check);
                    }
                });

        // Each toggle is seeded from one permission read from the state value, and it writes
        // changes straight back through the matching setter.
        binding.layoutSubPermissionInfo.payCancelCrvg.setInit(
                subAccountData.stateIsCancel(),
                new CheckRadioViewGroup.IEventListener() {
                    @Override
                    public void getCheck(boolean check) {
                        subAccountData.setStateIsCancel(check);
                    }
                });

        binding.layoutSubPermissionInfo.mainAccountCrvg.setInit(
                subAccountData.stateIsMainMng(),
                new CheckRadioViewGroup.IEventListener() {
                    @Override
                    public void getCheck(boolean check) {
                        subAccountData.setStateIsMainMng(check);
                    }
                });
    }

    /**
     * Requests the level list for the main user id at the given depth under parent etcNo. An
     * unsuccessful result or an empty list only shows a toast, and the fail callback does nothing.
     * Each level becomes a dialog row that carries its SubIdLevelData, so the pick handler can
     * cast it back.
     */
    public void showCategoryDialog (CategoryLevelDepthType categoryLevelDepthType, String etcNo){
        subAccountSv.subidLevelList(context, accountInfo.getLoginResultWithRestart().getMainUserId(), categoryLevelDepthType, etcNo,
            new RestCallback<AppResult>() {
                @Override
                public void success(AppResult appResult) {
                    if (appResult.isSuccess()) {
                        SubIdLevelListResult subIdLevelListResult = appResult.getData(SubIdLevelListResult.class);

                        if(subIdLevelListResult.getLevelList().size() == 0) {
                            CustomToast.customToast(context, context.getString(R.string.noSubEtcData));
                            return;
                        }

                        List<DialogListData> subEtcList = new ArrayList<>();
                        for(SubIdLevelData subEtc: subIdLevelListResult.getLevelList()) {
                            subEtcList.add(new DialogListData(subEtc.getLeveltext(), subEtc));
                        }

                        DialogList dialogList = new DialogList(context, themeCont, context.getString(R.string.search), subEtcList, new DialogList.IEventListener() {
                            @Override
                            public void getObject(DialogListData dialogListData) {
                                SubIdLevelData subidLevelData = (SubIdLevelData) dialogListData.getVal();
                                // A pick stores that level's number and clears every deeper level
                                // in both data and display. Choosing large resets medium and small
                                // to 0 with blank text, choosing medium resets only small, and
                                // choosing small changes nothing else.
                                if (categoryLevelDepthType == CategoryLevelDepthType.LARGE){
                                    binding.layoutSubCategoryInfo.largeSvg.setContents(subidLevelData.getLeveltext());
                                    subAccountData.setSubetc1(Integer.valueOf(subidLevelData.getNo()));
                                    subAccountData.setSubetc2(0);
                                    subAccountData.setSubetc3(0);
                                    binding.layoutSubCategoryInfo.mediumSvg.setContents("");
                                    binding.layoutSubCategoryInfo.smallSvg.setContents("");
                                }
                                else if (categoryLevelDepthType == CategoryLevelDepthType.MEDIUM){
                                    binding.layoutSubCategoryInfo.mediumSvg.setContents(subidLevelData.getLeveltext());
                                    subAccountData.setSubetc2(Integer.valueOf(subidLevelData.getNo()));
                                    subAccountData.setSubetc3(0);
                                    binding.layoutSubCategoryInfo.smallSvg.setContents("");
                                }
                                else if (categoryLevelDepthType == CategoryLevelDepthType.SMALL){
                                    binding.layoutSubCategoryInfo.smallSvg.setContents(subidLevelData.getLeveltext());
                                    subAccountData.setSubetc3(Integer.valueOf(subidLevelData.getNo()));
                                }
                            }
                        });

                        dialogList.show();

                    } else {
                        CustomToast.customToast(context, appResult.getMessage());
                    }
                }

                @Override
                public void fail(AppResult appResult) {
                }
            });
    }

    /**
     * Does the same reset as setRegistInit but keeps the current theme and leaves isRegMod
     * unchanged, so the section layout follows whichever mode is active.
     */
    public void registUiInit(){
        this.subAccountData = new SubAccountData();
        this.subAccountData.setState(1);
        uiUpdate();
    }


    /**
     * The bubble has no direction and an empty close listener, so nothing here reacts when it is
     * dismissed.
     */
    private  void showGuide(View picker, String message){

        BubbleViewGroupHelper.showBubbleView(context,
                themeCont,
                this.binding.getRoot(),
                picker,
                message,
                BubbleViewGroup.Direction.NONE,
                new BubbleViewGroup.IEventListener() {
                    @Override
                    public void close() {
                    }
                });
    }


}
