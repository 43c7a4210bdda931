/*
 * Lets a seller view and edit account details and request account withdrawal. init sets up the
 * bizkind selector and shows the withdrawal link only for a main account. It then starts the
 * bizkind list request and the seller-info request. The info callback fills the display rows and
 * edit fields. Edit listeners and the bizkind dialog copy values into modifySellerInfoData, which
 * saveBtnAction sends with the user id. An address search result fills the zip and address fields
 * through onActivityResult, and withdrawal removes the seller and then calls loginSv.remove.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityChangeInfoBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.SellerInfoContainer;
import com.pelbera.payapp.model.data.SellerInfoData;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.type.Usertype;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogList;
import com.pelbera.payapp.ui.dialog.DialogNormalText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public class ChangeInfoActivity extends Hilt_ChangeInfoActivity {

    // Widgets
    private ActivityChangeInfoBinding binding;

    // variable
    Context context;

    @Inject
    AccountInfo accountInfo;
    @Inject
    SellerSv sellerSv;
    @Inject
    LoginSv loginSv;

    /**
     * Filled asynchronously by getBizKindArr; the selector dialog reads it at the moment of each
     * tap.
     */
    List<String> bizKindArr = new ArrayList<>();
    /**
     * Collects the values to save. Only bizkind is seeded, by the info lookup with the current
     * value; userid is added on save and the rest come from edit listeners.
     */
    SellerInfoData modifySellerInfoData = new SellerInfoData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds this activity for use inside the anonymous callbacks below.
        context = this;

        binding = ActivityChangeInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.changeInfo), false, false);

        // The address button only opens the search screen; its result comes back through
        // onActivityResult.
        binding.searchAddressPaBtn.setOnClickListener(v -> searchAddressBtnAction());

        binding.withdrawalTv.setOnClickListener(v -> withdrawalTvAction());

        binding.savePaBtn.setOnClickListener(v -> saveBtnAction());

        init();

    }

    public void init() {
        // The option list is rebuilt on every tap, so entries that arrived since the previous tap
        // appear. Before the bizkind response arrives the dialog has no options.
        binding.businessKindSvg.setInit(SelecterViewGroup.ViewType.UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                List<DialogListData> dataset = new ArrayList<>();
                for(int i = 0; i < bizKindArr.size(); i++) {
                    // Each option carries its list index as the second value; for example, the
                    // third entry gets 2.
                    dataset.add(new DialogListData(bizKindArr.get(i), i));
                }

                new DialogList(context, themeCont, context.getString(R.string.select), dataset, new DialogList.IEventListener() {
                    @Override
                    public void getObject(DialogListData obj) {
                        // A pick updates both the pending save data and the shown text.
                        modifySellerInfoData.setBizkind(obj.getTitle());
                        binding.businessKindSvg.setContents(obj.getTitle());
                    }
                }).show();
            }
        });

        // 회원탈퇴 밑줄
        binding.withdrawalTv.setPaintFlags(binding.withdrawalTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // INVISIBLE keeps the link's space in the layout for non-main accounts, where GONE would
        // collapse it.
        if(accountInfo.getLoginResultWithRestart().isMainAccount()) {
            binding.withdrawalTv.setVisibility(View.VISIBLE);
        } else {
            binding.withdrawalTv.setVisibility(View.INVISIBLE);
        }


        // The two requests start back to back without waiting on each other, and bizkind entries
        // are added whenever that response comes back.
        getBizKindArr();

        setData();
    }

    // getBizKindArr
    private void getBizKindArr() {
        // Runs once per init. On failure the server message is shown and the list stays empty.
        sellerSv.getBizKind(context, new RestCallback<AppResult>(){
            @Override
            public void success(AppResult model) {
                try {
                    // Reads the bizkind array from the response JSON and appends each element's
                    // string form. A malformed response only prints the stack trace and leaves the
                    // list as far as it was filled.
                    JSONArray originArr = model.getJsonObject().getJSONArray("bizkind");
                    for(int i= 0; i < originArr.length();i++) {
                        bizKindArr.add(originArr.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void fail(AppResult model) {
                CustomToast.customToast(context, model.getMessage());
            }
        });
    }
    //___________________________________________________________________________
    //  Dataset methods : set, update
    //---------------------------------------------------------------------------
    void setData() {
        // sellerInfo 조회
        sellerSv.getSellerInfo(context, accountInfo.getLoginResultWithRestart().getLoginUserId(), new RestCallback<AppResult>() {

            @Override
            public void success(AppResult model) {
                // The lookup is keyed by getLoginUserId of the login result, and the returned
                // container yields one SellerInfoData.
                SellerInfoData sellerInfo = model.getData(SellerInfoContainer.class).getSellerInfoDatas();

                // Company name and registration number are shown separated by one space.
                binding.companyInfoDG.setBody(sellerInfo.getCompname() + " " + sellerInfo.getCompregno()); // 사업자상호
                binding.companyInfoDG.setBodyColor(R.styleable.ThemeColor_tealish);
                // The address row is hidden only when zipcode, addr1 and addr2 are all empty.
                // Otherwise they are joined with no separator; for example, 12345, Main St and 3F
                // give 12345Main St3F.
                if(StrLib.isEmptyStr(sellerInfo.getZipcode()) && StrLib.isEmptyStr(sellerInfo.getAddr1())  &&  StrLib.isEmptyStr(sellerInfo.getAddr2()) ) {
                    binding.companyAddressDG.setVisibility(View.GONE);
                } else {
                    binding.companyAddressDG.setBody(sellerInfo.getZipcode() + sellerInfo.getAddr1() + sellerInfo.getAddr2()); //사업자주소
                }
                // Shows bank, account number and holder as B 123(H) for bank B, number 123 and
                // holder H.
                binding.companyBankDG.setBody(sellerInfo.getCompbank() + " " + sellerInfo.getCompbanknum() + "(" + sellerInfo.getCompbankname() +")"); //은행명

                binding.businessKindSvg.setContents(sellerInfo.getBizkind()); //업태코드
                // Seeding bizkind means a save made without reselecting sends the current value
                // back.
                modifySellerInfoData.setBizkind(sellerInfo.getBizkind());


                // Homepage and email are set up before the info_change check, so they are editable
                // whatever that flag holds. Their listeners copy text into modifySellerInfoData.
                binding.homePageEvg.setInit (context,  sellerInfo.getHomepage() , Boolean.FALSE, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener(){
                    @Override
                    public void getText(String text) {
                        modifySellerInfoData.setHomepage(text);
                    }
                });
                // Next, info_change is upper-cased and compared with Y, so y also enables the
                // editable section.
                binding.emailEvg.setInit (context,  sellerInfo.getEmail(), Boolean.FALSE, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener(){
                    @Override
                    public void getText(String text) {
                        modifySellerInfoData.setEmail(text);
                    }
                });

                // judge edit after
                if(sellerInfo.getInfo_change().toUpperCase().equals("Y")) { // 정보변경이 가능한 경우

                    // 개인사업자는 사업자관련 정보등록 영역 삭제
                    binding.companyInfoDG.setVisibility(sellerInfo.getUsertype() == Usertype.PERSONAL.getValue() ?
                            View.GONE :
                            View.VISIBLE);

                    // 변경후 버튼 영역 삭제
                    binding.judgeAfterLl.setVisibility(View.GONE);

                    // 우편번호
                    binding.zipEvg.setInit (context, sellerInfo.getZipcode(), Boolean.FALSE, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener(){
                        @Override
                        public void getText(String text) {
                            // In the Y branch the company row is hidden for a PERSONAL usertype
                            // and judgeAfterLl is hidden. This field and the ones after it start
                            // from the server values, and each listener copies its text into the
                            // matching modifySellerInfoData setter.
                            modifySellerInfoData.setZipcode(text);
                        }
                    });

                    // 주소1
                    binding.addressEvg.setInit (context, sellerInfo.getAddr1(), Boolean.FALSE, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener(){
                        @Override
                        public void getText(String text) {
                            modifySellerInfoData.setAddr1(text);
                        }
                    });

                    // 주소2
                    binding.addressDetailEvg.setInit(context, sellerInfo.getAddr2(), Boolean.FALSE, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener(){
                        @Override
                        public void getText(String text) {
                            modifySellerInfoData.setAddr2(text);
                        }
                    });

                    // 은행명
                    binding.bankEvg.setInit(context, sellerInfo.getCompbank(), Boolean.FALSE, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener(){
                        @Override
                        public void getText(String text) {
                            modifySellerInfoData.setCompbank(text);
                        }
                    });

                    // 계좌번호
                    binding.accountEvg.setInit(context, sellerInfo.getCompbanknum(), Boolean.FALSE, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener(){
                        @Override
                        public void getText(String text) {
                            modifySellerInfoData.setCompbanknum(text);
                        }
                    });

                    // 예금주
                    binding.accountDepositorEvg.setInit(context, sellerInfo.getCompbankname(), Boolean.FALSE, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener(){
                        @Override
                        public void getText(String text) {
                            modifySellerInfoData.setCompbankname(text);
                        }
                    });

                }else {
                    // Reached when the upper-cased flag is anything but Y, for example N. Only the
                    // editable section is hidden; the company row and judgeAfterLl are left as
                    // they are.
                    binding.judgeAfterEditLl.setVisibility(View.GONE);
                }
            }

            // A failed lookup leaves the screen unfilled and shows the message.
            @Override
            public void fail(AppResult model) {
                CustomToast.customToast(context, model.getMessage());
            }
        });
    }
    //___________________________________________________________________________
    //  Action methods
    //---------------------------------------------------------------------------
    public void searchAddressBtnAction() {
        addressSearch();
    }
    public void withdrawalTvAction() {
        // The dialog offers cancel and withdrawal. Only the withdrawal button starts the removal
        // request; any other button does nothing here.
        new DialogNormalText(context, themeCont, getString(R.string.withdrawal), getString(R.string.withdrawalInfo), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.WIDTHDRAWAL), new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType btnType) {
                if(btnType == DialogBtnType.WIDTHDRAWAL) {
                    loginSv.sellerRemove(context, new RestCallback<AppResult>() {
                        @Override
                        public void success(AppResult model) {
                            // A delivered response can still report failure through isSuccess.
                            // Only a success shows the notice and calls loginSv.remove; otherwise
                            // the server message is shown.
                            if(model.isSuccess()) {
                                CustomToast.customToast(context, "삭제 되었습니다.");
                                loginSv.remove(context);
                            }else {
                                CustomToast.customToast(context, model.getMessage());
                            }
                        }

                        @Override
                        public void fail(AppResult model) {
                            CustomToast.customToast(context, model.getMessage());
                        }
                    });
                }
            }
        }).show();
    }

    public void saveBtnAction() {
        // userid is set just before sending, from getUserid of the login result.
        modifySellerInfoData.setUserid(accountInfo.getLoginResultWithRestart().getUserid());

        sellerSv.changeSellerInfo(this, modifySellerInfoData, new RestCallback<AppResult>() {

            @Override
            public void success(AppResult model) {
                if(model.isSuccess()){
                    CustomToast.customToast(context, getString(R.string.modifyDone));
                    // The screen closes only on a reported success.
                    finish();
                } else {
                    CustomToast.customToast(context, model.getMessage());
                }
            }

            @Override
            public void fail(AppResult model) {
                CustomToast.customToast(context, model.getMessage());
            }
        });
    }
    //___________________________________________________________________________
    //  Navigation methods
    //---------------------------------------------------------------------------
    private void addressSearch() {
        // ADDRESS_RESULT must match the requestCode check in onActivityResult.
        activityMoveCont.goAddressSearchActivitForResult(this, ConstValue.ADDRESS_RESULT);
    }

    //___________________________________________________________________________
    //  Call-back methods
    //---------------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for ADDRESS_RESULT with a non-null Intent, whatever resultCode holds. The
        // zipcode and addr extras fill the zip and address fields, and the detail field is not
        // touched.
        if(requestCode == ConstValue.ADDRESS_RESULT && data != null) { // 주소 검색완료 후
            binding.zipEvg.setText(data.getStringExtra("zipcode"));
            binding.addressEvg.setText(data.getStringExtra("addr"));
        }
    }
}
