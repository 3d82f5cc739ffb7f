/*
 * Binds a ProductBean into a card of a two-column grid, with a wrapping tag list, and opens the
 * product's jump URL on a tap unless the click is too fast. Side margins come from isSameColumn,
 * which remembers the first position it sees and compares every later position's parity with it.
 * Cards matching that parity get 10dp left and 5dp right; the others get 5dp left and 10dp right.
 * Tags go into a new adapter laid out by a wrapping FlexboxLayoutManager on every bind.
 */
package app.home.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.ItemHomeProductBinding
import app.common.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenredor.ui.WebActivity
import com.fenredor.vo.ProductBean

class ProductBinder: QuickDataBindingItemBinder<ProductBean, ItemHomeProductBinding>() {
    override fun onCreateDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemHomeProductBinding {
        return ItemHomeProductBinding.inflate(inflater, parent, false)
    }

    /**
     * -1 means no position has been seen yet. The first call fixes the value for the life of this
     * binder.
     */
    private var firstPosition: Int = -1

    fun isSameColumn(position: Int): Boolean{
        if(firstPosition == -1){
            firstPosition = position
        }
        // For example, if the first position is 3, positions 5 and 7 match because they are odd,
        // and 4 does not.
        return (firstPosition % 2 == 0) == (position % 2 == 0)
    }

    override fun convert(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<ItemHomeProductBinding>,
        data: ProductBean
    ) {
        val binding = holder.dataBinding
        binding.product = data
        // The cast expects the card to be a direct child of a RecyclerView driven by a
        // GridLayoutManager.
        val layoutParams = binding.cardView.layoutParams as GridLayoutManager.LayoutParams
        // Both calls give the same answer, since firstPosition changes only on the very first
        // call.
        layoutParams.leftMargin = if (isSameColumn(holder.bindingAdapterPosition)) SizeUtils.dp2px(10f) else SizeUtils.dp2px(5f)
        layoutParams.rightMargin = if (isSameColumn(holder.bindingAdapterPosition)) SizeUtils.dp2px(5f) else SizeUtils.dp2px(10f)
        val adapter = com.chad.library.adapter.base.BaseBinderAdapter()
        val manager = FlexboxLayoutManager(context)
        manager.flexWrap = FlexWrap.WRAP
        adapter.addItemBinder(String::class.java, TagBinder())
        binding.tagList.layoutManager = manager
        binding.tagList.adapter = adapter
        // With null or empty tags the fresh adapter stays empty, so a recycled row shows no
        // leftover tags.
        if (data.tags != null && !data.tags.isEmpty()) {
            adapter.setList(data.tags)
        }
        binding.executePendingBindings()
    }

    override fun onClick(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<ItemHomeProductBinding>,
        view: View,
        data: ProductBean,
        position: Int
    ) {
        if (ClickUtils.isFastClickView(view)) {
            return
        }
        WebActivity.start(context, data.jump_url)
    }
}
