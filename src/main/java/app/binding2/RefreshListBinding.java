/*
 * Base binding for a pull-to-refresh list: an included header binding, a SmartRefreshLayout, a
 * RecyclerView and the bound CouponViewModel. The header is registered as a contained binding in
 * the constructor; subclasses implement setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final ProfileInfoBinding headerBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public CouponViewModel mViewModel;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileInfoBinding headerBinding, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registered straight after assignment, so the header rebinds and follows the lifecycle owner
    // together with this binding.
    setContainedBinding(this.headerBinding);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);
}
