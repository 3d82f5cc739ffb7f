/*
 * Renders the center ad section as a nested list: each bind builds a fresh adapter that uses
 * CenterAdBinder for CenterAdBean items, attaches it to the section's RecyclerView and fills it
 * with the section's centerAd list.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.vo.CenterAdBean;
import com.fenredor.vo.HomePageCenterList;

import app.binding2.HomeCenterListBinding;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseBinderAdapter;

import org.jetbrains.annotations.NotNull;

public final class CenterListBinder extends BaseDataBindingBinder<HomePageCenterList, HomeCenterListBinding> {
    @Override
    @NotNull
    public HomeCenterListBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater,
                                   @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        HomeCenterListBinding inflate = HomeCenterListBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemHomeCenterListViewBi…tInflater, parent, false)");
        return inflate;
    }

    @Override
    public void convert(@NotNull BinderDataBindingHolder<HomeCenterListBinding> holder,
                  @NotNull HomePageCenterList data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.convert(holder, data);
        HomeCenterListBinding binding = holder.getDataBinding();
        // A new adapter on each bind means a recycled holder never keeps the ads or binder state
        // of the section it showed before.
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        // the callback argument is left at its default
        adapter.addItemBinder(CenterAdBean.class, new CenterAdBinder());
        RecyclerView recyclerView = binding.centerList;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rv");
        recyclerView.setAdapter(adapter);
        // The list is set after the adapter is attached; its size is what CenterAdBinder divides
        // the width by, so with 3 ads each tile gets a third of the usable width.
        adapter.setList(data.centerAd);
        binding.executePendingBindings();
    }
}
