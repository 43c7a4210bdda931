/*
 * Builds a search-filter dialog around one PayListSearchData object, which every input widget
 * writes into directly as the user types or picks. The constructor stores its collaborators and
 * inflates the layout. It then calls init to seed each widget from the stored values and attach
 * write-back callbacks, and uiUpdate to show either the main-account or the sub-account section.
 * The category and job-type selectors fetch their choices through SubAccountSv and open a
 * DialogList. The INIT button resets the fields through dataInit and the SEARCH button keeps them
 * as edited; both report through IEventListener and then close the dialog.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogPaymentHistorySearchBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.PayListSearchData;
import com.pelbera.payapp.model.data.SubIdJtypeListResult;
import com.pelbera.payapp.model.data.SubIdLevelData;
import com.pelbera.payapp.model.data.SubIdLevelListResult;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.data.embed.TabRadioData;
import com.pelbera.payapp.model.data.embed.paymentType.PaymentType;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.model.mng.PaymentTypeManager;
import com.pelbera.payapp.model.type.CategoryLevelDepthType;
import com.pelbera.payapp.model.type.SearchPaymentStateType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelectCalendarViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapSegmentViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * Implementing RadioGroup.OnCheckedChangeListener lets the dialog itself handle loginRg changes,
 * once init registers it.
 */
public class DialogPaymentHistorySearch extends BaseJWDialog implements RadioGroup.OnCheckedChangeListener {

    private Context context;
    private DialogPaymentHistorySearchBinding binding;
    /**
     * The caller's object is stored as passed and edited in place by every widget callback, so the
     * caller's own reference already shows the edits.
     */
    private PayListSearchData searchData;
    /**
     * Used only when the category or job-type selectors are clicked, to query the lists for the
     * logged-in main user id.
     */
    SubAccountSv subAccountSv;
    AccountInfo accountInfo;

    public DialogPaymentHistorySearch(
            Context context,
            SubAccountSv subAccountSv,
            AccountInfo accountInfo,
            PayListSearchData searchData,
            ThemeController themeCont,
            IEventListener listener) {
        // The base dialog gets the INIT and SEARCH buttons, and their clicks come back through
        // onButtonClick.
        super(context, themeCont, Arrays.asList(DialogBtnType.INIT,DialogBtnType.SEARCH));
        this.context=context;
        this.subAccountSv=subAccountSv;
        this.accountInfo=accountInfo;
        this.searchData=searchData;
        this.listener=listener;

        // The binding has to exist and be registered as the body before init and uiUpdate run,
        // because both read its views.
        binding=DialogPaymentHistorySearchBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());
        setTitle("검색");

