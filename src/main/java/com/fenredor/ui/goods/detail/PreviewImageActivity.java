/*
 * Shows a full-screen, swipeable preview of a list of image URLs or paths passed in the intent. It
 * opens at a given index, with a number indicator and a dark opaque status bar. The adapter's
 * close callback finishes the screen.
 */
package com.fenredor.ui.goods.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.fenredor.R;
import com.fenredor.base.BaseActivity;

import app.binding2.BannerBinding;
import com.fenredor.module.goods.preview.ImagePreviewAdapter;
import com.fenredor.module.goods.preview.NumberIndicator;
import app.common.util.ResourceUtils;
import app.common.util.StatusBarHelper;

import java.io.Serializable;
import java.util.List;

public class PreviewImageActivity extends BaseActivity<BannerBinding> {
    public static void start(Activity activity, List<String> images, int position) {
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        // The cast only succeeds when the caller's list implementation is Serializable, such as
        // ArrayList; otherwise it throws ClassCastException.
        intent.putExtra("key_image_list", (Serializable) images);
        intent.putExtra("key_index", position);
        activity.startActivity(intent);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.setStatusBarColorOpaque(this, ResourceUtils.getColor(R.color.color_212121));
        // Passing false selects light icons to suit the dark bar color set just above.
        StatusBarHelper.setDarkStatusBarIcon(this, false);
        // Padding the root keeps the banner below the status bar.
        StatusBarHelper.addStatusBarPadding(this, this.binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, the banner is never given an adapter or data.
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so the preview then opens on the first
            // image.
            int pos = bundle.getInt("key_index");
            List<String> images = (List) bundle.getSerializable("key_image_list");
            ImagePreviewAdapter adapter = new ImagePreviewAdapter();
            adapter.setOnCloseListener(this::finish);
            this.binding.banner.setAdapter(adapter);
            NumberIndicator indicator = new NumberIndicator(this);
            indicator.setRadius(this.getResources().getDimensionPixelOffset(R.dimen.dp_18));
            indicator.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.sp_13));
            indicator.setBackgroundColor(Color.parseColor("#aa118EEA"));

            this.binding.banner.setIndicatorGravity(4);
            this.binding.banner.setIndicatorView(indicator);
            this.binding.banner.create(images);
            // Set after create() so the page exists; false jumps straight to it without a scroll
            // animation.
            this.binding.banner.setCurrentItem(pos, false);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_image;
    }
}
