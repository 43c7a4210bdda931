/*
 * Lets a seller create a new payment link or edit an existing one, picking which mode by whether a
 * goods number arrived in the launching intent. Every input view writes straight into the shared
 * linkGood model through listeners set up in init. dataInit or a server fetch in getData fills
 * that model, and uiUpdate then copies it back into the views. Prices are collected in two
 * in-place lists behind grid adapters, and a product picture comes from the camera or album and is
 * Base64-encoded on a worker thread. regModBtnAction validates the model, joins the prices into
 * semicolon-separated strings and sends a register or modify request, closing the screen on
 * success.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityPaymentLinkRegModBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.ImageLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.data.LinkGood;
import com.pelbera.payapp.model.data.embed.paymentType.PaymentType;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;
import com.pelbera.payapp.model.mng.PaymentSetBitTypeMng;
import com.pelbera.payapp.model.mng.PaymentTypeManager;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.RequestPayBitType;
import com.pelbera.payapp.model.type.TaxType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.Adapter.SimplePriceAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PaymentLinkRegModActivity extends Hilt_PaymentLinkRegModActivity {
    /**
     * Injected collaborators: account info supplies tax and payment-type settings, and linkGoodsSv
     * performs the fetch, register and modify requests.
     */
    @Inject MySharedPref mySharedPref;
    @Inject AccountInfo accountInfo;
    @Inject LinkGoodsSv linkGoodsSv;

    private ActivityPaymentLinkRegModBinding binding;

    Context context = this;

    /**
     * Goods number of the link being edited; empty or absent means a new link is being registered.
     */
    String goodsNo;
    /**
     * Absolute path of the file handed to the camera app, which is read back when the camera
     * result arrives; it is saved and restored with the instance state so that a recreated
     * activity can still find the photo.
     */
    String currentPhotoPath;

    /**
     * One adapter per currency, each showing the formatted price strings of its matching list
     * below.
     */
    SimplePriceAdapter korPriceAdapter = new SimplePriceAdapter();
    SimplePriceAdapter usPriceAdapter = new SimplePriceAdapter();

    /**
     * The adapters receive these list objects in init, so the code only ever changes them in place
     * (clear, add, remove) and then calls notifyDataSetChanged, instead of assigning new lists.
     */
    private List<String> goodsPriceKorList = new ArrayList<>();
    private List<String> goodsPriceUsList = new ArrayList<>();

    /**
     * The model that every text, switch and tax listener writes into; dataInit and getData replace
     * it, and the anonymous listeners read the field each time, so they follow the replacement.
     */
    LinkGood linkGood = new LinkGood();

    /**
     * True for registration and false for modification; it picks titles, the payment-type setup
     * and which request regModBtnAction sends.
     */
    Boolean isRegMod = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }

        // A null or empty goodsNo switches to registration mode; for example, an intent with
        // goodsNo "123" loads that link for editing.
        goodsNo = getIntent().getStringExtra("goodsNo");
        isRegMod = StrLib.isEmptyStr(goodsNo);

        binding = ActivityPaymentLinkRegModBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if(isRegMod) {
            binding.titleBarVg.setInit(getString(R.string.addAccountLink), false, false);
            binding.regModPaBtn.setText(context.getString(R.string.str_regist));
        }
        else {
            binding.titleBarVg.setInit(getString(R.string.modAccountLink), false, false);
            binding.regModPaBtn.setText(context.getString(R.string.str_modify));
        }

        // Listeners are attached before init and before the data is loaded, so the programmatic
        // setChecked calls in dataInit and uiUpdate also pass through onCheckedChangeAction
        // whenever a switch's state actually changes.
        binding.albumPaBtn.setOnClickListener(view -> albumPaBtn());
        binding.cameraPaBtn.setOnClickListener(view -> cameraBtnAction());
        binding.goodsAddKrwPaBtn.setOnClickListener(view -> goodsAddKrwBtnAction());
        binding.goodsAddUsPaBtn.setOnClickListener(view -> goodsAddUsBtnAction());

        binding.regModPaBtn.setOnClickListener(view -> regModBtnAction());

        binding.reqAddressSch.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChangeAction(buttonView, isChecked));
        binding.useUsdSch.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChangeAction(buttonView, isChecked));

        binding.userInsertGoodNameKorChk.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChangeAction(buttonView, isChecked));
        binding.userInsertPriceKorChk.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChangeAction(buttonView, isChecked));

        binding.userInsertGoodNameUsChk.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChangeAction(buttonView, isChecked));
        binding.userInsertPriceUsChk.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChangeAction(buttonView, isChecked));

        init();

        // A new link gets default model values and an immediate UI refresh; an edited link
        // refreshes the UI only after the asynchronous fetch succeeds.
        if(isRegMod) {
            dataInit();
            uiUpdate();
        }
        else
            getData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera file path if the activity is destroyed while the camera app is
        // in front.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    /**
     * Connects each input view to its setter on linkGood and attaches the price lists to their
     * grids; it must run before any data is shown, because uiUpdate relies on these adapters and
     * listeners already being in place.
     */
    public void init() {
        // 상호명
        binding.storeNameKorVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
                linkGood.setSellname(str);
            }
        });

        // 상품명
        binding.goodsNameKorVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
                linkGood.setGoodname(str);
            }
        });

        // 금액
        binding.goodPriceKorVg.setInit(context, EditTextViewGroup.KeyInputType.PRICE, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            // Price inputs push nothing into the model; their text is read only when the add
            // buttons are pressed and turned into list entries.
            @Override
            public void getText(String str) {
            }
        });

        // 원화 가격 제거 리스너
        binding.priceListKorGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a price in the grid removes that entry, so a seller corrects a price by
                // removing it and adding it again.
                goodsPriceKorList.remove(position);
                korPriceAdapter.notifyDataSetChanged();
            }
        });

        // 달러 가격 제거 리스너
        binding.priceListUsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goodsPriceUsList.remove(position);
                usPriceAdapter.notifyDataSetChanged();
            }
        });

        // 상세 설명 정보
        binding.detailInfoKorVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
                linkGood.setDetail(str);
            }
        });

        // 결제 완료 안내멘트
        binding.payCompleteMentKorVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
                linkGood.setPaydetail(str);
            }
        });

        // The tax selector starts from the account's VAT setting only when the account allows tax
        // selection; otherwise it starts as non-binary.
        boolean useBinaryType = false;
        if(accountInfo.useEnableTax())
            useBinaryType = accountInfo.getLoginResultWithRestart().getVatuse();

        binding.taxVg.setInitWithListener(useBinaryType, false, TaxViewGroup.TextViewType.NONE, new TaxViewGroup.IEventListener() {
            @Override
            public void isTax(Boolean isTax) {
                // Stores the tax type's value rather than the boolean, so the model holds either
                // the TAX or the DUTY_FREE value.
                linkGood.setTaxflag((isTax ? TaxType.TAX : TaxType.DUTY_FREE).getValue());
            }
        });

        // The USD input area stays hidden until the USD switch is on or a loaded link has USD
        // enabled.
        binding.usAreaLl.setVisibility(View.GONE);

        // 상호명
        binding.storeNameUsVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
                linkGood.setSellname_en_US(str);
            }
        });

        // 상품명
        binding.goodsNameUsVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
                linkGood.setGoodname_en_US(str);
            }
        });

        // 금액
        binding.goodPriceUsVg.setInit(context, EditTextViewGroup.KeyInputType.PRICE, EditTextViewGroup.ViewType.UNDER_LINE, CurrencyUnitType.USD, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
            }
        });

        // 상세 설명 정보
        binding.detailInfoUsVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
                linkGood.setDetail_en_US(str);
            }
        });

        // 결제 완료 안내멘트
        binding.payCompleteMentUsVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String str) {
                linkGood.setPaydetail_en_US(str);
            }
        });

        // The description and completion-message fields appear without the required-field star,
        // matching regModBtnAction, which never checks them.
        binding.detailInfoKorVg.useStar(false);
        binding.payCompleteMentKorVg.useStar(false);
        binding.detailInfoUsVg.useStar(false);
        binding.payCompleteMentUsVg.useStar(false);

        korPriceAdapter.setItems(goodsPriceKorList);
        binding.priceListKorGv.setAdapter(korPriceAdapter);

        usPriceAdapter.setItems(goodsPriceUsList);
        binding.priceListUsGv.setAdapter(usPriceAdapter);
    }

    private void getData()
    {
        // On success the whole model is swapped for the server copy before uiUpdate runs; a failed
        // result or a failed call only shows the message and leaves the form with its initial
        // values.
        linkGoodsSv.getLinkeGood(context, goodsNo, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()) {
                    linkGood = result.getData(LinkGood.class);

                    uiUpdate();
                }
                else
                    CustomToast.customToast(context, result.getMessage());
            }

            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(context, result.getMessage());
            }
        });
    }

    /**
     * Maps each switch or checkbox to its model flag by view id, storing "1" for checked and "0"
     * for unchecked; ids that are not listed are ignored.
     */
    public void onCheckedChangeAction(CompoundButton buttonView, boolean isChecked)
    {
        if(buttonView.getId() == R.id.reqAddressSch)
        {
            linkGood.setReqaddr(isChecked ? "1" : "0");
        }
        else if(buttonView.getId() == R.id.useUsdSch)
        {
            linkGood.setUseUSD(isChecked ? "1" : "0");
            // Only the USD switch also changes the layout, showing or hiding the whole English
            // input area.
            binding.usAreaLl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
        else if(buttonView.getId() == R.id.userInsertGoodNameKorChk)
        {
            linkGood.setIngoodname(isChecked ? "1" : "0");
        }
        else if(buttonView.getId() == R.id.userInsertPriceKorChk)
        {
            linkGood.setInprice(isChecked ? "1" : "0");
        }
        else if(buttonView.getId() == R.id.userInsertGoodNameUsChk)
        {
            linkGood.setIngoodname_en_US(isChecked ? "1" : "0");
        }
        else if(buttonView.getId() == R.id.userInsertPriceUsChk)
        {
            linkGood.setInprice_en_US(isChecked ? "1" : "0");
        }
    }

    /**
     * Creates a file for the camera app to write the photo into and shares it through the
     * FileProvider content Uri; if the file cannot be created, the intent is dropped and no camera
     * is opened.
     */
    public void cameraBtnAction()
    {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = ImageLib.createImageFile(context);
                // Saved before the launch so that onActivityResult can locate the photo, because a
                // full-size capture written to EXTRA_OUTPUT is not returned in the result intent.
                currentPhotoPath = photoFile.getAbsolutePath();
                takePictureIntent.putExtra("PhotoPath", currentPhotoPath);
            }
            catch (IOException ex) {
                DLogger.e("Unable to create Image File " + ex);
            }

            if (photoFile != null) {
                // file을 content Uri 방식으로 바꿔 파일 공유
                Uri photoURI = FileProvider.getUriForFile(context, "com.pelbera.payapp.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            } else
                takePictureIntent = null;
        }

        if (takePictureIntent != null)
            startActivityForResult(takePictureIntent, ConstValue.CAMERA_RESULT);
    }


    /**
     * Opens an image picker for any image type; the chosen image's Uri comes back in
     * onActivityResult under ALBUM_RESULT.
     */
    public void albumPaBtn()
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.setType("image/*");
        startActivityForResult(intent, ConstValue.ALBUM_RESULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks leave the current image and model untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == ConstValue.ALBUM_RESULT) {
                final Uri uri = data.getData();

                // Rotating, resizing and Base64 encoding run on a worker thread to keep the main
                // thread free. setImage posts the view update back to the UI thread, and the
                // encoded image is also posted there before linkGood.setImage is called.
                new Thread(() -> {
                    try {
                        final Bitmap orientRotateBit = ImageLib.rotateImgFromAlbum(context, uri);
                        // Both the album and camera paths pass the same resize argument, so images
                        // from either source are treated alike before encoding.
                        final Bitmap resizingBit = ImageLib.resize(orientRotateBit, 1572864);

                        setImage(resizingBit);
                        
                        final String encodedImage = ImageLib.makeBitmapToBase64(resizingBit, Bitmap.CompressFormat.PNG);
                        // The model is updated on the UI thread, the same thread that runs the
                        // input listeners and regModBtnAction.
                        runOnUiThread(() -> linkGood.setImage(encodedImage));
                    } catch (IOException e) {
                        DLogger.e("Unable to read picked image " + e);
                    }

                }).start();
            }
            else if (requestCode == ConstValue.CAMERA_RESULT)
            {
                // Unlike the album path, the result intent is not used here; the photo is read
                // back from the path recorded in cameraBtnAction.
                final Uri uri = Uri.fromFile(new File(currentPhotoPath));

                new Thread(() -> {
                    try {
                        final Bitmap orientRotateBit = ImageLib.rotateImgFromAlbum(context, uri);
                        final Bitmap resizingBit = ImageLib.resize(orientRotateBit, 1572864);

                        setImage(resizingBit);

                        final String encodedImage = ImageLib.makeBitmapToBase64(resizingBit ,Bitmap.CompressFormat.PNG);
                        runOnUiThread(() -> linkGood.setImage(encodedImage));
                    } catch (IOException e) {
                        DLogger.e("Unable to read taken image " + e);
                    }

                }).start();
            }
        }
    }

    /**
     * Adds the typed KRW price to the list if fewer than three are present and the value reaches
     * ConstValue.MINIMUM_PRICE; each refusal shows its own toast and leaves the input text in
     * place.
     */
    public void goodsAddKrwBtnAction()
    {
        if(goodsPriceKorList.size() == 3)
        {
            CustomToast.customToast(context, context.getString(R.string.maximumThreeAdd));
        }
        else {
            if(binding.goodPriceKorVg.getText().length() != 0)
            {
                // The PRICE input is parsed as a whole number; after it is accepted, it is stored
                // as a formatted money string that regModBtnAction later strips of commas.
                int goodsPrice = Integer.valueOf(binding.goodPriceKorVg.getText().toString());

                if(goodsPrice < ConstValue.MINIMUM_PRICE)
                {
                    CustomToast.customToast(context, context.getString(R.string.minimum1000Won2));
                }
                else {
                    goodsPriceKorList.add(StrLib.makeMoneyType(goodsPrice));

                    binding.goodPriceKorVg.setText("");

                    // After a successful add the list holds at least one entry, so the grid is
                    // made visible here.
                    binding.priceListKorGv.setVisibility(goodsPriceKorList.size() == 0 ? View.GONE : View.VISIBLE);
                    korPriceAdapter.notifyDataSetChanged();
                }
            }
            else {
                CustomToast.customToast(context, getString(R.string.str_please_input_price));
            }
        }
    }

    /**
     * USD version of the add action: at most three prices, each at least 10.0, so for example 9.99
     * is refused with the minimum-price toast while 10 is formatted and added.
     */
    public void goodsAddUsBtnAction()
    {
        if(goodsPriceUsList.size() == 3)
        {
            CustomToast.customToast(context, context.getString(R.string.maximumThreeAdd));
        }
        else {
            if(binding.goodPriceUsVg.getText().length() != 0)
            {
                double goodsPrice = Double.parseDouble(binding.goodPriceUsVg.getText());
                if(goodsPrice < 10.0F)
                {
                    CustomToast.customToast(context, context.getString(R.string.minimum10Doller2));
                }
                else {
                    goodsPriceUsList.add(StrLib.makeMoneyType(goodsPrice));

                    binding.goodPriceUsVg.setText("");

                    binding.priceListUsGv.setVisibility(goodsPriceUsList.size() == 0 ? View.GONE : View.VISIBLE);
                    usPriceAdapter.notifyDataSetChanged();
                }
            }
            else {
                CustomToast.customToast(context, getString(R.string.str_please_input_price));
            }
        }
    }

    /**
     * Resets the model for a new link: tax follows the account's VAT setting as in init, every
     * flag is "0", and both price lists are emptied.
     */
    private void dataInit()
    {
        linkGood = new LinkGood();

        boolean useBinaryType = false;
        if(accountInfo.useEnableTax())
            useBinaryType = accountInfo.getLoginResultWithRestart().getVatuse();

        linkGood.setTaxflag((useBinaryType ? TaxType.TAX : TaxType.DUTY_FREE).getValue());

        linkGood.setIngoodname("0");
        linkGood.setInprice("0");
        linkGood.setReqaddr("0");

        linkGood.setUseUSD("0");
        linkGood.setIngoodname_en_US("0");
        linkGood.setInprice_en_US("0");

        // Syncing the switches with the "0" flags keeps the switches and the model in the same
        // state before uiUpdate runs.
        binding.reqAddressSch.setChecked(Objects.equals(linkGood.getReqaddr(), "1"));
        binding.useUsdSch.setChecked(Objects.equals(linkGood.getUseUSD(), "1"));

        goodsPriceKorList.clear();
        goodsPriceUsList.clear();
    }

    /**
     * Copies linkGood into every view; prices arrive as semicolon-joined strings, so for example
     * "1000;5000" becomes two KRW entries, stored without reformatting.
     */
    private void uiUpdate()
    {
        goodsPriceKorList.clear();
        goodsPriceUsList.clear();

        if(!StrLib.isEmptyStr(linkGood.getPrice()))
        {
            String[] goodsPriceKor = linkGood.getPrice().split(";");

            goodsPriceKorList.addAll(Arrays.asList(goodsPriceKor));
        }
        korPriceAdapter.notifyDataSetChanged();

        if(!StrLib.isEmptyStr(linkGood.getPrice_en_US())) {
            // USD entries are parsed as doubles and reformatted, so a stored "10;25.5" shows as
            // two money-formatted strings.
            String[] goodsPriceUs = linkGood.getPrice_en_US().split(";");

            for(String str : goodsPriceUs)
                goodsPriceUsList.add(StrLib.makeMoneyType(Double.valueOf(str)));
        }
        usPriceAdapter.notifyDataSetChanged();

        binding.storeNameKorVg.setText(linkGood.getSellname());
        binding.goodsNameKorVg.setText(linkGood.getGoodname());
        binding.goodPriceKorVg.setText("");
        binding.detailInfoKorVg.setText(linkGood.getDetail());
        binding.payCompleteMentKorVg.setText(linkGood.getPaydetail());

        // Only a non-null, non-empty image value is loaded through Glide, with a no-image drawable
        // used both while loading and on error.
        boolean isImageExist = linkGood.getImage() != null && !linkGood.getImage().isEmpty();
        showGoodsIV(isImageExist);

        if(isImageExist)
        {
            binding.goodsIv.setBackground(null);

            Glide.with(context).load(linkGood.getImage())
                    .apply(RequestOptions.placeholderOf(R.drawable.good_list_no_image)
                            .error(R.drawable.good_list_no_image)).into(binding.goodsIv);
        }

        // The image field is cleared after display, so a save sends an empty image string unless a
        // new picture was picked from the album or camera afterwards.
        linkGood.setImage("");
        
        binding.taxVg.setTax(linkGood.getTaxflag().equals(TaxType.TAX.getValue()));

        binding.userInsertGoodNameKorChk.setChecked(Objects.equals(linkGood.getIngoodname(), "1"));
        binding.userInsertPriceKorChk.setChecked(Objects.equals(linkGood.getInprice(), "1"));

        // In registration mode the payment-type selector starts from the account settings alone;
        // in modification mode it also receives the link's saved open-pay-type value.
        if(isRegMod) // 등록
            binding.payTypeSelectVg.setInit(accountInfo);
        else    // 수정
            binding.payTypeSelectVg.setInit(accountInfo, linkGood.getOpenpaytype()); // 수정 화면에서는 저장된 'openpaytype' 정보로 셋팅 됩니다.

        // These setChecked calls also run onCheckedChangeAction, which writes the same flags back
        // and shows or hides the USD area.
        binding.reqAddressSch.setChecked(Objects.equals(linkGood.getReqaddr(), "1"));
        binding.useUsdSch.setChecked(Objects.equals(linkGood.getUseUSD(), "1"));

        // English fields are filled only when USD is enabled; otherwise the area is hidden and its
        // views keep whatever they held.
        if(Objects.equals(linkGood.getUseUSD(), "1")) {
            binding.usAreaLl.setVisibility(View.VISIBLE);

            binding.storeNameUsVg.setText(linkGood.getSellname_en_US());
            binding.goodsNameUsVg.setText(linkGood.getGoodname_en_US());
            binding.goodPriceUsVg.setText("");
            binding.detailInfoUsVg.setText(linkGood.getDetail_en_US());
            binding.payCompleteMentUsVg.setText(linkGood.getPaydetail_en_US());

            binding.userInsertGoodNameUsChk.setChecked(Objects.equals(linkGood.getIngoodname_en_US(), "1"));
            binding.userInsertPriceUsChk.setChecked(Objects.equals(linkGood.getInprice_en_US(), "1"));
        }
        else
            binding.usAreaLl.setVisibility(View.GONE);

        // 계정에서 사용하지 않는 결제 수단 안내를 표시합니다.
        setUnusePayType();
    }

    /**
     * Validates in a fixed order, and the first failure shows a toast and stops: seller name,
     * goods name unless buyers enter it, at least one KRW price unless buyers enter the price,
     * then the same checks for USD when enabled, and finally at least one payment type.
     */
    public void regModBtnAction()
    {
        if(StrLib.isEmptyStr(linkGood.getSellname())) {
            CustomToast.customToast(context, getString(R.string.inputPlzSellerName));

            return;
        }

        if(StrLib.isEmptyStr(linkGood.getGoodname()) && Objects.equals(linkGood.getIngoodname(), "0")) {
            CustomToast.customToast(context, getString(R.string.inputPlzGoodsName));
            return;
        }

        if(goodsPriceKorList.size() == 0 && Objects.equals(linkGood.getInprice(), "0")) {
            CustomToast.customToast(context, getString(R.string.inputPlzPayPrice2));

            return;
        }

        if(Objects.equals(linkGood.getInprice(), "0"))
        {
            // Commas from the money formatting are removed before joining, so ["5,000", "20,000"]
            // becomes "5000;20000".
            String goodsPrice = String.join(";", goodsPriceKorList).replace(",", "");

            // When the my-account payment bit is selected, every KRW price must be at least 10000;
            // with "5,000" in the list the loop stops at the first entry and the model's price is
            // left unchanged.
            if((binding.payTypeSelectVg.getSelectRequestPayBitType() & RequestPayBitType.BIT_MY_ACCOUNT.getValue()) != 0)
            {
                for(int i = 0; i < goodsPriceKorList.size(); i++)
                {
                    int price = Integer.valueOf(goodsPriceKorList.get(i).replaceAll(",", ""));

                    if(price < 10000)
                    {
                        CustomToast.customToast(context, getString(R.string.paymentLinkMyAccountMinimum10000Won));

                        return;
                    }
                }
            }

            linkGood.setPrice(goodsPrice);
        }
        else
            linkGood.setPrice("");

        if(Objects.equals(linkGood.getUseUSD(), "1"))
        {
            if (StrLib.isEmptyStr(linkGood.getSellname_en_US())) {
                CustomToast.customToast(context, getString(R.string.inputPlzUsSellerName));

                return;
            }

            if (StrLib.isEmptyStr(linkGood.getGoodname_en_US()) && Objects.equals(linkGood.getIngoodname_en_US(), "0")) {
                CustomToast.customToast(context, getString(R.string.inputPlzUsGoodsName));

                return;
            }

            if (goodsPriceUsList.size() == 0 && Objects.equals(linkGood.getInprice_en_US(), "0")) {
                CustomToast.customToast(context, getString(R.string.inputPlzUsPayPrice2));
                return;
            }

            if(Objects.equals(linkGood.getInprice_en_US(), "0"))
            {
                String goodsPriceUs = String.join(";", goodsPriceUsList).replace(",", "");

                linkGood.setPrice_en_US(goodsPriceUs);
            }
            else
                linkGood.setPrice_en_US("");
        }
        else
        {
            // With USD off, every English field, the USD price list and both USD flags are reset,
            // so no stale English data is sent; the reset happens before the payment-type check
            // below.
            linkGood.setSellname_en_US("");
            linkGood.setGoodname_en_US("");

            goodsPriceUsList.clear();
            usPriceAdapter.notifyDataSetChanged();
            linkGood.setPrice_en_US("");

            linkGood.setDetail_en_US("");
            linkGood.setPaydetail_en_US("");

            linkGood.setIngoodname_en_US("0");
            linkGood.setInprice_en_US("0");
        }

        // Zero means no payment-type bit is selected in the selector.
        if(binding.payTypeSelectVg.getSelectRequestPayBitType() == 0)
        {
            CustomToast.customToast(context, getString(R.string.checkPayType));

            return;
        }

        // The selected payment types are written into the model just before sending, so the
        // request carries the current selection.
        linkGood.setOpenpaytype(binding.payTypeSelectVg.getSelectPayTypeStr());

        if(isRegMod) // 등록
            registLinkGood(linkGood);
        else    // 수정
            modifyLinkGood(linkGood);
    }

    /**
     * Registration request; on a successful result it shows a confirmation and closes the screen,
     * and otherwise it only shows the returned message so the seller can retry.
     */
    private void registLinkGood(LinkGood linkGood)
    {
        linkGoodsSv.registLinkGood(context, linkGood, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.getSuccess()) { // 성공
                    CustomToast.customToast(context, context.getString(R.string.successRegist));
                    finish();
                }
                else
                    CustomToast.customToast(context, result.getMessage().toString());
            }

            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(context, result.getMessage());
            }
        });
    }

    /**
     * Modification request with the same handling as registration, using the modify-done message
     * on success.
     */
    private void modifyLinkGood(LinkGood linkGood)
    {
        linkGoodsSv.modifyLinkGood(context, linkGood, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()) {
                    CustomToast.customToast(context, context.getString(R.string.modifyDone));
                    finish();
                }
                else {
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(context, result.getMessage());
            }
        });
    }

    // 결제 계정에서 사용하지 않는 결제 수단 정보를 셋팅
    private void setUnusePayType()
    {
        // Collects the name of every payment type whose map value is false and, if there are any,
        // shows them in the payment-settings notice; for example, two such types A and B produce
        // "A, B".
        new PaymentSetBitTypeMng(accountInfo.getSellerPaymentConfigWidthRestart().getPaytype());

        LinkedHashMap<PaymentType, Boolean> newMapData = PaymentTypeManager.INSTANCE.getPayMentTypeSelectMapData(accountInfo);

        StringBuffer stringBuffer = new StringBuffer();

        // 사용하지 않는 결제 수단
        newMapData.forEach((key, value) -> {
            if(!value) // 사용할 수 없는 결제 수단
                addStringBuffer(stringBuffer, key.getName());
        });

        // 사용하지 않는 결제수단이 하나도 없는 경우 안내 텍스트를 숨깁니다.
        if(stringBuffer.length() == 0)
            binding.payWaySettingTv.setVisibility(View.GONE);
        else {
            binding.payWaySettingTv.setVisibility(View.VISIBLE);
            binding.payWaySettingTv.setText(getString(R.string.str_link_register_modify_payment_setting, stringBuffer));
        }
    }


    /**
     * Adds a comma separator only between items, so the first value is appended bare and the
     * result never starts with ", ".
     */
    private StringBuffer addStringBuffer(StringBuffer sb, String value)
    {
        if(sb.length() > 0)
            sb.append(", ");

        sb.append(value);

        return sb;
    }

    /**
     * Safe to call from the image worker threads, because the view changes are posted to the UI
     * thread.
     */
    public void setImage(final Bitmap bitmap)
    {
        runOnUiThread(() -> {
            showGoodsIV(true);
            binding.goodsIv.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        });
    }

    private void showGoodsIV(boolean show)
    {
        // INVISIBLE instead of GONE keeps both image views in the layout, so switching between the
        // picture and the placeholder does not shift the surrounding views.
        binding.goodsIv.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        binding.emptyGoodsIv.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }
}
