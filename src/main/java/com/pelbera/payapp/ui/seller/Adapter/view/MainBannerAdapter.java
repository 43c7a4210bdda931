/*
 * Builds one ViewPager page per BannerInfo. Each page puts a rounded background image under a
 * banner image, both loaded with Glide from the base URL in R.string.banner_real_url joined with a
 * file name from the BannerInfo. Tapping a page opens that banner's link. setData must supply a
 * context before pages are created, because the Glide calls use the stored context. The pager adds
 * and removes the inflated root views directly, and each root doubles as the page key.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterMainBannerBinding;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.BannerInfo;

import java.util.ArrayList;

public class MainBannerAdapter extends PagerAdapter {
    Context context;
    /**
     * Starts empty, so getCount returns 0 before setData. setData may replace it with null, and
     * getCount also treats null as zero pages.
     */
    ArrayList<BannerInfo> bannerInfos = new ArrayList<>();

    public MainBannerAdapter() {

    }

    public void setData(Context context, ArrayList<BannerInfo> bannerInfos) {
        this.context = context;
        this.bannerInfos = bannerInfos;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated with attachToParent false, because the root is added to the pager by hand
        // below.
        AdapterMainBannerBinding binding = AdapterMainBannerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        ImageView bannerIv = binding.bannerIv;
        ImageView backgroundIv = binding.backgroundIv;

        BannerInfo dto = bannerInfos.get(position);

        // The placeholder and the error image are the same drawable, so a missing or failed
        // background shows the default. The 30 passed to RoundedCorners is the corner radius in
        // pixels.
        Glide.with(context)
                .load(context.getString(R.string.banner_real_url) + dto.getBannerBackground())
                .placeholder(R.drawable.bg_banner)
                .error(R.drawable.bg_banner)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(backgroundIv);

        Glide.with(context)
                .load(context.getString(R.string.banner_real_url) + dto.getBannerImage())
                .placeholder(R.drawable.payapp_main_banner)
                .error(R.drawable.payapp_main_banner)
                .into(bannerIv);

        binding.onClickRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The banner is looked up again by position at click time, so the link comes from
                // whatever list is current then.
                SystemLib.openWeb(context, bannerInfos.get(position).getBannerUrl());
            }
        });

        ((ViewPager) container).addView(binding.getRoot());
        // The returned root is the page key; isViewFromObject matches a view to its key by
        // identity, and destroyItem removes that same view.
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (View) object;
    }

    @Override
    public int getCount() {

        if (bannerInfos == null) {
            return 0;
        } else {
            return bannerInfos.size();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
