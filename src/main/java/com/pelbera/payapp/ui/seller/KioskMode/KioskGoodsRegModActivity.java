/*
 * Screen for registering a new kiosk goods item or editing an existing one; the mode depends on
 * whether the launching intent carries a goods number. onCreate wires the buttons, then
 * getCategoryList loads the picker options, and init binds each form view to a setter on one
 * shared KioskGoodsRegModReqData. In edit mode, getData loads the item and uiUpdate fills the
 * form. Images from the album or the camera are rotated and resized on a worker thread and passed
 * to setImage, which stores them in the same request as Base64. regModBtnAction validates the
 * request and sends it through KioskSv to the register or modify call, closing the screen on
 * success.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityKioskGoodsRegModBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.ImageLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.data.KioskCategoryData;
import com.pelbera.payapp.model.data.KioskCategoryDataContainer;
import com.pelbera.payapp.model.data.KioskGoodsData;
import com.pelbera.payapp.model.data.KioskGoodsRegModReqData;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.KioskSv;
import com.pelbera.payapp.model.type.TaxType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KioskGoodsRegModActivity extends Hilt_KioskGoodsRegModActivity {
    /**
     * Held so that anonymous callbacks and lambdas can pass the activity as a Context.
     */
    Context context = this;

    private ActivityKioskGoodsRegModBinding binding;

    /**
     * kioskSv and accountInfo are assigned by Hilt during super.onCreate, so nothing may touch
     * them before that call.
     */
    @Inject
    KioskSv kioskSv;
    @Inject
    AccountInfo accountInfo;

    /**
     * Category passed by the caller in the "kioskCategoryData" extra; when it is null, init leaves
     * the picker contents unset.
     */
    KioskCategoryData kioskCategoryData;
    /**
     * The one request object that every form listener writes into and that regist or modify send;
     * it is created once per activity instance and never replaced.
     */
    KioskGoodsRegModReqData kioskGoodsRegModReqData = new KioskGoodsRegModReqData();
    /**
     * True when registering a new item and false when editing; onCreate sets it from goodsNo.
     */
    Boolean isRegMod = true;
    String goodsNo;

    /**
     * Absolute path of the file given to the camera app; it goes through the instance state so the
     * CAMERA_RESULT branch can still find it if the activity is recreated while the camera is
     * open.
     */
    String currentPhotoPath;
    /**
     * Options for the category picker. getCategoryList fills it asynchronously, so the picker
     * shows only what has arrived so far.
     */
    List<DialogListData> categoryDialogListData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else because the camera branch of onActivityResult reads this
        // path.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }

        goodsNo = getIntent().getStringExtra("goodsNo");
        kioskCategoryData = (KioskCategoryData) getIntent().getExtras().getSerializable("kioskCategoryData");

        // An empty or missing goodsNo means a new item; launching with goodsNo "17", for example,
        // switches the title, the button label and the getData call to edit mode.
        isRegMod = StrLib.isEmptyStr(goodsNo);

        binding = ActivityKioskGoodsRegModBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        if (isRegMod) {
            binding.titleBarVg.setInit(getString(R.string.goodRegist), false, false );
            binding.regModPaBtn.setText(context.getString(R.string.str_regist));
        } else {
            binding.titleBarVg.setInit(getString(R.string.goodModify), false, false );
            binding.regModPaBtn.setText(context.getString(R.string.str_modify));
        }

        binding.albumPaBtn.setOnClickListener(view1 -> {
            albumPaBtn();
        });
        binding.cameraPaBtn.setOnClickListener(view2 -> {
            cameraBtnAction();
        });
        binding.regModPaBtn.setOnClickListener(view3 -> {
            regModBtnAction();
        });

        // init runs between the two asynchronous loads, so a preselected category is shown first;
        // in edit mode, getData's response can later overwrite the category, name, price, tax and
        // image.
        getCategoryList();
        init();

        if (!isRegMod) {
            getData();
        }
    }

    /**
     * Fills categoryDialogListData from the server with a leading placeholder option that wraps a
     * default KioskCategoryData, then one option per category whose leveltext is non-null.
     * Categories with a null leveltext are skipped, a failed result only shows the server message,
     * and the fail callback does nothing.
     */
    private void getCategoryList() {
        kioskSv.categoryList(context, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult appResult) {
                if (appResult.isSuccess()) {
                    KioskCategoryDataContainer data = appResult.getData(KioskCategoryDataContainer.class);
                    ArrayList<KioskCategoryData> categoryList = data.getCategoryList();
                    categoryDialogListData.add(new DialogListData("선택", new KioskCategoryData()));
                    for (KioskCategoryData data1 : categoryList) {
                        if (data1.getLeveltext() != null) {
                            categoryDialogListData.add(new DialogListData(data1.getLeveltext(), data1));
                        }
                    }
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
     * Binds each input view to one setter of the request: the category picker to goodsCategory,
     * the name and price text to goodsName and goodsPrice, and the tax toggle to goodsTaxFlag. In
     * this class, name, price and tax reach the request only through these listeners.
     */
    public void init() {
        binding.categorySvg.setInit(SelecterViewGroup.ViewType.UNDER_LINE, null, false, new SelecterViewGroup.IEventListener() {
            @Override
            public void onClick() {
                new DialogList(context, themeCont, context.getString(R.string.search), categoryDialogListData, new DialogList.IEventListener() {
                    @Override
                    public void getObject(DialogListData obj) {
                        // The placeholder option resolves to a default KioskCategoryData, so
                        // choosing it writes that object's number and leveltext just like a real
                        // category.
                        KioskCategoryData data = (KioskCategoryData) obj.getVal();
                        binding.categorySvg.setContents(data.getLeveltext());
                        kioskGoodsRegModReqData.setGoodsCategory(data.getNo());
                    }
                }).show();
            }
        });
        binding.categorySvg.setContentGravity(Gravity.LEFT);

        // Preselects the category the screen was opened from, both on screen and in the request,
        // so registering inside a category needs no picker step.
        if (kioskCategoryData != null) {
            binding.categorySvg.setContents(kioskCategoryData.getLeveltext());
            kioskGoodsRegModReqData.setGoodsCategory(kioskCategoryData.getNo());
        }

        binding.goodsNameVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                kioskGoodsRegModReqData.setGoodsName(text);
            }
        });


        binding.goodsPriceVg.setInit(context, EditTextViewGroup.KeyInputType.PRICE, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                kioskGoodsRegModReqData.setGoodsPrice(text);
            }
        });

        // The tax selector is shown only when the account allows tax use and the login result
        // reports VAT use; otherwise it stays hidden.
        boolean visibility = false;
        if(accountInfo.useEnableTax())
            visibility = accountInfo.getLoginResultWithRestart().getVatuse();

        binding.taxVg.setInitWithListener(visibility , false, TaxViewGroup.TextViewType.NONE, new TaxViewGroup.IEventListener() {
            @Override
            public void isTax(Boolean flag) {
                // true maps to the TAX value and false to the DUTY_FREE value.
                kioskGoodsRegModReqData.setGoodsTaxFlag((flag ? TaxType.TAX : TaxType.DUTY_FREE).getValue());
            }
        });

    }

    /**
     * Loads the item being edited. Only the category and the goods number are copied straight into
     * the request here; uiUpdate fills the visible form.
     */
    private void getData() {
        kioskSv.goodsDetail(context, goodsNo, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult appResult) {
                if (appResult.isSuccess()) {
                    KioskGoodsData data = appResult.getData(KioskGoodsData.class);
                    kioskGoodsRegModReqData.setGoodsCategory(data.getGoodsCategory());
                    kioskGoodsRegModReqData.setGoodsNo(data.getGoodNo());
                    uiUpdate(data);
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
     * Creates an image file through ImageLib, records its absolute path in currentPhotoPath, and
     * passes a FileProvider content URI for it as EXTRA_OUTPUT so the camera app writes the full
     * photo there. If the file cannot be created, the intent is dropped and no camera is launched.
     */
    public void cameraBtnAction() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = ImageLib.createImageFile(context);
                takePictureIntent.putExtra("PhotoPath", currentPhotoPath = photoFile.getAbsolutePath());

            } catch (IOException ex) {
                // Error occurred while creating the File

                DLogger.e("Unable to create Image File " + ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(context, "com.pelbera.payapp.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            } else {
                takePictureIntent = null;
            }
        }
        if (takePictureIntent != null) {
            startActivityForResult(takePictureIntent, ConstValue.CAMERA_RESULT);
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the top of onCreate.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    /**
     * Opens the system picker for any image type; the chosen URI comes back to onActivityResult
     * under ALBUM_RESULT.
     */
    public void albumPaBtn() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setType("image/*");
        startActivityForResult(intent, ConstValue.ALBUM_RESULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks or captures are ignored, leaving any earlier image in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == ConstValue.ALBUM_RESULT) {
                Uri imgUri = data.getData();
                // Rotation and resizing run on a plain thread to keep bitmap work off the UI
                // thread, and setImage posts the result back; errors are only logged.
                new Thread(() -> {
                    try {
                        setImage(ImageLib.resize(ImageLib.rotateImgFromAlbum(context, imgUri), 512000));
                    } catch (Exception e) {
                        DLogger.e("Unable to load image " + e);
                    }
                }).start();

            } else if (requestCode == ConstValue.CAMERA_RESULT) {
                // The camera wrote to the file created in cameraBtnAction, so the image is read
                // back from currentPhotoPath rather than from the result intent.
                Uri imgUri = Uri.fromFile(new File(currentPhotoPath));
                new Thread(() -> {
                    try {
                        setImage(ImageLib.resize(ImageLib.rotateImgFromAlbum(context, imgUri), 512000));
                    } catch (Exception e) {
                        DLogger.e("Unable to load image " + e);
                    }
                }).start();
            }
        }
    }

    /**
     * Copies server values into the form, skipping a null or empty image, category name, goods
     * name or tax flag, while the price is always written. The image is loaded by Glide as a
     * bitmap with a placeholder and passed through setImage, so an edited item's existing image is
     * encoded into the request as well.
     */
    private void uiUpdate(KioskGoodsData data) {
        if (data.getGoodImage() != null && !data.getGoodImage().isEmpty()) {
            Glide.with(context).asBitmap()
                    .load(data.getGoodImage())
                    .apply(new RequestOptions().placeholder(R.drawable.good_list_no_image).error(R.drawable.good_list_no_image))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setImage(resource);
                        }
                    });
        }
        if (data.getCategoryName() != null && !data.getCategoryName().isEmpty()) {
            binding.categorySvg.setContents(data.getCategoryName());
        }
        if (data.getGoodName() != null && !data.getGoodName().isEmpty()) {
            binding.goodsNameVg.setText(data.getGoodName());
        }
        binding.goodsPriceVg.setText(String.valueOf(data.getGoodPrice()));
        if (data.getGoodsTaxFlag() != null && !data.getGoodsTaxFlag().isEmpty()) {
            // Any flag other than the TAX value, DUTY_FREE included, sets the toggle to non-taxed.
            binding.taxVg.setTax(data.getGoodsTaxFlag().equals(TaxType.TAX.getValue()));
        }
    }

    /**
     * Callable from any thread: the view update and the Base64 PNG encoding both run inside
     * runOnUiThread, so the image in the request is the one last shown.
     */
    public void setImage(Bitmap bitmap) {
        runOnUiThread(() -> {
            binding.goodsImgVg.setImage(bitmap);
            kioskGoodsRegModReqData.setGoodsImage(ImageLib.makeBitmapToBase64(bitmap, Bitmap.CompressFormat.PNG));
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name present, price present,
     * price at least MINIMUM_PRICE, price below MAXIMUM_PRICE. A price equal to MINIMUM_PRICE
     * passes, while one equal to MAXIMUM_PRICE is rejected by the >= test.
     */
    public void regModBtnAction() {

        if (StrLib.isEmptyStr(kioskGoodsRegModReqData.getGoodsName())) {
            CustomToast.customToast(context, getString(R.string.inputPlzGoodsName));
            return;
        }

        if (StrLib.isEmptyStr(kioskGoodsRegModReqData.getGoodsPrice())) {
            CustomToast.customToast(context, context.getString(R.string.str_please_input_price));
            return;
        }

        // The parsed number drives only the two range checks; the request still carries the price
        // string as typed.
        int price = StrLib.parseInt(kioskGoodsRegModReqData.getGoodsPrice());
        if (price < ConstValue.MINIMUM_PRICE) {
            CustomToast.customToast(context, getString(R.string.minimum1000Won));
            return;
        }

        if (price >= ConstValue.MAXIMUM_PRICE) {
            CustomToast.customToast(context, getString(R.string.possibleMaxPrice));
            return;
        }

        if (isRegMod) {
            regist();
        } else {
            modify();
        }
    }

    /**
     * Sends the request as a new item; on success it toasts and finishes, otherwise it shows the
     * server message and stays open for another try.
     */
    private void regist() {
        kioskSv.goodsRegist(context, kioskGoodsRegModReqData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult appResult) {
                if (appResult.getSuccess()) {
                    CustomToast.customToast(context, context.getString(R.string.successRegist));
                    finish();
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
     * Same flow as regist but through goodsModify; in this class the goods number in the request
     * is set only from getData's response.
     */
    private void modify() {
        kioskSv.goodsModify(context, kioskGoodsRegModReqData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult appResult) {
                if (appResult.isSuccess()) {
                    CustomToast.customToast(context, context.getString(R.string.modifyDone));
                    finish();
                } else {
                    CustomToast.customToast(context, appResult.getMessage());
                }
            }

            @Override
            public void fail(AppResult appResult) {

            }
        });
    }


}
