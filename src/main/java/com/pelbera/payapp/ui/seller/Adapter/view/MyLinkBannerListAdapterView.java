/*
 * Shows one selectable banner as a list row. bind stores the MyLinkBannerData and the listener,
 * then loads the banner image with Glide from its URL, or shows a fixed no-image drawable when the
 * URL is empty. Tapping the row passes the stored data back through bannerSelected, so bind must
 * run first.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterMylinkBannerListBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.embed.MyLinkBannerData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

@SuppressLint("ViewConstructor")
public class MyLinkBannerListAdapterView extends BaseJWLinearLayout {
    Context context;
    protected IEventListener listener;
    private AdapterMylinkBannerListBinding binding;
    MyLinkBannerData bannerData;

    public MyLinkBannerListAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterMylinkBannerListBinding.inflate(LayoutInflater.from(context), this, true);
        binding.bannerLl.setOnClickListener(view -> {
            bannerLlAction();
        });
    }

    public void bind(MyLinkBannerData data, IEventListener listener) {
        this.listener = listener;
        this.bannerData = data;
        init(data);
    }

    /**
     * The else branch sets the image explicitly, so if bind is called again with an empty URL, the
     * row does not keep showing the previously loaded banner.
     */
    private void init(MyLinkBannerData data) {
        if(!StrLib.isEmptyStr(data.getBannerUrl())) {
            Glide.with(context).load(data.getBannerUrl()).into(binding.bannerIv);
        }else {
            binding.bannerIv.setImageResource(R.drawable.good_list_no_image);
        }
    }

    public void bannerLlAction() {
        listener.bannerSelected(this.bannerData);
    }

    public interface IEventListener {
        void bannerSelected(MyLinkBannerData data);
    }
}
