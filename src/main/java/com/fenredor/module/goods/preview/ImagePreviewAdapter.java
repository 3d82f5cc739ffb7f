/*
 * Feeds a banner view pager with image URLs for full-screen viewing. The banner library inflates
 * banner_image for each page, createViewHolder wraps it in an ImageHolder that binds the layout
 * and switches the image to fit-centre, and onBind loads each URL with Glide. Every image reports
 * a tap to the single listener set through setOnCloseListener; with no listener set, a tap does
 * nothing.
 */
package com.fenredor.module.goods.preview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.fenredor.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.binding2.ImageBinding;

/**
 * Pages of image URLs for the full-screen preview; tapping an image calls the close listener.
 */
public class ImagePreviewAdapter extends BaseBannerAdapter<String, ImagePreviewAdapter.ImageHolder> {

    public interface OnCloseListener {
        void onClose();
    }

    /**
     * Read at tap time, not bind time, so a listener set after pages are bound still receives
     * their taps.
     */
    private OnCloseListener onCloseListener;

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    protected void onBind(ImageHolder holder, String data, int position, int pageSize) {
        // banner_image's own load (its text as the URL) crops the image to fill; the preview loads
        // it whole, after the binding's first pass has run
        holder.binding.executePendingBindings();
        // Glide targets the same ImageView, so this request takes the view over from the binding's
        // load; the holder's FIT_CENTER decides how the whole image sits.
        Glide.with(holder.binding.imageView).load(data).into(holder.binding.imageView);
        holder.binding.imageView.setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        });
    }

    @Override
    public ImageHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new ImageHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_image;
    }

    public static class ImageHolder extends BaseViewHolder<String> {
        public final ImageBinding binding;

        public ImageHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Set once when the holder is created; recycled holders keep it, so every page fits
            // the whole image.
            binding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
