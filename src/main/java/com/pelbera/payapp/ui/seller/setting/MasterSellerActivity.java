/*
 * Lets a seller set or remove a master seller id stored on the server. updateUI fetches the seller
 * config, fills the input with the current id and shows either the search button (no id set) or
 * the delete button (id set). Searching looks up the typed id, shows a confirm dialog with the
 * found seller's details and, on confirmation, saves that id through setMastId; delete saves an
 * empty id. Each successful save runs updateUI again, so the screen follows the server state.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySettingMasterBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.MasterIdResData;
import com.pelbera.payapp.model.data.SellerInfo;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogMasterSeller;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

//대표판매자 지정

@AndroidEntryPoint
public class MasterSellerActivity extends Hilt_MasterSellerActivity {
    private ActivitySettingMasterBinding binding;
    private Context context;

    /**
     * The last config read by updateUI; it stays null until the first successful response.
     */
    private SellerInfo sellerInfo = null;

    /**
     * Filled by Hilt through the generated members injector, so it is usable once super.onCreate
     * has returned.
     */
    @Inject
    SellerSv sellerSv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        binding = ActivitySettingMasterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.setupLeaderSeller), false, false);
        binding.searchPaBtn.setOnClickListener(v -> onBtnClickAction(v));
        binding.deletePaBtn.setOnClickListener(v -> onBtnClickAction(v));
        init();
    }

    public void init() {
        binding.masterIdSearchEvg.setGravity(false);
        // The text listener does nothing; search reads the field's value when the button is
        // pressed.
        binding.masterIdSearchEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.BORDER, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
            }
        });

        updateUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //====================================================================================================
    //UI셋팅
    //====================================================================================================
    private void updateUI() {
        // fail is empty and a non-success result is ignored, so on any error the input and the
        // buttons keep their current state.
        sellerSv.getConfigSeller(context, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult res) {
                if (res.isSuccess()) {
                    sellerInfo = res.getData(SellerInfo.class);

                    // An empty master id means none is set, so only search is offered; otherwise
                    // the current id is shown and only delete is offered.
                    if (StrLib.isEmptyStr(sellerInfo.getMasterid())) {
                        binding.masterIdSearchEvg.setText("");
                        binding.searchPaBtn.setVisibility(View.VISIBLE);
                        binding.deletePaBtn.setVisibility(View.GONE);
                    } else {
                        binding.masterIdSearchEvg.setText(sellerInfo.getMasterid());
                        binding.searchPaBtn.setVisibility(View.GONE);
                        binding.deletePaBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void fail(AppResult res) {}
        });
    }

    public void onBtnClickAction(View v) {
        if (R.id.searchPaBtn == v.getId()) {
            search();
        }
        else if (R.id.deletePaBtn == v.getId()) {
            delete();
        }
    }

    private void delete() {
        // Deleting is a save of an empty id; setMastId checks that emptiness to pick the "deleted"
        // toast.
        setMastId("");
    }

    private void search() {
        final String masterId = binding.masterIdSearchEvg.getText();
        // Empty input stops here with a toast, before any request is sent.
        if (masterId.isEmpty()) {
            CustomToast.customToast(context, "판매자명을 입력해주세요.");
            return;
        }

        // The request reads the field again instead of using masterId; both hold the same text at
        // this point.
        sellerSv.searchMasterID(context, binding.masterIdSearchEvg.getText(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult res) {
                if(res.isSuccess()) {
                    final MasterIdResData data = res.getData(MasterIdResData.class);
                    // An empty master id or seller name in the result counts as not found and asks
                    // the user to search again.
                    if (data.getMasterid().isEmpty() || data.getSellername().isEmpty()) {
                        CustomToast.customToast(context, getString(R.string.retrySearchMasterId));
                    }
                    else {
                        // Shows the found seller's id, name and registration number with cancel
                        // and done buttons; only a refresh signal from the dialog saves the id.
                        DialogMasterSeller dialog = new DialogMasterSeller(context, themeCont,
                                data.getMasterid(),
                                data.getSellername(),
                                data.getCompregno(),
                                Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE),
                                new DialogMasterSeller.IEventListener() {
                                    @Override
                                    public void isRefresh(boolean isRefresh, String message) {
                                        if (isRefresh) {
                                            // Confirming saves the master id returned by the
                                            // search.
                                            setMastId(data.getMasterid());
                                        }
                                    }
                                }
                        );
                        dialog.show();
                    }
                }
                else {
                    // On a non-success result the server's message is shown as-is.
                    CustomToast.customToast(context, res.getMessage());
                }
            }

            @Override
            public void fail(AppResult res) {

            }
        });
        // Hides the keyboard right after the request is sent, without waiting for the response.
        binding.masterIdSearchEvg.hideKeyboard();
    }

    /**
     * Used by both delete and the dialog's confirm path. Example: setMastId("") on success shows
     * the "deleted" toast and calls updateUI, which then shows the search button once the server
     * returns an empty id.
     */
    void setMastId(final String masterId) {
        sellerSv.setMasterID(context, masterId, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult res) {
                        if (res.isSuccess()) {
                            if (StrLib.isEmptyStr(masterId)) {
                                CustomToast.customToast(context, "대표판매자가 삭제되었습니다.");
                            } else {
                                CustomToast.customToast(context, "대표판매자가 수정되었습니다.");
                            }
                            updateUI();
                        } else {
                            CustomToast.customToast(context, res.getMessage());
                        }
            }

            // A transport failure shows nothing, and the screen is not refreshed.
            @Override
            public void fail(AppResult res) {

            }
        });
    }
}
