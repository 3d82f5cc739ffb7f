/*
 * Binds a home-page series block as a card that holds its own nested list of products. Each
 * convert runs the base binder first, then builds a new adapter that maps each series entry to a
 * grid product binder, attaches it to the card's product list, and loads the series entries into
 * it.
 */
package app.home.binder;

import com.chad.library.adapter.base.BaseBinderAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.vo.HomePageSeriesList;
import com.fenredor.vo.SeriesListBean;

import app.binding2.ProductGridItemBindingBase;

public final class SeriesListBinder extends BaseDataBindingBinder<HomePageSeriesList, ProductGridItemBindingBase> {
    @Override
    public ProductGridItemBindingBase onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return ProductGridItemBindingBase.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<ProductGridItemBindingBase> holder, HomePageSeriesList homePageSeriesList) {
        super.convert(holder, homePageSeriesList);
        ProductGridItemBindingBase binding = holder.getDataBinding();
        // A fresh adapter per bind keeps a recycled card from showing the products of another
        // series.
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        // Each nested entry is a series bean, so only that class needs a binder here.
        adapter.addItemBinder(SeriesListBean.class, new GridProductBinder());
        RecyclerView recyclerView = binding.productList;
        recyclerView.setAdapter(adapter);
        // The list is read straight from the block's public field and handed to the adapter.
        adapter.setList(homePageSeriesList.seriesList);
        binding.executePendingBindings();
    }
}
