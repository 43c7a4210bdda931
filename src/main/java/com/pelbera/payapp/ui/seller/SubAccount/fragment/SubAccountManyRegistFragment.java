/*
 * Lets a seller pick several phone book entries and register them together as sub accounts. The
 * list shows PhoneBookData filtered by the search word. The injected manyRegistSingleton holds the
 * selection and publishes changes through a subject that this fragment watches to update the count
 * and a grid of chosen entries. Pressing the register button turns each selected entry into a
 * SubAccountData, asks for a text in a dialog, and sends everything through subAccountSv with the
 * main user id. Observation of the singleton starts in onViewCreated and ends in onDestroy, and
 * each of those steps also calls setInit.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentSubAccountManyRegistBinding;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.embed.PhoneBookData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.SubAccountManyRegistSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalEditText;
import com.pelbera.payapp.ui.seller.Adapter.PhoneBookAdapter;
import com.pelbera.payapp.ui.seller.Adapter.SimplePhoneDataAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SubAccountManyRegistFragment extends Hilt_SubAccountManyRegistFragment<PhoneBookData> {

    @Inject
    SubAccountManyRegistSingleton manyRegistSingleton;
    @Inject
    SubAccountSv subAccountSv;
    @Inject
    AccountInfo accountInfo;
    /**
     * Holds a value only between onCreateView and onDestroyView, so callbacks that may arrive
     * later must check it for null first.
     */
    private FragmentSubAccountManyRegistBinding binding;
    /**
     * Captured in onCreate and used for the toasts, the dialog and the service call.
     */
    Context context;
    PhoneBookAdapter phoneBookAdapter = new PhoneBookAdapter();
    SimplePhoneDataAdapter simplePhoneDataAdapter = new SimplePhoneDataAdapter();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubAccountManyRegistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.searchLl.setOnClickListener(v -> searchLlAction());
        binding.registPaBtn.setOnClickListener( v -> registBtnAction());

        onCreateView();

        manyRegistSingleton.observStart();
        manyRegistSingleton.setInit();
        // Refresh the selected count and grid whenever the selection changes
        manyRegistSingleton.getSubject().subscribe(o -> {
            // The subject can emit after onDestroyView has cleared binding, so such events are
            // dropped.
            if (binding == null) {
                return;
            }
            // Shows the count with the 명 suffix; for example, three selected entries give "3명".
            binding.cntTv.setText(manyRegistSingleton.getSelectData().size() + "명");
            simplePhoneDataAdapter.setItems(manyRegistSingleton.getSelectData());
            // The adapter is set again after every change so the grid redraws with the new items.
            binding.phoneGridView.setAdapter(simplePhoneDataAdapter);
        });

        binding.searchWordEvg.setInit(context,
                EditTextViewGroup.KeyInputType.TEXT,
                EditTextViewGroup.ViewType.NONE,
                new EditTextViewGroup.IEventListener(){
                    @Override
                    public void getText(String str) {
                        // Any text the search field reports triggers getFirstData, the same as
                        // tapping searchLl.
                        getFirstData();
                    }
                });

        getFirstData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setInit runs here as well as in onViewCreated, so it brackets the whole time the
        // fragment uses the singleton.
        manyRegistSingleton.setInit();
        manyRegistSingleton.observEnd();
    }

    @Override
    public void getPageData() {
        // Filters the phone book with the current search text. Because this reads binding, it
        // relies on the view still existing.
        List<PhoneBookData> list = manyRegistSingleton.getPhoneBookList(binding.searchWordEvg.getText());
        addListData(list);
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<PhoneBookData> result) {
        phoneBookAdapter.setItems(result.getContent());
        return phoneBookAdapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.layoutListView.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutListView.noDataLl.getRoot();
    }

    public void searchLlAction(){
        getFirstData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void registBtnAction() {
        // With nothing selected, a toast asks for a phone number and no dialog opens.
        if (manyRegistSingleton.getSelectData().size() <= 0) {
            CustomToast.customToast(getActivity(), getActivity().getString(R.string.selectPlzPhoneNo));
            return;
        }

        // Declared final so the dialog callback can capture it. The list is built before the
        // dialog opens, so selection changes made afterwards do not alter what is sent.
        final List<SubAccountData> subAccountDatas = new ArrayList<>();

        for (PhoneBookData pb : manyRegistSingleton.getSelectData()) {
            SubAccountData subAccountData = new SubAccountData();
            // Name becomes subname and phone number becomes subid, and every entry gets state 1.
            subAccountData.setSubname(pb.getName());
            subAccountData.setSubid(pb.getPhoneNo());
            subAccountData.setState(1);
            subAccountDatas.add(subAccountData);
        }

        DialogNormalEditText normalEditText = new DialogNormalEditText(context, themeCont,
                EditTextViewGroup.KeyInputType.TEXT,
                context.getString(R.string.notice2),
                context.getString(R.string.inputAccountMobile),
                context.getString(R.string.str_input_digit_number),
                Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE),
                new DialogNormalEditText.IEventListener() {
                    @Override
                    public void getText(String text) {
                        // Texts under 4 characters, such as "123", stop here with a toast, and no
                        // request is made.
                        if(text.length() < 4){
                            CustomToast.customToast(getActivity(), getActivity().getString(R.string.please_input_more));
                            return;
                        }

                        // The main user id is read from getLoginResultWithRestart at the moment of
                        // submission. The entered text goes along with all collected entries in
                        // one request.
                        subAccountSv.subidRegists(context, accountInfo.getLoginResultWithRestart().getMainUserId(),text, subAccountDatas, new RestCallback<AppResult>() {
                            @Override
                            public void success(AppResult result) {
                                if(result.isSuccess()) {
                                    // On success the selection is unchecked before call runs, so
                                    // anything that reacts to call sees the emptied selection.
                                    manyRegistSingleton.allUnCheck();
                                    manyRegistSingleton.call();
                                    CustomToast.customToast(context, context.getString(R.string.successRegist));
                                }
                                else{
                                    // A reply that is not successful and a failed request both
                                    // show the message carried in the result.
                                    CustomToast.customToast(context, result.getMessage());
                                }

                            }
                            @Override
                            public void fail(AppResult result) {
                                CustomToast.customToast(context, result.getMessage());
                            }
                        });

                    }
                });

        normalEditText.show();
    }


}
