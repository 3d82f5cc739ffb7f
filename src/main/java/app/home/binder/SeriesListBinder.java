package app.home.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.vo.HomePageSeriesList;
import com.fenredor.vo.SeriesListBean;

import app.binding2.ProductGridItemBindingBase;

/**
 * Each HomePageSeriesList row holds a nested grid in which every SeriesListBean is bound by
 * GridProductBinder.
 */
public final class SeriesListBinder extends BaseDataBindingBinder<HomePageSeriesList, ProductGridItemBindingBase> {
    @Override
    public ProductGridItemBindingBase a(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        ProductGridItemBindingBase binding = ProductGridItemBindingBase.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public void a(QuickDataBindingItemBinder.BinderDataBindingHolder<ProductGridItemBindingBase> holder, HomePageSeriesList homePageSeriesList) {
        super.a(holder, homePageSeriesList);
        ProductGridItemBindingBase binding = holder.a();
        // A fresh adapter is built on every bind, so a recycled row gets its own adapter for the
        // new series data.
        d.d.a.b.a.a adapter = new d.d.a.b.a.a(null, 1, null);
        d.d.a.b.a.a.a(adapter, SeriesListBean.class, new GridProductBinder(), null, 4, null);
        RecyclerView recyclerView = binding.productList;
        recyclerView.setAdapter(adapter);
        // The series list is passed only after the adapter is attached to productList.
        adapter.b(homePageSeriesList.seriesList);
        binding.e();
    }
}
