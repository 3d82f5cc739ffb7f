/*
 * Lists the products of one column identified by an integer intent extra. The view model loads the
 * column, and each non-null result replaces the adapter's list, whose ProductBean items are drawn
 * by a shop product binder. Without a column id the screen closes at once.
 */
package com.fenredor.ui.homepage;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.fenredor.R;
import com.fenredor.base.BaseActivity;
import com.fenredor.vo.ProductBean;
import com.fenredor.vo.ProductColumnResult;

import app.binding2.ListBinding;
import app.home.ProductColumnViewModel;
import app.home.binder.ShopProductBinder;

public class NearlyShopActivity extends BaseActivity<ListBinding> {
    public ProductColumnViewModel viewModel;
    /**
     * A multi-type adapter; only ProductBean rows have a binder registered in initRecyclerView.
     */
    public BaseBinderAdapter adapter = new BaseBinderAdapter();

    public final void loadData() {
        // -1 is the default when the extra is absent and doubles as the "no column" signal.
        int columnId = this.getIntent().getIntExtra("KEY_COLUMN_ID", -1);
        if (columnId == -1) {
            this.finish();
        } else {
            this.viewModel.loadColumn(columnId);
            this.viewModel.startLoading();
            // setList replaces the whole list on each emission, so a new result never appends to
            // the old one.
            this.viewModel.observeProductColumn().observe(this, (it) -> {
                if (it != null) {
                    this.adapter.setList(((ProductColumnResult) it).getList());
                }

            });
        }

    }

    public final void initRecyclerView() {
        this.setBackView(this.binding.includedBinding.iconView);
        this.adapter.addItemBinder(ProductBean.class, new ShopProductBinder());
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before loadData, which dereferences the field.
        this.viewModel = this.getViewModel(this, ProductColumnViewModel.class);
        this.binding.setViewModel(this.viewModel);
        this.initRecyclerView();
        this.loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearly_shop;
    }
}
