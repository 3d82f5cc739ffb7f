/*
 * Exposes the banner pager and constraint root of the home page coupon ad item, and inflates that
 * layout with data binding. The three-argument inflate adds the default component, and the
 * four-argument form passes the parent and attach flag straight to inflateInternal.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeCouponAdBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager bannerPager;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Called by a concrete subclass with views it has already found. The base constructor ties the
     * binding to the root before the final fields are set.
     */
    public HomeCouponAdBinding(@NonNull Object bindingComponent,
                                @NonNull View root,
                                int localFieldCount,
                                @NonNull BannerViewPager bannerPager,
                                @NonNull ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bannerPager = bannerPager;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static HomeCouponAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachView) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, with parent and attachView unchanged.
        return inflate(inflater, parent, attachView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeCouponAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachView, @Nullable Object component) {
        // With attachView true the root is added to parent during inflation. With false the parent
        // only supplies layout params.
        return inflateInternal(inflater, R.layout.item_home_page_coupon_ad, parent, attachView, component);
    }

}
