package app.mine.address.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenredor.ui.mine.address.AddressListActivity
import com.fenredor.ui.mine.address.EditAddressActivity
import com.fenredor.vo.Address
import app.binding2.ItemAddressViewBinding
import app.common.util.ClickUtils

/**
 * Tap behaviour depends on viewModel.source: 1 means the list was opened to pick an address, any
 * other value opens the tapped address for editing.
 */
class AddressBinder(val viewModel: AddressEditViewModel) : QuickDataBindingItemBinder<Address, ItemAddressViewBinding>() {

    override fun c(
        holder: BinderDataBindingHolder<ItemAddressViewBinding>,
        view: View,
        data: Address,
        position: Int
    ) {
        super.c(holder, view, data, position)
        // Ignores rapid repeat taps, so one tap cannot finish the screen or start the editor
        // twice.
        if (ClickUtils.isFastClickView(view)) {
            return
        }
        // When source is 1 the host must be AddressListActivity or the cast throws; the screen
        // closes and the address goes out on KEY_ADDRESS_SELECT_COMPLETE.
        if (viewModel.source == 1) {
            (this.e() as AddressListActivity).finish()
            LiveEventBus.get("KEY_ADDRESS_SELECT_COMPLETE").a(data);
        } else {
            EditAddressActivity.LAUNCHER.start(e(), data)
        }
    }

    override fun a(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemAddressViewBinding {
        return ItemAddressViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun a(binding: BinderDataBindingHolder<ItemAddressViewBinding>, data: Address) {
        binding.a().apply {
            address = data
            isDefault = viewModel.isEdit.value
            defaultIcon.setOnClickListener {
                if (ClickUtils.isFastClickView(it)) {
                    return@setOnClickListener
                }
                EditAddressActivity.LAUNCHER.start(this@AddressBinder.e(), data)
                // The address is posted on KEY_ADDRESS_EDIT only after the editor has been
                // started.
                LiveEventBus.get("KEY_ADDRESS_EDIT").a(data)
            }
            e()
        }
    }
}
