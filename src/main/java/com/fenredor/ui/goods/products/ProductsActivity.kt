/*
 * Shows a searched product list. onCreate gets a SearchProductsViewModel, binds it and sets up the
 * toolbar and tab strip, then copies the launch extras written by Starter.start into the view
 * model and builds a single-page pager. Keywords that later arrive on the KEY_SEARCH_KEYWORD event
 * channel replace the title and keyword and trigger a reload. setupViews and setupPager
 * dereference binding and viewModel with !!, so they must run after both are assigned.
 */
package com.fenredor.ui.goods.products

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding2.MainLayoutBinding
import app.common.util.ClickUtils
import app.common.util.ResourceUtils
import app.common.util.StatusBarHelper
import app.search.products.SearchProductsViewModel
import app.search.products.SearchTagAdapter
import com.blankj.utilcode.util.SizeUtils
import com.fenredor.R
import com.fenredor.base.BaseActivity
import com.fenredor.ui.search.SearchActivity
import com.fenredor.vo.FindTag
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 搜索商品列表
 */
class ProductsActivity : BaseActivity<MainLayoutBinding>() {

    var viewModel : SearchProductsViewModel? = null

    var adapter : SearchTagAdapter? = null

    override fun getLayoutId() = R.layout.activity_search_products

    override fun initStatusBar() {
        StatusBarHelper.setStatusBarColorOpaque(this, ResourceUtils.getColor(R.color.color_b67659))
        StatusBarHelper.setDarkStatusBarIcon(this, false)
        StatusBarHelper.addStatusBarPadding(this, binding?.root)
    }

    fun setupPager() {
        //标题
        val title = intent.getStringExtra("KEY_TITLE")
        val keyword = intent.getStringExtra("KEY_SEARCH_TAG")
        // Missing int extras come back as -1, the same defaults that start uses, so a screen
        // opened without them sees the same values; missing strings are null.
        val seriesId = intent.getIntExtra("KEY_SERIES_ID", -1)
        val cateId = intent.getIntExtra("KEY_CATE_ID", -1)
        val source = intent.getIntExtra("KEY_SOURCE", -1)

        viewModel!!.setTagName(title)
        viewModel!!.keyword = keyword
        viewModel!!.seriesId = seriesId
        viewModel!!.cateId = cateId
        viewModel!!.setSource(source)

        // One tag with an empty name gives the adapter exactly one page, so the tab layout shows a
        // single tab.
        val tag = FindTag().apply { tagName = "" }

        adapter = SearchTagAdapter(supportFragmentManager)
        adapter!!.setTags(listOf(tag))

        binding!!.viewPager.adapter = adapter

        // This is called after the adapter is attached so that the tabs are built from its pages.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
    }

    fun setupViews() {
        setBackView(binding!!.toolbar.iconView)

        // The first child of the tab layout is treated as the LinearLayout that holds the tab
        // views, so the divider is drawn between tabs, with 5dp of padding converted to pixels.
        val tabStrip = binding!!.tabLayout.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_f4f4f4_w1)
        tabStrip.dividerPadding = SizeUtils.dp2px(5F)

        binding!!.toolbar.badgeView.setOnClickListener { v ->
            if (ClickUtils.isFastClickView(v))
                return@setOnClickListener
            SearchActivity.start(this, 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(this, SearchProductsViewModel::class.java)
        binding!!.setViewModel(viewModel)

        setupViews()
        setupPager()

        // A search started from this list's search icon (source 1) comes back here as a new keyword
        LiveEventBus.get("KEY_SEARCH_KEYWORD", String::class.java).observe(this, Observer { keyword ->
            viewModel!!.setTagName(keyword)
            // Title and keyword both take the new value, and onReload is called only after both
            // are set.
            viewModel!!.keyword = keyword
            viewModel!!.onReload()
        })
    }

    companion object Starter {

        /**
         * tagName,非空形式使用
         * keyword:用户手动搜索形式
         */
        fun start(context: Context,
                  tagName: String?,
                  keyword: String? = null,
                  seriesId: Int = -1,
                  cateId: Int = -1,
                  source: Int = 1) {

            // The extra keys here must match the ones read in setupPager; source defaults to 1
            // when callers omit it.
            val intent = Intent(context, ProductsActivity::class.java).apply {
                putExtra("KEY_TITLE", tagName)
                putExtra("KEY_SEARCH_TAG", keyword)
                putExtra("KEY_SERIES_ID", seriesId)
                putExtra("KEY_CATE_ID", cateId)
                putExtra("KEY_SOURCE", source)
            }

            context.startActivity(intent)
        }
    }
}
