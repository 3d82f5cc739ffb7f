/*
 * Sets each coupon page's alpha from its offset to the current page.
 */
package app.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Fades the side pages of the coupon pager.
 */
public class CouponPageTransformer implements ViewPager2.PageTransformer {

    public static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Offset 0 gives alpha 1, 0.5 gives 0.75, and 1 or more is held at 0.5.
        page.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position) * (1 - MIN_ALPHA)));
    }
}
