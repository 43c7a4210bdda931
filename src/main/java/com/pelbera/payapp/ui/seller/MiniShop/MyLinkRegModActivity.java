/*
 * Lets a seller create or edit a linked shop page made of a banner image, a name, a division text,
 * a detail text and an ordered list of goods. The "isRegNMod" extra picks the mode: true starts
 * from an empty request, and false loads the shop through myLinkSv.inShopDetail, which fills both
 * the original goods list and the working goods list. The text fields write into
 * myLinkRegModReqData through their listeners. Banner choices and picked goods come back through
 * onActivityResult. On submit, validation runs first, then the shop is registered or modified, and
 * registGood sends the goods changes under the resulting code before the screen finishes.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityMylinkRegModBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.ImageLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.data.InShopItemReqData;
import com.pelbera.payapp.model.data.MyLinkDetail;
import com.pelbera.payapp.model.data.MyLinkDetailResData;
import com.pelbera.payapp.model.data.MyLinkItemInfoData;
import com.pelbera.payapp.model.data.MyLinkItemInfoDataContainer;
import com.pelbera.payapp.model.data.MyLinkRegModReqData;
import com.pelbera.payapp.model.data.MyLinkRegistResData;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.data.embed.InShopItemData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.MyLinkSv;
import com.pelbera.payapp.model.type.BannerSelectType;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogList;
import com.pelbera.payapp.ui.seller.Adapter.view.MyLinkGoodsListAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.MyLinkGoodsListAdapterView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyLinkRegModActivity extends Hilt_MyLinkRegModActivity {
    Context context = this;

    /**
     * Marker written into shopbanner once a camera or album picture has been encoded;
     * getGlideListener compares shopbanner against it to decide whether to keep the image data.
     */
    private static final String USER_SELECT_IMG = "zz";

    private ActivityMylinkRegModBinding binding;

    /**
     * Helper currently attached to goodsRecyclerView; setListView detaches it before attaching a
     * new one, so only one drag helper handles touches at a time.
     */
    private ItemTouchHelper currentTouchHelper;

    @Inject
    MyLinkSv myLinkSv;

    /**
     * Absolute path of the file the camera writes to; it is saved in onSaveInstanceState so the
     * CAMERA_RESULT branch can still open the file if the activity was recreated while the camera
     * was open.
     */
    String currentPhotoPath;
    // 등록 및 수정 데이터
    MyLinkDetail myLinkDetailData;
    String code;
    /**
     * Goods as loaded from the server; it stays empty in registration mode, so registGood treats
     * every working item as an insert.
     */
    List<MyLinkItemInfoData> originGoodsDatas = new ArrayList<>();
    /**
     * Working goods list that backs the adapter; additions, deletions and sorting all change this
     * list, and it is diffed against originGoodsDatas on submit.
     */
    List<MyLinkItemInfoData> changedGoodsDatas = new ArrayList<>();


    //등록인지 수정인지 판별
    Boolean isRegNMod = true;

    /**
     * Single request body used by both the register and modify calls; text listeners, getData and
     * the image results all write into it.
     */
    MyLinkRegModReqData myLinkRegModReqData = new MyLinkRegModReqData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path before anything else, so a pending camera result can still
        // find its file.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }

        code = getIntent().getStringExtra("code");
        // A missing extra defaults to true, which means registration.
        isRegNMod = getIntent().getBooleanExtra("isRegNMod", true);
        binding = ActivityMylinkRegModBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        if (isRegNMod) {
            binding.titleBarVg.setInit(getString(R.string.addMyLink), false, false);
            binding.regModBtn.setText(context.getString(R.string.str_regist));
            // Registration has nothing to load, so the fields are filled at once from the empty
            // request.
            uiUpdate();
        } else{
            binding.titleBarVg.setInit(getString(R.string.modMyLink), false, false);
            binding.regModBtn.setText(context.getString(R.string.str_modify));
            // Modification fills the fields only after the server replies; uiUpdate and
            // setListView run again inside that callback.
            getData();
        }

        binding.shopBtn.setOnClickListener(view1 -> {
            shopBtnAction();
        });
        //상품 추가
        binding.addGoodMyLinkBtn.setOnClickListener(view1 -> {
            addGoodMyLinkBtnAction();
        });
        //등록, 수정
        binding.regModBtn.setOnClickListener(view1 -> {
            regModBtnAction();
        });

        binding.closeBtn.setOnClickListener(view1 -> {
            closeBtnAction();
        });

        init();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target path across recreation; onCreate reads it back under the same
        // key.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    // 초기할 때
    public void init(){
        // Each listener copies field text into the request; validation, however, reads the text
        // from the views themselves.
        binding.shopNameVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE,
                new EditTextViewGroup.IEventListener() {
                    @Override
                    public void getText(String text) {
                        myLinkRegModReqData.setShopname(text);
                    }
                });
        binding.shopDivVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE,
                new EditTextViewGroup.IEventListener() {
                    @Override
                    public void getText(String text) {
                        myLinkRegModReqData.setShopdiv(text);
                    }
                });
        binding.shopDivVg.useMultiLine();
        binding.shopDetailVg.setInit(true, context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE,
                new EditTextViewGroup.IEventListener() {
                    @Override
                    public void getText(String text) {
                        myLinkRegModReqData.setShopdetail(text);
                    }
                });
        binding.shopDetailVg.useMultiLine();
        binding.shopDetailVg.useTextCount();

        // Draws the working list; in registration mode it starts empty.
        setListView();
    }

    private void getData(){

        // On success, the same result is read twice: once as the shop detail and once as the goods
        // container.
        myLinkSv.inShopDetail(context, code,new RestCallback<AppResult>() {
            @Override
            public void success(AppResult resultItem) {
                if(resultItem.isSuccess()){
                    myLinkDetailData = resultItem.getData(MyLinkDetailResData.class).getDetail();
                    myLinkRegModReqData.setData(myLinkDetailData);
                    originGoodsDatas =  resultItem.getData(MyLinkItemInfoDataContainer.class).getMyLinkItemInfoDatas();
                    // The working list is a separate ArrayList holding the same item objects, so
                    // deleting from it leaves originGoodsDatas intact for the diff in registGood.
                    changedGoodsDatas.addAll(originGoodsDatas);
                    goodsDatasSort();
                    uiUpdate();
                    setListView();

                } else{
                    // A server-side failure only shows the returned message; the fields keep
                    // whatever they held before.
                    CustomToast.customToast(context, resultItem.getMessage());
                }

            }

            @Override
            public void fail(AppResult resultItem) {

            }
        });
    }

    private void uiUpdate(){

        // The stored image is shown only in modification mode; an empty image string shows noIv
        // instead of shopIv.
        if(!isRegNMod){
            boolean isShopEmpty = StrLib.isEmptyStr(myLinkRegModReqData.getImage());
            setImageViewVisible(!isShopEmpty);
            if(!isShopEmpty){
                Glide.with(context)
                        .load(myLinkRegModReqData.getImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (resource != null) {
                                    // Replaces the loaded image reference in the request with a
                                    // PNG Base64 copy of the drawable that was just displayed.
                                    myLinkRegModReqData.setImage(ImageLib.makeBitmapToBase64(((BitmapDrawable) resource).getBitmap(), Bitmap.CompressFormat.PNG));
                                }
                                return false;
                            }

                        }).into(binding.shopIv);
            }

        }

        binding.shopNameVg.setText(myLinkRegModReqData.getShopname());
        binding.shopDivVg.setText(myLinkRegModReqData.getShopdiv());
        binding.shopDetailVg.setText(myLinkRegModReqData.getShopdetail());
    }

    // 배너 이미지 선택 버튼
    public void shopBtnAction(){
        // Three choices are offered: take a photo with the camera, pick one from the album, or
        // choose a preset banner.
        List<DialogListData> listData = new ArrayList<>();
        listData.add(new DialogListData(BannerSelectType.PICTURE.getValue(), BannerSelectType.PICTURE));
        listData.add(new DialogListData(BannerSelectType.ALBUM.getValue(), BannerSelectType.ALBUM));
        listData.add(new DialogListData(BannerSelectType.DEFAULT.getValue(), BannerSelectType.DEFAULT));

        DialogList dialog = new DialogList(  context,
                themeCont,
                context.getString(R.string.my_link_banner_image),
                listData,
                new DialogList.IEventListener() {
                    @Override
                    public void getObject(DialogListData dialogListData) {
                        if(dialogListData.getVal() == BannerSelectType.PICTURE){
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera path runs only when some app can handle
                            // ACTION_IMAGE_CAPTURE.
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                File photoFile = null;
                                try {
                                    photoFile = ImageLib.createImageFile(context);
                                    // The path is recorded before launch because the camera result
                                    // carries no data of its own; onActivityResult reads the file
                                    // back from this path.
                                    currentPhotoPath = photoFile.getAbsolutePath();
                                    takePictureIntent.putExtra("PhotoPath", currentPhotoPath);
                                } catch (IOException ex) {
                                    DLogger.e("Unable to create Image File " + ex);
                                }
                                if (photoFile != null) {
                                    // The FileProvider content Uri lets the camera app write the
                                    // full image into the file. If file creation failed, nothing
                                    // is launched.
                                    Uri photoUri = FileProvider.getUriForFile(context, "com.pelbera.payapp.fileprovider", photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    startActivityForResult(takePictureIntent, ConstValue.CAMERA_RESULT);
                                }else{
                                    takePictureIntent = null;
                                }
                            }
                        }
                        else if(dialogListData.getVal() == BannerSelectType.ALBUM){
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_PICK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setType("image/*");
                            // The picked image's Uri comes back as intent data under ALBUM_RESULT.
                            startActivityForResult(intent, ConstValue.ALBUM_RESULT);
                        }
                        else if(dialogListData.getVal() == BannerSelectType.DEFAULT){
                            // The result returns under MY_LINK_BANNER with "bannerKey" and
                            // "bannerUrl" extras.
                            activityMoveCont.goMyLinkBannerListActivityForResult(MyLinkRegModActivity.this);
                        }
                    }
                });
        dialog.show();

    }

    public void addGoodMyLinkBtnAction(){
        // Opens the goods picker in KRW; picked goods come back under GOODS_DATABASE_RESULT.
        activityMoveCont.goGoodsListActivityForResult(context, this, CurrencyUnitType.KRW, false);
    }

    private void setListView(){
        // The list is re-sorted by value and a new adapter and touch helper are built on every
        // call, so each change to the list goes through this method.
        goodsDatasSort();
        MyLinkGoodsListAdapter goodsListAdapter = new MyLinkGoodsListAdapter(changedGoodsDatas);
        ItemTouchHelper.Callback callback = new MyLinkGoodTouchHelperCallback(goodsListAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        if (currentTouchHelper != null) {
            // Detaches the previous helper so its touch listeners stop acting on the recycler
            // view.
            currentTouchHelper.attachToRecyclerView(null);
        }
        touchHelper.attachToRecyclerView(binding.goodsRecyclerView);
        currentTouchHelper = touchHelper;
        goodsListAdapter.isModify = true;
        goodsListAdapter.setListener(new MyLinkGoodsListAdapterView.IEventListener() {

            @Override
            public void delete(MyLinkItemInfoData myLinkItemInfoData) {
                // Removes the item by equals from the working list only, then rebuilds the list
                // view.
                changedGoodsDatas.remove(myLinkItemInfoData);
                setListView();
            }

            @Override
            public void dragStart(MyLinkGoodsListAdapterView viewHolder) {
                // Starts the drag on the helper built in this same call, which is the one attached
                // now.
                touchHelper.startDrag(viewHolder);
            }
        });
        binding.goodsRecyclerView.setAdapter(goodsListAdapter);
        // The layout manager turns off its own vertical scrolling.
        binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    //이미지 no_iv 보일지 shop_iv 보일지 결정
    private void setImageViewVisible(boolean isExist){
        // Exactly one of shopIv and noIv is visible at any time.
        binding.shopIv.setVisibility(isExist ? View.VISIBLE : View.GONE);
        binding.noIv.setVisibility(isExist ? View.GONE : View.VISIBLE);
    }

    //등록 수정 버튼
    public void regModBtnAction(){
        //유효성 검사
        if(!validation()){
            // Validation has already shown a toast for the first missing input, so nothing is
            // sent.
            return;
        }else{
            if(isRegNMod){
                // 등록일 때
                myLinkSv.inShopRegist(context, myLinkRegModReqData, new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult resultItem) {
                        if(resultItem.isSuccess()){
                            MyLinkRegistResData myLinkRegistResData = resultItem.getData(MyLinkRegistResData.class);
                            // Registration returns the new shop code, and the goods changes are
                            // sent under that code.
                            registGood(myLinkRegistResData.getCode());
                        } else{
                            CustomToast.customToast(context, resultItem.getMessage());
                        }
                    }

                    @Override
                    public void fail(AppResult resultItem) {

                    }
                });
            } else{
                myLinkSv.inShopModify(context, myLinkRegModReqData, new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult resultItem) {
                        if(resultItem.isSuccess()){
                            // Modification reuses the code already held in the request from the
                            // loaded detail.
                            registGood(myLinkRegModReqData.getCode());
                        } else{
                            CustomToast.customToast(context, resultItem.getMessage());
                        }
                    }

                    @Override
                    public void fail(AppResult resultItem) {

                    }
                });


            }

        }

    }
    /**
     * Diffs the goods by goodno. For example, origin [A,B,C] and working [C,D,A] give insert [D]
     * and delete [B].
     */
    public void registGood(String code){
        //origin
        List<String> originCode = originGoodsDatas.stream().map(MyLinkItemInfoData::getGoodno).collect(Collectors.toList());
        //change
        List<String> changedCode = changedGoodsDatas.stream().map(MyLinkItemInfoData::getGoodno).collect(Collectors.toList());

        List<String> insertCode = changedCode.stream().filter(a->originCode.stream().noneMatch(Predicate.isEqual(a))   ).collect(Collectors.toList());
        List<String> deleteCode = originCode.stream().filter(a->changedCode.stream().noneMatch(Predicate.isEqual(a))).collect(Collectors.toList());


        // If the working list is empty, the insert list is empty too, so this branch runs only
        // when there are no goods left and none to delete, for example a registration with no
        // goods. The goods call is skipped and the screen finishes with the success toast.
        if( changedGoodsDatas.size() == 0 && insertCode.size() == 0 && deleteCode.size() == 0){
            if (isRegNMod) {
                CustomToast.customToast(context, context.getString(R.string.successRegist));
            } else {
                CustomToast.customToast(context, context.getString(R.string.modifyDone));
            }
            finish();
            return;
        }
        //등록전
        InShopItemReqData inShopItemReqData = new InShopItemReqData();
        inShopItemReqData.setCode(code);
        inShopItemReqData.setInsert(insertCode);
        inShopItemReqData.setDelete(deleteCode);
        // A lambda can only capture effectively final variables, so a mutable counter is used; it
        // advances once per item in list order.
        AtomicInteger index = new AtomicInteger(0);
        inShopItemReqData.setSortupdate(
                changedGoodsDatas.stream().map((a)->{
                    // Sort values count down from size*10. With 3 items the values are "30", "20"
                    // and "10", so the first item gets the highest value, which matches the
                    // descending order used by goodsDatasSort.
                    String sortValue = String.valueOf((changedGoodsDatas.size()- index.getAndIncrement()) * 10);
                    // Each entry is added both to the item list and, as a separate object with the
                    // same values, to the sortupdate list.
                    inShopItemReqData.appendItemList(new InShopItemData(a.getGoodno(), sortValue));
                    return new InShopItemData(a.getGoodno(), sortValue);
                }).collect(Collectors.toList()));

        myLinkSv.inShopItem(this.context, inShopItemReqData,new RestCallback<AppResult>() {
            @Override
            public void success(AppResult resultItem) {
                if(resultItem.isSuccess()){
                    if (isRegNMod) {
                        CustomToast.customToast(context, context.getString(R.string.successRegist));
                    } else {
                        CustomToast.customToast(context, context.getString(R.string.modifyDone));
                    }
                    // The success toast and finish happen only after the goods call succeeds; a
                    // failure leaves the screen open with the server message.
                    finish();
                } else{
                    CustomToast.customToast(context, resultItem.getMessage());
                }

            }

            @Override
            public void fail(AppResult resultItem) {

            }
        });
    }
    //이미지
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results are ignored, and the request keeps its previous banner.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ConstValue.ALBUM_RESULT) {
                setImageViewVisible(true);
                // The marker is set only after the worker thread has stored the image data.
                // validation checks only shopbanner, not image.
                myLinkRegModReqData.setShopbanner("");
                Uri imgUri = intent.getData(); //원본 이미지 URI
                // Decoding, rotating, resizing and Base64 encoding run off the main thread;
                // setImage posts the preview to the UI thread. On IOException the error is only
                // logged and shopbanner stays empty, so validation keeps blocking submission.
                new Thread(() -> {
                    try {
                        // 1536 * 1024 = 1,572,864 is passed to ImageLib.resize as the size limit.
                        int imageSize = 1536 * 1024;
                        Bitmap bitmapImg = ImageLib.rotateImgFromAlbum(context, imgUri);
                        bitmapImg = ImageLib.resize(bitmapImg, imageSize);  // image size limit
                        setImage(bitmapImg);
                        String imageData = ImageLib.makeBitmapToBase64(bitmapImg, Bitmap.CompressFormat.PNG);
                        // Image data and marker are set together on the UI thread, so the request
                        // never holds the marker without the data.
                        runOnUiThread(() -> {
                            myLinkRegModReqData.setImage(imageData);
                            myLinkRegModReqData.setShopbanner(USER_SELECT_IMG);
                        });
                    } catch (IOException e) {
                        DLogger.e("Unable to read image " + e);
                    }
                }).start();
            } else if (requestCode == ConstValue.CAMERA_RESULT) {
                setImageViewVisible(true);
                myLinkRegModReqData.setShopbanner("");
                // Reads the picture from the path recorded before the camera was launched.
                Uri imgUri = Uri.fromFile(new File(currentPhotoPath));
                new Thread(() -> {
                    try {
                        int imageSize = 1536 * 1024;
                        Bitmap bitmapImg = ImageLib.rotateImgFromAlbum(context, imgUri);
                        bitmapImg = ImageLib.resize(bitmapImg, imageSize);  // image size limit
                        setImage(bitmapImg);
                        String imageData = ImageLib.makeBitmapToBase64(bitmapImg, Bitmap.CompressFormat.PNG);
                        runOnUiThread(() -> {
                            myLinkRegModReqData.setImage(imageData);
                            myLinkRegModReqData.setShopbanner(USER_SELECT_IMG);
                        });
                    } catch (IOException e) {
                        DLogger.e("Unable to read image " + e);
                    }
                }).start();
            }
            // 기본 배너 선택 결과
            else if(requestCode ==  ConstValue.MY_LINK_BANNER){
                setImageViewVisible(true);
                String bannerKey =  intent.getStringExtra("bannerKey");
                // A preset banner is identified by its key alone, so any picture data is cleared;
                // the URL is used only to load the preview.
                myLinkRegModReqData.setShopbanner(bannerKey);
                myLinkRegModReqData.setImage("");
                String bannerUrl =intent.getStringExtra("bannerUrl");
                Glide.with(context)
                        .load(bannerUrl).into(binding.shopIv);
            }
            // 상품 선택 결과
            else if(requestCode ==  ConstValue.GOODS_DATABASE_RESULT){
                // The picker returns a count plus one GoodsInfo per index under the keys "good0"
                // up to "good" + (count - 1).
                int goodCnt = intent.getIntExtra("goodCnt", 0);
                Boolean isExist = false;
                for(int i = 0; i<goodCnt; i++){
                    GoodsInfo goodsInfo = ( GoodsInfo)intent.getSerializableExtra("good"+i);
                    boolean isGood = true;

                    // Goods already in the working list, matched by goodno, are skipped; one toast
                    // reports that duplicates were found.
                    for (MyLinkItemInfoData myLinkItemInfoData : changedGoodsDatas) {
                        if (myLinkItemInfoData.getGoodno().equals(goodsInfo.getGoodNo())) {
                            isGood = false;
                            isExist = true;
                            break;
                        }
                    }
                    if (isGood) {
                        MyLinkItemInfoData myLinkItemInfoData = new MyLinkItemInfoData();
                        myLinkItemInfoData.setPrice(goodsInfo.getGoodPriceSemicolon());
                        myLinkItemInfoData.setImage(goodsInfo.getGoodImage());
                        myLinkItemInfoData.setGoodno(goodsInfo.getGoodNo());
                        myLinkItemInfoData.setGoodname(goodsInfo.getGoodName());
                        // New goods are appended to the list; setListView then re-sorts the whole
                        // list.
                        changedGoodsDatas.add(myLinkItemInfoData);
                    }
                }
                if(isExist){
                    Toast.makeText(context, this.getString(R.string.isExistGood), Toast.LENGTH_SHORT).show();
                }
                setListView();
            }
        }
    }

    /**
     * Builds a Glide listener. On load failure it can switch the view to noIv. On success, when
     * isSetBanner is true, it keeps the PNG Base64 only if shopbanner holds the user-picture
     * marker, and otherwise clears the image.
     */
    private RequestListener<Drawable> getGlideListener(boolean isUseSetShopExistVisible, boolean isSetBanner){
        RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if(isUseSetShopExistVisible) {
                    setImageViewVisible(false);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if(isSetBanner) {
                    if (myLinkRegModReqData.getShopbanner().equals(USER_SELECT_IMG)) {
                        myLinkRegModReqData.setImage(ImageLib.makeBitmapToBase64(((BitmapDrawable) resource).getBitmap(), Bitmap.CompressFormat.PNG));
                    } else {
                        myLinkRegModReqData.setImage("");
                    }
                }
                return false;
            }
        };
        return requestListener;
    }

    public void closeBtnAction(){
        finish();
    }

    private void goodsDatasSort(){
        // Orders the list by integer value, highest first; for example, values "10", "30" and "20"
        // sort to 30, 20, 10. A value that is not an integer string makes parseInt throw
        // NumberFormatException.
        Collections.sort(changedGoodsDatas, new Comparator<MyLinkItemInfoData>() {
            @Override
            public int compare(MyLinkItemInfoData o1, MyLinkItemInfoData o2) {
                int num1 = Integer.parseInt(o1.getValue());
                int num2= Integer.parseInt(o2.getValue());
                // 내림차순 정렬
                if (num1 < num2) {
                    return 1;
                } else if (num1 > num2) {
                    return -1;
                } else {
                    return 0;
                }

            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast is shown: banner, then
     * name, then division, then detail. A photo still being encoded leaves shopbanner empty and
     * fails the first check.
     */
    public boolean validation(){
        boolean isSuccess = true;
        if(myLinkRegModReqData.getShopbanner() == null || myLinkRegModReqData.getShopbanner().isEmpty()) {
            // image
            CustomToast.customToast(context, getString(R.string.my_link_image_input));
            isSuccess = false;
        }
        else if(binding.shopNameVg.getText().isEmpty()
        ){ // name

            CustomToast.customToast(context, getString(R.string.my_link_shop_name_input));
            isSuccess = false;
        }
        else if(binding.shopDivVg.getText().isEmpty()
        ){ // div
            CustomToast.customToast(context, getString(R.string.my_link_shop_div_input));
            isSuccess = false;
        }
        else if(binding.shopDetailVg.getText().isEmpty()
        ){ // detail
            CustomToast.customToast(context, getString(R.string.my_link_shop_detail_input));
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Can be called from the worker threads; the drawable is always set on the UI thread.
     */
    public void setImage(Bitmap bitmap){
        runOnUiThread(()->{
            binding.shopIv.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        });
    }
}
