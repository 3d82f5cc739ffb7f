/*
 * Draws the pager position as text inside a filled circle whose size comes only from setRadius.
 * onMeasure asks for a square of twice the radius, and onDraw paints the circle and then white
 * text centred on it. Set the radius and text size before the view is measured, because the radius
 * starts at 0 and gives a 0 by 0 view.
 */
package com.fenredor.module.goods.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * Banner indicator drawn as a filled circle with "current/total" in white.
 */
public class NumberIndicator extends BaseIndicatorView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    private int backgroundColor;

    public NumberIndicator(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setTextSize(int textSize) {
        paint.setTextSize(textSize);
    }

    /**
     * The colour of the circle, not of the view's background.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs; with radius 20 the view is always 40 by 40.
        setMeasuredDimension(2 * radius, 2 * radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(backgroundColor);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // Centres the text vertically: ascent is negative, so with radius 20, ascent -15 and
        // descent 4 the baseline is 20 - (-11)/2 = 25.5.
        float baseline = radius - (paint.descent() + paint.ascent()) / 2;
        // The position is zero-based, so the first of 5 pages reads 1/5.
        canvas.drawText((getCurrentPosition() + 1) + "/" + getPageSize(), radius, baseline, paint);
    }
}