        // init runs first so that the tab segment and its stored selection exist before uiUpdate
        // sets section visibility from the main-account flag.
        init();
        uiUpdate();
    }

    /**
     * These constants are written to the sub-state-enable filter by the three radio buttons, and
     * init compares the stored value against them to restore the checked button.
     */
    private static String CHECK_ALL="";
    private static String CHECK_POSSIBLE="1";
    private static String CHECK_IMPOSSIBLE="0";

    /**
     * INIT resets searchData through dataInit and reports it with isInit true, while SEARCH
     * reports the current values with false. The dialog is dismissed after either button.
     */
    @Override
    protected void onButtonClick(DialogBtnType dialogBtnType) {
        if(dialogBtnType==DialogBtnType.INIT){
            dataInit();
            listener.getSearchData(searchData, true);
        }else if(dialogBtnType==DialogBtnType.SEARCH){
            listener.getSearchData(searchData,false);
        }
        dismiss();
    }



    /**
     * The listener receives the same searchData instance the dialog edited, together with whether
     * the values came from a reset.
     */
    public interface IEventListener{
        void getSearchData(PayListSearchData searchData, boolean isInit);
    }
    private IEventListener listener;

    /**
     * Only loginRg is handled. The checked button's id picks the matching constant, and an unknown
     * id leaves the filter unchanged. Because init registers this listener before restoring the
     * checked button, that restore also passes through here and writes the same value back.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int idRes) {
        if(radioGroup.getId()== R.id.loginRg){
            if(radioGroup.getCheckedRadioButtonId()==R.id.allRb){
                searchData.setSSubstateenable(CHECK_ALL);
            }else if(radioGroup.getCheckedRadioButtonId()==R.id.possibleRb){
                searchData.setSSubstateenable(CHECK_POSSIBLE);
            }else if(radioGroup.getCheckedRadioButtonId()==R.id.impossibleRb){
                searchData.setSSubstateenable(CHECK_IMPOSSIBLE);
            }
        }
    }


    /**
     * Resets the filters to their defaults: main-account search on, text filters cleared, the
     * three category numbers set back to "0" with empty labels, the job type cleared and all six
     * date bounds cleared. The sub-state-enable and payment-state fields are left as they are.
     */
    private void dataInit(){
        searchData.setMainAccount(true);
        searchData.setSPhone("");
        searchData.setSPayPhone("");
        searchData.setSPayCard("");
        searchData.setSSubid("");
        searchData.setSSubname("");
        // payTypeSvg is the only widget cleared here, because the dialog is dismissed right after
        // the reset.
        binding.payTypeSvg.setContents("");
        searchData.setSPayType("");
        searchData.setSSubetc1("0");
        searchData.setSubetc1Text("");
        searchData.setSSubetc2("0");
        searchData.setSubetc2Text("");
        searchData.setSSubetc3("0");
        searchData.setSubetc3Text("");
        searchData.setSSubjtype("");

        searchData.setSregdate_e("");
        searchData.setSregdate_s("");
        searchData.setSpaydate_s("");
        searchData.setSpaydate_e("");
        searchData.setScanceldate_s("");
        searchData.setScanceldate_e("");
    }

    private void init(){
        // Tab 0 is the main-account search and tab 1 the sub-account search. The third argument is
        // the value a tab reports back, which the callback casts to boolean to set the
        // main-account flag.
        List<TabRadioData> tabDatas =new ArrayList<>();
        tabDatas.add(new TabRadioData(
                searchData.isMainAccount(),
                context.getString(R.string.str_main_id_search),
                true));
        tabDatas.add(new TabRadioData(
                !searchData.isMainAccount(),
                context.getString(R.string.str_sub_id_search),
                false
        ));

        binding.tapSegmentVg.setTabRadioDatas(tabDatas, new TapSegmentViewGroup.IEventListener() {
            @Override
            public void getTabRadioData(TabRadioData tabRadioData) {
                // A tab change updates the flag and then reruns uiUpdate, so the visible section
                // always follows the selected tab.
                searchData.setMainAccount((boolean)tabRadioData.getVal());
                uiUpdate();
            }
        });
        // The stored flag picks the starting tab; for example, a sub-account search (flag false)
        // selects index 1.
        binding.tapSegmentVg.selectIndex(searchData.isMainAccount()?0:1);

        // Each text field is seeded with its stored filter value, and every text change is written
        // straight back to the matching field of searchData.
        binding.buyerPhoneEvg.setInit(
                context,
                searchData.getSPhone(),
                EditTextViewGroup.KeyInputType.PHONE,
                EditTextViewGroup.ViewType.ALL_UNDER_LINE, new EditTextViewGroup.IEventListener() {
                    @Override
                    public void getText(String s) {
                        searchData.setSPhone(s);
                    }
                });
        binding.paymentPhoneNumberEvg.setInit(
                context,
                searchData.getSPayPhone(),
                EditTextViewGroup.KeyInputType.PHONE,
                EditTextViewGroup.ViewType.ALL_UNDER_LINE, new EditTextViewGroup.IEventListener() {
                    @Override
                    public void getText(String s) {
                        searchData.setSPayPhone(s);
                    }
                });
        // The card-number field also uses the PHONE key input type.
        binding.paymentCardLastNumberEvg.setInit(
                context,searchData.getSPayCard(),EditTextViewGroup.KeyInputType.PHONE, EditTextViewGroup.ViewType.ALL_UNDER_LINE, new EditTextViewGroup.IEventListener() {
                    @Override
                    public void getText(String s) {
                        searchData.setSPayCard(s);
                    }
                });
        binding.subAccountPhoneEvg.setInit(context, searchData.getSSubid(), EditTextViewGroup.KeyInputType.PHONE, EditTextViewGroup.ViewType.ALL_UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String s) {
                searchData.setSSubid(s);
            }
        });
        binding.subAccountNameEvg.setInit(context, searchData.getSSubname(), EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.ALL_UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String s) {
                searchData.setSSubname(s);
            }
        });
        // The payment-type choice list is rebuilt on every click. Its first entry is a placeholder
        // with value 0, followed by one entry per payment type from PaymentTypeManager, each
        // carrying its integer code.
        binding.payTypeSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                List<DialogListData> datas= new ArrayList<>();
                List<PaymentType> paymentTypes= PaymentTypeManager.INSTANCE.getPaymentHistorySearchData();
                datas.add(new DialogListData("선택",0));
                paymentTypes.forEach(new Consumer<PaymentType>() {
                    @Override
                    public void accept(PaymentType paymentType) {
                        datas.add(new DialogListData(
                                paymentType.getName(),
                                paymentType.getPayIntType().getValue()));
                    }
                });
                DialogList dialog= new DialogList(context, themeCont, context.getString(R.string.search), datas, new DialogList.IEventListener() {
                    @Override
                    public void getObject(DialogListData data) {
                        // A picked value of 0 is the placeholder: it clears the label and stores
                        // an empty type. Any other code is stored as a string, so a code of 3
                        // becomes "3", and the entry's title is shown.
                        int type=(int)data.getVal();
                        binding.payTypeSvg.setContents(type==0?"":data.getTitle());
                        searchData.setSPayType(type!=0?String.valueOf(type):"");
                    }
                });
                dialog.show();
            }
        });
        // The label is restored only when a type is stored. The stored string is parsed back to an
        // integer and turned into its display name, and this step is skipped when StrLib reports
        // the string empty.
        if(!StrLib.isEmptyStr(searchData.getSPayType())){
            binding.payTypeSvg.setContents(
                    PaymentTypeManager.INSTANCE.getPayIntTypeToKor(Integer.valueOf(searchData.getSPayType())));
        }
        // Each category level is queried with the number chosen at the level above it: the large
        // level passes an empty parent, the medium level passes the large number and the small
        // level passes the medium number. As a result, the lower lists depend on what was picked
        // above.
        binding.largeSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                showCategoryDialog(CategoryLevelDepthType.LARGE,"");
            }
        });
        // The three category selectors show their stored label texts, not their numbers, so the
        // labels and numbers have to be kept in step wherever either is changed.
        binding.largeSvg.setContents(searchData.getSubetc1Text());
        binding.mediumSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                showCategoryDialog(CategoryLevelDepthType.MEDIUM,searchData.getSSubetc1());
            }
        });
        binding.mediumSvg.setContents(searchData.getSubetc2Text());
        binding.smallSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                showCategoryDialog(CategoryLevelDepthType.SMALL,searchData.getSSubetc2());
            }
        });
        binding.smallSvg.setContents(searchData.getSubetc3Text());
        // On each click, the job-type list for the main user is fetched. An unsuccessful result
        // shows the server's message, and a successful result with an empty list shows a toast and
        // opens no dialog.
        binding.rankSvg.setInit(SelecterViewGroup.ViewType.ALL_UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                subAccountSv.subidJtypeList(context,accountInfo.getLoginResultWithRestart().getMainUserId(), new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult result) {
                        if(result.isSuccess()){
                            SubIdJtypeListResult data=result.getData(SubIdJtypeListResult.class);
                            if(data.getJtypeListValue().isEmpty()){
                                CustomToast.customToast(context,"등록된 직급이 없습니다.");
                                return;
                            }
                            List<DialogListData> datas= new ArrayList<>();
                            for(String s:data.getJtypeListValue()){
                                datas.add(new DialogListData(s));
                            }
                            DialogList dialog=new DialogList(
                                    context,
                                    themeCont,
                                    context.getString(R.string.search),
                                    datas,
                                    new DialogList.IEventListener() {
                                        @Override
                                        public void getObject(DialogListData data) {
                                            // The picked entry's value is cast to String and used
                                            // as both the job-type filter and the selector's
                                            // label.
                                            String s=(String)data.getVal();
                                            searchData.setSSubjtype(s);
                                            binding.rankSvg.setContents(s);
                                        }
                                    });
                            dialog.show();
                        }else{
                            CustomToast.customToast(context, result.getMessage());
                        }
                    }
                    @Override
                    public void fail(AppResult result) {

                    }
                });
            }
        });
        binding.rankSvg.setContents(searchData.getSSubjtype());

        // Registering before the checked button is restored means the restore also runs through
        // onCheckedChanged.
        binding.loginRg.setOnCheckedChangeListener(this);

        // A null stored value would throw here. A value that matches none of the three constants
        // leaves every button unchecked.
        if(searchData.getSSubstateenable().equals(CHECK_ALL)){
            binding.allRb.setChecked(true);
        }else if(searchData.getSSubstateenable().equals(CHECK_POSSIBLE)){
            binding.possibleRb.setChecked(true);
        }else if(searchData.getSSubstateenable().equals(CHECK_IMPOSSIBLE)){
            binding.impossibleRb.setChecked(true);
        }
        // The payment state decides which date ranges are offered. REQUEST hides both the
        // completion range and the cancellation range, COMPLETE hides only the cancellation range,
        // and any other state keeps all three.
        if(searchData.getSState().equals(SearchPaymentStateType.REQUEST.getValue())){
            binding.completeSCVg.setVisibility(View.GONE);
            binding.cancelSCVg.setVisibility(View.GONE);
        }else if(searchData.getSState().equals(SearchPaymentStateType.COMPLETE.getValue())){
            binding.cancelSCVg.setVisibility(View.GONE);
        }

        // Each calendar group is seeded with a stored start and end, and it writes each newly
        // picked bound back to the matching searchData field.
        binding.requestSCVg.setInit(searchData.getStartRequestDate(), searchData.getSregdate_e(), SelectCalendarViewGroup.ViewType.ALL_UNDER_LINE, new SelectCalendarViewGroup.IEventListener() {
            @Override
            public void getStartDate(String s) {
                searchData.setSregdate_s(s);
            }

            @Override
            public void getEndDate(String s) {
                searchData.setSregdate_e(s);
            }
        });

        binding.completeSCVg.setInit(searchData.getStartPayDate(), searchData.getEndPayDate(), SelectCalendarViewGroup.ViewType.ALL_UNDER_LINE, new SelectCalendarViewGroup.IEventListener() {
            @Override
            public void getStartDate(String s) {
                searchData.setSpaydate_s(s);
            }

            @Override
            public void getEndDate(String s) {
                searchData.setSpaydate_e(s);
            }
        });
        binding.cancelSCVg.setInit(searchData.getStartCancelDate(), searchData.getEndCancelDate(), SelectCalendarViewGroup.ViewType.ALL_UNDER_LINE, new SelectCalendarViewGroup.IEventListener() {
            @Override
            public void getStartDate(String s) {
                searchData.setScanceldate_s(s);
            }

            @Override
            public void getEndDate(String s) {
                searchData.setScanceldate_e(s);
            }
        });
        // All five text fields are switched from their star setting with useStar(false).
        binding.buyerPhoneEvg.useStar(false);
        binding.paymentPhoneNumberEvg.useStar(false);
        binding.paymentCardLastNumberEvg.useStar(false);
        binding.subAccountPhoneEvg.useStar(false);
        binding.subAccountNameEvg.useStar(false);
    }

    /**
     * Runs from the constructor and after every tab change. The main-account and sub-account
     * sections are shown exclusively, according to the main-account flag.
     */
    private void uiUpdate(){
        binding.mainAccountLl.setVisibility(searchData.isMainAccount()? View.VISIBLE:View.GONE);
        binding.subAccountLl.setVisibility(searchData.isMainAccount()?View.GONE:View.VISIBLE);
        if(searchData.getSState().equals(SearchPaymentStateType.COMPLETE)){
            binding.completeSCVg.setVisibility(View.GONE);
            binding.cancelSCVg.setVisibility(View.GONE);
        }else if(searchData.getSState().equals(SearchPaymentStateType.REQUEST)){
            binding.cancelSCVg.setVisibility(View.GONE);
        }else if(searchData.getSState().equals(SearchPaymentStateType.CANCEL)){

        }
    }

    /**
     * Fetches the level list for one category depth under the given parent number. Each entry is
     * labelled with its level text and carries the whole SubIdLevelData, so the pick callback can
     * read both the number and the text. An unsuccessful result shows the server's message, and an
     * empty list shows a toast and opens no dialog.
     */
    public void showCategoryDialog(
            CategoryLevelDepthType categoryLevelDepthType,
            String categoryDepth){
        subAccountSv.subidLevelList(
                context,
                accountInfo.getLoginResultWithRestart().getMainUserId(),
                categoryLevelDepthType,
                categoryDepth,
                new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult result) {
                        if(result.isSuccess()){
                            SubIdLevelListResult data=result.getData(SubIdLevelListResult.class);
                            if(data.getLevelList().size()==0){
                                CustomToast.customToast(context,context.getString(R.string.noSubEtcData));
                                return;
                            }
                            List<DialogListData> datas=new ArrayList<>();
                            for(SubIdLevelData levelData:data.getLevelList()){
                                datas.add(new DialogListData(
                                        levelData.getLeveltext()
                                        ,levelData));
                            }
                            DialogList dialog= new DialogList(
                                    context,
                                    themeCont,
                                    context.getString(R.string.search),
                                    datas,
                                    new DialogList.IEventListener() {
                                        @Override
                                        public void getObject(DialogListData data) {
                                            SubIdLevelData subIdLevelData=(SubIdLevelData)data.getVal();
                                            // picking a level clears the levels below it
                                            if(categoryLevelDepthType==CategoryLevelDepthType.LARGE){
                                                // For example, after a new large category is picked,
                                                // medium and small go back to "0" with empty labels.
                                                // The next medium click then queries under the new
                                                // large number, and no stale medium or small number
                                                // from another branch stays in the filter.
                                                binding.largeSvg.setContents(subIdLevelData.getLeveltext());
                                                searchData.setSSubetc1(subIdLevelData.getNo());
                                                searchData.setSubetc1Text(subIdLevelData.getLeveltext());
                                                binding.mediumSvg.setContents("");
                                                searchData.setSSubetc2("0");
                                                searchData.setSubetc2Text("");
                                                binding.smallSvg.setContents("");
                                                searchData.setSSubetc3("0");
                                                searchData.setSubetc3Text("");
                                            }else if(categoryLevelDepthType==CategoryLevelDepthType.MEDIUM){
                                                binding.mediumSvg.setContents(subIdLevelData.getLeveltext());
                                                searchData.setSSubetc2(subIdLevelData.getNo());
                                                searchData.setSubetc2Text(subIdLevelData.getLeveltext());
                                                binding.smallSvg.setContents("");
                                                searchData.setSSubetc3("0");
                                                searchData.setSubetc3Text("");
                                            }else if(categoryLevelDepthType==CategoryLevelDepthType.SMALL){
                                                // SMALL is the deepest level, so picking it clears
                                                // nothing else.
                                                binding.smallSvg.setContents(subIdLevelData.getLeveltext());
                                                searchData.setSSubetc3(subIdLevelData.getNo());
                                                searchData.setSubetc3Text(subIdLevelData.getLeveltext());
                                            }
                                        }
                                    });
                            dialog.show();
                        }else{
                            CustomToast.customToast(context,result.getMessage());
                        }
                    }

                    @Override
                    public void fail(AppResult result) {

                    }
                });


    }

}
