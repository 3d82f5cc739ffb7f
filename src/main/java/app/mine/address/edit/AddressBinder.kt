/*
 * Binds each saved Address to a list row and decides what a tap does, using the shared
 * AddressEditViewModel. When source is 1, a row tap closes the host list screen and hands the
 * address back on the KEY_ADDRESS_SELECT_COMPLETE event. Otherwise a row tap opens the editor. The
 * row's default icon opens the editor and also posts the address on KEY_ADDRESS_EDIT.
 */
package app.mine.address.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenredor.ui.mine.address.AddressListActivity
import com.fenredor.ui.mine.address.EditAddressActivity
import com.fenredor.vo.Address
import app.binding2.AddressItemBinding
import app.common.util.ClickUtils

class AddressBinder(val viewModel: AddressEditViewModel) : QuickDataBindingItemBinder<Address, AddressItemBinding>() {

    override fun onClick(
        holder: BinderDataBindingHolder<AddressItemBinding>,
        view: View,
        data: Address,
        position: Int
    ) {
        super.onClick(holder, view, data, position)
        // Taps that ClickUtils judges too quick after the previous one are dropped, so one tap
        // cannot open two screens.
        if (ClickUtils.isFastClickView(view)) {
            return
        }
        // With source 1 the binder's context must be an AddressListActivity, or the cast fails.
        if (viewModel.source == 1) {
            (context as AddressListActivity).finish()
            LiveEventBus.get<Address>("KEY_ADDRESS_SELECT_COMPLETE").post(data);
        } else {
            EditAddressActivity.LAUNCHER.start(context, data)
        }
    }

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AddressItemBinding {
        return AddressItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderDataBindingHolder<AddressItemBinding>, data: Address) {
        holder.dataBinding.apply {
            setAddress(data)
            // The row's default variable is given the view model's isEdit flag.
            setDefault(viewModel.isEdit.value)
            defaultIcon.setOnClickListener {
                if (ClickUtils.isFastClickView(it)) {
                    return@setOnClickListener
                }
                EditAddressActivity.LAUNCHER.start(this@AddressBinder.context, data)
                LiveEventBus.get<Address>("KEY_ADDRESS_EDIT").post(data)
            }
            executePendingBindings()
        }
    }
}
