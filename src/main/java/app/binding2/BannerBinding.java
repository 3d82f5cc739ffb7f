/*
 * Abstract data-binding base that exposes the layout's BannerViewPager as a public final field,
 * assigned once in the constructor after the superclass call.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class BannerBinding extends ViewDataBinding {
    public final BannerViewPager banner;

    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
}
