package com.zhpan.indicator.base;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the indicator base view of the library BannerViewPager 3.0.x (from its indicator
 * library com.zhpan.indicator), which no registry serves. It keeps the page count and the selected
 * page and redraws when either changes.
 */
public class BaseIndicatorView extends View implements IIndicator {

    private int pageSize;
    private int currentPosition;

    public BaseIndicatorView(Context context) {
        super(context);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }
}
