/*
 * Displays one goods row in the seller's link-item RecyclerView. The row shows the item's image,
 * name and price list, plus a modify panel whose visibility is fixed when the holder is created.
 * The constructor attaches the delete-click and drag-handle touch handlers once. bind then
 * supplies the current item and listener, which those handlers read only when an event fires, so
 * bind must run before the row can be tapped.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbera.payapp.databinding.AdapterMylinkGoodsListBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.MyLinkItemInfoData;
import com.pelbera.payapp.model.type.CurrencyUnitType;

public class MyLinkGoodsListAdapterView extends RecyclerView.ViewHolder {
    MyLinkItemInfoData goodsInfo;
    /**
     * Set once by the constructor; updateUi uses it to show or hide the modify panel on every
     * bind.
     */
    Boolean isModify =false;
    Context context;
    private AdapterMylinkGoodsListBinding binding;

    /**
     * The UI is refreshed before the listener is stored, which is harmless because updateUi never
     * calls the listener.
     */
    public void bind(MyLinkItemInfoData goodsInfo,IEventListener listener) {
        this.goodsInfo = goodsInfo;
        updateUi(goodsInfo);
        this.listener = listener;
    }

    protected IEventListener listener;
    public MyLinkGoodsListAdapterView(AdapterMylinkGoodsListBinding itemView, boolean isModify) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.context = binding.getRoot().getContext();
        this.isModify = isModify;


        binding.deleteRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports whichever item was bound most recently, because a recycled holder keeps
                // this one handler.
                listener.delete(goodsInfo);
            }
        });
        binding.menuRl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    listener.dragStart(MyLinkGoodsListAdapterView.this);
                }
                // Returning false leaves the touch unconsumed, so the view's normal touch handling
                // still receives the gesture after dragStart.
                return false;
            }
        });

    }

    private void updateUi(MyLinkItemInfoData goodsInfo) {
        // An empty image skips setImageUrl, so the image view keeps whatever it last showed.
        if(!StrLib.isEmptyStr(goodsInfo.getImage())) {
            String imageUrl = goodsInfo.getImage();
            // A value without the image host prefix is treated as a relative path and prefixed; a
            // value that already contains it is used as is.
            if(!goodsInfo.getImage().contains("https://www.goods-images.example/image/g/")){
                imageUrl = "https://www.goods-images.example/image/g/" + imageUrl;
            }

            binding.goodsImgVg.setImageUrl(imageUrl);
        }
        binding.goodsNameTv.setText(goodsInfo.getGoodname());
        binding.priceTv.setText(getPriceStr(goodsInfo.getPrice()));
        binding.modifyLl.setVisibility(isModify?View.VISIBLE:View.GONE);
    }
    /**
     * Splits a semicolon-separated price list, formats each part as KRW with the won suffix and a
     * ", " separator, then cuts the last two characters. For example, "a;b" becomes "A원, B원",
     * where A and B are whatever makeMoneyType returns.
     */
    private String getPriceStr(String price) {
        String items[] = price.split(";");
        String priceStr = "";
        for(int i=0;i<items.length;i++){
            priceStr += StrLib.makeMoneyType(CurrencyUnitType.KRW, Float.parseFloat(items[i])) +"원, ";
        }
        priceStr = priceStr.substring(0,priceStr.length()-2);
        return priceStr;
    }



    public interface IEventListener {
        void delete(MyLinkItemInfoData data);
        void dragStart(MyLinkGoodsListAdapterView item);
    }
}
