/*
 * Shows the user's saved addresses in a list and lets them open the editor for a new one. onCreate
 * gets an AddressEditViewModel and passes it the "KEY_SOURCE" intent extra. initViews then
 * registers AddressBinder with that same view model, and only after that does observeViewModel
 * load data, so the view model must be assigned first. The list redraws whenever the view model's
 * edit flag changes and reloads whenever a KEY_ADDRESS_EDIT_SUCCESS event arrives on LiveEventBus.
 * Launcher builds the intent that carries the source value.
 */
package com.fenredor.ui.mine.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseBinderAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenredor.R;
import com.fenredor.base.BaseActivity;
import com.fenredor.vo.Address;

import app.binding2.ListPageBinding;
import app.mine.address.edit.AddressBinder;
import app.mine.address.edit.AddressEditViewModel;
import app.common.util.ClickUtils;

/**
 * 地址列表
 */
public final class AddressListActivity extends BaseActivity<ListPageBinding> {
    /**
     * Launcher holds no state, so this one shared instance serves every caller.
     */
    public static final Launcher launcher = new Launcher();
    public final BaseBinderAdapter adapter = new BaseBinderAdapter();
    public AddressEditViewModel viewModel;
    public int source;

    /**
     * Static accessor the anonymous observers use to reach the enclosing activity's adapter.
     */
    public static final BaseBinderAdapter adapterOf(AddressListActivity activity) {
        return activity.adapter;
    }

    public static final AddressEditViewModel viewModelOf(AddressListActivity activity) {
        return activity.viewModel;
    }

    public final void observeViewModel() {
        // Requests the first load before any observer is attached; later reloads come from the
        // edit-success event.
        this.viewModel.loadAddresses();
        this.viewModel.getIsEdit().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isEdit) {
                // Redraws every row, since the flag is not tied to any single item; the Boolean
                // value itself is not read.
                adapterOf(AddressListActivity.this).notifyDataSetChanged();
            }
        });
        // Observed with the activity as lifecycle owner, so the subscription ends when the
        // activity is destroyed.
        LiveEventBus.get("KEY_ADDRESS_EDIT_SUCCESS", Boolean.TYPE).observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean success) {
                viewModelOf(AddressListActivity.this).loadAddresses();
            }
        });
    }

    public final void initViews() {
        this.setBackView(this.binding.toolbarBinding.iconView);
        // The binder gets the same view model instance the layout binding holds, so both work from
        // one edit state.
        this.adapter.addItemBinder(Address.class, new AddressBinder(this.viewModel));
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        this.binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!ClickUtils.isFastClickView(view)) {
                    // Passes no address, so the editor starts without an existing entry.
                    EditAddressActivity.LAUNCHER.start(AddressListActivity.this, (Address) null);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before initViews, which hands this field to AddressBinder; running initViews
        // earlier would give the binder null.
        AddressEditViewModel model = this.viewModel = this.getViewModel(this, AddressEditViewModel.class);
        this.binding.setViewModel(model);
        // Falls back to 0 when the extra is absent.
        this.source = this.getIntent().getIntExtra("KEY_SOURCE", 0);
        this.viewModel.setSource(this.source);
        this.initViews();
        this.observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the adapter's data is empty on close, a null KEY_ADDRESS_SELECT_COMPLETE event is
        // posted.
        if (this.adapter.getData().size() == 0) {
            LiveEventBus.get("KEY_ADDRESS_SELECT_COMPLETE").post((Object) null);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    public static final class Launcher {
        public Launcher() {
        }

        // Falls back to source 0 when bit 2 of the mask is set
        public static void startDefault(Launcher launcher, Context context, int source, int mask, Object marker) {
            if ((mask & 2) != 0) {
                source = 0;
            }

            launcher.start(context, source);
        }

        /**
         * Each call starts a fresh activity from the given context; onCreate reads the source back
         * under the same key.
         */
        public final void start(Context context, int source) {
            Intent intent = new Intent(context, AddressListActivity.class);
            intent.putExtra("KEY_SOURCE", source);
            context.startActivity(intent);
        }
    }
}
