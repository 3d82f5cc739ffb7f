/*
 * Shows the user's favourites as two swipeable tabs. onCreate first gets a FavoriteViewModel and
 * binds it to the layout. setupViews then wires the toolbar back icon and draws dividers between
 * the tabs. setupPager builds two FindTag entries and hands them to a FavoriteTabAdapter, and the
 * TabLayout follows that adapter's pager.
 */
package com.fenredor.ui.mine.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.fenredor.R
import com.fenredor.base.BaseActivity
import app.binding2.TabViewPagerBinding
import com.fenredor.vo.FindTag
import app.favorite.FavoriteTabAdapter
import app.favorite.FavoriteViewModel

class FavoriteListActivity : BaseActivity<TabViewPagerBinding>() {
    var viewModel: FavoriteViewModel? = null
    var adapter: FavoriteTabAdapter? = null

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, FavoriteListActivity::class.java)
            context.startActivity(starter)
        }
    }

    private fun setupPager() {
        val goodsTag = FindTag().apply {
            tagName = "收藏的商品"
            id = 1
        }
        val inspirationTag = FindTag().apply {
            tagName = "收藏的灵感"
            id = 2
        }
        adapter = FavoriteTabAdapter(supportFragmentManager)
        // navList is filled before the adapter is attached to the pager, so both tab entries are
        // in place when the pager first reads the adapter.
        adapter!!.navList = arrayListOf(goodsTag, inspirationTag)
        binding!!.pager.adapter = adapter
        // setupWithViewPager creates one tab per adapter page and keeps the tab selection and
        // swiping in step.
        binding!!.tabLayout.setupWithViewPager(binding!!.pager)
    }

    private fun setupViews() {
        setBackView(binding!!.toolbar.iconView)
        // Child 0 of the TabLayout is taken as the strip that holds the tab views; if it is not a
        // LinearLayout, the cast throws.
        val divider: LinearLayout = binding!!.tabLayout.getChildAt(0) as LinearLayout
        divider.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_bbbbbb_w1)
        divider.dividerDrawable = drawable
        // dp2px turns 5 dp into pixels for the screen density, for example 15 px at density 3.
        divider.dividerPadding = SizeUtils.dp2px(5f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is fetched before binding so that layout expressions see it from the first
        // bind.
        viewModel = getViewModel(this, FavoriteViewModel::class.java)
        binding!!.setViewModel(viewModel)
        setupViews()
        setupPager()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_favorite_list
    }
}
