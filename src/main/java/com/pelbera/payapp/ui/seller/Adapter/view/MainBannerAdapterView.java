/*
 * Shows a single banner by filling the same layout that MainBannerAdapter uses for its pages. bind
 * loads a rounded background image and a banner image with Glide, each from the base URL in
 * R.string.banner_real_url joined with a file name from the BannerInfo. Default drawables show
 * while loading and on error. Unlike the pager adapter, this view sets no click handler.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterMainBannerBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.BannerInfo;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

@SuppressLint("ViewConstructor")
public class MainBannerAdapterView extends BaseJWLinearLayout {
    Context context;
    private AdapterMainBannerBinding binding;
    AccountInfo accountInfo;
    ApiInitialization apiInitialization;

    /**
     * Dependencies come from the application-level Hilt entry point rather than from constructor
     * injection.
     */
    public MainBannerAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterMainBannerBinding.inflate(LayoutInflater.from(context), this, true);

        PayappEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        apiInitialization = entryPoint.getApiInitialization();
        accountInfo = entryPoint.getAccountInfo();
    }

    public void bind(BannerInfo dto) {
        updateUi(dto);
    }

    /**
     * The corner radius of 30 pixels and the fallback drawables match MainBannerAdapter, so a
     * banner looks the same in both places.
     */
    private void updateUi(BannerInfo dto) {

        Glide.with(context)
                .load(context.getString(R.string.banner_real_url) + dto.getBannerBackground())
                .placeholder(R.drawable.bg_banner)
                .error(R.drawable.bg_banner)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(binding.backgroundIv);

        Glide.with(context)
                .load(context.getString(R.string.banner_real_url) + dto.getBannerImage())
                .placeholder(R.drawable.payapp_main_banner)
                .error(R.drawable.payapp_main_banner)
                .into(binding.bannerIv);

    }

}
