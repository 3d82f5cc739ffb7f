package com.fenredor.module.goods.preview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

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

    private OnCloseListener onCloseListener;

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    protected void onBind(ImageHolder holder, String data, int position, int pageSize) {
        // banner_image loads its text as the image URL.
        holder.binding.setText(data);
        holder.binding.executePendingBindings();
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
        }
    }
}
