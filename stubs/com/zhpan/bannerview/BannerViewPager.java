package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library BannerViewPager 3.0.x (com.zhpan.bannerview), which no registry serves:
 * only the members this app calls, on the served androidx ViewPager2. The pages come from a
 * BaseBannerAdapter; while there is more than one page they advance every three seconds on a
 * Handler (startLoop / stopLoop); a tapped page goes to the OnPageClickListener; the indicator
 * follows the selected page.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private static final long INTERVAL = 3000L;

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> adapter;
    private ViewPager2.PageTransformer pageTransformer;
    private IIndicator indicator;
    private OnPageClickListener onPageClickListener;
    private int pageMargin;
    private int revealWidth;
    private int indicatorGravity;
    private final int[] indicatorMargin = new int[4];
    private boolean looping;

    /**
     * After the last page this wraps back to page 0, so the pager scrolls back across every page;
     * the library instead keeps moving forward through a repeated page list. Unlike the library,
     * this stub also does not pause the loop while the user's finger is on the pager, so an
     * automatic turn can land during a drag.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getItemCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setPageTransformer(ViewPager2.PageTransformer transformer) {
        this.pageTransformer = transformer;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /**
     * How much of the neighbouring pages shows on each side.
     */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        return this;
    }

    /**
     * IndicatorGravity: 0 centre, 2 start, 4 end.
     */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        return this;
    }

    /**
     * Shows the pages of data with the settings made so far and starts the loop.
     */
    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        adapter.mList = data == null ? new ArrayList<T>() : data;
        adapter.mPageClickListener = onPageClickListener;
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(pageMargin));
        }
        if (pageTransformer != null) {
            transformer.addTransformer(pageTransformer);
        }
        viewPager.setPageTransformer(transformer);
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int padding = revealWidth + pageMargin;
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setClipToPadding(false);
        if (viewPager.getAdapter() == adapter) {
            adapter.notifyDataSetChanged();
        } else {
            viewPager.setAdapter(adapter);
        }
        if (indicator == null) {
            indicator = new IndicatorView(getContext());
        }
        View indicatorView = (View) indicator;
        removeView(indicatorView);
        int horizontal = indicatorGravity == 4 ? Gravity.END : indicatorGravity == 2 ? Gravity.START : Gravity.CENTER_HORIZONTAL;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | horizontal);
        params.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
        addView(indicatorView, params);
        indicator.setPageSize(adapter.mList.size());
        indicator.onPageSelected(viewPager.getCurrentItem());
        indicator.notifyDataChanged();
        startLoop();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void startLoop() {
        if (!looping && adapter != null && adapter.getItemCount() > 1) {
            looping = true;
            handler.postDelayed(loopTask, INTERVAL);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
