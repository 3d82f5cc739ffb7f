/*
 * Shows a category sidebar beside a two-column content grid and keeps the two in step. The view
 * model's sort list fills the sidebar and selects its first entry. Its content list fills the
 * grid, where Category items take one column and SortEntity headers span both. Tapping a sidebar
 * entry selects it and scrolls the grid to that entry's categoryPosition. A hand scroll of the
 * grid maps the first visible item back to a sidebar entry through findCategoryPosition. The sort
 * list is loaded when the page becomes visible while the sidebar is still empty.
 */
package app.home.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.binding2.SortLayoutBinding
import app.common.util.ClickUtils
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenredor.R
import com.fenredor.ui.search.SearchActivity
import com.fenredor.vo.Category
import com.fenredor.vo.SortEntity

class SortFragment : BaseBindingFragment<SortLayoutBinding>() {

    private var viewModel: SortViewModel? = null
    private val sortAdapter: BaseBinderAdapter = BaseBinderAdapter()
    private val contentAdapter: BaseBinderAdapter = BaseBinderAdapter()

    companion object {
        fun newInstance(): SortFragment {
            return SortFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sort
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity!! throws if the fragment has no host activity at this point.
        viewModel = getViewModel(activity!!, SortViewModel::class.java)
        binding.viewModel = viewModel
        setupViews()
        // Each new sort list replaces the sidebar and moves the selection to the first entry; for
        // an empty list, selectSort(0) selects nothing.
        viewModel?.getSortList()?.observe(viewLifecycleOwner, Observer<List<SortEntity>> {
            if (it != null) {
                sortAdapter.setList(it)
                selectSort(0)
            }
        })
        viewModel?.getContentList()?.observe(viewLifecycleOwner, Observer<List<Any>> {
            if (it != null) {
                contentAdapter.setList(it)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loading only while the sidebar is empty keeps a return to the page from reloading.
        // Before onActivityCreated sets viewModel, the safe call skips the load.
        if (isVisibleToUser && sortAdapter.data.size == 0) {
            viewModel?.loadSortList()
        }
    }

    private fun setupViews() {
        binding.toolbar.iconView.visibility = View.GONE
        // Despite its name, contentLayoutManager drives the sidebar list, while layoutManager
        // drives the content grid.
        val contentLayoutManager = LinearLayoutManager(context)
        val layoutManager = GridLayoutManager(context, 2)
        sortAdapter.addItemBinder(SortEntity::class.java, SortItemBinder())
        binding.sortRecyclerView.layoutManager = contentLayoutManager
        binding.sortRecyclerView.adapter = sortAdapter
        sortAdapter.animationEnable = false
        sortAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val sortEntity = selectSort(position)
            // This places the tapped entry a third of the screen height below the sidebar top, for
            // example 600px on an 1800px screen.
            val padding = ScreenUtils.getAppScreenHeight() / 3
            contentLayoutManager.scrollToPositionWithOffset(position, padding)
            val categoryPosition = sortEntity!!.categoryPosition
            // Every header but the first lands 11dp above the grid's top edge; the first stays
            // flush at offset 0.
            val categoryOffset = if (categoryPosition == 0) 0 else -SizeUtils.dp2px(11f)
            layoutManager.scrollToPositionWithOffset(categoryPosition, categoryOffset)
        })
        contentAdapter.addItemBinder(SortEntity::class.java, CategoryItemBinder())
        contentAdapter.addItemBinder(Category::class.java, ContentItemBinder())
        contentAdapter.animationEnable = true
        contentAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // A Category item fills one of the two spans; any other item, such as a SortEntity header,
        // spans both.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (contentAdapter.getItem(position) is Category) {
                    1
                } else 2
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = contentAdapter
        binding.toolbar.badgeView.setOnClickListener { view ->
            if (ClickUtils.isFastClickView(view)) {
                return@setOnClickListener
            }
            SearchActivity.start(context!!)
        }
        // The flag is true only while a scroll is in progress. A jump from
        // scrollToPositionWithOffset fires onScrolled while the state stays idle, so the flag
        // stops a tap-driven jump from overriding the tapped selection.
        var isScroll = false
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScroll = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isScroll) {
                    val layoutManager: GridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // A negative first position means nothing is laid out, and then there is
                    // nothing to sync.
                    if (firstVisibleItemPosition >= 0) {
                        val position: Int = findCategoryPosition(firstVisibleItemPosition, lastCompletelyVisibleItemPosition)
                        selectSort(position)
                        binding.sortRecyclerView.smoothScrollToPosition(position)
                    }
                }
            }
        })
    }

    /**
     * Walks the whole sidebar, selects the entry at position and clears every other selected
     * entry. It notifies the row at position and each row it deselects. It returns the selected
     * entry, or null when position is out of range.
     */
    fun selectSort(position: Int): SortEntity? {
        var selected: SortEntity? = null
        val list: MutableList<Any> = sortAdapter.data
        for (i in 0 until list.size) {
            val sortEntity = list[i] as SortEntity
            if (i == position) {
                sortEntity.setSelect(true)
                sortAdapter.notifyItemChanged(position)
                selected = sortEntity
            } else if (sortEntity.isSelect()) {
                sortEntity.setSelect(false)
                sortAdapter.notifyItemChanged(i)
            }
        }
        return selected
    }

    /**
     * Maps a grid position to the index of the sidebar entry whose section contains it, and
     * expects categoryPosition to rise along the sidebar. For example, with headers at 0, 5 and
     * 12, firstPosition 7 gives index 1, since 5 <= 7 < 12. It returns 0 for an empty sidebar or
     * when no pair matches.
     */
    fun findCategoryPosition(firstPosition: Int, lastPosition: Int): Int {
        var position = 0
        if (sortAdapter.data.size == 0) return position
        val list: MutableList<Any> = sortAdapter.data
        // The last entry wins when the grid's last item is fully visible, even if the last header
        // is still below firstPosition, or when firstPosition is at or past the last header.
        if (lastPosition == contentAdapter.itemCount - 1 || firstPosition >= (list[list.size - 1] as SortEntity).categoryPosition) {
            position = list.size - 1
        } else {
            for (i in 0 until list.size - 1) {
                val beforePosition = (list[i] as SortEntity).categoryPosition
                val afterPosition = (list[i + 1] as SortEntity).categoryPosition
                if (beforePosition <= firstPosition && afterPosition > firstPosition) {
                    position = i
                    break
                }
            }
        }
        return position
    }
}
