/*
 * Supplies the pages of the ad pagers: every page inflates item_home_ad_view, AdHolder binds it to
 * CardTitleBinding, and onBind sets the image URL picked from the page's bean.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fenredor.R;
import com.fenredor.vo.AdAppEnterBean;
import com.fenredor.vo.AdBannerBean;
import com.fenredor.vo.CouponAdBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.binding2.CardTitleBinding;

/**
 * Image pages for the ad pagers. The ad beans share no type, so each page takes the image URL of
 * the bean it gets: an entry ad, a home banner ad or a coupon ad.
 */
public class AdBannerAdapter extends BaseBannerAdapter<Object, AdBannerAdapter.AdHolder> {

    @Override
    protected void onBind(AdHolder holder, Object data, int position, int pageSize) {
        String imageUrl;
        // The last branch casts without a check, so any bean other than the first two types is
        // cast to CouponAdBean and throws ClassCastException if it is anything else; a coupon ad
        // supplies getAd_url instead of getAd_img_url.
        if (data instanceof AdAppEnterBean) {
            imageUrl = ((AdAppEnterBean) data).getAd_img_url();
        } else if (data instanceof AdBannerBean) {
            imageUrl = ((AdBannerBean) data).getAd_img_url();
        } else {
            imageUrl = ((CouponAdBean) data).getAd_url();
        }
        // item_home_ad_view loads its title as the image URL.
        holder.binding.setTitle(imageUrl);
        // Applied at once, so a recycled page shows its new image as soon as the pager binds it.
        holder.binding.executePendingBindings();
    }

    @Override
    public AdHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new AdHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_ad_view;
    }

    public static class AdHolder extends BaseViewHolder<Object> {
        public final CardTitleBinding binding;

        public AdHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches to the view the base adapter inflated from getLayoutId
            // rather than inflating again; that layout must produce a CardTitleBinding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
