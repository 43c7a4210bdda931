/*
 * Builds a merchant registration request from the logged-in account and the user's input, then
 * submits it through sellerSv. uiUpdate shows company or personal details from the login result,
 * binds the nickname field, and sets up a category picker. The picker calls setList to filter the
 * category-code list loaded in onCreate, and tapping a list row stores that row's code in the
 * request. The camera and album buttons start an image pick, and onActivityResult encodes the
 * returned image into the request. regPaBtnAction checks the request with validation and, on
 * server success, updates the seller config and closes.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityWechatRegistBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.BitmapLib;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.lib.ImageLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.WechatMcc;
import com.pelbera.payapp.model.data.WechatRegistReqData;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.EtcSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogList;
import com.pelbera.payapp.ui.dialog.DialogScrollText;
import com.pelbera.payapp.ui.seller.Adapter.WechatMccAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.WechatMccAdapterView;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WechatRegistActivity extends Hilt_WechatRegistActivity<WechatMcc>  {
    Context context = this;

    /**
     * Collects every value sent on registration. Listeners and image handling write into it piece
     * by piece, and validation reads it back before submitting.
     */
    WechatRegistReqData wechatRegistReqData = new WechatRegistReqData();

    private ActivityWechatRegistBinding binding;

    @Inject SellerSv sellerSv;

    @Inject EtcSv etcSv;

    @Inject AccountInfo accountInfo;
    WechatMccAdapter wechatMccAdapter = new WechatMccAdapter();

    /**
     * Holds the position of the checked row in currentMccs, or null when no row is checked. It
     * indexes currentMccs, not originMccs, so it must be reset whenever currentMccs is rebuilt.
     */
    Integer selectedIndex = null;

    /**
     * originMccs is the full list, loaded once in onCreate. currentMccs is the filtered,
     * title-sorted subset shown in the list.
     */
    ArrayList<WechatMcc> originMccs;
    ArrayList<WechatMcc> currentMccs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWechatRegistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(
                getString(R.string.wechatRegist)
                , false, false);

        binding.regPaBtn.setOnClickListener(v -> regPaBtnAction());

        binding.cameraPaBtn.setOnClickListener(v -> cameraPaBtnAction());

        binding.albumPaBtn.setOnClickListener(v -> albumPaBtnAction());

        binding.termsLl.setOnClickListener(v -> termsLlAction());

        binding.registConfirmChk.setOnCheckedChangeListener((compoundButton, b) -> {
            registConfirmChkAction(compoundButton, b);
        });

        onCreateView();

        // This must be loaded before uiUpdate, because uiUpdate calls setList at once and setList
        // iterates originMccs.
        originMccs = etcSv.loadWechatMcc(context);

        uiUpdate();

    }

    public void uiUpdate() {

        LoginResult loginResult = accountInfo.getLoginResultWithRestart();

        // Company accounts see business details and no joominLl section. Personal accounts see
        // personal details and the joominLl image section, and validation then requires an image.
        if(accountInfo.getLoginResultWithRestart().isCompany()) {
            //법인
            binding.companyLl.setVisibility(View.VISIBLE);
            binding.personalLl.setVisibility(View.GONE);

            binding.franchiseeNameDG.setBody(loginResult.getCompname());
            binding.masterNameDG.setBody(loginResult.getCeo_nm());
            binding.businessNumDG.setBody(loginResult.getCompregno());
            binding.masterPhoneDG.setBody(loginResult.getPhone());
            binding.addressDG.setBody(loginResult.getCompaddr());
            binding.emailDG.setBody(loginResult.getEmail());

            binding.joominLl.setVisibility(View.GONE);

        }else{
            //개인
            binding.companyLl.setVisibility(View.GONE);
            binding.personalLl.setVisibility(View.VISIBLE);

            binding.personalSellerNameDG.setBody(loginResult.getSellername());
            binding.personalNameDG.setBody(loginResult.getUsername());
            binding.personalPhoneNumDG.setBody(loginResult.getPhone());
            binding.personalAddressDG.setBody(loginResult.getCompaddr());
            binding.personalEmailDG.setBody(loginResult.getEmail());

            binding.joominLl.setVisibility(View.VISIBLE);

        }

        // Every text change is written straight into the request as the merchant nickname.
        binding.franchiseeNickNameEvg.setInit(context
                , EditTextViewGroup.KeyInputType.TEXT
                , EditTextViewGroup.ViewType.UNDER_LINE
                , new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String editText) {
                wechatRegistReqData.setMchNicknm(editText);
            }
        });
        binding.franchiseeNickNameEvg.setText(loginResult.getSellername());

        // Each entry pairs a category title with the leading digits of the codes it covers.
        // setList keeps any item whose code starts with one of those digits. Example: an entry
        // with 55 and 56 keeps codes starting 55 or 56 and drops one starting 57.
        List<DialogListData> dialogListData = new ArrayList<>();
        dialogListData.add(new DialogListData("도매 및 소매업", Arrays.asList("45", "46", "47")));
        dialogListData.add(new DialogListData("운수 및 창고업", Arrays.asList("49", "50", "51", "52")));
        dialogListData.add(new DialogListData("숙박 및 음식점업", Arrays.asList("55", "56")));
        dialogListData.add(new DialogListData("정보통신업", Arrays.asList("58", "59", "60", "61", "62", "63")));
        dialogListData.add(new DialogListData("전문,과학 및 기술 서비스업", Collections.singletonList("73")));
        dialogListData.add(new DialogListData("사업시설 관리, 사업 지원 및 임대 서비스업", Arrays.asList("74", "75", "76")));
        dialogListData.add(new DialogListData("교육 서비스업", Collections.singletonList("85")));
        dialogListData.add(new DialogListData("보건업 및 사회복지 서비스업", Collections.singletonList("86")));
        dialogListData.add(new DialogListData("예술,스포츠 및 여가관련 서비스업", Arrays.asList("90", "91")));
        dialogListData.add(new DialogListData("협회 및 단체,수리 및 기타 개인 서비스업", Arrays.asList("94", "95", "96")));
        binding.franchiseeKindLlSvg.setInit(SelecterViewGroup.ViewType.UNDER_LINE
                , null, new SelecterViewGroup.IEventListener() {
                    @Override
                    public void onClick() {
                        DialogList dialogList = new DialogList(
                                context
                                , themeCont
                                , context.getString(R.string.franchiseeKind)
                                , dialogListData
                                , new DialogList.IEventListener() {
                            @Override
                            public void getObject(DialogListData dialogListData) {
                                // The picked entry's value is its prefix list. The cast relies on
                                // every entry being built with a List<String>, as above.
                                List<String> list  = (List<String>) dialogListData.getVal();
                                setList(list);
                                binding.franchiseeKindLlSvg.setContents(dialogListData.getTitle());
                            }
                        });
                        dialogList.show();
                    }
                });
        // The first category is shown and applied at start, but no code is chosen until the user
        // taps a row.
        binding.franchiseeKindLlSvg.setContents(dialogListData.get(0).getTitle());
        setList((List<String>) dialogListData.get(0).getVal());

        listView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    private void setList(List<String> list){
        // The old row is unchecked before the list is replaced. The WechatMcc objects are shared
        // with originMccs, so a row left checked would reappear checked under another category.
        if (selectedIndex != null) {
            currentMccs.get(selectedIndex).setChecked(false);
        }
        selectedIndex = null;
        // Clears the chosen code so that a code from the previous category can't be submitted
        // after switching.
        wechatRegistReqData.setMcc("");

        currentMccs = new ArrayList<>();
        for (int i = 0; i < originMccs.size(); i++) {
            WechatMcc mcc = originMccs.get(i);
            for (String header : list) {
                // The break stops at the first matching prefix, so an item is added at most once
                // even when several prefixes match.
                if (mcc.getKoCateCode().startsWith(header)) {
                    currentMccs.add(mcc);
                    break;
                }
            }
        }

        // The list is sorted by title, and selectedIndex refers to positions in this sorted order.
        Collections.sort(currentMccs, new WechatMccComparator());
        addListData(currentMccs);
    }

    public void regPaBtnAction() {
        //사업자번호
        if (accountInfo.getLoginResultWithRestart().isCompany()) {
            // For company accounts the registration number comes from the login result at submit
            // time; the user does not type it.
            wechatRegistReqData.setUserRegno(accountInfo.getLoginResultWithRestart().getCompregno());
        }

        // Nothing is sent when a check fails, because validation shows the reason itself.
        if (validation()) {
            sellerSv.sellerWechatRegist(context, wechatRegistReqData, new RestCallback<AppResult>() {
                @Override
                public void success(AppResult result) {
                    // Only a successful result updates the seller config and closes the screen. A
                    // rejection or failure keeps the entered data for another try.
                    if (result.isSuccess()) {
                        //가맹점 등록완료
                        accountInfo.getSellerPaymentConfigWidthRestart().setRequireWechatRegist("0");
                        CustomToast.customToast(context, getString(R.string.successRegist));

                        finish();
                    } else {
                        CustomToast.customToast(context, result.getMessage());
                    }
                }

                @Override
                public void fail(AppResult result) {
                    CustomToast.customToast(context, result.getMessage());
                }
            });
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so one message shows at a time.
     * The order is: registration number (company only, at least 10 characters), nickname, code, ID
     * image (personal only), then the agreement box. Example: a company number of 9 characters
     * fails first, even if everything else is filled.
     */
    private boolean validation() {
        if (accountInfo.getLoginResultWithRestart().isCompany()) {
            if (StrLib.isEmptyStr(wechatRegistReqData.getUserRegno())
                    || wechatRegistReqData.getUserRegno().length() < 10) {
                CustomToast.customToastMiddle(context, getString(R.string.check_company_registration_number));
                return false;
            }
        }
        if (StrLib.isEmptyStr(wechatRegistReqData.getMchNicknm())) {
            CustomToast.customToastMiddle(context, getString(R.string.check_mch_nickname));
            return false;
        }
        if (StrLib.isEmptyStr(wechatRegistReqData.getMcc())) {
            CustomToast.customToastMiddle(context, getString(R.string.check_mcc));
            return false;
        }
        if (!accountInfo.getLoginResultWithRestart().isCompany()) {
            if (StrLib.isEmptyStr(wechatRegistReqData.getCertMediaIdFileEncode())) {
                CustomToast.customToastMiddle(context, getString(R.string.check_jumin_cert_media_id_file));
                return false;
            }
        }
        if (!binding.registConfirmChk.isChecked()) {
            CustomToast.customToastMiddle(context, getString(R.string.check_service_contract));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bitmap bitmap;
        Uri uri;
        // A cancelled pick or capture returns another result code and leaves the request
        // unchanged.
        if (resultCode == RESULT_OK) {
            // 4004: album, 3004: camera
            if (requestCode == ConstValue.ALBUM_RESULT) {
                try {
                    // A FileNotFoundException while decoding is only logged, so any earlier image
                    // stays in the request.
                    uri = data.getData();
                    bitmap = BitmapLib.decodeUri(context.getContentResolver(), uri);
                    imageUpdate(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == ConstValue.CAMERA_RESULT) {
                // The camera intent gives no output location, so the image comes back as the small
                // thumbnail in the "data" extra.
                bitmap = (Bitmap) data.getExtras().get("data");
                imageUpdate(bitmap);
            }
        }
    }

    /**
     * Stores the image as JPEG Base64 together with a name of PA_ plus the current time in
     * yyyyMMddHHmmss plus .jpg, and the type image/jpeg. A later image replaces all three values.
     * It then reveals the label that shows an image is attached.
     */
    private void imageUpdate(Bitmap bitmap) {
        String encString = ImageLib.makeBitmapToBase64(bitmap, Bitmap.CompressFormat.JPEG);

        wechatRegistReqData.setCertMediaIdFileEncode(encString);

        String fileName = "PA_" + DateLib.dateToString(new Date(), DateLib.DateFormatType.yyyyMMddHHmmss) + ".jpg";
        wechatRegistReqData.setCertMediaIdFileName(fileName);

        wechatRegistReqData.setCertMediaIdFileType("image/jpeg");

        binding.joominImageTv.setVisibility(View.VISIBLE);
    }

    public void cameraPaBtnAction() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, ConstValue.CAMERA_RESULT);
    }

    public void albumPaBtnAction() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setType("image/*");
        startActivityForResult(intent, ConstValue.ALBUM_RESULT);
    }

    public void termsLlAction() {
        DialogScrollText dialogScrollText = new DialogScrollText(
                context
                , themeCont
                , context.getString(R.string.personal_information_and_use_things)
                , context.getString(R.string.wechat_terms_html)
                , true);
        dialogScrollText.show();
    }

    void registConfirmChkAction(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton == binding.registConfirmChk) {
            binding.registConfirmChk.setChecked(isChecked);
        }
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<WechatMcc> page) {
        wechatMccAdapter.setItems(page.getContent());

        wechatMccAdapter.setListener(new WechatMccAdapterView.IEventListener() {
            @Override
            public void onSelect(WechatMcc wechatMcc, int position) {
                // Tapping the row that is already selected does nothing, so a row can't be
                // unselected this way.
                if (selectedIndex != null && selectedIndex == position) {
                    return;
                }
                // The new row is checked before the old one is cleared. The adapter is then
                // refreshed once for both changes.
                currentMccs.get(position).setChecked(true);
                if (selectedIndex != null) {
                    currentMccs.get(selectedIndex).setChecked(false);
                }
                selectedIndex = position;
                wechatMccAdapter.notifyDataSetChanged();
                // Only a tapped row sets the code, so validation fails until the user picks a row.
                wechatRegistReqData.setMcc(wechatMcc.getMccCode());
            }
        });
        return wechatMccAdapter;
    }

    @Override
    public CommonListView getListView() { return binding.layoutListView.listView; }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutListView.noDataLl.getRoot();
    }

    @Override
    public void getPageData() {}

    /**
     * Orders rows by title with String.compareTo, which compares character codes and is
     * case-sensitive rather than locale-aware.
     */
    class WechatMccComparator implements Comparator<WechatMcc> {
        @Override
        public int compare(WechatMcc o1, WechatMcc o2) {
            return o1.getTitle().compareTo(o2.getTitle());
        }
    }
}
