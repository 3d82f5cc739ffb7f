/*
 * Binds one center ad tile: it sets the ad on its layout, sizes the tile so all tiles in its
 * adapter share the row width, and on a tap that is not a repeat opens the ad's jump URL in the
 * web screen. It is registered in the nested adapter that CenterListBinder builds, so the count it
 * divides by is the number of center ads in that section.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.CenterAdBean;

import app.binding2.HomeCenterAdBinding;
import app.common.util.ClickUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CenterAdBinder extends BaseDataBindingBinder<CenterAdBean, HomeCenterAdBinding> {
    @Override
    @NotNull
    public HomeCenterAdBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater,
                                 @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        HomeCenterAdBinding inflate = HomeCenterAdBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemHomeCenterViewBindin…tInflater, parent, false)");
        return inflate;

    }

    @Override
    public void convert(@NotNull BinderDataBindingHolder<HomeCenterAdBinding> holder, @NotNull CenterAdBean data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.convert(holder, data);
        HomeCenterAdBinding binding = holder.getDataBinding();
        binding.setAd(data);
        // split the screen width evenly between all items
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20F)) /
                getAdapter().getData().size();
        // Worked example of the width above: a 1080 px screen where 20 dp is 60 px, with 4 ads,
        // gives (1080 - 60) / 4 = 255 px per tile; integer division drops any remainder.
        ViewGroup.LayoutParams params = binding.adLayout.getLayoutParams();
        params.width = width;
        binding.executePendingBindings();

    }

    @Override
    public void onClick(@NotNull BinderDataBindingHolder<HomeCenterAdBinding> holder, @NotNull View view,
                  @NotNull CenterAdBean data, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Taps that come too soon after the last one on this view are dropped.
        if (ClickUtils.isFastClickView(view)) {
            return;
        }
        WebActivity.start(getContext(), data.getJump_url());
    }


}
