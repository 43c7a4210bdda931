/*
 * Seller profile edit screen that shows company, address and bank details fetched from SellerSv.
 * The user can change homepage, email and business kind, and also address and bank fields when the
 * loaded record allows it. Every edit listener writes into the single sellerInfo object, which
 * saveSellerInfo sends along with the login user id. Fields are assigned from outside before
 * onCreate and views before init, and init then starts two independent loads: business kinds into
 * bizKinds and seller data into the views. Address search returns through onActivityResult on
 * request 1001, and withdrawal goes through a confirmation dialog and LoginSv.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.SellerInfoData;
import com.pelbera.payapp.model.data.SellerInfoListResult;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.LoginSv;
import com.pelbera.payapp.model.imp.rest.SellerSv;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.type.Usertype;
import com.pelbera.payapp.model.type.embed.DialogBtnEnum;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWActivity;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogList;
import com.pelbera.payapp.ui.dialog.DialogNormalText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ChangeInfoActicity extends BaseJWActivity{
    
    CommonTitleBar titleBar;
    SelecterViewGroup businessKindSelector;
    DetailContentViewGroup companyInfoView;
    DetailContentViewGroup companyAddressView;
    DetailContentViewGroup companyBankView;
    EditTextViewGroup homePageEdit;
    EditTextViewGroup emailEdit;
    
    EditTextViewGroup zipEdit;
    EditTextViewGroup addressEdit;
    EditTextViewGroup addressDetailEdit;
    EditTextViewGroup bankEdit;
    EditTextViewGroup accountEdit;
    EditTextViewGroup accountDepositorEdit;
    
    /**
     * Once seller data loads, exactly one of these two layouts is hidden, chosen by the
     * info_change flag.
     */
    LinearLayout judgeAfterLayout;
    LinearLayout judgeAfterEditLayout;
    
    
    TextView withdrawalText;
    
    
    AccountInfo accountInfo;
    SellerSv sellerService;
    LoginSv loginService;

    Context activityContext;
    /**
     * Business kind names filled asynchronously by loadBizKinds. The list is only ever appended
     * to, and it is read each time the kind selector opens.
     */
    List<String> bizKinds = new ArrayList<>();
    
    /**
     * Accumulates what save will send. A field is set only by its edit listener, the kind dialog,
     * the kind preset in loadSellerInfo, or the userid stamp at save time; untouched fields keep
     * SellerInfoData's defaults.
     */
    SellerInfoData sellerInfo = new SellerInfoData();
    
    
    public void openAddressSearch() {startAddressSearch();}

    /**
     * The logged-in user id is stamped just before sending, so the update carries the current
     * account whenever sellerInfo was filled. Only a success callback with isSuccess true shows
     * the done toast and closes the screen. A rejected result and a failure callback both just
     * show the returned message and leave the user here with their edits.
     */
    public void saveSellerInfo()
    {
        sellerInfo.setUserid(accountInfo.getLoginResultWithRestart().getUserid());
        
        
        
        sellerService.updateSellerInfo(ChangeInfoActicity.this, this.sellerInfo, new ResultHandler<AppResult>() {
            
            @Override
            public void onSuccess(final AppResult aResult) {
                if(aResult.isSuccess())
                {
                    CustomToast.show(activityContext, getString(R.string.modifyDone));
                    finish();
                }
                else
                {
                    CustomToast.show(activityContext, aResult.getMessage());    
                }
                
            }

            @Override
            public void onFailure(final AppResult aResult) {
                CustomToast.show(activityContext, aResult.getMessage());
            }
        });
        
    }
    
    /**
     * Requires every view and service to be assigned first. The kind selector builds its dialog
     * from bizKinds on each click, so the list is empty if the kind load has not finished. Each
     * item carries its index, e.g. kinds [A, B] become (A,0) and (B,1), and choosing one updates
     * both sellerInfo and the selector text.
     */
    public void init()
    {
        titleBar.setInit(getString(R.string.changeInfo), false, false);
        businessKindSelector.setInit(SelecterViewGroup.ViewType.UNDER_LINE, null, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                List<DialogListData> dialogListDatas = new ArrayList<>();
                for(int k = 0; k<bizKinds.size(); k++)
                {
                    dialogListDatas.add(new DialogListData(bizKinds.get(k), k));    
                }                
                new DialogList(activityContext, themeCont, activityContext.getString(R.string.select), dialogListDatas, new DialogList.IEventListener() {

                    @Override
                    public void onSelect(final DialogListData dialogListData) {
                        sellerInfo.setBizkind(dialogListData.getTitle());
                        businessKindSelector.setContents(dialogListData.getTitle());
                    }
                }).show();
            }
        });
        
        // OR-ing in the flag adds an underline while keeping the view's existing paint flags.
        withdrawalText.setPaintFlags(withdrawalText.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        
        // INVISIBLE rather than GONE keeps the link's space in the layout when withdrawal is not
        // allowed.
        if(this.accountInfo.getLoginResultWithRestart().canWithdraw() == true)
            withdrawalText.setVisibility(View.VISIBLE);
        else
            withdrawalText.setVisibility(View.INVISIBLE);
        
        // Both requests are only started here and neither waits for the other; the views are
        // filled from their callbacks.
        loadBizKinds();
        loadSellerInfo();
        
    }
    
    /**
     * Only the WIDTHDRAWAL button acts, so CANCEL needs no branch. The confirmed path calls
     * refreshToken first and calls loginService.remove only after a successful result, showing a
     * fixed toast. An unsuccessful result or a failure shows the server message and removes
     * nothing.
     */
    public void withdraw()
    {
        new DialogNormalText(activityContext, themeCont, 
                getString(R.string.withdrawal), getString(R.string.withdrawalInfo),
                Arrays.asList(DialogBtnEnum.CANCEL, DialogBtnEnum.WIDTHDRAWAL),
                new DialogNormalText.IEventListener() {
                    @Override
                    public void onButtonClick(final DialogBtnEnum dialogBtnEnum) {
                        if(dialogBtnEnum == DialogBtnEnum.WIDTHDRAWAL)
                        {
                            loginService.refreshToken( new ResultHandler<AppResult>() {
                                
                                @Override
                                public void onSuccess(final AppResult aResult) {
                                    if(aResult.isSuccess() == true)
                                    {
                                        CustomToast.show(activityContext, "삭제 되었습니다.");
                                        loginService.remove();
                                    }
                                    else
                                    {
                                        CustomToast.show(activityContext, aResult.getMessage());
                                    }
                                }
                                
                                @Override
                                public void onFailure(final AppResult aResult) {
                                    CustomToast.show(activityContext, aResult.getMessage());
                                }
                            });
                        }
                    }
                }).show();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: result of the address search screen started in startAddressSearch()
        if(requestCode == 1001 && data != null) {
            // resultCode is not checked, so any return that carries data on request 1001
            // overwrites both fields. A missing extra passes null to setText.
            zipEdit.setText(data.getStringExtra("zipcode"));
            addressEdit.setText(data.getStringExtra("addr"));
        }
    }
    
    /**
     * activityContext is set right after the base onCreate, before the subclass sets the layout
     * and init runs. This gives the dialogs, toasts and loaders a non-null context.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = (Context)this;
    }
    
    /**
     * Request code 1001 must match the check in onActivityResult.
     */
    private void startAddressSearch() {
        activityMoveCont.moveToAddressSearch(this, 1001);
    }
    
    private void loadBizKinds()
    {
        // Reads the bizkind array and appends each element's string form, e.g. ["A","B"] adds two
        // names. A missing key or a non-array value throws JSONException, which is only printed,
        // leaving bizKinds as it was. The list is never cleared, so a second call adds the same
        // names again.
        sellerService.fetchSellerInfo(activityContext, new ResultHandler<AppResult>() { 
            @Override
            public void onSuccess(final AppResult aResult) {
                try {
                    JSONArray jsonArray = aResult.getJsonObject().getJSONArray("bizkind");
                   
                    for(int k = 0; k<jsonArray.length(); k++) {
                        bizKinds.add(jsonArray.get(k).toString());
                    }
                }
                catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
    
            @Override
            public void onFailure(final AppResult aResult) {
                CustomToast.show(activityContext, aResult.getMessage());
            }
        });
    }
    
    /**
     * Loads the seller record for the login user id, fills the read-only summary views, then sets
     * up the editable fields. Business kind is copied into sellerInfo at load, so a save that
     * never touches the selector still sends it.
     */
    void loadSellerInfo() {
        sellerService.loadSellerData(activityContext, accountInfo.getLoginResultWithRestart().getLoginUserId(), new ResultHandler<AppResult>() {
            @Override
            public void onSuccess(final AppResult aResult) {
                SellerInfoData sellerInfoData = new SellerInfoListResult(activityContext, aResult.getJsonObject()).getSellerInfoDatas();
                companyInfoView.setBody(sellerInfoData.getCompname() + " " + sellerInfoData.getCompregno());
                companyInfoView.setBodyColor(32);
                // The address view is hidden only when zip, addr1 and addr2 are all empty.
                // Otherwise the three are joined with no separator, e.g. 12345, Main St and 2F
                // give 12345Main St2F.
                if(StrLib.isEmpty(sellerInfoData.getZipcode()) && StrLib.isEmpty(sellerInfoData.getAddr1()) && StrLib.isEmpty(sellerInfoData.getAddr2()) == true)
                {
                    companyAddressView.setVisibility(View.GONE);
                }
                else
                {
                    companyAddressView.setBody(sellerInfoData.getZipcode() + sellerInfoData.getAddr1() + 
                            sellerInfoData.getAddr2());
                }
                // Bank line format is bank name, a space, the account number, then the holder in
                // parentheses, e.g. Bank 1234(Holder).
                companyBankView.setBody(sellerInfoData.getCompbank() + " " + sellerInfoData.getCompbanknum() + 
                        "(" + sellerInfoData.getCompbankname() + ")");
                
                businessKindSelector.setContents(sellerInfoData.getBizkind());
                sellerInfo.setBizkind(sellerInfoData.getBizkind());
                
                
                // Homepage and email are editable for every seller, whatever info_change says.
                homePageEdit.setInit(activityContext, sellerInfoData.getHomepage(), false,
                        EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
                    @Override
                    public void onTextChanged(final String s) {
                        sellerInfo.setHomepage(s);
                    }
                });
                
                emailEdit.setInit(activityContext, sellerInfoData.getEmail(), false, 
                        EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
                    @Override
                    public void onTextChanged(final String s) {
                        sellerInfo.setEmail(s);
                    }
                });
                
                // The Y check ignores case. y or Y enables full edit mode, which hides the company
                // summary for PERSONAL users and hides judgeAfterLayout. Any other value hides
                // judgeAfterEditLayout and leaves the zip, address and bank fields uninitialized,
                // so sellerInfo never receives those values.
                if(sellerInfoData.getInfo_change().toUpperCase().equals("Y"))
                {
                    companyInfoView.setVisibility(
                            sellerInfoData.getUsertype() == Usertype.PERSONAL.getVal() ? View.GONE : View.VISIBLE);
                    judgeAfterLayout.setVisibility(View.GONE);
                    
                    
                    
                    // Each of these six edit fields starts from the loaded value and mirrors every
                    // change into the matching sellerInfo field.
                    zipEdit.setInit(activityContext, sellerInfoData.getZipcode(), false, 
                            EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
                        @Override
                        public void onTextChanged(final String s) {
                            sellerInfo.setZipcode(s);
                        }
                    });
                    
                    addressEdit.setInit(activityContext, sellerInfoData.getAddr1(), false,
                            EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
                        @Override
                        public void onTextChanged(final String s) {
                            sellerInfo.setAddr1(s);
                        }
                    });
                    
                    
                    addressDetailEdit.setInit(activityContext, sellerInfoData.getAddr2(), false, 
                            EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
                        @Override
                        public void onTextChanged(final String s) {
                            sellerInfo.setAddr2(s);
                        }
                    });
                    
                    
                    bankEdit.setInit(activityContext, sellerInfoData.getCompbank(), false, 
                            EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
                        @Override
                        public void onTextChanged(final String s) {
                            sellerInfo.setCompbank(s);
                        }
                    });
                    
                    
                    accountEdit.setInit(activityContext, sellerInfoData.getCompbanknum(), false, 
                            EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
                        @Override
                        public void onTextChanged(final String s) {
                            sellerInfo.setCompbanknum(s);
                        }
                    });
                    
                    
                    accountDepositorEdit.setInit(activityContext, sellerInfoData.getCompbankname(), false,
                            EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
                        @Override
                        public void onTextChanged(final String s) {
                            sellerInfo.setCompbankname(s);
                        }
                    });
                    
                }
                else
                {
                    judgeAfterEditLayout.setVisibility(View.GONE);
                }
            }
    
            @Override
            public void onFailure(final AppResult aResult) {
                CustomToast.show(activityContext, aResult.getMessage());
            }
        });
    }
}
