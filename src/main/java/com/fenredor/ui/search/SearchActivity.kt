/*
 * Runs a search screen whose inputs all end in search(): typed text, suggestion chips, result
 * chips and history tags. search() either opens the product list or, when the screen was launched
 * with source 1, closes and posts the keyword on LiveEventBus to whoever opened it. onCreate gets
 * the ViewModel, binds it, reads the source from the intent, wires the adapters and listeners, and
 * then loads the history. The clear-history action asks for confirmation in a dialog before it
 * calls the ViewModel.
 */
package com.fenredor.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenredor.R
import com.fenredor.base.BaseActivity
import app.binding2.SearchBinding
import com.fenredor.db.Tag
import com.fenredor.ui.goods.products.ProductsActivity
import app.common.util.ClickUtils
import app.search.SearchTagBinder
import app.search.SearchViewModel
import app.search.TagBinder
import app.common.util.ResourceUtils
import app.ui.ConfirmDialog

class SearchActivity : BaseActivity<SearchBinding>() {
    private var viewModel: SearchViewModel? = null

    /**
     * The suggestion and result adapters register binders for String items and the history adapter
     * for Tag items. Their click listeners cast to those types, so an item of another type would
     * throw.
     */
    private val suggestionAdapter = BaseBinderAdapter()

    private val resultAdapter = BaseBinderAdapter()

    private val historyAdapter = BaseBinderAdapter()

    /**
     * Holds 0 when the extra is missing; only the value 1 changes what search() does.
     */
    private var source = 0

    companion object Launcher {
        fun start(context: Context) {
            val starter = Intent(context, SearchActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * The one-argument start omits the extra, so the screen then runs with source 0.
         */
        fun start(context: Context, source: Int) {
            val starter = Intent(context, SearchActivity::class.java)
            starter.putExtra("KEY_SOURCE", source)
            context.startActivity(starter)
        }
    }

    private fun search(keyword: String?) {
        // A null keyword, such as a null tag name passed from a history click, stops here after
        // the click has already been saved.
        if (keyword == null) return
        // With source 1 the keyword is handed back to the opener instead of opening the product list
        if (source != 1) {
            // The same keyword is passed as both arguments.
            ProductsActivity.start(this, keyword, keyword)
        } else {
            finish()
            LiveEventBus.get<String>("KEY_SEARCH_KEYWORD").post(keyword)
        }
    }

    private fun setupViews() {
        // FlexWrap.WRAP lets the chips flow onto a new row once the current row is full.
        val suggestionManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
        }
        suggestionAdapter.addItemBinder(String::class.java, SearchTagBinder())
        binding!!.suggestionList.layoutManager = suggestionManager
        binding!!.suggestionList.adapter = suggestionAdapter

        val resultManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
        }
        resultAdapter.addItemBinder(String::class.java, SearchTagBinder())
        binding!!.resultList.layoutManager = resultManager
        binding!!.resultList.adapter = resultAdapter

        historyAdapter.addItemBinder(Tag::class.java, TagBinder())
        binding!!.historyList.adapter = historyAdapter

        suggestionAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClickView(view)) return@setOnItemClickListener
            val keyword = (adapter.data[position] as String)
            // The keyword is saved before search(), because search() may finish the activity.
            viewModel!!.saveSearch(keyword)
            search(keyword)
        }

        resultAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClickView(view)) return@setOnItemClickListener
            val keyword = (adapter.data[position] as String)
            viewModel!!.saveSearch(keyword)
            search(keyword)
        }

        historyAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClickView(view)) return@setOnItemClickListener
            val tag = (adapter.data[position] as Tag)
            // History clicks are saved through saveTag with the Tag itself, not through
            // saveSearch.
            viewModel!!.saveTag(tag)
            search(tag.name)
        }

        binding!!.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val content = view.text.toString()
                        // Empty input still consumes the action (returns true), so nothing is
                        // saved or searched. Whitespace-only text is not empty and goes through.
                        if (TextUtils.isEmpty(content)) return true
                        viewModel!!.saveSearch(content)
                        // The typed keyword is also stored as a local tag, which later typing suggests
                        viewModel!!.saveTag(null)
                        search(content)
                        // Returning true marks the search action as handled; any other action id
                        // returns false and keeps its default behaviour.
                        true
                    }
                    else -> false
                }
            }
        })

        binding!!.backButton.setOnClickListener { finish() }

        // The search icon opens the clear-history confirmation rather than running a search.
        binding!!.searchIcon.setOnClickListener {
            val builder = ConfirmDialog.Builder(supportFragmentManager).apply {
                setSubTitle(ResourceUtils.getString(R.string.search_history_clear))
                setNegativeButton(ResourceUtils.getString(R.string.cancel)) {
                    it.dismiss()
                }
                setPositiveButton(ResourceUtils.getString(R.string.confirm)) {
                    it.dismiss()
                    // History is cleared only from the positive button, after the dialog is
                    // dismissed.
                    viewModel!!.clearHistory()
                }
            }
            builder.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(this, SearchViewModel::class.java)
        binding!!.setSearchViewModel(viewModel)
        source = intent.getIntExtra("KEY_SOURCE", 0)
        setupViews()
        // History is loaded only after the adapters and listeners are in place.
        viewModel!!.loadHistory()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }
}
