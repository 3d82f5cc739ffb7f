/*
 * Scales each banner page's height by its distance from the current page, leaving its width
 * unchanged.
 */
package app.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks the side pages of the home banner, so the current page stands out.
 */
public class BannerScaleTransformer implements ViewPager2.PageTransformer {

    public static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Offset 0 gives scale 1, 0.5 gives 1 - 0.5 × 0.15 = 0.925, and 1 or more is held at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleY(scale);
    }
}
