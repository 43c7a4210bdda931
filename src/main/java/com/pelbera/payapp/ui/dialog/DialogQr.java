/*
 * Displays a QR image in the base themed dialog with one done button, together with the source
 * text and a button that copies that text to the clipboard. The first constructor loads an image
 * from a path or URL through Glide. The second either encodes the string into a QR bitmap locally
 * with ZXing, or loads it as an image when string_possible is false. setPayLink sets the shown
 * text and the copy target separately, and any base button dismisses the dialog.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogQrBinding;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Collections;

public class DialogQr extends BaseJWDialog {
    private DialogQrBinding binding;

    public DialogQr(Context context, ThemeController themeCont, String bitmapPath){
        super(context, themeCont, Collections.singletonList(DialogBtnType.DONE));

        // A null title is passed, cast to String to select that setTitle overload.
        setTitle((String)null);

        binding = DialogQrBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());

        // The same drawable is shown while the image loads and again if the load fails.
        Glide.with(context).load(bitmapPath).apply(new RequestOptions().placeholder(R.drawable.good_list_no_image).error(R.drawable.good_list_no_image)).into(binding.qrIv);
        binding.urlTv.setText(bitmapPath);
        binding.copyUrlPaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured bitmapPath is what gets copied, not whatever the text view
                // currently shows.
                SystemLib.copyClipboard(context, bitmapPath);
            }
        });
    }

    public DialogQr(Context context, ThemeController themeCont, String string, Boolean string_possible) {
        super(context, themeCont, Collections.singletonList(DialogBtnType.DONE));

        setTitle((String)null);
        binding = DialogQrBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());

        if(string_possible) {

            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // If encoding throws, the error is logged and the placeholder image is shown with the text and copy handler.
            try {
                // Encodes at a requested size of 200 by 200. The bitmap built from the resulting
                // bit matrix replaces the image directly, with no Glide placeholder involved.
                BitMatrix bitMatrix = multiFormatWriter.encode(string, BarcodeFormat.QR_CODE, 200, 200);
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                binding.qrIv.setImageBitmap(bitmap);
                binding.urlTv.setText(string);
                binding.copyUrlPaBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemLib.copyClipboard(context, string);
                    }
                });
            } catch (Exception e) {
                Log.e("DialogQr", "QR encoding failed", e);
                binding.qrIv.setImageResource(R.drawable.good_list_no_image);
                setPayLink(string);
            }
        } else{
            // Here the string is treated as an image source, and neither the text view nor the
            // copy button is set; a caller can fill both afterwards with setPayLink.
            Glide.with(context).load(string).into(binding.qrIv);
        }
    }

    /**
     * Uses the context field inherited from the base dialog. Each call replaces the previous click
     * handler, so the link set last is the one that gets copied.
     */
    public void setPayLink(String payLink) {
        binding.urlTv.setText(payLink);
        binding.copyUrlPaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemLib.copyClipboard(context, payLink);
            }
        });
    }

    /**
     * Every button type dismisses the dialog; DONE is the only one registered.
     */
    @Override
    protected void onButtonClick(DialogBtnType type) {
        dismiss();
    }
}
