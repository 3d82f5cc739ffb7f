package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * Stand-in for the default dot indicator of the library BannerViewPager 3.0.x (from its indicator
 * library com.zhpan.indicator), which no registry serves: one dot per page, the selected one white.
 */
public class IndicatorView extends BaseIndicatorView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public IndicatorView(Context context) {
        super(context);
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageSize();
        setMeasuredDimension((int) (count > 0 ? radius * (4 * count - 2) : 0), (int) (2 * radius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < getPageSize(); i++) {
            paint.setColor(i == getCurrentPosition() ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(radius + i * 4 * radius, radius, radius, paint);
        }
    }
}
