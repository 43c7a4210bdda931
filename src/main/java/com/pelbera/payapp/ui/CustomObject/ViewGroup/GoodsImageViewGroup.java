/*
 * Shows a product image in a rounded white frame, with a progress bar while a remote image loads
 * and a camera icon when there is no image. An image arrives either as a ready bitmap through
 * setImage or as a URL that Glide fetches through setImageUrl. Both paths end in isImgLoadSuccess,
 * the one place that switches between the framed look and the placeholder look. The constructor
 * starts the view in the placeholder state, and showLoading only toggles the progress bar.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupGoodsImageViewBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class GoodsImageViewGroup extends BaseJWLinearLayout
{
    private ViewGroupGoodsImageViewBinding binding;
    Context context;

    public GoodsImageViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Inflating with attachToRoot set to true adds the layout as a child of this view, so
        // nothing else has to add it.
        binding = ViewGroupGoodsImageViewBinding.inflate(LayoutInflater.from(context), this, true);

        // Starting in the failed state shows the camera icon until a bitmap or a URL that loads is
        // supplied.
        isImgLoadSuccess(false);
    }

    public void setImage(Bitmap bitmap)
    {
        binding.imageView.setImageDrawable(new BitmapDrawable(getResources() , bitmap));

        isImgLoadSuccess(true);
    }

    public void setImageUrl(String url)
    {
        // A null or empty URL never reaches Glide; it goes straight to the placeholder with the
        // spinner hidden.
        if(url != null && !StrLib.isEmptyStr(url)) {
            showLoading(true);

            Glide.with(context)
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Glide refuses a clear inside its own callback, so the placeholder is set once it returns.
                            binding.imageView.post(() -> isImgLoadSuccess(false));

                            showLoading(false);

                            // Returning true tells Glide the failure is handled, so Glide puts no
                            // error drawable into the view and the posted placeholder fills it
                            // instead.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            isImgLoadSuccess(true);

                            showLoading(false);

                            // Returning false lets Glide go on and set the loaded drawable into
                            // the image view itself.
                            return false;
                        }
                    })
                    .into(binding.imageView);
        }else{
            isImgLoadSuccess(false);
            showLoading(false);
        }
    }

    public void setScaleType(ImageView.ScaleType scaleType)
    {
        binding.imageView.setScaleType(scaleType);
    }

    /**
     * Clipping to the background outline makes the picture follow the rounded corners of the
     * GradientDrawable; the radius is given in dp and converted to pixels for the drawable.
     */
    private void setCornerRadius(float cornerRadius) {
        binding.imageView.setClipToOutline(true);
        binding.imageView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);

        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(EtcLib.convertDpToPixel(cornerRadius, context));
        gd.setColor(Color.WHITE);

        binding.imageView.setBackground(gd);
    }

    private void showLoading(boolean show)
    {
        binding.loadingPb.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * True gives the white frame with 6 dp corners. False removes the frame and clipping, cancels
     * any Glide request on the view and shows the camera icon.
     */
    private void isImgLoadSuccess(boolean isLoad)
    {
        if(isLoad){
            setCornerRadius(6.0F);
        }else{
            binding.imageView.setBackground(null);
            binding.imageView.setClipToOutline(false);
            binding.imageView.setOutlineProvider(null);

            // Clearing the Glide request first stops a load that finishes later from replacing the
            // placeholder.
            Glide.with(context).clear(binding.imageView);

            binding.imageView.setImageResource(R.drawable.icon_camera);
        }
    }
}
