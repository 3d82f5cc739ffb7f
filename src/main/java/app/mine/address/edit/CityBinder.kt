package app.mine.address.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.fenredor.vo.CityDto
import app.binding2.ItemDialogCityViewBinding

class CityBinder(val viewModel: AddressEditViewModel) : QuickDataBindingItemBinder<CityDto, ItemDialogCityViewBinding>() {

    override fun a(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemDialogCityViewBinding {
        return ItemDialogCityViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun a(binding: BinderDataBindingHolder<ItemDialogCityViewBinding>, data: CityDto) {
        binding.a().apply {
            city = data
            var position = binding.layoutPosition
            // The letter header shows on the first row and wherever the letter differs from the
            // row above. This relies on the list being sorted by letter, and INVISIBLE keeps row
            // heights equal.
            if (position == 0) {
                tvLetter.visibility = View.VISIBLE
            } else if (position > 0 ) {
                val item = this@CityBinder.a().f().get(position - 1)
                if (data.letter == (item as CityDto).letter) {
                    tvLetter.visibility = View.INVISIBLE
                } else {
                    tvLetter.visibility = View.VISIBLE
                }
            }
            // The tick marks the row matching the current level's selected index; -1 matches no
            // row.
            if (position == viewModel.getSelectedIndex()) {
                ivSelect.visibility = View.VISIBLE
            } else {
                ivSelect.visibility = View.GONE
            }

            e()
        }
    }
}
