/*
 * Shows one mini-shop link as a list row. bind stores the MyLinkDetail and fills the shop image,
 * name, formatted registration date and shop URL. All four click targets act on the stored record:
 * the detail area opens the detail screen by shop code. The QR, copy and view controls show a QR
 * dialog for the shop URL, copy it to the clipboard, or open it in a browser. bind must run before
 * any tap, since every handler reads myLinkDetailData.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.databinding.AdapterMylinkListBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.MyLinkDetail;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.dialog.DialogQr;

import dagger.hilt.android.EntryPointAccessors;

@SuppressLint("ViewConstructor")
public class MiniShopListAdapterView extends BaseJWLinearLayout {
    Context context;
    protected IEventListener listener;
    private AdapterMylinkListBinding binding;
    MyLinkDetail myLinkDetailData;
    /**
     * Hides the activityMoveCont that other rows, such as MainMenuAdapterView, inherit from the
     * base layout. This row uses its own copy, set from the Hilt entry point in the constructor.
     */
    ActivityMoveController activityMoveCont;

    public MiniShopListAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterMylinkListBinding.inflate(LayoutInflater.from(context), this, true);
        binding.detailLl.setOnClickListener(view -> {
            detailLlAction();
        });

        binding.qrTv.setOnClickListener(view -> {
            qrTvAction();
        });

        binding.linkCopyTv.setOnClickListener(view -> {
            linkCopyTvAction();
        });

        binding.showShopTv.setOnClickListener(view -> {
            showShopTvAction();
        });

        PayappEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        activityMoveCont = entryPoint.getActivityMoveController();

    }

    public void bind(MyLinkDetail data, IEventListener listener) {
        this.listener = listener;
        this.myLinkDetailData = data;
        init(data);
    }

    private void init(MyLinkDetail data) {

        //이미지 가져와서 넣기
        binding.goodsImgVg.setImageUrl(data.getShopImageUrl());

        binding.shopNameTv.setText(data.getShopname());
        binding.regDayTv.setText(getRequestFormatDate(data.getRegdate()));
        binding.myLinkUrlTv.setText(data.getInshopurl());
    }

    /**
     * Reformats the date with DateLib from the yyyy_MM_dd_HHmmss type to the YYDotMMDotdd type. A
     * date that StrLib.isEmptyStr treats as empty returns null, so the date text is set to null.
     */
    public String getRequestFormatDate(String date) {

        String requestDate = null;

        if(!StrLib.isEmptyStr(date)) {
            requestDate = DateLib.stringToStringFormat(
                    date,
                    DateLib.DateFormatType.yyyy_MM_dd_HHmmss,
                    DateLib.DateFormatType.YYDotMMDotdd
            );
        }
        return requestDate;
    }

    public void detailLlAction() {
        activityMoveCont.goMiniShopDetail(context, myLinkDetailData.getCode());
    }

    public void qrTvAction() {
        // Builds the QR dialog for the stored shop URL with the base layout's themeCont.
        DialogQr dialogQr = new DialogQr(context, this.themeCont, this.myLinkDetailData.getInshopurl(), true);
        dialogQr.show();
    }

    public void linkCopyTvAction() {
        SystemLib.copyClipboard(context, this.myLinkDetailData.getInshopurl());
    }

    public void showShopTvAction() {
        SystemLib.openWeb(context, this.myLinkDetailData.getInshopurl());
    }

    public interface IEventListener {

    }
}
