/*
 * Shows an auto-advancing banner pager filled from a downloaded banner list. The constructor
 * inflates the layout and binds the adapter to the pager. getImage starts a download whose result
 * comes back as a message on mBannerHandler, which hands the banner map to saveMap; saveMap fills
 * the adapter and starts the pager timer.
 */
package com.pelbera.payapp.ui.viewGroup;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupMainBannerBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.DownloadFileTask;
import com.pelbera.payapp.model.data.BannerInfo;
import com.pelbera.payapp.ui.seller.Adapter.view.MainBannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class MainBannerView extends LinearLayout{
    private ViewGroupMainBannerBinding binding;
    MainBannerAdapter mainBannerAdapter = new MainBannerAdapter();
    Context context;

    public MainBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        binding = ViewGroupMainBannerBinding.inflate(LayoutInflater.from(context), this, true);

        init();
    }

    public void init(){
        // Indicator creation is switched off before the adapter is attached.
        binding.jwAutoPager.isNotMakeIndicater();
       binding.jwAutoPager.setAdapter(mainBannerAdapter);
    }


    /**
     * The URL is the banner base URL resource joined to the banner file name resource; the pager
     * stays empty until the task posts its end message.
     */
    public void getImage(){
        new DownloadFileTask(context, mBannerHandler,true).execute(context.getString(R.string.banner_real_url)+ context.getString(R.string.banner_file_name));
    }

    Handler mBannerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // banner download finished, obj holds the banner map
            if (msg.what == ConstValue.BANNER_LIST_DOWNLOAD_END) {
                @SuppressWarnings("unchecked")
                HashMap<String, BannerInfo> mainBannerItems = (HashMap<String, BannerInfo>) msg.obj;
                saveMap(mainBannerItems);
            }
        }
    };

    /**
     * Keys are looked up as banner0, banner1, and so on up to size minus one. A map of 3 entries
     * therefore gives 15 list items. Any index with no matching key adds a null item, and the
     * timer is given the full list length.
     */
    public void saveMap(HashMap<String, BannerInfo> items){
        // the banner sequence is repeated five times in the pager list
        ArrayList<BannerInfo> list = new ArrayList<>();
        for (int n=0; n<5; n++){
            for (int i=0; i<items.size();i++){
                list.add(items.get(String.valueOf("banner"+i)));
            }
        }

        mainBannerAdapter.setData(context, list);
        mainBannerAdapter.notifyDataSetChanged();

        binding.jwAutoPager.startTimer(list.size());
    }
}
