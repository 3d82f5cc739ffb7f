/*
 * Binds one region node per row in the picker list, showing letter section headers and flagging
 * the row currently chosen at the picker's level.
 */
package app.mine.address.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.fenredor.vo.CityDto
import app.binding2.CityDialogItemBinding

class CityBinder(val viewModel: AddressEditViewModel) : QuickDataBindingItemBinder<CityDto, CityDialogItemBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): CityDialogItemBinding {
        return CityDialogItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderDataBindingHolder<CityDialogItemBinding>, data: CityDto) {
        holder.dataBinding.apply {
            setCity(data)
            var position = holder.layoutPosition
            // A row shows its letter only when it starts a new letter, and INVISIBLE keeps the
            // space. This relies on the list being sorted by letter. Example: letters A, A, B
            // show, hide, show.
            if (position == 0) {
                nameView.visibility = View.VISIBLE
            } else if (position > 0 ) {
                val item = this@CityBinder.adapter.data.get(position - 1)
                if (data.letter == (item as CityDto).letter) {
                    nameView.visibility = View.INVISIBLE
                } else {
                    nameView.visibility = View.VISIBLE
                }
            }
            // The flag marks the row whose position equals the chosen index for the current picker
            // level.
            if (position == viewModel.getSelectedIndex()) {
                flagView.visibility = View.VISIBLE
            } else {
                flagView.visibility = View.GONE
            }

            executePendingBindings()
        }
    }
}
